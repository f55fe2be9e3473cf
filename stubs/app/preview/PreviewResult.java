// Stand-in for the DivKit SDK's decoded image preview (DivKit is not served).
package app.preview;

public abstract class PreviewResult {
}
