package shared.app.main.view.filter.adapter.city;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;
import ir.bratera.app.data.model.Province;
import ir.bratera.app.view.filter.allCities.viewHolder.AllProvincesViewHolder;

import java.util.ArrayList;

import common.app.ui.screen.filter.listener.CityCheckListener;

/**
 * The province rows of the city filter; each one opens to the checkbox rows of its cities.
 */
public class CityListAdapter extends RecyclerView.Adapter<AllProvincesViewHolder> {
    private final ArrayList<Province> provinces;
    private final CityCheckListener listener;

    public CityListAdapter(ArrayList<Province> provinces, CityCheckListener listener) {
        this.provinces = provinces;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AllProvincesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AllProvincesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_province, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AllProvincesViewHolder holder, int position) {
        holder.bind(provinces.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return provinces != null ? provinces.size() : 0;
    }
}
