/*
 * Connects the holder's seven @BindView fields to the inflated layout: the constructor looks up
 * each id in source and assigns it, and unbind clears them again. Utils.findRequiredViewAsType
 * throws when an id is absent or its view has another class, naming the field in the message.
 * Because of that, a layout change that drops or retypes one of these views fails when the holder
 * is built rather than later.
 */
package ir.bratera.app.view.review.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ReviewListViewHolder_ViewBinding implements Unbinder {
  public ReviewListViewHolder target;

  public ReviewListViewHolder_ViewBinding(ReviewListViewHolder target, View source) {
    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", CircularImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtUserName'", TextView.class);
    target.txtText = Utils.findRequiredViewAsType(source, R.id.txt_review, "field 'txtText'", TextView.class);
    target.txtReviewDate = Utils.findRequiredViewAsType(source, R.id.txt_review_date, "field 'txtReviewDate'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexboxLayout'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    ReviewListViewHolder target = this.target;
    // A second unbind is refused; target is cleared first, so any later call reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the holder no longer points at the layout's views once
    // unbound.
    target.imgAvatar = null;
    target.txtUserName = null;
    target.txtText = null;
    target.txtReviewDate = null;
    target.ratingBar = null;
    target.share = null;
    target.flexboxLayout = null;
  }
}
