// Stand-in for CameraX's Preview use case: holds the surface provider that would show the camera
// image and the target rotation. The stand-in camera delivers no frames.
package androidx.camera.core;

import android.view.Surface;

public final class Preview extends UseCase {

    /** Supplies the surface preview frames are drawn on. */
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    private SurfaceProvider surfaceProvider;
    private int targetRotation = Surface.ROTATION_0;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        this.targetRotation = rotation;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
