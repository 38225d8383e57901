/*
 * Shows one row per parcel of a single order. Each holder gets the fragment, the order id and the
 * UrlOpener when it is created, while bind supplies the parcel and its adapter position.
 * getParcels returns the live list, so changes made through it show only after the adapter is
 * notified.
 */
package ir.bratera.app.purchase.order.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bratera.app.navigation.urlNavigation.urlopener.UrlOpener;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Parcel;
import ir.bratera.app.purchase.order.fragment.BaseOrderFragment;
import ir.bratera.app.purchase.order.viewholder.OrderListViewHolder;

import java.util.ArrayList;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListViewHolder> {
    private ArrayList<Parcel> parcels;
    private String orderId;
    private final BaseOrderFragment baseFragment;
    private UrlOpener urlOpener;

    public OrderListAdapter(ArrayList<Parcel> parcels, String orderId, BaseOrderFragment baseFragment, UrlOpener urlOpener) {
        this.urlOpener = urlOpener;
        this.parcels = parcels;
        this.orderId = orderId;
        this.baseFragment = baseFragment;
    }

    @Override
    public int getItemCount() {
        return parcels.size();
    }

    public ArrayList<Parcel> getParcels() {
        return parcels;
    }

    /**
     * Does not notify the adapter; the caller must refresh after replacing the list.
     */
    public void setParcels(ArrayList<Parcel> parcels) {
        this.parcels = parcels;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderListViewHolder holder, int position) {
        // The position is passed along so the holder can tell which parcel of the order it shows.
        holder.bind(parcels.get(position), position);
    }

    @NonNull
    @Override
    public OrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_dispatch_info, parent, false), baseFragment, orderId, urlOpener);
    }
}
