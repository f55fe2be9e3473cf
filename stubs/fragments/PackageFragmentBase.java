// Stand-in for the Kotlin compiler's deserialized package fragment base (kotlin-reflect
// descriptors), which app/builtins/BuiltinsPackageFragment extends; no served library has this name.
package fragments;

import metadata.BinaryVersion;
import modules.ModuleDescriptor;
import names.QualifiedName;
import proto.PackageProto;
import storage.StorageManager;

public abstract class PackageFragmentBase {
    public final QualifiedName fqName;

    public PackageFragmentBase(StorageManager storageManager, ModuleDescriptor module, QualifiedName fqName, PackageProto proto, BinaryVersion binaryVersion) {
        this.fqName = fqName;
    }
}
