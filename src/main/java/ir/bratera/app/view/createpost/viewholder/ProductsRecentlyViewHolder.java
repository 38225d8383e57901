/*
 * Shows a recently seen product as a rounded photo, its name and its formatted price, and makes
 * the whole row a tap target that hands the product to the listener. Unlike the other product
 * holders here, listener is not final and the whole itemView carries the click.
 */
package ir.bratera.app.view.createpost.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.utils.PriceUtils;

import ir.bratera.app.common.utils.glide.ImageLoader;
import app.core.shared.ui.list.adapter.RecentProductsAdapter;

public class ProductsRecentlyViewHolder extends RecyclerView.ViewHolder {
    /**
     * Not final, so code with access can swap it after construction; the click handler reads it at
     * tap time.
     */
    public RecentProductsAdapter.RecentProductListener listener;

    @BindView(R.id.recentlyPhoto)
    public ImageView photo;
    @BindView(R.id.recentlyName)
    public TextView name;
    @BindView(R.id.recentlyPrice)
    public TextView price;

    public ProductsRecentlyViewHolder(View view, RecentProductsAdapter.RecentProductListener listener) {
        super(view);
        this.listener = listener;
        ButterKnife.bind(this, view);
    }

    public void bind(final Product product) {
        ImageLoader.load(product.getProductPhoto(),
                photo,
                RequestOptions.bitmapTransform(new RoundedCorners(10)),
                100,
                100,
                true);
        name.setText(product.getName());
        price.setText(PriceUtils.formatWithCurrency(product.getPrice(), PriceUtils.defaultCurrency));

        // Each bind replaces the previous click listener, so a recycled row reports its current
        // product.
        itemView.setOnClickListener(v -> listener.onProductClicked(product));
    }
}
