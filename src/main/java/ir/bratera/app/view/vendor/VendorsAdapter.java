package ir.bratera.app.view.vendor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import ir.bratera.app.cart.basket.model.Vendor;
import ir.bratera.app.databinding.HomeItemVendorBinding;
import ir.bratera.app.main.FragmentNavigation;
import ir.bratera.app.search.fragment.vendor.viewholder.VendorViewHolder;
import ir.bratera.app.vendordetails.ui.VendorDetailsFragment;

import java.util.Objects;

/**
 * The paged vendors of a vendor search, one vendor card each; a tap opens the vendor's page.
 */
public class VendorsAdapter extends PagedListAdapter<Vendor, VendorViewHolder> {

    private static final DiffUtil.ItemCallback<Vendor> DIFF = new DiffUtil.ItemCallback<Vendor>() {
        @Override
        public boolean areItemsTheSame(@NonNull Vendor oldItem, @NonNull Vendor newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Vendor oldItem, @NonNull Vendor newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId())
                    && Objects.equals(oldItem.getName(), newItem.getName());
        }
    };

    public VendorsAdapter() {
        super(DIFF);
    }

    @NonNull
    @Override
    public VendorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VendorViewHolder(HomeItemVendorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), null);
    }

    @Override
    public void onBindViewHolder(@NonNull VendorViewHolder holder, int position) {
        Vendor vendor = getItem(position);
        if (vendor != null) {
            holder.bind(vendor, 0);
            // The card's tap (bind leaves it to a listener) opens the vendor's page.
            Context context = holder.itemView.getContext();
            holder.itemView.setOnClickListener(v -> {
                if (context instanceof FragmentNavigation) {
                    ((FragmentNavigation) context).pushFragment(
                            VendorDetailsFragment.Companion.newInstance(String.valueOf(vendor.getId()), false));
                }
            });
        }
    }
}
