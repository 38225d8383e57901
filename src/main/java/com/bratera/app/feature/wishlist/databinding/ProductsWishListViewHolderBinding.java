/*
 * Holds typed references to the views of the products_wish_list_view_holder layout, so callers can
 * reach them without repeating lookups. A caller either inflates the layout through one of the
 * inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * looks up each of the seventeen child views by ID and hands them to the private constructor. An
 * instance is only built when every one of those views exists, so each public field is non-null
 * once a binding is returned. getRoot gives back the ConstraintLayout the lookups started from.
 */
package com.bratera.app.feature.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bratera.app.feature.wishlist.R;

/**
 * Implements ViewBinding so generic code can ask for the root view through getRoot without knowing
 * which layout this is.
 */
public final class ProductsWishListViewHolderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final Guideline fragmentCategoryGuildline;

  @NonNull
  public final Guideline fragmentCategoryGuildline2;

  @NonNull
  public final TextView relatedProductText;

  @NonNull
  public final RecyclerView relatedRecyclerview;

  @NonNull
  public final ConstraintLayout rowMore;

  @NonNull
  public final AppCompatTextView wishListExploreCountTextView;

  @NonNull
  public final AppCompatTextView wishListExploreCreatedByTextView;

  @NonNull
  public final AppCompatTextView wishListExploreCreatorName;

  @NonNull
  public final AppCompatImageView wishListExploreShareImageView;

  @NonNull
  public final AppCompatTextView wishListExploreTitle;

  @NonNull
  public final AppCompatImageView wishListFirstImg;

  @NonNull
  public final ConstraintLayout wishListImageCardViewCL;

  @NonNull
  public final ConstraintLayout wishListLayout;

  @NonNull
  public final AppCompatImageView wishListSecondImg;

  @NonNull
  public final AppCompatImageView wishListThirdImg;

  @NonNull
  public final ShimmerFrameLayout wishlistLoading;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores the references.
   */
  private ProductsWishListViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card, @NonNull Guideline fragmentCategoryGuildline,
      @NonNull Guideline fragmentCategoryGuildline2, @NonNull TextView relatedProductText,
      @NonNull RecyclerView relatedRecyclerview, @NonNull ConstraintLayout rowMore,
      @NonNull AppCompatTextView wishListExploreCountTextView,
      @NonNull AppCompatTextView wishListExploreCreatedByTextView,
      @NonNull AppCompatTextView wishListExploreCreatorName,
      @NonNull AppCompatImageView wishListExploreShareImageView,
      @NonNull AppCompatTextView wishListExploreTitle, @NonNull AppCompatImageView wishListFirstImg,
      @NonNull ConstraintLayout wishListImageCardViewCL,
      @NonNull ConstraintLayout wishListLayout, @NonNull AppCompatImageView wishListSecondImg,
      @NonNull AppCompatImageView wishListThirdImg,
      @NonNull ShimmerFrameLayout wishlistLoading) {
    this.rootView = rootView;
    this.card = card;
    this.fragmentCategoryGuildline = fragmentCategoryGuildline;
    this.fragmentCategoryGuildline2 = fragmentCategoryGuildline2;
    this.relatedProductText = relatedProductText;
    this.relatedRecyclerview = relatedRecyclerview;
    this.rowMore = rowMore;
    this.wishListExploreCountTextView = wishListExploreCountTextView;
    this.wishListExploreCreatedByTextView = wishListExploreCreatedByTextView;
    this.wishListExploreCreatorName = wishListExploreCreatorName;
    this.wishListExploreShareImageView = wishListExploreShareImageView;
    this.wishListExploreTitle = wishListExploreTitle;
    this.wishListFirstImg = wishListFirstImg;
    this.wishListImageCardViewCL = wishListImageCardViewCL;
    this.wishListLayout = wishListLayout;
    this.wishListSecondImg = wishListSecondImg;
    this.wishListThirdImg = wishListThirdImg;
    this.wishlistLoading = wishlistLoading;
  }

  /**
   * Returns the very view that was inflated or passed to bind, so changes made through it appear
   * in the live hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ProductsWishListViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsWishListViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so LayoutInflater returns the layout's own root rather
    // than the parent, which bind needs; parent is still passed so the root receives layout params
    // generated from it.
    View root = inflater.inflate(R.layout.products_wish_list_view_holder, parent, false);
    // Attaching happens here instead, after inflation; with attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through the same checks as a caller-supplied one, so a layout
    // lacking any required ID fails here too.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required ID and throws at the first one it
   * cannot find, so a partly filled binding is never returned.
   */
  @NonNull
  public static ProductsWishListViewHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block replaces a chain of nested ifs: any failed lookup breaks out to the throw
    // below, and because id was assigned just before that lookup, it still holds the ID that was
    // not found. For example, if card exists but fragmentCategoryGuildline does not, id is
    // R.id.fragmentCategoryGuildline at the break. Lookups run in field order, so when several
    // views are absent only the first of them is reported.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.fragmentCategoryGuildline;
      Guideline fragmentCategoryGuildline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCategoryGuildline == null) {
        break missingId;
      }

      id = R.id.fragmentCategoryGuildline2;
      Guideline fragmentCategoryGuildline2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCategoryGuildline2 == null) {
        break missingId;
      }

      id = R.id.relatedProductText;
      TextView relatedProductText = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductText == null) {
        break missingId;
      }

      id = R.id.relatedRecyclerview;
      RecyclerView relatedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (relatedRecyclerview == null) {
        break missingId;
      }

      id = R.id.rowMore;
      ConstraintLayout rowMore = ViewBindings.findChildViewById(rootView, id);
      if (rowMore == null) {
        break missingId;
      }

      id = R.id.wishListExploreCountTextView;
      AppCompatTextView wishListExploreCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (wishListExploreCountTextView == null) {
        break missingId;
      }

      id = R.id.wishListExploreCreatedByTextView;
      AppCompatTextView wishListExploreCreatedByTextView = ViewBindings.findChildViewById(rootView, id);
      if (wishListExploreCreatedByTextView == null) {
        break missingId;
      }

      id = R.id.wishListExploreCreatorName;
      AppCompatTextView wishListExploreCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (wishListExploreCreatorName == null) {
        break missingId;
      }

      id = R.id.wishListExploreShareImageView;
      AppCompatImageView wishListExploreShareImageView = ViewBindings.findChildViewById(rootView, id);
      if (wishListExploreShareImageView == null) {
        break missingId;
      }

      id = R.id.wishListExploreTitle;
      AppCompatTextView wishListExploreTitle = ViewBindings.findChildViewById(rootView, id);
      if (wishListExploreTitle == null) {
        break missingId;
      }

      id = R.id.wishListFirstImg;
      AppCompatImageView wishListFirstImg = ViewBindings.findChildViewById(rootView, id);
      if (wishListFirstImg == null) {
        break missingId;
      }

      id = R.id.wishListImageCardViewCL;
      ConstraintLayout wishListImageCardViewCL = ViewBindings.findChildViewById(rootView, id);
      if (wishListImageCardViewCL == null) {
        break missingId;
      }

      id = R.id.wishListLayout;
      ConstraintLayout wishListLayout = ViewBindings.findChildViewById(rootView, id);
      if (wishListLayout == null) {
        break missingId;
      }

      id = R.id.wishListSecondImg;
      AppCompatImageView wishListSecondImg = ViewBindings.findChildViewById(rootView, id);
      if (wishListSecondImg == null) {
        break missingId;
      }

      id = R.id.wishListThirdImg;
      AppCompatImageView wishListThirdImg = ViewBindings.findChildViewById(rootView, id);
      if (wishListThirdImg == null) {
        break missingId;
      }

      // wishlistLoading is the last check; reaching the return below means all seventeen lookups
      // found a view.
      id = R.id.wishlistLoading;
      ShimmerFrameLayout wishlistLoading = ViewBindings.findChildViewById(rootView, id);
      if (wishlistLoading == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type fails
      // here with a ClassCastException rather than in the ID checks.
      return new ProductsWishListViewHolderBinding((ConstraintLayout) rootView, card,
          fragmentCategoryGuildline, fragmentCategoryGuildline2, relatedProductText,
          relatedRecyclerview, rowMore, wishListExploreCountTextView, wishListExploreCreatedByTextView,
          wishListExploreCreatorName, wishListExploreShareImageView, wishListExploreTitle,
          wishListFirstImg, wishListImageCardViewCL, wishListLayout, wishListSecondImg,
          wishListThirdImg, wishlistLoading);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the message
    // names the missing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
