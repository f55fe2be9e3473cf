// Stand-in for CameraX's restricted androidx.camera.core.impl.Config, the option set that the
// app/camera config interfaces extend; no served library has this name.
package camerabase;

public interface Config {
}
