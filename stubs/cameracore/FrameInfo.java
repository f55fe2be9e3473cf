// Stand-in for CameraX's ImageInfo as app/camera/DelegatingFrameInfo implements it (with the
// restricted Exif and tag members); no served library has this name.
package cameracore;

import camerabase.TagSet;

import imagemeta.ImageMetadata;

public interface FrameInfo {
    void writeTo(ImageMetadata metadata);

    TagSet getTags();

    long getTimestamp();
}
