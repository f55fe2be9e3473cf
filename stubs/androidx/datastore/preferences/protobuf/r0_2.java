// Stand-in for r0_2, an obfuscated class in the protobuf package that DataStore bundles; the
// pieces throw it where a `when` matches no branch. DataStore is not served.
package androidx.datastore.preferences.protobuf;

public class r0_2 extends RuntimeException {
    public r0_2(int kind) {
    }
}
