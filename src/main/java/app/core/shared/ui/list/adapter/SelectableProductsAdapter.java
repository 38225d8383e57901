package app.core.shared.ui.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.view.createpost.fragment.SearchProductFragment;
import ir.bratera.app.view.createpost.viewholder.ProductSelectableViewHolder;

/**
 * The paged search results of the post's product search, one check-box row each; a row's check
 * reports through SelectionListener.
 */
public class SelectableProductsAdapter extends PagedListAdapter<Product, ProductSelectableViewHolder> {
    private final SearchProductFragment fragment;
    private final SelectionListener listener;

    public SelectableProductsAdapter(SearchProductFragment fragment, SelectionListener listener) {
        super(DIFF);
        this.fragment = fragment;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ProductSelectableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductSelectableViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_selectable, parent, false), fragment, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductSelectableViewHolder holder, int position) {
        Product product = getItem(position);
        if (product != null) {
            holder.bind(product);
        }
    }

    public interface SelectionListener {
        boolean canAttach();

        boolean canSelect();

        void onSelectionChanged(boolean selected, Product product);
    }

    private static final DiffUtil.ItemCallback<Product> DIFF = new DiffUtil.ItemCallback<Product>() {
        @Override
        public boolean areItemsTheSame(@NonNull Product oldItem, @NonNull Product newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Product oldItem, @NonNull Product newItem) {
            return Objects.equals(oldItem.getName(), newItem.getName()) && oldItem.getPrice() == newItem.getPrice()
                    && oldItem.isAvailable() == newItem.isAvailable();
        }
    };
}
