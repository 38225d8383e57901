/*
 * Assigns each view field of the pending-review holder by looking up its id in the source view.
 * Each lookup requires a view of the declared type and reports the quoted field name if it fails.
 * Only the six view fields are set, and the holder's other fields are left as they are.
 */
package ir.bratera.app.review.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;

import butterknife.internal.Utils;

public class UserPendingReviewListViewHolder_ViewBinding implements Unbinder {
    /**
     * Assigns the fields in declaration order; a missing view throws before the later fields are
     * set.
     */
    public UserPendingReviewListViewHolder_ViewBinding(UserPendingReviewListViewHolder target, View source) {
        target.card = Utils.findRequiredViewAsType(source, R.id.item_user_pending_review_card_materialcardview, "field 'card'", MaterialCardView.class);
        target.productImage = Utils.findRequiredViewAsType(source, R.id.item_user_pending_review_ProductImage_imageview, "field 'productImage'", ImageView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.item_user_pending_review_ProductName_expandabletextview, "field 'productName'", ExpandableTextView.class);
        target.vendorName = Utils.findRequiredViewAsType(source, R.id.item_user_pending_review_VendorName_expandabletextview, "field 'vendorName'", ExpandableTextView.class);
        target.ratingLayout = Utils.findRequiredViewAsType(source, R.id.item_user_pending_review_RatingLayout_linearlayout, "field 'ratingLayout'", LinearLayout.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.item_user_pending_review_Rating_ratingbar, "field 'ratingBar'", RatingBar.class);
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
