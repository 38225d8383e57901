/*
 * Shows provinces in a RecyclerView using item_all_provinces rows. Each row is bound to its
 * Province and the shared SelectProvinceClickListener, so a tap reports just that Province.
 */
package ir.bratera.app.search.filterproduct.customview.city.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Province;
import ir.bratera.app.search.filterproduct.customview.city.SelectProvinceClickListener;
import ir.bratera.app.search.filterproduct.customview.city.view.viewHolder.AllProvincesViewHolder;

import java.util.ArrayList;

public class AllProvincesAdapter extends RecyclerView.Adapter<AllProvincesViewHolder> {
    private final ArrayList<Province> cities;
    private final SelectProvinceClickListener callback;

    public AllProvincesAdapter(ArrayList<Province> cities, SelectProvinceClickListener callback) {
        this.cities = cities;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // Unlike AllCitiesAdapter this has no null guard, so the list passed in must not be null.
        return cities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AllProvincesViewHolder holder, int position) {
        // The list is read on each bind, so changes to it show only after the adapter is notified.
        holder.bind(cities.get(position), callback);
    }

    @NonNull
    @Override
    public AllProvincesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new AllProvincesViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_all_provinces,
                viewGroup, false));
    }
}
