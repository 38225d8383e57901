/*
 * Shows a list of SortBottomSheet rows in a RecyclerView and reports taps through
 * SortAdapterCallBack. Each row is inflated from item_sort_bottom_sheet and has its views bound by
 * ButterKnife, then shows its title and a checked or unchecked radio icon chosen by the row's
 * selected flag. A click passes the row's position and Sort to the callback. The adapter never
 * changes a selection flag itself, so a new selection appears only after the caller updates the
 * flags and the rows are bound again.
 */
package ir.bratera.app.vendordetails.ui.products.sort.fitlerbottomsheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.vendordetails.ui.products.sort.SortBottomSheet;
import ir.bratera.app.vendordetails.ui.products.sort.fitlerbottomsheet.call.SortAdapterCallBack;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

    private final SortAdapterCallBack event;
    /**
     * Held by reference as passed in; its size gives the item count and positions index it
     * directly.
     */
    private ArrayList<SortBottomSheet> sortBottomSheets;

    public FilterAdapter(ArrayList<SortBottomSheet> sortBottomSheets, SortAdapterCallBack event) {
        this.sortBottomSheets = sortBottomSheets;
        this.event = event;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterAdapter.ViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_sort_bottom_sheet, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(position, sortBottomSheets.get(position));
    }

    @Override
    public int getItemCount() {
        return sortBottomSheets.size();
    }

    /**
     * Only replaces the list; no notify call is made here, so the RecyclerView shows the new rows
     * only after the caller notifies the adapter.
     */
    public void setSortBottomSheets(ArrayList<SortBottomSheet> sortBottomSheets) {
        this.sortBottomSheets = sortBottomSheets;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_sort_bottom_sheet_layout_constraintlayout)
        ConstraintLayout layout;
        @BindView(R.id.item_sort_bottom_sheet_title_textview)
        TextView title;
        @BindView(R.id.item_sort_bottom_sheet_radio_imageview)
        ImageView radio;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void onBind(int position, SortBottomSheet sortBottomSheet) {
            title.setText(sortBottomSheet.getTitle());

            if (sortBottomSheet.isSelected())
                radio.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_checked_radio));
            else
                radio.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.ic_unchecked_radio));

            // The listener captures the position and row given at bind time, so a tap reports
            // those values as they were when the row was last bound.
            layout.setOnClickListener(v -> {
               event.onSelectedSortItem(position, sortBottomSheet.getSort());
            });
        }
    }
}
