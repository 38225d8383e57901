/*
 * Binds the item_review_rate layout, a ConstraintLayout root holding a sort button, titles and
 * rating views, to typed fields. inflate builds the layout and passes its root to bind. bind looks
 * up each child by id in field order and, if one is absent, throws a NullPointerException naming
 * it. Only the root itself needs no lookup: it fills layoutAllRateInfo as well as the private root
 * field.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;
import ir.bratera.app.uikit.CustomRatingBar;

/**
 * Every public field is non-null on a built instance, because bind is the only caller of the
 * private constructor and it rejects each null lookup.
 */
public final class ItemReviewRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnSort;

  @NonNull
  public final AppCompatTextView customersReviewTitle;

  @NonNull
  public final AppCompatTextView fixedTextFromFive;

  /**
   * Same object as rootView; bind assigns the root directly instead of searching for it, so
   * changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout layoutAllRateInfo;

  @NonNull
  public final ConstraintLayout layoutRateInfo;

  @NonNull
  public final LinearLayout linearRatingCount;

  @NonNull
  public final TextView ratingCountTextVew;

  @NonNull
  public final CustomRatingBar reviewsRatingBar;

  @NonNull
  public final TextView txtAllRatingCount;

  @NonNull
  public final MaterialTextView txtSortTitle;

  /**
   * Takes the root twice, as rootView and as layoutAllRateInfo, and stores all arguments
   * unchanged.
   */
  private ItemReviewRateBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnSort,
      @NonNull AppCompatTextView customersReviewTitle, @NonNull AppCompatTextView fixedTextFromFive,
      @NonNull ConstraintLayout layoutAllRateInfo, @NonNull ConstraintLayout layoutRateInfo,
      @NonNull LinearLayout linearRatingCount, @NonNull TextView ratingCountTextVew,
      @NonNull CustomRatingBar reviewsRatingBar, @NonNull TextView txtAllRatingCount,
      @NonNull MaterialTextView txtSortTitle) {
    this.rootView = rootView;
    this.btnSort = btnSort;
    this.customersReviewTitle = customersReviewTitle;
    this.fixedTextFromFive = fixedTextFromFive;
    this.layoutAllRateInfo = layoutAllRateInfo;
    this.layoutRateInfo = layoutRateInfo;
    this.linearRatingCount = linearRatingCount;
    this.ratingCountTextVew = ratingCountTextVew;
    this.reviewsRatingBar = reviewsRatingBar;
    this.txtAllRatingCount = txtAllRatingCount;
    this.txtSortTitle = txtSortTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as layoutAllRateInfo.
    return rootView;
  }

  @NonNull
  public static ItemReviewRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new ConstraintLayout rather than parent, while parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.item_review_rate, parent, false);
    // attachToParent true is only valid together with a non-null parent, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and must contain every listed id below it; the first
   * failure ends the method.
   */
  @NonNull
  public static ItemReviewRateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so when several views are absent only the earliest one is named;
    // for example, with both btnSort and txtSortTitle missing, the message names btnSort.
    missingId: {
      id = R.id.btnSort;
      LinearLayout btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.customers_review_title;
      AppCompatTextView customersReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (customersReviewTitle == null) {
        break missingId;
      }

      id = R.id.fixedTextFromFive;
      AppCompatTextView fixedTextFromFive = ViewBindings.findChildViewById(rootView, id);
      if (fixedTextFromFive == null) {
        break missingId;
      }

      // id is not updated here because nothing is searched for. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast, before layoutRateInfo and the
      // later ids are looked up.
      ConstraintLayout layoutAllRateInfo = (ConstraintLayout) rootView;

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

      id = R.id.ratingCountTextVew;
      TextView ratingCountTextVew = ViewBindings.findChildViewById(rootView, id);
      if (ratingCountTextVew == null) {
        break missingId;
      }

      id = R.id.reviewsRatingBar;
      // The lookup result is cast at this assignment, so a view with this id that is not a
      // CustomRatingBar fails with ClassCastException, not with the missing-view error.
      CustomRatingBar reviewsRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRatingBar == null) {
        break missingId;
      }

      id = R.id.txtAllRatingCount;
      TextView txtAllRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAllRatingCount == null) {
        break missingId;
      }

      id = R.id.txtSortTitle;
      MaterialTextView txtSortTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSortTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The arguments follow the constructor's parameter
      // order, with the root passed first as rootView and again as layoutAllRateInfo.
      return new ItemReviewRateBinding((ConstraintLayout) rootView, btnSort, customersReviewTitle,
          fixedTextFromFive, layoutAllRateInfo, layoutRateInfo, linearRatingCount,
          ratingCountTextVew, reviewsRatingBar, txtAllRatingCount, txtSortTitle);
    }
    // Reached only by a break, so id names the first view not found. The message carries the full
    // resource name, for example "ir.bratera.app:id/btnSort".
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught inside bind, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
