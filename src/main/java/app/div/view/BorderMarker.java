/*
 * An empty marker interface with no members.
 */
package app.div.view;

public interface BorderMarker {
}
