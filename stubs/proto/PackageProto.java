// Stand-in for the Kotlin metadata protobuf's ProtoBuf.PackageFragment; no served library has
// this name.
package proto;

public final class PackageProto {
}
