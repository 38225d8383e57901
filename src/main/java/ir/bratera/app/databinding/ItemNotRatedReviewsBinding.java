/*
 * Binds the item_not_rated_reviews layout: a ConstraintLayout root holding seven child views,
 * several of app-specific types. Each is typed to its concrete class, so callers reach that
 * class's methods directly. inflate builds the tree and passes the root to bind, which looks up
 * the seven children in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. The root itself is exposed twice, as rootView through getRoot
 * and as the public rootLayout field.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;
import ir.bratera.app.reviewuser.holder.UnReviewRatingBar;
import ir.bratera.app.variation.presenter.ProductVariationListView;

public final class ItemNotRatedReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final ImageView imgToman;

  /**
   * A nested ConstraintLayout found by id under the root; rootLayout below is the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutProductInfo;

  @NonNull
  public final UnReviewRatingBar ratingLayout;

  /**
   * The same object as rootView: bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView txtPrice;

  /**
   * The generic lookup casts to ExpandableTextView, so the view with this id must be of that type,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextView txtProductName;

  @NonNull
  public final ProductVariationListView variationView;

  private ItemNotRatedReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgProduct, @NonNull ImageView imgToman,
      @NonNull ConstraintLayout layoutProductInfo, @NonNull UnReviewRatingBar ratingLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView txtPrice,
      @NonNull ExpandableTextView txtProductName, @NonNull ProductVariationListView variationView) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.imgToman = imgToman;
    this.layoutProductInfo = layoutProductInfo;
    this.ratingLayout = ratingLayout;
    this.rootLayout = rootLayout;
    this.txtPrice = txtPrice;
    this.txtProductName = txtProductName;
    this.variationView = variationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotRatedReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotRatedReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_not_rated_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotRatedReviewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.imgProduct;
      AppCompatImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.imgToman;
      ImageView imgToman = ViewBindings.findChildViewById(rootView, id);
      if (imgToman == null) {
        break missingId;
      }

      id = R.id.layoutProductInfo;
      ConstraintLayout layoutProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductInfo == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      UnReviewRatingBar ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      // Needs no null check, because the root is cast directly. This cast throws
      // ClassCastException for a non-ConstraintLayout root, but only after the four earlier
      // lookups have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Resource id txt_price maps to the field txtPrice. A missing view is reported by that
      // resource name, not by the field name.
      id = R.id.txt_price;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtProductName;
      ExpandableTextView txtProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.variationView;
      // The last lookup; if it succeeds, every reference passed to the constructor below is
      // non-null.
      ProductVariationListView variationView = ViewBindings.findChildViewById(rootView, id);
      if (variationView == null) {
        break missingId;
      }

      return new ItemNotRatedReviewsBinding((ConstraintLayout) rootView, imgProduct, imgToman,
          layoutProductInfo, ratingLayout, rootLayout, txtPrice, txtProductName, variationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
