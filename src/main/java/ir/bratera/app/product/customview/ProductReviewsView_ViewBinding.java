/*
 * Connects the views of the product reviews layout to the matching fields of a ProductReviewsView
 * and sends clicks on the show-all row to its onAllReviewsClick. The constructor finds each id
 * inside source and assigns the view to target, so source must hold the whole inflated layout.
 */
package ir.bratera.app.product.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ProductReviewsView_ViewBinding implements Unbinder {
  public View viewAllReviews;

  /**
   * Each required lookup throws an IllegalStateException naming the field when its id is missing
   * or the view has a different class. The layout ids and the field types must therefore stay in
   * step.
   */
  public ProductReviewsView_ViewBinding(final ProductReviewsView target, View source) {
    target.tvRateCount = Utils.findRequiredViewAsType(source, R.id.ratingCountTextVew, "field 'tvRateCount'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.ratingScoreTextView, "field 'tvScore'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.reviewsRatingBar, "field 'ratingBar'", RatingBar.class);
    target.linearRating = Utils.findRequiredViewAsType(source, R.id.linearRatingBar, "field 'linearRating'", LinearLayout.class);
    target.llProductRatingBars = Utils.findRequiredViewAsType(source, R.id.linearLayoutProductRatingBars, "field 'llProductRatingBars'", LinearLayout.class);
    target.latestReviewList = Utils.findRequiredViewAsType(source, R.id.latest_review_list, "field 'latestReviewList'", LinearLayout.class);
    target.currentUserReviewSubmit = Utils.findRequiredViewAsType(source, R.id.current_user_review_submit, "field 'currentUserReviewSubmit'", LinearLayout.class);
    View view;
    // moreConstrain is both a field and a click target. It is found once, cast into txtAllReviews
    // and kept in viewAllReviews. It then gets a debounced listener that ignores repeat taps until
    // the main thread resets it.
    view = Utils.findRequiredView(source, R.id.moreConstrain, "field 'txtAllReviews' and method 'onAllReviewsClick'");
    target.txtAllReviews = Utils.castView(view, R.id.moreConstrain, "field 'txtAllReviews'", ConstraintLayout.class);
    viewAllReviews = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllReviewsClick();
      }
    });
    target.txtRatingBefore = Utils.findRequiredViewAsType(source, R.id.txt_rating_begore, "field 'txtRatingBefore'", TextView.class);
    target.txtCustomersReviewTitle = Utils.findRequiredViewAsType(source, R.id.customers_review_title, "field 'txtCustomersReviewTitle'", TextView.class);
    target.ratingBarProduct = Utils.findRequiredViewAsType(source, R.id.rating_bar_product, "field 'ratingBarProduct'", RatingBar.class);
    target.imgUserAvatar = Utils.findRequiredViewAsType(source, R.id.imgUserAvatar, "field 'imgUserAvatar'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
