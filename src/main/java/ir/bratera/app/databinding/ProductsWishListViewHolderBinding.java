/*
 * Holds typed references to the views of the products_wish_list_view_holder layout. inflate always
 * inflates detached, attaches only on request, and then calls bind. bind finds each required child
 * by ID and passes them all to the private constructor, or throws naming the first one absent. The
 * layout root is cast to ConstraintLayout and is reachable only through getRoot, with no separate
 * field of its own. The fields are final and set once, so a binding always points at the views
 * under the one root it was built from.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import ir.bratera.app.R;

/**
 * Implements ViewBinding, so code that accepts any ViewBinding can reach this layout's root
 * through getRoot.
 */
public final class ProductsWishListViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final Guideline fragmentCategoryGuildline;

  @NonNull
  public final Guideline fragmentCategoryGuildline2;

  @NonNull
  public final BSTextView relatedProductText;

  @NonNull
  public final RecyclerView relatedRecyclerview;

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
   * Private, and its only caller is bind, after all sixteen child lookups have returned non-null
   * views.
   */
  private ProductsWishListViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card, @NonNull Guideline fragmentCategoryGuildline,
      @NonNull Guideline fragmentCategoryGuildline2, @NonNull BSTextView relatedProductText,
      @NonNull RecyclerView relatedRecyclerview,
      @NonNull AppCompatTextView wishListExploreCountTextView,
      @NonNull AppCompatTextView wishListExploreCreatedByTextView,
      @NonNull AppCompatTextView wishListExploreCreatorName,
      @NonNull AppCompatImageView wishListExploreShareImageView,
      @NonNull AppCompatTextView wishListExploreTitle,
      @NonNull AppCompatImageView wishListFirstImg,
      @NonNull ConstraintLayout wishListImageCardViewCL, @NonNull ConstraintLayout wishListLayout,
      @NonNull AppCompatImageView wishListSecondImg, @NonNull AppCompatImageView wishListThirdImg,
      @NonNull ShimmerFrameLayout wishlistLoading) {
    this.rootView = rootView;
    this.card = card;
    this.fragmentCategoryGuildline = fragmentCategoryGuildline;
    this.fragmentCategoryGuildline2 = fragmentCategoryGuildline2;
    this.relatedProductText = relatedProductText;
    this.relatedRecyclerview = relatedRecyclerview;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, so each call gives the same view.
    return rootView;
  }

  @NonNull
  public static ProductsWishListViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no parent layout params
    // and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsWishListViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.products_wish_list_view_holder, parent, false);
    // Requires a non-null parent when true, because a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsWishListViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    // Each lookup sets id first, so after a break, id names exactly the child that was null.
    missingId: {
      // The card is checked first, so it is the one reported when the layout has none of these
      // IDs.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The two guidelines are looked up like any other child, so a layout without either one
      // fails bind even though a Guideline is only a layout helper.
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
      BSTextView relatedProductText = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductText == null) {
        break missingId;
      }

      // The list is only looked up here; its adapter and layout manager are left to the caller.
      id = R.id.relatedRecyclerview;
      RecyclerView relatedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (relatedRecyclerview == null) {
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

      // findChildViewById searches below the root, including inside nested layouts such as this
      // one, but does not check the root itself.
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

      // Last in the order, so it is reported only when every earlier child was found.
      id = R.id.wishlistLoading;
      ShimmerFrameLayout wishlistLoading = ViewBindings.findChildViewById(rootView, id);
      if (wishlistLoading == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; several parameters share
      // a type, so a swap would still compile and bind the wrong view.
      return new ProductsWishListViewHolderBinding((ConstraintLayout) rootView, card,
          fragmentCategoryGuildline, fragmentCategoryGuildline2, relatedProductText,
          relatedRecyclerview, wishListExploreCountTextView, wishListExploreCreatedByTextView,
          wishListExploreCreatorName, wishListExploreShareImageView, wishListExploreTitle,
          wishListFirstImg, wishListImageCardViewCL, wishListLayout, wishListSecondImg,
          wishListThirdImg, wishlistLoading);
    }
    // Resolves the failing ID to its resource name through the root's Resources, for use in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, so callers see the missing ID at
    // bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
