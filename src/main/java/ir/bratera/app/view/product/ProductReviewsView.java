/*
 * Shows a product's latest reviews and lets the signed-in user rate the product, opening a review
 * dialog when they do. setFragment must run before setProduct or any user rating, because it
 * supplies the fragment and the user, review and analytics view models those methods dereference.
 * setProduct fills the review list and toggles the all-reviews link. For signed-in users it also
 * asks the review view model for permission and for the user's own review, storing the results in
 * hasReviewed and currentUserReview. A user's change on the rating bar goes through
 * onRatingSelected, which checks login and hasReviewed before submitReview opens
 * ProductReviewDialog.
 */
package ir.bratera.app.view.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.R;
import ir.bratera.app.data.model.ReviewItem;
import ir.bratera.app.view.product.fragment.ProductReviewDialog;
import ir.bratera.app.view.review.viewholder.ReviewListViewHolder;

import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.common.base.BaseFragment;
import core.app.common.model.ProductDetails;
import core.app.common.model.ReviewResponse;
import ir.bratera.app.common.utils.glide.ImageLoader;
import core.app.common.ui.review.listener.ReviewActionListener;
import ir.bratera.app.common.utils.other.NetworkUtils;
import core.app.common.utils.message.DialogHelper;
import core.app.common.viewmodel.AnalyticsViewModel;
import ir.bratera.app.viewmodel.ReviewViewModel;
import ir.bratera.app.user.UserViewModel;

public class ProductReviewsView extends FrameLayout implements ReviewActionListener {

    @BindView(R.id.latestReviewList)
    public LinearLayout latestReviewList;
    @BindView(R.id.currentUserReviewSubmit)
    public LinearLayout currentUserReviewSubmit;
    @BindView(R.id.txtAllReviews)
    public TextView txtAllReviews;
    @BindView(R.id.txtRatingBefore)
    public TextView txtRatingBefore;
    @BindView(R.id.txtCustomersReviewTitle)
    public TextView txtCustomersReviewTitle;
    @BindView(R.id.ratingBarProduct)
    public RatingBar ratingBarProduct;
    @BindView(R.id.imgUserAvatar)
    public CircularImageView imgUserAvatar;
    public OnReviewsListener callback;
    @BindView(R.id.linear)
    public LinearLayout linearLayout;
    /**
     * Copied from the permission response's isAllowed flag in setProduct. It stays false until
     * that response arrives and gates onRatingSelected.
     */
    public boolean hasReviewed;
    /**
     * The user's own review from getUserReview. Its message seeds the dialog, and the field stays
     * null when no review is returned.
     */
    public ReviewResponse.UserReview currentUserReview;
    public ProductDetails.Product2 product;
    public DialogHelper messageHelper;
    /**
     * Text form of the stored "userID" preference. It stays null when the preference is absent,
     * and then no listed review matches the user.
     */
    public String currentUserId;
    public UserViewModel userViewModel;
    public ReviewViewModel reviewViewModel;
    public BaseFragment fragment;

    public AnalyticsViewModel productReviewViewModel;

    public ProductReviewsView(Context context) {
        super(context);
        initView();
    }

    public ProductReviewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ProductReviewsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Reads the bar rather than a stored value, so it reflects the clamp to 1 applied in
     * onRatingSelected.
     */
    private float getRating() {
        return ratingBarProduct.getRating();
    }

    public final void initView() {
        messageHelper = new DialogHelper();
        View view = inflate(getContext(), R.layout.view_product_reviews, this);
        ButterKnife.bind(this, view);
        txtAllReviews.setVisibility(GONE);
        // This click listener does nothing; rating changes are handled only by the rating-change
        // listener below.
        ratingBarProduct.setOnClickListener(view1 -> {

        });
        ratingBarProduct.setOnRatingBarChangeListener((ratingBar, v, b) -> {
            // only ratings made by the user are handled
            if (!b) {
                return;
            }
            // Calls from setRating report fromUser as false and stop above, so the setRating(0)
            // calls inside onRatingSelected do not come back here.
            onRatingSelected(v);
        });
    }

    @OnClick(R.id.txtAllReviews)
    public void onAllReviewsClick() {
        if (callback != null) {
            callback.onViewAllClick();
        }
    }

    public void setAvatar(String avatarUrl) {
        ImageLoader.load(avatarUrl, imgUserAvatar, 100);
    }

    /**
     * All three ViewModelProvider lookups use the same fragment as owner, so other code using that
     * fragment gets the same view model instances. Preferences are read once here, and the avatar
     * is loaded only when "userVector" is stored.
     */
    public void setFragment(BaseFragment fragmentActivity) {
        this.fragment = fragmentActivity;
        productReviewViewModel = new ViewModelProvider(fragmentActivity).get(AnalyticsViewModel.class);
        userViewModel = new ViewModelProvider(fragmentActivity).get(UserViewModel.class);
        reviewViewModel = new ViewModelProvider(fragmentActivity).get(ReviewViewModel.class);
        if (userViewModel.getPreference("userID") != null)
            currentUserId = String.valueOf(userViewModel.getPreference("userID"));
        if (userViewModel.getPreference("userVector") != null)
            setAvatar(userViewModel.getPreference("userVector"));
    }

    public void setOnCallbackListener(OnReviewsListener callback) {
        this.callback = callback;
    }

    public void setProduct(final ProductDetails.Product2 product) {
        this.product = product;
        // The link shows only for more than three reviews: a count of 4 shows it, and 3 hides it.
        txtAllReviews.setVisibility(product.getReviews().getCount() > 3 ? VISIBLE : GONE);

        if (userViewModel.isLoggedIn()) {
            // The handler changes state only when the response has no error. On error, hasReviewed
            // and the submit row keep their earlier values.
            reviewViewModel.getReviewPermission(product.getId()).a(fragment, response -> {
                if (!response.hasError()) {
                    if (response.getData().getResult().isAllowed()) {
                        hasReviewed = true;
                    } else {
                        hasReviewed = false;
                    }
                    currentUserReviewSubmit.setVisibility(hasReviewed ? VISIBLE : GONE);
                }
            });
            // A returned review stores currentUserReview and sets the bar to its rating. When the
            // data, the result or the review is missing, nothing changes.
            reviewViewModel.getUserReview(product.getId()).a(fragment, aVoid -> {
                if (!aVoid.hasError() && aVoid.getData() != null && aVoid.getData().getResult() != null && aVoid.getData().getResult().getReview() != null) {
                    ReviewResponse.UserReview review = aVoid.getData().getResult().getReview();
                    currentUserReview = review;
                    setRating(review.getRating());
                }
            });
        }

        // A missing or zero rating count resets the bar to 0 with the prompt text and leaves the
        // list untouched.
        if (product.getRating() != null && product.getRating().getCount() != null && product.getRating().getCount() != 0) {
            List<ProductDetails.ProductReview> productReviews = product.getReviews().getItems();

            // Returning here skips rebuilding latestReviewList, so rows added by an earlier call
            // remain.
            if (productReviews == null || productReviews.size() == 0) {
                txtCustomersReviewTitle.setVisibility(GONE);
                return;
            }

            txtCustomersReviewTitle.setVisibility(VISIBLE);
            List<ReviewItem> reviews = new ArrayList<>(productReviews.size());

            for (ProductDetails.ProductReview productReview : productReviews) {
                ProductDetails.ReviewUser user = productReview.getUser();
                ReviewItem.ReviewItemBuilder builder = ReviewItem.newBuilder();
                // A missing date becomes an empty string. The user id, not a display name, is
                // passed as the author name.
                builder.setDate(user.getDate() != null ? user.getDate().getText() : "");
                builder.setPhotoUrl(user.getPhotoUrl());
                builder.setRating(productReview.getRating());
                builder.setBody(user.getBody());
                builder.setTitle(productReview.getTitle());
                builder.setAuthorName(user.getUserId());
                builder.setReviewType(productReview.getType());

                reviews.add(builder.build());

                // When a listed review belongs to the current user, its rating is shown on the
                // bar; with several matches, the last one wins.
                if (user.getUserId().equals(currentUserId)) {
                    setRating(productReview.getRating());
                }
            }

            // Old rows are removed before the new ones are added, so calling setProduct again does
            // not duplicate them.
            latestReviewList.removeAllViews();
            for (int i = 0; i < reviews.size(); i++) {
                // Each row gets this view as its ReviewActionListener, so row clicks arrive in
                // onReviewClicked and are passed on to callback.
                ReviewListViewHolder reviewHolder = new ReviewListViewHolder(getContext(), fragment, this);
                latestReviewList.addView(reviewHolder);
                reviewHolder.bind(reviews.get(i), i);
            }
        } else {
            setRating(0);
        }

    }

    /**
     * Zero shows the rate prompt. Any other value is cast to int for the previous-rating text, so
     * 3.5 reads as 3.
     */
    public void setRating(float rating) {
        ratingBarProduct.setRating(rating);
        if (rating == 0) {
            txtRatingBefore.setText(getResources().getString(R.string.txt_rate_product));
        } else {
            txtRatingBefore.setText(getResources().getString(R.string.txt_previous_rate_product, (int) rating));
        }
    }

    /**
     * Both rejections reset the bar to 0 and show a message in linearLayout without opening the
     * dialog.
     */
    public final void onRatingSelected(float rating) {
        if (!userViewModel.isLoggedIn()) {
            messageHelper.showMessage(getContext(), linearLayout, R.string.need_login);
            setRating(0);
            return;
        }

        if (!hasReviewed) {
            messageHelper.showMessage(getContext(), linearLayout, R.string.need_buy);
            setRating(0);
            return;
        }

        // A rating below 1 is raised to 1 on the bar before submitting, so the dialog never
        // receives 0; for example, 0.5 becomes 1.
        if (rating < 1) {
            setRating(1);
        }

        submitReview();
    }

    /**
     * Without a network connection, only a message is shown. The product must already be set,
     * since its id, title, vendor and price are read.
     */
    public final void submitReview() {
        if (!NetworkUtils.isConnected(getContext())) {
            messageHelper.showMessage(getContext(), linearLayout, getResources().getString(R.string.no_network), R.drawable.circle_shape_red);
            return;
        }

        // The cast truncates toward zero: a bar value of 4.5 is sent as 4.
        int rating = (int) getRating();

        String reviewMessage = currentUserReview != null ? currentUserReview.getMessage() : "";

        String thumbnail = product.getPhoto() != null ? product.getPhoto().getUrl() : "";

        DialogFragment productDialog = ProductReviewDialog.newInstance(new ProductReviewDialog.ReviewParams(
                rating, reviewMessage, product.getId(), thumbnail, product.getTitle(),
                product.getVendor().getId(), product.getPrice(), false
        ));
        // The analytics event is logged each time the dialog is opened, under currentUserId, which
        // may be null.
        productReviewViewModel.logEvent(currentUserId, "ProductReview");
        productDialog.show(fragment.getFragmentManager(), "REVIEW_DIALOG");
    }

    @Override
    public void onReviewClicked(ReviewItem reviewItem) {
        if (callback != null) {
            callback.onReviewClicked(reviewItem);
        }
    }

    public interface OnReviewsListener {
        void onViewAllClick();

        void onReviewClicked(ReviewItem reviewItem);
    }
}
