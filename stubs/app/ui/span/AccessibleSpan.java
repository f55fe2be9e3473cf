// Stand-in for the library span type that app/ui/accessibility/AccessibleSpanTextView lists; no
// served library has this name.
package app.ui.span;

public interface AccessibleSpan {
}
