/*
 * Binds the product_horizontal_reviews_view_holder layout, exposing its ConstraintLayout root and
 * sixteen required descendants, among them a RecyclerView, a HorizontalScrollView, a
 * ShimmerFrameLayout, a CustomRatingBar and several text views. inflate builds the tree and passes
 * it to bind, the only caller of the private constructor, which resolves every ID in declared
 * order. A binding is returned only when all sixteen are present; otherwise bind throws a
 * NullPointerException naming the first absent ID, and the IDs after it are never checked.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;
import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import ir.bratera.app.uikit.CustomRatingBar;

public final class ProductHorizontalReviewsViewHolderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the given view to ConstraintLayout,
   * so any other root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonLayout btnShowOtherReviews;

  @NonNull
  public final ConstraintLayout clReviewPicturesPreview;

  @NonNull
  public final AppCompatTextView fixedTextFromFive;

  @NonNull
  public final HorizontalScrollView hsvReviewPicturesPreview;

  @NonNull
  public final ConstraintLayout layoutAllRateInfo;

  @NonNull
  public final ConstraintLayout layoutRateInfo;

  @NonNull
  public final LinearLayout linearRatingCount;

  /**
   * Found by the ID loading_review; the snake_case ID maps to this camelCase field name.
   */
  @NonNull
  public final ShimmerFrameLayout loadingReview;

  @NonNull
  public final AppCompatTextView noReviewsFound;

  @NonNull
  public final TextView ratingCountTextVew;

  @NonNull
  public final CustomRatingBar reviewsRatingBar;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView tvShowAllReviewPictures;

  @NonNull
  public final TextView txtAllRatingCount;

  /**
   * Found by the ID txt_title, not txtTitle; renaming either side without the other makes bind
   * fail at runtime.
   */
  @NonNull
  public final BSTextView txtTitle;

  /**
   * Private so every instance comes from bind with all seventeen references non-null; the argument
   * order must match that call, since the parameters include four ConstraintLayout, four TextView
   * and two AppCompatTextView values and a swap among same-typed ones would still compile.
   */
  private ProductHorizontalReviewsViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonLayout btnShowOtherReviews,
      @NonNull ConstraintLayout clReviewPicturesPreview, @NonNull AppCompatTextView fixedTextFromFive,
      @NonNull HorizontalScrollView hsvReviewPicturesPreview,
      @NonNull ConstraintLayout layoutAllRateInfo, @NonNull ConstraintLayout layoutRateInfo,
      @NonNull LinearLayout linearRatingCount, @NonNull ShimmerFrameLayout loadingReview,
      @NonNull AppCompatTextView noReviewsFound, @NonNull TextView ratingCountTextVew,
      @NonNull CustomRatingBar reviewsRatingBar, @NonNull RecyclerView rvReviews, @NonNull TextView t1,
      @NonNull TextView tvShowAllReviewPictures, @NonNull TextView txtAllRatingCount,
      @NonNull BSTextView txtTitle) {
    this.rootView = rootView;
    this.btnShowOtherReviews = btnShowOtherReviews;
    this.clReviewPicturesPreview = clReviewPicturesPreview;
    this.fixedTextFromFive = fixedTextFromFive;
    this.hsvReviewPicturesPreview = hsvReviewPicturesPreview;
    this.layoutAllRateInfo = layoutAllRateInfo;
    this.layoutRateInfo = layoutRateInfo;
    this.linearRatingCount = linearRatingCount;
    this.loadingReview = loadingReview;
    this.noReviewsFound = noReviewsFound;
    this.ratingCountTextVew = ratingCountTextVew;
    this.reviewsRatingBar = reviewsRatingBar;
    this.rvReviews = rvReviews;
    this.t1 = t1;
    this.tvShowAllReviewPictures = tvShowAllReviewPictures;
    this.txtAllRatingCount = txtAllRatingCount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductHorizontalReviewsViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductHorizontalReviewsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by addView below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.product_horizontal_reviews_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductHorizontalReviewsViewHolderBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the absent view for the
    // message.
    int id;
    // Sixteen lookups run in declared order; the first null result leaves the labelled block and
    // skips the constructor.
    missingId: {
      id = R.id.btnShowOtherReviews;
      // findChildViewById searches below rootView and returns null instead of throwing when the ID
      // is absent.
      CustomButtonLayout btnShowOtherReviews = ViewBindings.findChildViewById(rootView, id);
      if (btnShowOtherReviews == null) {
        break missingId;
      }

      id = R.id.clReviewPicturesPreview;
      ConstraintLayout clReviewPicturesPreview = ViewBindings.findChildViewById(rootView, id);
      if (clReviewPicturesPreview == null) {
        break missingId;
      }

      id = R.id.fixedTextFromFive;
      AppCompatTextView fixedTextFromFive = ViewBindings.findChildViewById(rootView, id);
      if (fixedTextFromFive == null) {
        break missingId;
      }

      id = R.id.hsvReviewPicturesPreview;
      HorizontalScrollView hsvReviewPicturesPreview = ViewBindings.findChildViewById(rootView, id);
      if (hsvReviewPicturesPreview == null) {
        break missingId;
      }

      id = R.id.layoutAllRateInfo;
      ConstraintLayout layoutAllRateInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllRateInfo == null) {
        break missingId;
      }

      id = R.id.layoutRateInfo;
      ConstraintLayout layoutRateInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateInfo == null) {
        break missingId;
      }

      id = R.id.linearRatingCount;
      LinearLayout linearRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (linearRatingCount == null) {
        break missingId;
      }

      // The layout ID here is loading_review, while the field is loadingReview.
      id = R.id.loading_review;
      ShimmerFrameLayout loadingReview = ViewBindings.findChildViewById(rootView, id);
      if (loadingReview == null) {
        break missingId;
      }

      id = R.id.noReviewsFound;
      AppCompatTextView noReviewsFound = ViewBindings.findChildViewById(rootView, id);
      if (noReviewsFound == null) {
        break missingId;
      }

      id = R.id.ratingCountTextVew;
      TextView ratingCountTextVew = ViewBindings.findChildViewById(rootView, id);
      if (ratingCountTextVew == null) {
        break missingId;
      }

      id = R.id.reviewsRatingBar;
      CustomRatingBar reviewsRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRatingBar == null) {
        break missingId;
      }

      id = R.id.rvReviews;
      RecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.tvShowAllReviewPictures;
      TextView tvShowAllReviewPictures = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllReviewPictures == null) {
        break missingId;
      }

      id = R.id.txtAllRatingCount;
      TextView txtAllRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAllRatingCount == null) {
        break missingId;
      }

      // The layout ID here is txt_title, while the field is txtTitle.
      id = R.id.txt_title;
      BSTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups found a view, so every field of the binding is
      // non-null.
      return new ProductHorizontalReviewsViewHolderBinding((ConstraintLayout) rootView,
          btnShowOtherReviews, clReviewPicturesPreview, fixedTextFromFive,
          hsvReviewPicturesPreview, layoutAllRateInfo, layoutRateInfo, linearRatingCount,
          loadingReview, noReviewsFound, ratingCountTextVew, reviewsRatingBar, rvReviews, t1,
          tvShowAllReviewPictures, txtAllRatingCount, txtTitle);
    }
    // getResourceName gives a name of the form package:type/entry, so an absent RecyclerView would
    // be reported with a name ending in id/rvReviews.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
