/*
 * Assigns the review row's six views by id from the inflated layout when
 * PersonReviewListViewHolder calls ButterKnife.bind. Each lookup throws if its id is missing or
 * the view has another type, and names the field in the message.
 */
package ir.bratera.app.post.person.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;

import butterknife.internal.Utils;

public class PersonReviewListViewHolder_ViewBinding implements Unbinder {
  public PersonReviewListViewHolder_ViewBinding(PersonReviewListViewHolder target, View source) {
    target.card = Utils.findRequiredViewAsType(source, R.id.item_user_create_review_card_constraintlayout, "field 'card'", ConstraintLayout.class);
    target.createdAt = Utils.findRequiredViewAsType(source, R.id.item_person_review_CreatedAt_textview, "field 'createdAt'", TextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.item_person_review_rate_ratingbar, "field 'rate'", RatingBar.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.item_person_review_review_textview, "field 'description'", TextView.class);
    target.productImage = Utils.findRequiredViewAsType(source, R.id.item_person_review_ProductImage_imageview, "field 'productImage'", ImageView.class);
    // productName is looked up as the app's ExpandableTextView, so the layout must declare that
    // class for this id.
    target.productName = Utils.findRequiredViewAsType(source, R.id.item_person_review_ProductName_expandabletextview, "field 'productName'", ExpandableTextView.class);
  }

    /**
     * unbind leaves every assigned field in place.
     */
    @Override
    public void unbind() {
    }
}
