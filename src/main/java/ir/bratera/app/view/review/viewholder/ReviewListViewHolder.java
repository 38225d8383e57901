/*
 * Renders one review row in a list. `bind` fills the avatar, rating bar and text views from a
 * ReviewItem, shows one status image in the flexbox only for ratings above 3, and toggles the
 * share button by comparing the item against the logged-in user's stored ID. Avatar taps go
 * through `openProfile` to the FragmentNavigation context, and share taps go to the listener
 * passed in. `ButterKnife.bind` fills the @BindView fields through the matching _ViewBinding
 * class, so those fields can only be used after the constructor's bind call.
 */
package ir.bratera.app.view.review.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import ir.bratera.app.R;
import ir.bratera.app.data.model.ReviewItem;
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment;

import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.base.BaseFragment;
import core.common.app.util.KeyboardUtils;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.common.utils.glide.ImageLoader;
import ir.bratera.app.main.FragmentNavigation;
import core.common.app.view.review.listener.ReviewActionListener;
import ir.bratera.app.user.UserViewModel;

public class ReviewListViewHolder extends BaseViewHolder<ReviewItem> {
    /**
     * Receives the bound ReviewItem on each share tap; one listener serves every item this holder
     * is bound to over its life.
     */
    public final ReviewActionListener shareListener;
    @BindView(R.id.img_avatar)
    public CircularImageView imgAvatar;
    @BindView(R.id.ratingBar)
    public RatingBar ratingBar;
    @BindView(R.id.txt_name)
    public TextView txtUserName;
    @BindView(R.id.txt_review)
    public TextView txtText;
    @BindView(R.id.txt_review_date)
    public TextView txtReviewDate;
    @BindView(R.id.share)
    public ImageView share;
    @BindView(R.id.flexboxLayout)
    public FlexboxLayout flexboxLayout;
    public final UserViewModel userViewModel;
    public FragmentNavigation navigator;

    /**
     * The parent fragment scopes the UserViewModel, so rows in the same fragment share one
     * instance. navigator stays null unless the context implements FragmentNavigation.
     */
    public ReviewListViewHolder(Context context, BaseFragment parent, ReviewActionListener shareListener) {
        super(context);
        this.shareListener = shareListener;
        // Inflates the row layout into this view and binds the fields; this must run before `bind`
        // reads any view field.
        ButterKnife.bind(this, inflate(getContext(), R.layout.view_holder_review_list, this));
        userViewModel = new ViewModelProvider(parent).get(UserViewModel.class);
        if (getContext() instanceof FragmentNavigation)
            navigator = (FragmentNavigation) getContext();
    }

    @Override
    public void bind(ReviewItem reviewItem, int position) {
        ImageLoader.loadWithSize(reviewItem.getDate(), imgAvatar, 100);
        // The click lambdas capture this call's reviewItem, and binding again replaces them, so a
        // recycled row never acts on an older item.
        imgAvatar.setOnClickListener(view -> openProfile(reviewItem.getPhotoUrl()));
        // Goes through the string form of the rating, so a rating of 4 becomes "4" and then 4.0f.
        ratingBar.setRating(Float.parseFloat(String.valueOf(reviewItem.getRating())));
        txtUserName.setText(reviewItem.getBody());
        share.setOnClickListener(view -> shareListener.onShareClick(reviewItem));
        KeyboardUtils.setDateText(txtReviewDate, reviewItem.getReviewType());
        // Reset on every bind: a recycled row may still carry the image and visibility from its
        // previous item, and without removeAllViews images would pile up across binds.
        flexboxLayout.setVisibility(View.GONE);
        flexboxLayout.removeAllViews();
        // Example: a rating of 4 with a non-empty status string shows exactly one image; a rating
        // of 3 leaves the flexbox hidden and empty.
        if (reviewItem.getRating() > 3) {
            String statuses = reviewItem.getReviewStatus();
            if (StringUtils.isNotEmpty(statuses)) {
                flexboxLayout.setVisibility(View.VISIBLE);
                flexboxLayout.addView(createImageView(statuses));
            }
        }
        bindText(reviewItem);
        // Sharing is offered only to the logged-in author of a review rated above 3
        if (userViewModel.isLoggedIn() && userViewModel.getPreference("userID").equals(reviewItem.getAuthorName()) && reviewItem.getRating() > 3)
            share.setVisibility(View.VISIBLE);
        else
            share.setVisibility(View.GONE);
    }

    /**
     * Compares hashId with the stored userHashId: a match opens a no-argument ProfileFragment for
     * the user's own profile, any other value opens that profile through newInstance.
     */
    public final void openProfile(String hashId) {
        ProfileFragment fragment;
        if (hashId.equals(userViewModel.getPreference("userHashId")))
            fragment = new ProfileFragment();
        else
            fragment = ProfileFragment.newInstance(hashId);
        navigator.navigate(fragment);
    }

    public final void bindText(ReviewItem item) {
        // A null title clears the text so a recycled row does not keep the previous item's text;
        // any non-null value, even an empty one, goes through setFormattedText.
        if (item.getTitle() == null) txtText.setText("");
        else
            KeyboardUtils.setFormattedText(txtText, item.getTitle());
    }

    /**
     * Builds a fresh ImageView for the flexbox on each call. Glide applies the two transformations
     * in array order, first cropping to the view's bounds and then rounding the cropped bitmap's
     * corners with a 16 px radius.
     */
    public final View createImageView(String url) {
        ImageView imageView = new ImageView(flexboxLayout.getContext());
        ImageLoader.loadWithOptions(url,
                imageView,
                new RequestOptions().transform(new Transformation[]{new CenterCrop(), new RoundedCorners(16)}),
                500,
                100,
                true
        );
        return imageView;
    }
}
