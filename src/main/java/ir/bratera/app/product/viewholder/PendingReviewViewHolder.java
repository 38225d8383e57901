package ir.bratera.app.product.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.utils.glide.ImageLoader;
import ir.bratera.app.common.utils.other.model.Product;
import itemaction.ItemActionListener;
import productaction.ProductActionListener2;
import productreview.ProductReviewItems;

/**
 * Row of a bought item still to review: its photo, name and shop, and stars that pick it for its
 * review. In a horizontal strip the row takes its content's width. The rows take no action of
 * their own that their list must hear, so itemActionListener is not called.
 */
public class PendingReviewViewHolder extends BaseViewHolder<ProductReviewItems.PendingItem> {
    private final ProductActionListener2 listener;
    private final ImageView productImage;
    private final TextView productName;
    private final TextView vendorName;
    private final RatingBar ratingBar;

    public PendingReviewViewHolder(Context context, boolean horizontal, ProductActionListener2 listener, ItemActionListener itemActionListener) {
        super(context);
        this.listener = listener;
        View view = inflate(context, R.layout.view_holder_pending_review_list, this);
        setLayoutParams(new ViewGroup.LayoutParams(horizontal ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        productImage = view.findViewById(R.id.pending_review_product_image);
        productName = view.findViewById(R.id.pending_review_product_name);
        vendorName = view.findViewById(R.id.pending_review_vendor);
        ratingBar = view.findViewById(R.id.pending_review_rating_bar);
    }

    @Override
    public void bind(ProductReviewItems.PendingItem data, int position) {
        super.bind(data, position);
        ProductReviewItems.Data item = data.getData();
        productName.setText(item.getProductName());
        vendorName.setText(item.getVendorName());
        if (!TextUtils.isEmpty(item.getPhotoUrl())) {
            ImageLoader.load(item.getPhotoUrl(), productImage, 150, 150, false);
        } else {
            productImage.setImageResource(R.drawable.icon_photo_not_found);
        }
        // A recycled row starts without stars; only the user's own rating picks the item.
        ratingBar.setOnRatingBarChangeListener(null);
        ratingBar.setRating(0f);
        ratingBar.setOnRatingBarChangeListener((bar, value, fromUser) -> {
            if (fromUser && listener != null) {
                listener.onProductSelected(product(item), item.getItemId(), position);
            }
        });
        productImage.setOnClickListener(v -> {
            if (listener != null) {
                listener.onProductClick(product(item));
            }
        });
    }

    private static Product product(ProductReviewItems.Data item) {
        Product product = new Product();
        product.setId(item.getProductId());
        product.setName(item.getProductName());
        product.setVendorName(item.getVendorName());
        return product;
    }
}
