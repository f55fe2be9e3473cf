// Stand-in for CameraX camera2's internal Camera2CameraImpl: only its camera info's id, which
// app/camera/StreamIdSet reads; no served library has this name.
package cameraimpl;

import camerabase.CameraHandle;

public final class CameraImpl implements CameraHandle {
    public Info info;

    public static final class Info {
        public String id;
    }
}
