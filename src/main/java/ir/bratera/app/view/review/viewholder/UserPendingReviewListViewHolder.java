/*
 * Renders a product the user has not yet reviewed, with an empty rating bar that starts the review
 * flow. A star tap by the user goes to `submitRating`. That method checks the network first and,
 * when connected, logs the open event and opens ProductReviewDialog pre-filled with the chosen
 * stars and no text. The product field holds the item bound last and is read by both the rating
 * and the image tap handlers. Both view models are scoped to the owning fragment.
 */
package ir.bratera.app.view.review.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import java.util.Objects;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;
import ir.bratera.app.product.fragment.ProductFragment;
import ir.bratera.app.product.fragment.ProductReviewDialog;

import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.base.BaseFragment;
import ir.bratera.app.common.utils.other.NetworkUtils;
import core.app.common.util.dialog.DialogHelper;
import ir.bratera.app.common.utils.glide.ImageLoader;
import shared.app.core.viewmodel.AnalyticsViewModel;
import ir.bratera.app.user.UserViewModel;

public class UserPendingReviewListViewHolder extends BaseViewHolder<Product> {
    @BindView(R.id.pending_review_card)
    public MaterialCardView card;
    @BindView(R.id.pending_review_product_image)
    public ImageView productImage;
    @BindView(R.id.pending_review_product_name)
    public ExpandableTextView productName;
    @BindView(R.id.pending_review_vendor)
    public ExpandableTextView vendorName;
    @BindView(R.id.ratingLayout)
    public LinearLayout ratingLayout;
    @BindView(R.id.pending_review_rating_bar)
    public RatingBar ratingBar;
    public Product product;
    public DialogHelper snackbarHelper;
    public final BaseFragment fragment;
    public final AnalyticsViewModel reviewViewModel;
    public final UserViewModel userViewModel;

    public UserPendingReviewListViewHolder(Context context, BaseFragment fr) {
        super(context);
        // Created up front because submitRating uses it to show the offline message.
        snackbarHelper = new DialogHelper();
        ButterKnife.bind(this, View.inflate(getContext(), R.layout.view_holder_pending_review_list, this));
        this.fragment = fr;
        reviewViewModel = new ViewModelProvider(fr).get(AnalyticsViewModel.class);
        userViewModel = new ViewModelProvider(fr).get(UserViewModel.class);
    }

    @Override
    public void bind(Product element, int position) {
        product = element;
        productName.setText(product.getName());
        vendorName.setText(product.getVendorName());
        // Cleared on every bind so a recycled row shows no stars from a previous product. This
        // change comes from code, so any listener still attached sees fromUser as false and does
        // not submit.
        ratingBar.setRating(0f);
        // Only ratings set by the user open the review dialog
        ratingBar.setOnRatingBarChangeListener((bar, value, fromUser) -> {
            if (!fromUser) return;
            submitRating(value);
        });
        // TextUtils.isEmpty covers both a null and an empty photo path, and each falls back to the
        // placeholder image.
        if (!TextUtils.isEmpty(product.getProductPhoto())) {
            ImageLoader.loadResized(product.getProductPhoto(), productImage, 150, 150, false);
        } else {
            productImage.setImageResource(R.drawable.icon_photo_not_found);
        }
        // Reads product when tapped, so the page opened belongs to the item bound last.
        productImage.setOnClickListener(view -> fragment.fragmentNavigation.navigate(ProductFragment.newInstance(product.getId())));
    }

    /**
     * When offline, it shows the network error anchored to the card and returns without opening
     * the dialog, leaving the chosen stars on the bar. The int cast truncates the float rating, so
     * 3.5 becomes 3, and the description starts empty. requireNonNull throws if the fragment is
     * detached and has no context.
     */
    public final void submitRating(float value) {
        if (!NetworkUtils.isConnected(Objects.requireNonNull(fragment.getContext()))) {
            snackbarHelper.showMessage(fragment.getContext(), card, fragment.getString(R.string.err_network), R.drawable.icon_alert);
            return;
        }
        String imagePath = product.getProductPhoto();
        ProductReviewDialog.ReviewParams params = new ProductReviewDialog
                .ReviewParams((int) value, "", product.getId(), imagePath, product
                .getName(), product.getSku(), (int) product.getPrice(), false);
        DialogFragment dialogFragment = ProductReviewDialog.newInstance(params);
        reviewViewModel.logReviewDialogOpen(userViewModel.getPreference("userID"), "PendingReviewList");
        dialogFragment.show(fragment.getFragmentManager(), "REVIEW_DIALOG");
    }
}
