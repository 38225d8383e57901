/*
 * Shows one review by the person, with its text, rating, date and the reviewed product. The holder
 * is itself a view: the constructor inflates the item layout into it and binds the fields. bind
 * fills the review parts and hands the product to bindProduct. bindProduct sets the image and
 * name, and a click on the image opens the product through the host's FragmentNavigation.
 */
package ir.bratera.app.post.person.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.infinitlist.BaseViewHolder;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.common.baseold.model.other.Review;
import ir.bratera.app.common.baseold.utils.DateUtils;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;
import ir.bratera.app.main.FragmentNavigation;
import ir.bratera.app.product.fragment.ProductFragment;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import ir.bratera.app.common.utils.glide.ImageLoader;

public class PersonReviewListViewHolder extends BaseViewHolder<Review> {

    public FragmentNavigation mainActivity;

    @BindView(R.id.item_user_create_review_card_constraintlayout)
    public ConstraintLayout card;
    @BindView(R.id.item_person_review_CreatedAt_textview)
    public TextView createdAt;
    @BindView(R.id.item_person_review_rate_ratingbar)
    public RatingBar rate;
    @BindView(R.id.item_person_review_review_textview)
    public TextView description;
    @BindView(R.id.item_person_review_ProductImage_imageview)
    public ImageView productImage;
    @BindView(R.id.item_person_review_ProductName_expandabletextview)
    public ExpandableTextView productName;

    public PersonReviewListViewHolder(Context context) {
        super(context);
        // Passing this as the root attaches the inflated layout to the holder, and
        // ButterKnife.bind then finds the views under that returned root.
        ButterKnife.bind(this, View.inflate(getContext(), R.layout.item_person_review, this));
        if (getContext() instanceof FragmentNavigation) {
            mainActivity = (FragmentNavigation) getContext();
        }
    }

    @Override
    public void bind(Review data, int position) {
        // A null description hides the text view rather than leaving the previous row's text
        // visible.
        if (data.getDescription() != null) {
            description.setText(data.getDescription());
            description.setVisibility(VISIBLE);
        } else {
            description.setVisibility(GONE);
        }
        rate.setRating(data.getRate());
        // The creation date is shown in the long Persian date format from DateUtils.
        createdAt.setText(DateUtils.formatPersianDateLong(data.getCreatedAt()));
        bindProduct(data.getProduct());
    }

    public final void bindProduct(final Product product) {
        // A missing product gets a placeholder image and the not-available label. Its click
        // listener is cleared so a reused view does not open the previous row's product.
        if (product == null) {
            productImage.setImageResource(R.drawable.ic_logo_gray_scale_1);
            productName.setText(getResources().getString(R.string.this_item_not_available));
            productImage.setOnClickListener(null);
        } else {
            if (product.getImgUrl() == null) {
                productImage.setImageResource(R.drawable.ic_logo_gray_scale_1);
            } else {
                // The image is requested at 100 by 100 with its corners rounded to a radius of 3.
                ImageLoader.loadImage(product.getImgUrl(), productImage, new RequestOptions().transform(new RoundedCorners(3)), 100, 100, true);
            }
            productName.setText(product.getName());
            productImage.setOnClickListener(v -> openProduct(product, v));
        }
    }

    /**
     * Needs mainActivity, which is set only when the context is a FragmentNavigation.
     */
    private void openProduct(Product product, View v) {
        mainActivity.openFragment(ProductFragment.newInstance(product.getId()));
    }
}
