package core.app.common.ui.vendor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;
import ir.bratera.app.data.model.VendorItem;
import ir.bratera.app.view.vendor.VendorListViewHolder;

import java.util.ArrayList;
import java.util.List;

import shared.app.core.model.vendor.VendorDisplayMode;

/** A list of vendor rows, all in one display mode; only the card of that mode is shown. */
public class VendorListAdapter extends RecyclerView.Adapter<VendorListViewHolder> {
    private final List<VendorItem> vendors;
    private final VendorDisplayMode displayMode;

    public VendorListAdapter(List<VendorItem> vendors, VendorDisplayMode displayMode) {
        this.vendors = vendors != null ? vendors : new ArrayList<>();
        this.displayMode = displayMode;
    }

    @NonNull
    @Override
    public VendorListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VendorListViewHolder holder = new VendorListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vendor_list, parent, false));
        boolean search = displayMode.getType() == 1;
        holder.card.setVisibility(search ? View.GONE : View.VISIBLE);
        holder.cardSearch.setVisibility(search ? View.VISIBLE : View.GONE);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VendorListViewHolder holder, int position) {
        holder.bind(vendors.get(position), displayMode);
    }

    @Override
    public int getItemCount() {
        return vendors.size();
    }
}
