/*
 * Shows a parcel's product items in a RecyclerView, one detail row per item. Every holder is built
 * with the same fragment and two flags given at construction, then bound to its item together with
 * the whole list.
 */
package ir.bratera.app.purchase.order.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.ParcelProductItem;
import ir.bratera.app.purchase.order.fragment.OldOrderFragment;
import ir.bratera.app.purchase.order.viewholder.OldItemListViewHolder;

import java.util.ArrayList;

public class OldItemListAdapter extends RecyclerView.Adapter<OldItemListViewHolder> {
    private ArrayList<ParcelProductItem> items;
    private final OldOrderFragment orderFragment;
    private boolean userIsVendor;
    private boolean parcelHasSendWithDelayRequest;

    public OldItemListAdapter(ArrayList<ParcelProductItem> items, OldOrderFragment orderFragment, boolean userIsVendor, boolean parcelHasSendWithDelayRequest) {
        this.items = items;
        this.orderFragment = orderFragment;
        this.userIsVendor = userIsVendor;
        this.parcelHasSendWithDelayRequest = parcelHasSendWithDelayRequest;
    }

    @Override
    public void onBindViewHolder(@NonNull OldItemListViewHolder holder, int position) {
        // Passes the full list as well as the item at this position, so the holder can look at the
        // other items.
        holder.bind(items.get(position), items);
    }

    @Override
    public @NonNull
    OldItemListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to parent, because RecyclerView adds the row itself. Both
        // flags are set only in the constructor, so every holder of one adapter gets the same
        // values.
        return new OldItemListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_dispatch_info_detail, parent, false), orderFragment, userIsVendor, parcelHasSendWithDelayRequest);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Only swaps the reference. From then on, getItemCount and onBindViewHolder read the new list.
     */
    public void setItems(ArrayList<ParcelProductItem> items) {
        this.items = items;
    }
}
