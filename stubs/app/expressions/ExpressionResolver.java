// Stand-in for the DivKit SDK's ExpressionResolver, as app/dorrarix names it (DivKit is not
// served).
package app.expressions;

public interface ExpressionResolver {
}
