// Stand-in for the Kotlin companion object of inappmessage/UrlTarget; the argument is Kotlin's
// constructor marker, always null.
package inappmessage;

public final class UrlTargetCompanion {
    public UrlTargetCompanion(Object marker) {
    }
}
