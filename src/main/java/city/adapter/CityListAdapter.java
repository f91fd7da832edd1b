/*
 * Backs a ListView of city names and narrows it by a typed keyword against the city database.
 * getFilter returns a Filter whose performFiltering runs on the Filter's worker thread, queries
 * through the CityRepository and parses the rows. Its publishResults then replaces the cities list
 * and notifies the view. Because cities is replaced rather than edited, getCount, getItem and
 * getView always read the latest result.
 */
package city.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.strings.ByteStringDecoder;
import app.util.misc.MiscUtils;
import app.widget.citypicker.library.city.R;
import city.db.CityRepository;
import app.widget.citypicker.library.city.model.City;
import app.widget.citypicker.library.city.util.ResourceUtils;

public class CityListAdapter extends BaseAdapter implements Filterable {
	public Context context;
	public List<City> cities;
	public CityRepository repository;

	public CityListAdapter(Context context, List<City> cities, CityRepository repository) {
		this.context = context;
		this.cities = cities;
		this.repository = repository;
	}

	@Override
	public int getCount() {
		return cities.size();
	}

	@Override
	public Object getItem(int i) {
		return cities.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The position doubles as the id, so ids change when filtering reorders or drops rows.
		return i;
	}

	@Override
	public View getView(int i, View contentView, ViewGroup viewGroup) {
		ViewHolder holder;
		// Only a new row is inflated and its TextView looked up; a recycled row reuses the holder
		// kept in its tag.
		if (contentView == null) {
			holder = new ViewHolder();
			contentView = View.inflate(context, android.R.layout.simple_list_item_1, null);
			holder.nameView = (TextView) contentView.findViewById(android.R.id.text1);
			holder.nameView.setTextColor(ResourceUtils.getColor(context, R.color.black));
			contentView.setTag(holder);
		} else {
			holder = (ViewHolder) contentView.getTag();
		}
		City city = cities.get(i);
		holder.nameView.setText(city.name);
		return contentView;
	}

	@Override
	public Filter getFilter() {
		return new Filter() {
			@Override
			public FilterResults performFiltering(CharSequence charSequence) {
				String constraint = charSequence.toString().trim();
				FilterResults result = new FilterResults();
				// Blank or whitespace-only input yields an empty list with count 0, which
				// publishResults treats as invalidation.
				if (constraint.length() == 0) {
					result.values = new ArrayList<City>();
					return result;
				}
				// Builds the match pattern from the keyword and queries the city table with it
				StringBuilder builder = MiscUtils.createBuilder(charSequence.toString().trim());
				String pattern = MiscUtils.appendDecoded(new byte[]{19}, 54, builder);
				// The same pattern is passed twice to the query; the cursor is closed once its
				// rows are parsed.
				Cursor cursor = repository.getDatabase()
						.query(ByteStringDecoder.decode(new byte[]{}, 137), pattern, pattern);
				List<City> filterItems = repository.parseCities(cursor);
				cursor.close();
				result.count = filterItems.size();
				result.values = filterItems;
				return result;
			}

			@Override
			public void publishResults(CharSequence charSequence, FilterResults filterResults) {
				cities = (List<City>) filterResults.values;
				// A nonzero count refreshes the list; zero invalidates it, while cities already
				// holds the empty result.
				if (filterResults.count > 0) {
					notifyDataSetChanged();
				} else {
					notifyDataSetInvalidated();
				}
			}
		};
	}

	/**
	 * Keeps the row's TextView so that getView avoids repeated findViewById calls.
	 */
	public class ViewHolder {
		public TextView nameView;
	}
}
