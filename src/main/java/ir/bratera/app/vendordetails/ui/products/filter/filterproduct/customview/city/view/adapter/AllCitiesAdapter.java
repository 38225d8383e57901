/*
 * RecyclerView adapter that lists Province items in item_all_cities rows. Each row receives the
 * same AllCityClickListCallback when it is bound.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.city.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Province;
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.city.AllCityClickListCallback;
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.city.view.viewHolder.AllCitiesViewHolder;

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
        // A null list shows as empty instead of failing; onBindViewHolder still indexes the list,
        // so it is only reached when this count is above zero.
        return cities != null ? cities.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull AllCitiesViewHolder holder, int position) {
        // The callback is passed on every bind because a recycled holder may show a different
        // Province each time.
        holder.bind(cities.get(position),callback);
    }

    @NonNull
    @Override
    public AllCitiesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AllCitiesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_cities,parent,false));
    }
}
