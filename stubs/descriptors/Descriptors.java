// Stand-in for the Kotlin compiler's DescriptorUtils: only the module lookup that
// app/builtins/BuiltinsPackageFragment names; no served library has this name.
package descriptors;

import modules.ModuleDescriptor;

public final class Descriptors {
    private Descriptors() {}

    public static ModuleDescriptor moduleOf(Object descriptor) {
        return null;
    }
}
