package app.common.core.ui.location.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ir.bratera.app.data.model.Province;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions of the city field: each row shows a city's name and a tap hands the city to the listener.
 */
public class ProvinceAdapter extends ArrayAdapter<Province> {
    private final int resource;
    private final List<Province> cities;
    private final OnCitySelectedListener listener;

    public ProvinceAdapter(Context context, int resource, List<Province> cities, OnCitySelectedListener listener) {
        super(context, resource, new ArrayList<>(cities));
        this.resource = resource;
        this.cities = cities;
        this.listener = listener;
    }

    /** Suggests the cities whose name holds the typed text. */
    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                ArrayList<Province> matches = new ArrayList<>();
                for (Province city : cities) {
                    if (constraint == null || (city.getName() != null && city.getName().contains(constraint))) {
                        matches.add(city);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                clear();
                addAll((List<Province>) results.values);
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((Province) resultValue).getName();
            }
        };
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        Province city = getItem(position);
        TextView text = view instanceof TextView ? (TextView) view : firstTextView(view);
        if (text != null && city != null) {
            text.setText(city.getName());
        }
        view.setOnClickListener(v -> listener.onCitySelected(city));
        return view;
    }

    private static TextView firstTextView(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public interface OnCitySelectedListener {
        void onCitySelected(Province city);
    }
}
