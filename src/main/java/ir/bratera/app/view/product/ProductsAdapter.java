package ir.bratera.app.view.product;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import ir.bratera.app.data.model.ProductItem;
import ir.bratera.app.view.product.listener.ProductClickListener;

/**
 * The paged products of a search or category, one card each (the same card as ProductAdapter); a
 * tap opens the product.
 */
public class ProductsAdapter extends PagedListAdapter<ProductItem, ProductAdapter.ProductRow> {
    private static final DiffUtil.ItemCallback<ProductItem> SAME_PRODUCT = new DiffUtil.ItemCallback<ProductItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull ProductItem oldItem, @NonNull ProductItem newItem) {
            return Objects.equals(oldItem.id, newItem.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull ProductItem oldItem, @NonNull ProductItem newItem) {
            return Objects.equals(oldItem.name, newItem.name) && Objects.equals(oldItem.price, newItem.price)
                    && Objects.equals(oldItem.stock, newItem.stock) && Objects.equals(oldItem.imgUrl, newItem.imgUrl);
        }
    };

    private final ProductClickListener listener;

    public ProductsAdapter(ProductClickListener listener) {
        super(SAME_PRODUCT);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ProductAdapter.ProductRow onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductAdapter.ProductRow(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ProductAdapter.ProductRow holder, int position) {
        holder.bind(getItem(position), listener);
    }
}
