package ir.bratera.app.view.fitlerbottomsheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;
import ir.bratera.app.data.model.SortOption;
import ir.bratera.app.view.fitlerbottomsheet.listener.FilterListener;

import java.util.ArrayList;

/**
 * The rows of a sort sheet, each a radio row with its title; a tap reports the row and its order.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {
    private final ArrayList<SortOption> options;
    private final FilterListener listener;

    public FilterAdapter(ArrayList<SortOption> options, FilterListener listener) {
        this.options = options;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sort_bottom_sheet, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SortOption option = options.get(position);
        holder.title.setText(option.title);
        holder.radio.setImageResource(option.selected ? R.drawable.ic_radio_button_checked : R.drawable.ic_radio_button_unchecked);
        holder.layout.setOnClickListener(v -> listener.onSortSelected(position, option.sortOrder));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final View layout;
        final TextView title;
        final ImageView radio;

        ViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.item_sort_bottom_sheet_layout_constraintlayout);
            title = itemView.findViewById(R.id.item_sort_bottom_sheet_title_textview);
            radio = itemView.findViewById(R.id.item_sort_bottom_sheet_radio_imageview);
        }
    }
}
