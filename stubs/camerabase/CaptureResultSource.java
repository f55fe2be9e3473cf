// Stand-in for CameraX's restricted CameraCaptureResult, the delegate of
// app/camera/DelegatingFrameInfo; no served library has this name.
package camerabase;

import imagemeta.ImageMetadata;

public interface CaptureResultSource {
    void writeTo(ImageMetadata metadata);

    TagSet getTags();

    long getTimestamp();
}
