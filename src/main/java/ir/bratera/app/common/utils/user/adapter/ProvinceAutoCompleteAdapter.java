/*
 * An array adapter feeds Province items to an auto-complete dropdown; each row shows the parent
 * title, the R.string.space resource and the title, with a city icon. Tapping a row's inner layout
 * passes that province to the Callback. The inner ListFilter copies the full list the first time
 * it runs. Each later query is matched against that copy and ordered so exact matches come before
 * prefix matches. publishResults then swaps in the result list, which getItem and getCount read
 * from.
 */
package ir.bratera.app.common.utils.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.DrawableUtils;
import ir.bratera.app.common.utils.other.model.Province;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProvinceAutoCompleteAdapter extends ArrayAdapter<Province> {
    private final int itemLayout;
    private final Context mContext;
    /**
     * The list currently shown. It starts as the list passed to the constructor and is replaced by
     * each filter result, while the base adapter's own list is left as is.
     */
    private List<Province> provinces;
    private final ListFilter listFilter = new ListFilter();
    /**
     * Full copy of the starting list, made lazily on the first filter run. It stays null until
     * then and is never replaced.
     */
    private List<Province> dataListAllItems;
    private final Callback callback;
    private final DrawableUtils drawableUtils;

    public interface Callback {
        void onItemClick(Province province);
    }

    public ProvinceAutoCompleteAdapter(Context context, int resource, List<Province> objects, Callback callback) {
        super(context, resource, objects);
        mContext = context;
        itemLayout = resource;
        this.provinces = objects;
        this.callback = callback;
        drawableUtils = new DrawableUtils(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only inflate when no recycled row is given; a recycled row is rebound below.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
        }
        LinearLayout layoutItem = convertView.findViewById(R.id.item_spinner_Layout_linearlayout);
        TextView title = convertView.findViewById(R.id.item_spinner_Title_textview);
        drawableUtils.setDrawableRight(title, R.drawable.ic_location_city);
        // For example, parent "A" and title "B" render as "A", then the space string, then "B".
        title.setText(getItem(position).getParentTitle() + mContext.getResources().getString(R.string.space) + getItem(position).getTitle());
        // Set again on every bind so that a recycled row reports its current position rather than
        // the one it was first built for.
        layoutItem.setOnClickListener(v -> callback.onItemClick(getItem(position)));
        return convertView;
    }

    @Override
    public Province getItem(int position) {
        // Reads the filtered list, so positions refer to the current filter result.
        return provinces.get(position);
    }

    @Override
    public int getCount() {
        return provinces.size();
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return listFilter;
    }


    public class ListFilter extends Filter {
        private final Object lock = new Object();

        @Override
        public FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();
            // Copy once, so that later queries search every province even after publishResults has
            // narrowed provinces.
            if (dataListAllItems == null) {
                synchronized (lock) {
                    dataListAllItems = new ArrayList<>(provinces);
                }
            }

            // A null or empty query shows the whole copied list.
            if (prefix == null || prefix.length() == 0) {
                synchronized (lock) {
                    results.values = dataListAllItems;
                    results.count = dataListAllItems.size();
                }
            } else {
                // Only the query is lower-cased; titles are compared as stored, so matching is
                // case-sensitive for titles that contain capitals.
                String searchStr = prefix.toString().toLowerCase();

                ArrayList<Province> matchValues = new ArrayList<>();

                // Pass 1: title equals the query exactly.
                for (Province data : dataListAllItems) {
                    if (data.getTitle().equals(searchStr)) {
                        matchValues.add(data);
                    }
                }
                for (Province data : dataListAllItems) {
                    // Pass 2: parent title equals the query; Objects.equals lets a null parent
                    // title simply not match.
                    if (Objects.equals(data.getParentTitle(), searchStr)) {
                        // Each later pass skips provinces already added, so every province appears
                        // once and keeps its earliest pass's rank.
                        if (!matchValues.contains(data)) {
                            matchValues.add(data);
                        }
                    }
                }
                for (Province data : dataListAllItems) {
                    // Pass 3: parent and title joined with no separator, trimmed; parent "ab" and
                    // title "cd" match the query "abcd".
                    if ((data.getParentTitle() + data.getTitle()).trim().equals(searchStr.trim())) {
                        if (!matchValues.contains(data)) {
                            matchValues.add(data);
                        }
                    }
                }
                for (Province data : dataListAllItems) {
                    // Pass 4: title starts with the query.
                    if (data.getTitle().startsWith(searchStr)) {
                        if (!matchValues.contains(data)) {
                            matchValues.add(data);
                        }
                    }
                }
                for (Province data : dataListAllItems) {
                    // Pass 5: the shown row text, parent plus space plus title, starts with the
                    // query.
                    if ((data.getParentTitle() + mContext.getResources().getString(R.string.space) + data.getTitle()).startsWith(searchStr)) {
                        if (!matchValues.contains(data)) {
                            matchValues.add(data);
                        }
                    }
                }

                results.values = matchValues;
                results.count = matchValues.size();


            }

            return results;
        }


        @SuppressWarnings("unchecked")
        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            if (results.values != null) {
                provinces = (List<Province>) results.values;
            } else {
                provinces = null;
            }
            // With at least one match the list refreshes; with none the adapter is reported
            // invalidated.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

}
