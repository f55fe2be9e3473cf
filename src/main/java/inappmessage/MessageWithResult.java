/*
 * Pairs a MessageIdentifiable with the ActionData returned as its result.
 */
package inappmessage;

public interface MessageWithResult {
    MessageIdentifiable getMessage();

    ActionData getResult();
}
