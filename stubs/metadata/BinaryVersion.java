// Stand-in for the Kotlin compiler's metadata BinaryVersion; no served library has this name.
package metadata;

public class BinaryVersion {
}
