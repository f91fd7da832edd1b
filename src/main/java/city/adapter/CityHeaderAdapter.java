/*
 * Binds City items into RecyclerView rows that show the city name and, on the first row of each
 * run of equal letters, a letter header in the configured color. The header is chosen by comparing
 * each row's letter with the previous row's, so the list must be ordered by letter to get one
 * header per group.
 */
package city.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.widget.citypicker.library.city.R;
import app.widget.citypicker.library.city.base.recycler.ContextAdapter;
import app.widget.citypicker.library.city.base.recycler.ItemClickListener;
import app.widget.citypicker.library.city.base.recycler.ItemViewHolder;
import app.widget.citypicker.library.city.model.City;

/**
 * City list adapter that shows the initial letter above the first city of each letter group.
 */
public class CityHeaderAdapter extends ContextAdapter<City> {
	/**
	 * Color applied to the letter header on every bind where it is shown.
	 */
	public int textColor;
	public CityHeaderAdapter(Context context, int textColor) {
		super(context);
		this.textColor = textColor;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ItemViewHolder(parent, R.layout.city_item) {
			public TextView letterView, cityNameView;
			@Override
			public void bind(Object object, final int position) {
				City city = (City) object;
				// A new click listener is attached on each bind so that it refers to the city now
				// shown.
				itemView.setOnClickListener(new ItemClickListener(this, city));
				cityNameView.setText(city.name);
				boolean newLetter = true;
				// Position 0 always gets a header, e.g. letters A, A, B show headers on rows 0 and
				// 2 only.
				if (position > 0) {
					newLetter = !TextUtils.equals(cities.get(position - 1).letter, city.letter);
				}
				if (newLetter) {
					letterView.setTextColor(textColor);
					letterView.setVisibility(View.VISIBLE);
					letterView.setText(city.letter);
				} else {
					// Hiding explicitly matters because a recycled row may still show a header
					// from an earlier bind.
					letterView.setVisibility(View.GONE);
				}
			}

			@Override
			public void findViews() {
				letterView = (TextView) itemView.findViewById(R.id.c_item_py_tv);
				cityNameView = (TextView) itemView.findViewById(R.id.c_item_name_tv);
			}
		};
	}
}
