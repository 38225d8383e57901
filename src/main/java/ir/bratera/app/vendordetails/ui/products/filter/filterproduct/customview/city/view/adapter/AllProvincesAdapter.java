/*
 * RecyclerView adapter for the top-level province list. Each row is inflated from
 * item_all_provinces and bound with its Province and a SelectProvinceClickListener.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.city.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Province;
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.city.SelectProvinceClickListener;
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.city.view.viewHolder.AllProvincesViewHolder;

import java.util.ArrayList;

public class AllProvincesAdapter extends RecyclerView.Adapter<AllProvincesViewHolder> {
    /**
     * The caller's list is stored without copying, so later changes to it show up after the
     * adapter is notified.
     */
    private final ArrayList<Province> cities;
    private final SelectProvinceClickListener callback;

    public AllProvincesAdapter(ArrayList<Province> cities, SelectProvinceClickListener callback) {
        this.cities = cities;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the constructor must receive a non-null list.
        return cities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AllProvincesViewHolder holder, int position) {
        holder.bind(cities.get(position),callback);
    }

    @NonNull
    @Override
    public AllProvincesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching (false) so the RecyclerView adds the row itself, with the
        // parent's layout params applied.
        return new AllProvincesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_provinces,parent,false));
    }
}
