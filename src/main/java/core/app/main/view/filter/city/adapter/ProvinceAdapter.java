package core.app.main.view.filter.city.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import core.app.main.view.filter.listener.ProvinceClickListener;
import ir.bratera.app.data.model.Province;

/**
 * Single-choice rows of provinces; the selected one is checked. filter keeps the rows whose name
 * holds the text; each row reports its province's code, its index in the full list.
 */
public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ProvinceViewHolder> {
    private final ArrayList<Province> provinces;
    private final ProvinceClickListener listener;
    private ArrayList<Province> shown;

    public ProvinceAdapter(ArrayList<Province> provinces, ProvinceClickListener listener) {
        this.provinces = provinces;
        this.listener = listener;
        this.shown = provinces;
    }

    /** Shows the provinces whose name contains text; an empty text shows them all. */
    public void filter(String text) {
        if (text == null || text.trim().isEmpty()) {
            shown = provinces;
        } else {
            shown = new ArrayList<>();
            for (Province province : provinces) {
                if (province.getName() != null && province.getName().contains(text.trim())) {
                    shown.add(province);
                }
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProvinceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProvinceViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProvinceViewHolder holder, int position) {
        Province province = shown.get(position);
        holder.text.setText(province.getName());
        holder.text.setChecked(province.isSelectable());
        holder.itemView.setOnClickListener(view -> listener.onCityClicked(province, province.getCode()));
    }

    @Override
    public int getItemCount() {
        return shown != null ? shown.size() : 0;
    }

    static class ProvinceViewHolder extends RecyclerView.ViewHolder {
        final CheckedTextView text;

        ProvinceViewHolder(View itemView) {
            super(itemView);
            text = (CheckedTextView) itemView;
        }
    }
}
