/*
 * Holds one row of the attached-products list. ButterKnife fills the view fields from the row
 * layout, and bind shows a product's photo, name, vendor name and formatted price. Tapping the
 * un-attach image reports that product to the AttachedProductListener given at construction.
 */
package ir.bratera.app.createpost.createpost.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.x_2;
import com.bumptech.glide.request.RequestOptions;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.PriceUtils;
import ir.bratera.app.common.utils.other.model.Product;

import adapter.AttachedProductsAdapter;

import ir.bratera.app.common.utils.glide.ImageLoader;

public class ProductAttachedViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_create_post_attached_product_Photo_imageview)
    public ImageView photo;
    @BindView(R.id.item_create_post_attached_product_Name_textview)
    public TextView name;
    @BindView(R.id.item_create_post_attached_product_vendorname_textview)
    public TextView vendorName;
    @BindView(R.id.item_create_post_attached_product_Price_textview)
    public TextView price;
    @BindView(R.id.item_create_post_attached_product_UnAttach_imageview)
    public ImageView unAttach;

    public final AttachedProductsAdapter.AttachedProductListener callback;

    public ProductAttachedViewHolder(View itemView, AttachedProductsAdapter.AttachedProductListener callback) {
        super(itemView);
        // Binding happens in the constructor so the view fields are set before any call to bind
        // uses them.
        ButterKnife.bind(this, itemView);
        this.callback = callback;
    }

    public void bind(Product product) {

        // The photo is loaded with request options built from an x_2 transform created with 10,
        // which are passed to ImageLoader along with the other fixed arguments.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new x_2(10));
        ImageLoader.loadImage(product.getPhoto(), photo, requestOptions, 100, 100, true);
        name.setText(product.getName());
        price.setText(PriceUtils.formatPrice(product.getPrice(), PriceUtils.DEFAULT_FORMAT));
        // The click listener is replaced on each bind, so a recycled holder reports the product it
        // shows now, not one bound earlier.
        unAttach.setOnClickListener(view ->
                onUnAttachClicked(product, view)
        );
        vendorName.setText(product.getVendorName());

    }

    private void onUnAttachClicked(Product product, View view) {
        callback.onProductUnAttached(product);
    }
}
