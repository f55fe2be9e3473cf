// Stand-in for the Kotlin compiler's ModuleDescriptor; no served library has this name.
package modules;

public interface ModuleDescriptor {
}
