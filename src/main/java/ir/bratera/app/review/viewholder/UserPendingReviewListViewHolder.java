/*
 * Shows a product the user has not reviewed yet as a list row with an empty rating bar. bind
 * stores the product, fills name, vendor and image, resets the rating and installs listeners. A
 * rating the user makes goes to submitRating, which checks the network and shows a message bar
 * when offline. Tapping the image opens the product page through the host fragment. The fragment
 * and messageBar fields are read by these handlers, so they must be assigned before any tap or
 * rating happens.
 */
package ir.bratera.app.review.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.BindView;

import com.google.android.material.card.MaterialCardView;

import ir.bratera.app.common.base.BaseFragment;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.common.utils.other.NetworkUtils;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;
import ir.bratera.app.common.baseold.utils.widget.MessageBar;
import ir.bratera.app.product.fragment.ProductFragment;

import java.util.Objects;

import ir.bratera.app.common.utils.glide.ImageLoader;

public class UserPendingReviewListViewHolder extends BaseViewHolder<Product> {

    @BindView(R.id.item_user_pending_review_card_materialcardview)
    public MaterialCardView card;
    @BindView(R.id.item_user_pending_review_ProductImage_imageview)
    public ImageView productImage;
    @BindView(R.id.item_user_pending_review_ProductName_expandabletextview)
    public ExpandableTextView productName;
    @BindView(R.id.item_user_pending_review_VendorName_expandabletextview)
    public ExpandableTextView vendorName;
    @BindView(R.id.item_user_pending_review_RatingLayout_linearlayout)
    public LinearLayout ratingLayout;
    @BindView(R.id.item_user_pending_review_Rating_ratingbar)
    public RatingBar ratingBar;
    public BaseFragment fragment;
    public MessageBar messageBar;
    /**
     * The product from the latest bind, read by submitRating.
     */
    public Product product;

    @Override
    public void bind(Product object, int position) {
        product = object;
        productName.setText(object.getName());
        vendorName.setText(object.getVendorName());
        // Reset to 0 on each bind so a recycled row does not keep a previous rating. The change
        // this fires is not user input, so onRatingChanged ignores it.
        ratingBar.setRating(0);
        ratingBar.setOnRatingBarChangeListener((bar, rate, userInput) -> onRatingChanged(bar, rate, userInput));
        // An empty or null image URL falls back to the gray logo.
        if (!TextUtils.isEmpty(object.getImgUrl()))
            ImageLoader.load(object.getImgUrl(), productImage, 150, 150,false);
        else
            productImage.setImageResource(R.drawable.ic_logo_gray_scale_1);
        productImage.setOnClickListener((v) -> openProduct(object, v));
    }

    private void onRatingChanged(RatingBar bar, float rate, boolean userInput) {
        // Only changes the user made pass through; rating changes set in code are dropped here.
        if (!userInput) return;
        submitRating(rate);
    }


    /**
     * Throws if the fragment has no context. When no network is available, it shows the
     * no-internet message anchored to the card.
     */
    public final void submitRating(float rate) {
        if (!NetworkUtils.isNetworkAvailable(Objects.requireNonNull(fragment.getContext())))
            messageBar.show(fragment.getContext(), card, fragment.getString(R.string.no_internet_problem), R.drawable.ic_sentiment_dissatisfied);
        else {
            product.getImgUrl();
        }
    }

    private void openProduct(Product object, View view) {
        fragment.fragmentNavigation.pushFragment(ProductFragment.newInstance(object.getId()));
    }

    /**
     * Passes a null context to the base holder.
     */
    protected UserPendingReviewListViewHolder() {
        super(null);
    }
}
