/*
 * Renders one of a user's product reviews in an infinite list: product picture and name, star
 * rating, review text and a share button. The constructor inflates the row layout and binds its
 * views. bind runs once per review and sets each view it uses on both the product and no-product
 * paths. Tapping the card opens the product page through navigator. Tapping share opens a review
 * share sheet built from the host fragment.
 */
package ir.bratera.app.view.profile.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;

import ir.bratera.app.common.base.BaseFragment;
import core.app.shared.data.model.ProductReview;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.utils.glide.ImageLoader;
import ir.bratera.app.main.FragmentNavigation;
import shared.app.core.util.TypefaceHelper;

import ir.bratera.app.common.utils.sharebottomsheet.ShareBottomSheet;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;
import ir.bratera.app.product.fragment.ProductFragment;

public class ProfileReviewViewHolder extends BaseViewHolder<ProductReview> {
    /**
     * The fragment the share sheet is created from.
     */
    public final BaseFragment host;
    @BindView(ir.bratera.app.R.id.product_view)
    public ConstraintLayout card;

    @BindView(ir.bratera.app.R.id.date)
    public TextView date;

    @BindView(ir.bratera.app.R.id.product_picture)
    public ImageView productImage;

    @BindView(ir.bratera.app.R.id.product_name)
    public ExpandableTextView productName;

    @BindView(ir.bratera.app.R.id.product_rate)
    public RatingBar rate;

    @BindView(ir.bratera.app.R.id.share)
    public TextView share;

    @BindView(ir.bratera.app.R.id.product_description)
    public TextView description;
    public FragmentNavigation navigator;

    public ProfileReviewViewHolder(Context context, BaseFragment host) {
        super(context);
        this.host = host;
        // The layout is inflated with this holder as its parent, and ButterKnife then searches the
        // returned view for the bound ids.
        View view = View.inflate(getContext(), 2131558737, this);
        ButterKnife.bind(this, view);

        // navigator stays null unless the context implements FragmentNavigation.
        if (getContext() instanceof FragmentNavigation)
            navigator = (FragmentNavigation) getContext();

    }

    @Override
    public void bind(ProductReview item, int position) {
        // The listener is built before the null check but is only attached when the review has a
        // product, so item.getProduct() is non-null whenever it runs.
        View.OnClickListener onClickListener = v -> navigator.navigate(ProductFragment.newInstance(item.getProduct().getId()));
        if (getContext() != null)
            new TypefaceHelper(getContext()).setIcon(share, 2131231169);
        share.setOnClickListener(v -> {
            // Any exception from building or showing the sheet is logged to Crashlytics and not
            // rethrown, so a failed share leaves the list running.
            try {
                ShareBottomSheet s = ShareBottomSheet.createReviewSheet(host);
                s.setReviewInfo(item);
                s.show();
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        });

        if (item.getProduct() != null) {
            if (item.getProduct().getImage() != null)
                ImageLoader.loadImage(item.getProduct().getImage(), productImage, 100, 100, true);
            else
                productImage.setImageDrawable(getResources().getDrawable(2131231088));
            productName.setText(item.getProduct().getName());
            card.setOnClickListener(onClickListener);
        } else {
            productImage.setImageDrawable(getResources().getDrawable(2131231088));
            productName.setText(2131886938);
            description.setVisibility(View.GONE);
            productName.setOnClickListener(null);
            card.setOnClickListener(null);
        }

        rate.setRating(item.getRating());

        // This check runs after the product branch, so a review with text ends up with a visible
        // description even when its product is missing.
        if (TextUtils.isEmpty(item.getDescription())){
            description.setVisibility(View.GONE);
        }else {
            // Lifting the line limit makes the text show in full, whatever limit was set on this
            // view earlier.
            description.setMaxLines(Integer.MAX_VALUE);
            description.setText(item.getDescription());
            description.setVisibility(View.VISIBLE);
        }
    }
}
