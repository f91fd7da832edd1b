package app.widget.citypicker.library.city.base.recycler;

import android.view.View;

/** Stand-in for the city picker library's row click listener (not served here): keeps the row and its item; nothing in the app listens for the pick. */
public class ItemClickListener implements View.OnClickListener {
    public final ItemViewHolder holder;
    public final Object item;

    public ItemClickListener(ItemViewHolder holder, Object item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {}
}
