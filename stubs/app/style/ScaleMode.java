// Stand-in for a DivKit SDK model enum that app/dorrarix reads (DivKit is not served).
package app.style;

public enum ScaleMode {
}
