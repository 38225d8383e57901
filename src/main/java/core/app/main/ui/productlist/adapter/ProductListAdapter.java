package core.app.main.ui.productlist.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import modules.app.main.components.product.listener.ProductItemListener;
import ir.bratera.app.R;
import ir.bratera.app.common.utils.glide.ImageLoader;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.utils.PriceUtils;

/**
 * A row of product cards (picture, name, price), each as wide as widthRatio of the screen; a tap
 * shows the product through the listener.
 */
public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductHolder> {
    private final Context context;
    private final ProductItemListener listener;
    private final float widthRatio;
    private final List<Product> products = new ArrayList<>();

    public ProductListAdapter(Context context, ProductItemListener listener, float widthRatio) {
        this.context = context;
        this.listener = listener;
        this.widthRatio = widthRatio;
    }

    public void setProducts(List<Product> items) {
        products.clear();
        if (items != null) products.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.new_item_product_horizontal, parent, false);
        view.getLayoutParams().width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
        return new ProductHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, int position) {
        Product product = products.get(position);
        holder.name.setText(product.getName());
        holder.price.setText(PriceUtils.formatWithCurrency(product.getPrice(), PriceUtils.defaultCurrency));
        if (!TextUtils.isEmpty(product.getProductPhoto())) {
            ImageLoader.load(product.getProductPhoto(), holder.picture, true);
        } else {
            holder.picture.setImageResource(R.drawable.ic_shopping_bag);
        }
        holder.itemView.setOnClickListener(view -> listener.showProduct(product));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    static class ProductHolder extends RecyclerView.ViewHolder {
        final ImageView picture;
        final TextView name;
        final TextView price;

        ProductHolder(View view) {
            super(view);
            picture = view.findViewById(R.id.pictureImageView);
            name = view.findViewById(R.id.productTitleTextView);
            price = view.findViewById(R.id.priceTextView);
        }
    }
}
