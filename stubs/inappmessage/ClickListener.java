// Stand-in for the click listener that inappmessage/InAppMessageDisplay registers (OneSignal's
// IInAppMessageClickListener, whose event is a message with its click result).
package inappmessage;

public interface ClickListener {
    void onClick(MessageWithResult event);
}
