// Stand-in for the DivKit SDK's BindingContext (DivKit is not served).
package binding;

public class BindingContext {
}
