/*
 * Shows an order's parcels in a RecyclerView, one row per parcel. Every holder shares the fragment
 * and the order id given at construction and is bound to its parcel and position.
 */
package ir.bratera.app.purchase.order.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Parcel;
import ir.bratera.app.purchase.order.fragment.OldOrderFragment;
import ir.bratera.app.purchase.order.viewholder.OldOrderListViewHolder;

import java.util.ArrayList;

public class OldOrderListAdapter extends RecyclerView.Adapter<OldOrderListViewHolder> {
    private ArrayList<Parcel> parcels;
    private String orderId;
    private final OldOrderFragment baseFragment;

    public OldOrderListAdapter(ArrayList<Parcel> parcels, String orderId, OldOrderFragment baseFragment) {
        this.parcels = parcels;
        this.orderId = orderId;
        this.baseFragment = baseFragment;
    }

    @Override
    public void onBindViewHolder(@NonNull OldOrderListViewHolder holder, int position) {
        // Passes the adapter position so the holder knows which parcel index it is showing.
        holder.bind(parcels.get(position), position);
    }

    @Override
    public @NonNull
    OldOrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row gets the same order id, which is set only in the constructor.
        return new OldOrderListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_dispatch_info_old, parent, false), baseFragment, orderId);
    }

    @Override
    public int getItemCount() {
        return parcels.size();
    }

    /**
     * Returns the list the adapter currently reads, so any change made through it affects later
     * counts and binds.
     */
    public ArrayList<Parcel> getParcels() {
        return parcels;
    }

    /**
     * Only replaces the reference. Later calls to getItemCount and onBindViewHolder use the new
     * list.
     */
    public void setParcels(ArrayList<Parcel> parcels) {
        this.parcels = parcels;
    }
}
