// Stand-in for the Kotlin compiler's FqName, a package's qualified name; no served library has
// this name.
package names;

public final class QualifiedName {
}
