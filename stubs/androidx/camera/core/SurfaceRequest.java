// Stand-in for CameraX's SurfaceRequest: a camera's request for a surface to draw preview frames on.
package androidx.camera.core;

import android.util.Size;

public final class SurfaceRequest {
    private final Size resolution;

    SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }

    /** The outcome of providing a surface, handed to the consumer once the camera is done with it. */
    public abstract static class Result {
    }
}
