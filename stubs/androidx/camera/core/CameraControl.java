// Stand-in for CameraX's CameraControl: what the app asks of a bound camera.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> cancelFocusAndMetering();
}
