// Stand-in for CameraX's restricted CameraInternal, the camera handles that app/camera/StreamIdSet
// collects; no served library has this name.
package camerabase;

public interface CameraHandle {
}
