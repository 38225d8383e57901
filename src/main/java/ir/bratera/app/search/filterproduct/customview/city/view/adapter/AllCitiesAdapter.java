/*
 * Shows Province items in a RecyclerView using item_all_cities rows, and hands each row its
 * Province together with the one shared AllCityClickListCallback.
 */
package ir.bratera.app.search.filterproduct.customview.city.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Province;
import ir.bratera.app.search.filterproduct.customview.city.AllCityClickListCallback;
import ir.bratera.app.search.filterproduct.customview.city.view.viewHolder.AllCitiesViewHolder;

import java.util.List;

public class AllCitiesAdapter extends RecyclerView.Adapter<AllCitiesViewHolder> {
    private final List<Province> cities;
    private final AllCityClickListCallback callback;

    public AllCitiesAdapter(List<Province> cities, AllCityClickListCallback callback) {
        this.cities = cities;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of throwing.
        return cities != null ? cities.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull AllCitiesViewHolder holder, int position) {
        // Every row gets the same callback, so a click from any row reaches one receiver.
        holder.bind(cities.get(position), callback);
    }

    @NonNull
    @Override
    public AllCitiesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The parent is passed with attachToRoot false, so the row takes its layout params from
        // the RecyclerView, which then adds the row itself.
        return new AllCitiesViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_all_cities,
                viewGroup, false));
    }
}
