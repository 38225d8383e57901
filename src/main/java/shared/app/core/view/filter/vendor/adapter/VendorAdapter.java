package shared.app.core.view.filter.vendor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;
import ir.bratera.app.data.model.productsearch.VendorResult;
import ir.bratera.app.view.filter.vendorList.viewHolder.FilterVendorListViewHolder;

import java.util.ArrayList;

import app.common.core.ui.filter.listener.VendorSelectionListener;

/**
 * The checkbox rows of the vendor filter; setVendors swaps the shown list (the search narrows it).
 */
public class VendorAdapter extends RecyclerView.Adapter<FilterVendorListViewHolder> {
    private ArrayList<VendorResult> vendors;
    private final ArrayList<String> selectedVendorNames;
    private final VendorSelectionListener listener;

    public VendorAdapter(ArrayList<VendorResult> vendors, ArrayList<String> selectedVendorNames, VendorSelectionListener listener) {
        this.vendors = vendors;
        this.selectedVendorNames = selectedVendorNames;
        this.listener = listener;
    }

    public void setVendors(ArrayList<VendorResult> vendors) {
        this.vendors = vendors;
    }

    @NonNull
    @Override
    public FilterVendorListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterVendorListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_vendor, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FilterVendorListViewHolder holder, int position) {
        holder.bind(vendors.get(position), selectedVendorNames, listener);
    }

    @Override
    public int getItemCount() {
        return vendors != null ? vendors.size() : 0;
    }
}
