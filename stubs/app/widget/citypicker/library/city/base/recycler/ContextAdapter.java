package app.widget.citypicker.library.city.base.recycler;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the city picker library's list adapter base (not served here): its rows bind the item at their position. */
public abstract class ContextAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public List<T> cities = new ArrayList<>();

    public ContextAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(cities.get(position), position);
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }
}
