// Stand-in for CameraX's restricted UseCase.EventCallback, the value class of
// app/camera/UseCaseEventCallbackConfig's option; no served library has this name.
package cameracore;

public interface UseCaseEventCallback {
}
