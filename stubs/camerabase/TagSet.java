// Stand-in for CameraX's restricted TagBundle, the tags of a capture result; no served library
// has this name.
package camerabase;

public final class TagSet {
}
