/*
 * Defines a package fragment for built-in declarations, created from a package proto and a binary
 * version. All loading work belongs to the base class; this type adds the builtins marker and a
 * readable description.
 */
package app.builtins;

import descriptors.Descriptors;

import fragments.PackageFragmentBase;

import markers.BuiltinsFragment;

import metadata.BinaryVersion;

import modules.ModuleDescriptor;

import names.QualifiedName;

import proto.PackageProto;

import storage.StorageManager;

public final class BuiltinsPackageFragment extends PackageFragmentBase implements BuiltinsFragment {
    @Override
    public final String toString() {
        // Prints the qualified name and the owning module, as looked up through
        // Descriptors.moduleOf.
        return "builtins package fragment for " + this.fqName + " from " + Descriptors.moduleOf(this);
    }

    public BuiltinsPackageFragment(StorageManager storageManager, ModuleDescriptor module, QualifiedName fqName, PackageProto proto, BinaryVersion binaryVersion) {
        super(storageManager, module, fqName, proto, binaryVersion);
    }
}
