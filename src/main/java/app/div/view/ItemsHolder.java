/*
 * Declares a getter and a setter for a list of items.
 */
package app.div.view;

import java.util.List;

public interface ItemsHolder {
    List getItems();
    void setItems(List list);
}
