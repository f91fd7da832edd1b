package app.widget.citypicker.library.city.base.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the city picker library's row holder (not served here): inflates its layout and finds its views. */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        findViews();
    }

    public abstract void findViews();

    public abstract void bind(Object object, int position);
}
