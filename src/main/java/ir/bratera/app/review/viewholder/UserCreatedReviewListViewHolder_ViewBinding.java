/*
 * Assigns each view field of the created-review holder by looking up its id in the source view.
 * Each lookup requires a view of the given type, and the quoted field name is used in the error
 * when one is missing. The same view ids are declared on the holder's @BindView fields.
 */
package ir.bratera.app.review.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;
import ir.bratera.app.utils.widget.SquareCardView;

import butterknife.internal.Utils;

/**
 * Holds no references after construction, so unbind has no state to clear.
 */
public class UserCreatedReviewListViewHolder_ViewBinding implements Unbinder {
    /**
     * All assignments happen in this constructor; a missing or mistyped view makes it throw before
     * the remaining fields are set.
     */
    public UserCreatedReviewListViewHolder_ViewBinding(UserCreatedReviewListViewHolder target, View source) {
        target.card = Utils.findRequiredViewAsType(source, R.id.item_user_create_review_card_materialcardview, "field 'card'", MaterialCardView.class);
        target.clParent = Utils.findRequiredViewAsType(source, R.id.constrainParent, "field 'clParent'", ConstraintLayout.class);
        target.productImageCard = Utils.findRequiredViewAsType(source, R.id.item_user_created_review_ProductImageCard_squarecardview, "field 'productImageCard'", SquareCardView.class);
        target.productImage = Utils.findRequiredViewAsType(source, R.id.item_user_created_review_ProductImage_imageview, "field 'productImage'", ImageView.class);
        target.vendorName = Utils.findRequiredViewAsType(source, R.id.item_user_created_review_VendorName_textview, "field 'vendorName'", ExpandableTextView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.item_user_created_review_ProductName_textview, "field 'productName'", ExpandableTextView.class);
        target.rate = Utils.findRequiredViewAsType(source, R.id.item_user_created_review_rate_ratingbar, "field 'rate'", RatingBar.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.item_user_created_review_text_textview, "field 'description'", ExpandableTextView.class);
        target.share = Utils.findRequiredViewAsType(source, R.id.item_user_created_review_Share_textview, "field 'share'", TextView.class);
        target.edit = Utils.findRequiredViewAsType(source, R.id.item_user_created_review_edit_textview, "field 'edit'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.more_imageview, "field 'ivMore'", ImageView.class);

    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
