/*
 * Exposes the MessageIdentifiable involved through a single getMessage method.
 */
package inappmessage;

public interface ReplaceableMessage {
    MessageIdentifiable getMessage();
}
