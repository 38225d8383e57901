/*
 * Connects the nine @BindView fields of UserCreatedReviewListViewHolder to the views of its
 * inflated layout, and clears them again on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws with the quoted field name when the id is missing
 * from source or the view has a different class. As a result, the holder's constructor fails right
 * away on a mismatched layout.
 */
package ir.bratera.app.view.review.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;
import ir.bratera.app.utils.widget.SquareCardView;

public class UserCreatedReviewListViewHolder_ViewBinding implements Unbinder {
  public UserCreatedReviewListViewHolder target;

  public UserCreatedReviewListViewHolder_ViewBinding(UserCreatedReviewListViewHolder target,
      View source) {
    this.target = target;

    target.card = Utils.findRequiredViewAsType(source, R.id.created_review_card, "field 'card'", MaterialCardView.class);
    // productImageCard and the three ExpandableTextView fields are checked against their own
    // classes, so the layout must use exactly these widget types or their subclasses.
    target.productImageCard = Utils.findRequiredViewAsType(source, R.id.productImageCard, "field 'productImageCard'", SquareCardView.class);
    target.productImage = Utils.findRequiredViewAsType(source, R.id.created_review_product_image, "field 'productImage'", ImageView.class);
    target.vendorName = Utils.findRequiredViewAsType(source, R.id.created_review_vendor, "field 'vendorName'", ExpandableTextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.created_review_product_name, "field 'productName'", ExpandableTextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", RatingBar.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", ExpandableTextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.created_review_share, "field 'share'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
  }

  @Override
  public void unbind() {
    UserCreatedReviewListViewHolder target = this.target;
    // Refuses a second unbind; target is nulled before the fields, so a repeated call lands on
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all nine view fields so the holder no longer refers to the layout's views.
    target.card = null;
    target.productImageCard = null;
    target.productImage = null;
    target.vendorName = null;
    target.productName = null;
    target.rate = null;
    target.description = null;
    target.share = null;
    target.edit = null;
  }
}
