package lib.app.core.ui.product.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.glide.ImageLoader;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.utils.PriceUtils;

import java.util.ArrayList;

import lib.app.core.base.paging.PagingConfig;
import modules.app.main.components.product.listener.ProductItemListener;

/**
 * A grid of product cards (picture, name, price). A tap and a long press on a card go to the
 * listener.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductHolder> {
    private ArrayList<Product> products;
    private final ProductItemListener listener;

    /** The grid's cards are one kind, so the paging config and the host fragment set nothing here. */
    public ProductAdapter(ArrayList<Product> products, ProductItemListener listener, PagingConfig config, Fragment fragment) {
        this.products = products != null ? products : new ArrayList<>();
        this.listener = listener;
    }

    /** The list replaces the shown one; the caller refreshes the grid. */
    public void setProducts(ArrayList<Product> products) {
        this.products = products != null ? products : new ArrayList<>();
    }

    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.explore_product_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, int position) {
        Product product = products.get(position);
        holder.name.setText(product.getName());
        holder.price.setText(PriceUtils.formatNumber(product.getDiscountedPrice() > 0 ? product.getDiscountedPrice() : product.getPrice()));
        if (product.getProductPhoto() != null) {
            ImageLoader.load(product.getProductPhoto(), holder.picture, true);
        } else {
            holder.picture.setImageResource(R.drawable.placeholder);
        }
        holder.itemView.setOnClickListener(view -> {
            listener.onProductClick(product);
            listener.onItemClick(view, holder.getBindingAdapterPosition(), product);
        });
        holder.itemView.setOnLongClickListener(view -> {
            listener.onProductLongClick(product);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    static class ProductHolder extends RecyclerView.ViewHolder {
        final ImageView picture;
        final TextView name;
        final TextView price;

        ProductHolder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.pictureImageView);
            name = itemView.findViewById(R.id.txtProductName);
            price = itemView.findViewById(R.id.priceTextView);
        }
    }
}
