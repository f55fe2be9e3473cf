// Stand-in for the DivKit SDK's Expression, a model value read through a resolver (DivKit is not
// served).
package app.expressions;

public interface ExpressionValue {
    Object evaluate(ExpressionResolver resolver);
}
