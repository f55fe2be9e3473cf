/*
 * Identifies a message by the string that getMessageId returns.
 */
package inappmessage;

public interface MessageIdentifiable {
    String getMessageId();
}
