package app.core.shared.ui.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.view.createpost.viewholder.ProductAttachedViewHolder;

/**
 * The products attached to a new post, one row each; a row's unattach icon reports its product
 * through AttachedProductListener.
 */
public class AttachedProductsAdapter extends RecyclerView.Adapter<ProductAttachedViewHolder> {
    private final AttachedProductListener listener;
    private List<Product> products = new ArrayList<>();

    public AttachedProductsAdapter(AttachedProductListener listener) {
        this.listener = listener;
    }

    public void setProducts(List<Product> products) {
        this.products = products != null ? products : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProductAttachedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductAttachedViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_attached, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductAttachedViewHolder holder, int position) {
        holder.bind(products.get(position));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public interface AttachedProductListener {
        /** A row's unattach icon was tapped: by default the product is removed (onAttachedProductRemoved). */
        default void onProductClicked(Product product) {
            onAttachedProductRemoved(product);
        }

        /** The older search screen's name of the same tap. */
        default void onAttachedProductRemoved(Product product) {
        }
    }
}
