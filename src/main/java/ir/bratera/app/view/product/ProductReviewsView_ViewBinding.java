/*
 * Connects a ProductReviewsView to its layout. It finds each required view by id, casts it into
 * the target's field, and puts a debounced click listener on the all-reviews text that calls
 * onAllReviewsClick. The rating bar is bound only as a field; the view itself sets its listeners
 * in initView. unbind clears every bound field and the all-reviews listener, and it throws if
 * called twice.
 */
package ir.bratera.app.view.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mikhaellopez.circularimageview.CircularImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ProductReviewsView_ViewBinding implements Unbinder {
  public ProductReviewsView target;

  public View allReviewsView;

  public ProductReviewsView_ViewBinding(final ProductReviewsView target, View source) {
    this.target = target;

    View view;
    target.latestReviewList = Utils.findRequiredViewAsType(source, R.id.latestReviewList, "field 'latestReviewList'", LinearLayout.class);
    target.currentUserReviewSubmit = Utils.findRequiredViewAsType(source, R.id.currentUserReviewSubmit, "field 'currentUserReviewSubmit'", LinearLayout.class);
    // txtAllReviews is both a field and a click source, so the same view is cast into the field
    // and also kept in allReviewsView for unbind.
    view = Utils.findRequiredView(source, R.id.txtAllReviews, "field 'txtAllReviews' and method 'onAllReviewsClick'");
    target.txtAllReviews = Utils.findRequiredViewAsType(view, R.id.txtAllReviews, "field 'txtAllReviews'", TextView.class);
    allReviewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllReviewsClick();
      }
    });
    target.txtRatingBefore = Utils.findRequiredViewAsType(source, R.id.txtRatingBefore, "field 'txtRatingBefore'", TextView.class);
    target.txtCustomersReviewTitle = Utils.findRequiredViewAsType(source, R.id.txtCustomersReviewTitle, "field 'txtCustomersReviewTitle'", TextView.class);
    target.ratingBarProduct = Utils.findRequiredViewAsType(source, R.id.ratingBarProduct, "field 'ratingBarProduct'", RatingBar.class);
    target.imgUserAvatar = Utils.findRequiredViewAsType(source, R.id.imgUserAvatar, "field 'imgUserAvatar'", CircularImageView.class);
    // The field linearLayout is bound to the id linear; the description string names the field in
    // the error raised when the view is missing.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductReviewsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.latestReviewList = null;
    target.currentUserReviewSubmit = null;
    target.txtAllReviews = null;
    target.txtRatingBefore = null;
    target.txtCustomersReviewTitle = null;
    target.ratingBarProduct = null;
    target.imgUserAvatar = null;
    target.linearLayout = null;

    // Only the all-reviews listener is removed, since it is the only listener this class installs.
    allReviewsView.setOnClickListener(null);
    allReviewsView = null;
  }
}
