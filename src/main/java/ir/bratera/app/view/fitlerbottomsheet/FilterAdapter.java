package ir.bratera.app.view.fitlerbottomsheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;
import ir.bratera.app.data.model.Sort;
import ir.bratera.app.data.model.SortOption;
import ir.bratera.app.data.model.SortOrder;
import ir.bratera.app.view.fitlerbottomsheet.listener.FilterListener;

import java.util.ArrayList;

import lib.app.core.data.model.FilterOption;
import lib.app.core.ui.filter.listener.VendorActionListener;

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

    /** The vendor page's rows: each row's sort goes back to the listener as it was given. */
    public FilterAdapter(ArrayList<FilterOption> items, VendorActionListener listener) {
        this(toSortOptions(items), (index, order) -> listener.onSortSelected(index, items.get(index).getSort()));
    }

    private static ArrayList<SortOption> toSortOptions(ArrayList<FilterOption> items) {
        ArrayList<SortOption> options = new ArrayList<>();
        for (FilterOption item : items) {
            Sort sort = item.getSort();
            SortOption option = new SortOption(item.getTitle(), sort == null ? null : new SortOrder(sort.getField(), sort.getDirection()));
            option.selected = item.isSelected();
            options.add(option);
        }
        return options;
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
