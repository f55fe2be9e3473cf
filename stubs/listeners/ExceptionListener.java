// Stand-in for the exception listener type that KoinErrorHandler implements; no served library
// has it under this name. Only the member KoinErrorHandler overrides.
package listeners;

public interface ExceptionListener {
    void onException(Exception exc);
}
