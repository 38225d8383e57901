/*
 * Shows sort options as radio-style rows in a RecyclerView and reports taps to a
 * SortEventListener. Each row is inflated from item_sort_bottom_sheet, its views are injected by
 * ButterKnife in the holder constructor, and bind then draws the title and a checked or unchecked
 * radio from the item's selected flag. A tap passes the bound position and the item's value to the
 * listener. The adapter never changes which item is selected itself, so the caller must update the
 * list and refresh it.
 */
package ir.bratera.app.vendor.fitlerbottomsheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import sortlistener.SortEventListener;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.model.other.SortBottomSheet;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {
    /**
     * Holds the caller's list by reference, not a copy; edits made to it appear only after the
     * adapter is notified.
     */
    public ArrayList<SortBottomSheet> item;
    public final SortEventListener event;

    public FilterAdapter(ArrayList<SortBottomSheet> sortBottomSheet, SortEventListener event) {
        this.item = sortBottomSheet;
        this.event = event;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.bind(i, item.get(i));
    }

    @Override
    public int getItemCount() {
        return item.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sort_bottom_sheet, viewGroup, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_sort_bottom_sheet_title_textview)
        public TextView title;

        @BindView(R.id.item_sort_bottom_sheet_radio_imageview)
        public ImageView radio;

        @BindView(R.id.item_sort_bottom_sheet_layout_constraintlayout)
        public ConstraintLayout layout;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The click listener is set again on every bind, so a recycled row always reports the
         * position and item it currently shows rather than those of an earlier bind.
         */
        public void bind(final int position, final SortBottomSheet sortBottomSheet) {

            title.setText(sortBottomSheet.getTitle());
            if (sortBottomSheet.isSelected()) {
                radio.setImageDrawable(this.itemView.getContext().getResources().getDrawable(R.drawable.ic_radio_button_checked));
            } else {
                radio.setImageDrawable(this.itemView.getContext().getResources().getDrawable(R.drawable.ic_radio_button_unchecked));

            }
            layout.setOnClickListener(view -> {
                onItemClick(position, sortBottomSheet, view);
            });

        }

        private void onItemClick(int position, SortBottomSheet sortBottomSheet, View view) {
            // Only the item's value goes to the listener; the title and selected flag are not
            // sent.
            event.onSortItemClick(position, sortBottomSheet.getValue());

        }
    }

}
