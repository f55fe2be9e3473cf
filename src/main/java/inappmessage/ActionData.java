/*
 * Exposes an action's id, URL, UrlTarget and closing-message flag.
 */
package inappmessage;

public interface ActionData {
    String getActionId();

    String getUrl();

    UrlTarget getUrlTarget();

    boolean getClosingMessage();
}
