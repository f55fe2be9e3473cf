/*
 * Keeps the list reference as given. It stays null until setItems is called.
 */
package app.div.view;

import java.util.List;

public final class ItemsHolderImpl implements ItemsHolder {
    public List items;

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final void setItems(List list) {
        this.items = list;
    }
}
