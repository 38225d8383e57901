/*
 * Assigns the six @BindView fields of UserPendingReviewListViewHolder from the inflated layout and
 * clears them on unbind. Utils.findRequiredViewAsType throws, naming the field, when an id is
 * absent from source or is bound to a view of another class, so a mismatched layout fails as soon
 * as the holder is built.
 */
package ir.bratera.app.view.review.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;

public class UserPendingReviewListViewHolder_ViewBinding implements Unbinder {
  public UserPendingReviewListViewHolder target;

  public UserPendingReviewListViewHolder_ViewBinding(UserPendingReviewListViewHolder target,
      View source) {
    this.target = target;

    target.card = Utils.findRequiredViewAsType(source, R.id.pending_review_card, "field 'card'", MaterialCardView.class);
    target.productImage = Utils.findRequiredViewAsType(source, R.id.pending_review_product_image, "field 'productImage'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.pending_review_product_name, "field 'productName'", ExpandableTextView.class);
    target.vendorName = Utils.findRequiredViewAsType(source, R.id.pending_review_vendor, "field 'vendorName'", ExpandableTextView.class);
    target.ratingLayout = Utils.findRequiredViewAsType(source, R.id.ratingLayout, "field 'ratingLayout'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.pending_review_rating_bar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    UserPendingReviewListViewHolder target = this.target;
    // Guards against a second unbind: target is set to null first, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the holder stops pointing at the layout's views once unbound.
    target.card = null;
    target.productImage = null;
    target.productName = null;
    target.vendorName = null;
    target.ratingLayout = null;
    target.ratingBar = null;
  }
}
