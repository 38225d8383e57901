/*
 * Binds parcel product rows to ItemListViewHolder using the dispatch detail layout. The vendor and
 * delay-request flags are fixed at construction and handed to each holder when it is created. Each
 * bind also passes the full list and the fragment, so a row can consult the other items.
 */
package ir.bratera.app.purchase.order.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.ParcelProductItem;
import ir.bratera.app.purchase.order.fragment.BaseOrderFragment;
import ir.bratera.app.purchase.order.viewholder.ItemListViewHolder;

import java.util.ArrayList;

public class ItemListAdapter extends RecyclerView.Adapter<ItemListViewHolder> {
    private ArrayList<ParcelProductItem> items;
    private final BaseOrderFragment orderFragment;
    private boolean userIsVendor;
    private boolean parcelHasSendWithDelayRequest;

    public ItemListAdapter(ArrayList<ParcelProductItem> items, BaseOrderFragment orderFragment, boolean userIsVendor, boolean parcelHasSendWithDelayRequest) {
        this.items = items;
        this.orderFragment = orderFragment;
        this.userIsVendor = userIsVendor;
        this.parcelHasSendWithDelayRequest = parcelHasSendWithDelayRequest;
    }

    /**
     * Does not notify the adapter; the caller must trigger a refresh after swapping.
     */
    public void setItems(ArrayList<ParcelProductItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemListViewHolder holder, int position) {
        // Passes the whole list, not just the bound item, along with the owning fragment.
        holder.bind(items.get(position), items, orderFragment);
    }

    @NonNull
    @Override
    public ItemListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The flags are read only here, so a holder keeps the values it was created with for every
        // later bind.
        return new ItemListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_dispatch_info_detail, parent, false), orderFragment, userIsVendor, parcelHasSendWithDelayRequest);
    }
}
