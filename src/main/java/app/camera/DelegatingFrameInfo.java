/*
 * Shows a capture result source as a FrameInfo by sending every call to the wrapped delegate.
 */
package app.camera;

import camerabase.CaptureResultSource;
import camerabase.TagSet;

import cameracore.FrameInfo;

import imagemeta.ImageMetadata;

public final class DelegatingFrameInfo implements FrameInfo {
    /**
     * Callers must pass a non-null delegate, because every method calls it without a check.
     */
    public final CaptureResultSource delegate;

    public DelegatingFrameInfo(CaptureResultSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void writeTo(ImageMetadata metadata) {
        this.delegate.writeTo(metadata);
    }

    @Override
    public final TagSet getTags() {
        return this.delegate.getTags();
    }

    @Override
    public final long getTimestamp() {
        return this.delegate.getTimestamp();
    }
}
