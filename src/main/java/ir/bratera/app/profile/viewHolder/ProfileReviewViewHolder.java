/*
 * Renders one review a user wrote as an item in an infinite list. The constructor inflates
 * item_profile_review into this holder, binds the fields, and keeps the Context as a
 * FragmentNavigation when it is one. bind fills the product image and name, the rating and the
 * review text from a Review2, wiring the card to open the product page and the share label to open
 * a share bottom sheet. A review without a product is shown as unavailable, and its click
 * listeners are removed.
 */
package ir.bratera.app.profile.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ir.bratera.app.common.base.BaseFragment;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.baseold.model.other.Review2;
import ir.bratera.app.common.baseold.utils.DrawableTextHelper;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;
import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.main.FragmentNavigation;
import ir.bratera.app.product.fragment.ProductFragment;

import ir.bratera.app.common.utils.glide.ImageLoader;

public class ProfileReviewViewHolder extends BaseViewHolder<Review2> {
    public final BaseFragment baseFragment;
    @BindView(R.id.item_user_create_review_card_constraintlayout)
    public ConstraintLayout card;
    @BindView(R.id.item_user_created_review_date_textview)
    public TextView date;
    @BindView(R.id.item_user_created_review_ProductImage_roundcornerimageview)
    public ImageView productImage;
    @BindView(R.id.item_user_created_review_ProductName_expandabletextview)
    public ExpandableTextView productName;
    @BindView(R.id.item_user_created_review_rate_ratingbar)
    public RatingBar rate;
    @BindView(R.id.item_user_created_review_review_textview)
    public TextView description;
    @BindView(R.id.item_user_created_review_Share_textview)
    public TextView share;
    /**
     * Null whenever the holder's Context does not implement FragmentNavigation.
     */
    public FragmentNavigation mainActivity;

    public ProfileReviewViewHolder(Context context, BaseFragment baseFragment) {
        super(context);
        this.baseFragment = baseFragment;
        // Inflating with this as the root puts the layout's views under this holder, so
        // ButterKnife can find them by id in the inflated tree.
        ButterKnife.bind(this, View.inflate(getContext(), R.layout.item_profile_review, this));
        if (getContext() instanceof FragmentNavigation)
            mainActivity = (FragmentNavigation) getContext();
    }

    /**
     * Pushes the product page using the review's product id. The card listener that calls this is
     * set only when the review has a product.
     */
    private void openProduct(Review2 model, View view) {
        mainActivity.pushFragment(ProductFragment.newInstance(model.getProduct().getId()));
    }

    /**
     * A review without a product sends "0" as its product id. Any exception from building or
     * showing the sheet is recorded to Crashlytics rather than thrown from the click.
     */
    private void shareReview(Review2 model, View v) {
        try{
            ShareBottomSheet.getReview(baseFragment).setUserReviewItem(model.getProduct() != null ? model.getProduct().getId() : "0", "", model.getHashId()).show();
        } catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    @Override
    public void bind(Review2 model, int position) {
        // Built on each bind so that the lambda captures this model; it is attached only in the
        // product branch below.
        View.OnClickListener onClickListener = view -> {
            openProduct(model, view);
        };
        if (getContext() != null) {
            // Adds the grey share icon to the share label on each bind; this step is skipped when
            // there is no Context.
            new DrawableTextHelper(getContext()).setDrawable(share, R.drawable.ic_share_gray_12dp);
        }
        share.setOnClickListener(view-> shareReview(model, view));

        // Both branches set the image, the name and the card listener, so a recycled holder never
        // keeps the previous review's product or click target.
        if (model.getProduct() != null) {
            if (model.getProduct().getImgUrl() != null) {
                ImageLoader.loadResized(model.getProduct().getImgUrl(), productImage, 100, 100, true);
            } else
                productImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_logo_gray_scale_1));

            productName.setText(model.getProduct().getName());
            card.setOnClickListener(onClickListener);
        } else {
            productImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_logo_gray_scale_1));
            productName.setText(R.string.this_item_not_available);
            // The description check below runs after this, so a review with text becomes visible
            // again; only an empty description stays hidden.
            description.setVisibility(View.GONE);
            productName.setOnClickListener(null);
            card.setOnClickListener(null);
        }

        rate.setRating(model.getRating());

        // TextUtils.isEmpty treats null and "" alike, so both hide the description.
        if (TextUtils.isEmpty(model.getDescription()))
            description.setVisibility(View.GONE);
        else {
            // Lifts any line limit on the description so that its full text shows.
            description.setMaxLines(Integer.MAX_VALUE);
            description.setText(model.getDescription());
            description.setVisibility(View.VISIBLE);
        }
    }
}
