// Stand-in for the DivKit SDK's RecyclerView subclass (DivKit is not served); ui/pager's scroll
// helpers use only RecyclerView's own members.
package app.div.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHost extends RecyclerView {
    public RecyclerHost(Context context) {
        super(context);
    }
}
