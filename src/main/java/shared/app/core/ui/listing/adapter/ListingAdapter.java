package shared.app.core.ui.listing.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import core.app.main.view.product.listener.ProductItemListener;
import ir.bratera.app.R;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.view.listing.viewholder.ProductListingItemListViewHolder;
import shared.app.core.data.model.ListingSection;

/** The sections of a search term's listing, one row of products each. */
public class ListingAdapter extends RecyclerView.Adapter<ProductListingItemListViewHolder> {
    private final BaseFragment fragment;
    private final ProductItemListener listener;
    private final ArrayList<ListingSection> sections = new ArrayList<>();

    public ListingAdapter(BaseFragment fragment, ProductItemListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    public void setSections(ArrayList<ListingSection> sections) {
        this.sections.clear();
        if (sections != null) {
            this.sections.addAll(sections);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProductListingItemListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductListingItemListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_listing_section, parent, false), fragment, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductListingItemListViewHolder holder, int position) {
        holder.bind(sections.get(position));
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }
}
