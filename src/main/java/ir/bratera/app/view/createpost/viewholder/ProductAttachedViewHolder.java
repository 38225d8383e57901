/*
 * Shows one attached product as a rounded photo, its name and its price in the default currency,
 * with a remove icon. bind fills the views from the product and wires the remove icon so a tap
 * hands that same product to the listener's onProductClicked; the listener decides what the tap
 * does.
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
import app.core.shared.ui.list.adapter.AttachedProductsAdapter;

public class ProductAttachedViewHolder extends RecyclerView.ViewHolder {
    public final AttachedProductsAdapter.AttachedProductListener listener;

    @BindView(R.id.photo)
    public ImageView photo;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.price)
    public TextView price;
    @BindView(R.id.unAttach)
    public ImageView unAttach;

    public ProductAttachedViewHolder(View view, AttachedProductsAdapter.AttachedProductListener listener) {
        super(view);
        ButterKnife.bind(this, view);
        this.listener = listener;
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

        // The lambda captures the product passed to this bind call, so a recycled holder reports
        // the product it shows now.
        unAttach.setOnClickListener(view -> listener.onProductClicked(product));
    }
}
