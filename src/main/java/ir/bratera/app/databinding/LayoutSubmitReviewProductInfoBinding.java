/*
 * Wraps one inflated product-info layout and keeps typed references to its picture, name, price
 * and variation views, so callers do not have to look them up again. Either inflate overload turns
 * the layout resource into a view tree and passes it to bind. bind finds each required child by id
 * and builds the instance, and it can also be called directly on a tree inflated elsewhere. The
 * references are final and never change, and getRoot returns the layout's top view for placing on
 * screen.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;
import ir.bratera.app.variation.presenter.ProductVariationListView;

public final class LayoutSubmitReviewProductInfoBinding implements ViewBinding {
  /**
   * The top view of the layout is private, so callers reach it only through getRoot, whose return
   * type is narrowed from View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageSubmitReviewProductPicture;

  @NonNull
  public final ExpandableTextView textSubmitReviewProductName;

  @NonNull
  public final ExpandableTextView textSubmitReviewProductPrice;

  @NonNull
  public final ProductVariationListView variationView;

  private LayoutSubmitReviewProductInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageSubmitReviewProductPicture,
      @NonNull ExpandableTextView textSubmitReviewProductName,
      @NonNull ExpandableTextView textSubmitReviewProductPrice,
      @NonNull ProductVariationListView variationView) {
    this.rootView = rootView;
    this.imageSubmitReviewProductPicture = imageSubmitReviewProductPicture;
    this.textSubmitReviewProductName = textSubmitReviewProductName;
    this.textSubmitReviewProductPrice = textSubmitReviewProductPrice;
    this.variationView = variationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubmitReviewProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubmitReviewProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit the parent's type, while
    // false stops it from attaching; attaching is done separately below so bind always receives
    // the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.layout_submit_review_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubmitReviewProductInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so after a break it names the first absent view; if
    // both the name and price views are absent, the error names the name view because it is
    // checked first.
    missingId: {
      id = R.id.imageSubmitReviewProductPicture;
      AppCompatImageView imageSubmitReviewProductPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageSubmitReviewProductPicture == null) {
        break missingId;
      }

      id = R.id.textSubmitReviewProductName;
      ExpandableTextView textSubmitReviewProductName = ViewBindings.findChildViewById(rootView, id);
      if (textSubmitReviewProductName == null) {
        break missingId;
      }

      id = R.id.textSubmitReviewProductPrice;
      ExpandableTextView textSubmitReviewProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textSubmitReviewProductPrice == null) {
        break missingId;
      }

      id = R.id.variationView;
      ProductVariationListView variationView = ViewBindings.findChildViewById(rootView, id);
      if (variationView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException instead of the missing-view error.
      return new LayoutSubmitReviewProductInfoBinding((ConstraintLayout) rootView,
          imageSubmitReviewProductPicture, textSubmitReviewProductName,
          textSubmitReviewProductPrice, variationView);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message shows
    // which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
