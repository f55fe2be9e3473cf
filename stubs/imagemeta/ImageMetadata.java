// Stand-in for CameraX's restricted ExifData.Builder, the metadata a capture result writes into;
// no served library has this name.
package imagemeta;

public final class ImageMetadata {
}
