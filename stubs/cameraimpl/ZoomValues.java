// Stand-in for CameraX camera2's internal ZoomStateImpl: the four zoom values that
// app/camera/ImmutableZoomState copies; no served library has this name.
package cameraimpl;

public final class ZoomValues {
    public float zoomRatio;
    public float maxZoomRatio;
    public float minZoomRatio;
    public float linearZoom;
}
