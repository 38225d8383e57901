package common.app.ui.screen.filter.cities.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;
import ir.bratera.app.data.model.Province;
import ir.bratera.app.view.filter.allCities.viewHolder.AllCitiesViewHolder;

import java.util.ArrayList;

import common.app.ui.screen.filter.listener.CityCheckListener;

/**
 * The checkbox rows of one province's cities.
 */
public class ProvinceAdapter extends RecyclerView.Adapter<AllCitiesViewHolder> {
    private final ArrayList<Province> cities;
    private final CityCheckListener listener;

    public ProvinceAdapter(ArrayList<Province> cities, CityCheckListener listener) {
        this.cities = cities;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AllCitiesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AllCitiesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_city, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AllCitiesViewHolder holder, int position) {
        holder.bind(cities.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return cities != null ? cities.size() : 0;
    }
}
