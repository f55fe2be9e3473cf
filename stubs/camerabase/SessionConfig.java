// Stand-in for CameraX's restricted androidx.camera.core.impl.SessionConfig, the type of
// app/camera/ConfigPair's fields; no served library has this name.
package camerabase;

public final class SessionConfig {
}
