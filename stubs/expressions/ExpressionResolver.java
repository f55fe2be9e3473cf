// Stand-in for the DivKit SDK's ExpressionResolver (DivKit is not served).
package expressions;

public interface ExpressionResolver {
}
