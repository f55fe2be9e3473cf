// Stand-in for the Kotlin compiler's BuiltInsPackageFragment marker interface; no served library
// has this name.
package markers;

public interface BuiltinsFragment {
}
