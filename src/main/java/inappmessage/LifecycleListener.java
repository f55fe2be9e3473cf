/*
 * Receives four no-argument callbacks: error, shown, dismissed and closed.
 */
package inappmessage;

public interface LifecycleListener {
    void onError();

    void onShown();

    void onDismissed();

    void onClosed();
}
