/*
 * Wraps the item_wishlist_explore layout, whose root is a CardView, as one object with typed
 * public fields for twelve required views. These include another CardView, two Guidelines, four
 * text views, four image views and a ConstraintLayout. inflate inflates the layout and passes the
 * root to bind, and bind may also be given a view inflated elsewhere. bind looks up each id in a
 * fixed order, throws at the first one it cannot find, and otherwise builds the instance through
 * the private constructor, so no field is ever null.
 */
package com.bratera.app.feature.wishlist.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.wishlist.R;

public final class ItemWishlistExploreBinding implements ViewBinding {
  /**
   * The cast root passed to bind and returned by getRoot, unlike card, which bind obtains by id
   * lookup.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  /**
   * Guidelines count as required views too: a layout without this id fails bind the same way as a
   * missing text or image view.
   */
  @NonNull
  public final Guideline fragmentCategoryGuildline;

  @NonNull
  public final Guideline fragmentCategoryGuildline2;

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
  public final AppCompatImageView wishListSecondImg;

  @NonNull
  public final AppCompatImageView wishListThirdImg;

  /**
   * Private. Instances come only from bind, once all twelve lookups have succeeded.
   */
  private ItemWishlistExploreBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull Guideline fragmentCategoryGuildline, @NonNull Guideline fragmentCategoryGuildline2,
      @NonNull AppCompatTextView wishListExploreCountTextView,
      @NonNull AppCompatTextView wishListExploreCreatedByTextView,
      @NonNull AppCompatTextView wishListExploreCreatorName,
      @NonNull AppCompatImageView wishListExploreShareImageView,
      @NonNull AppCompatTextView wishListExploreTitle, @NonNull AppCompatImageView wishListFirstImg,
      @NonNull ConstraintLayout wishListImageCardViewCL,
      @NonNull AppCompatImageView wishListSecondImg,
      @NonNull AppCompatImageView wishListThirdImg) {
    this.rootView = rootView;
    this.card = card;
    this.fragmentCategoryGuildline = fragmentCategoryGuildline;
    this.fragmentCategoryGuildline2 = fragmentCategoryGuildline2;
    this.wishListExploreCountTextView = wishListExploreCountTextView;
    this.wishListExploreCreatedByTextView = wishListExploreCreatedByTextView;
    this.wishListExploreCreatorName = wishListExploreCreatorName;
    this.wishListExploreShareImageView = wishListExploreShareImageView;
    this.wishListExploreTitle = wishListExploreTitle;
    this.wishListFirstImg = wishListFirstImg;
    this.wishListImageCardViewCL = wishListImageCardViewCL;
    this.wishListSecondImg = wishListSecondImg;
    this.wishListThirdImg = wishListThirdImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishlistExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the card is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishlistExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root, where true would return
    // parent. parent still shapes the layout params, and the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_wishlist_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishlistExploreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is left early by break on the first null, carrying that lookup's id in id.
    // The only normal exit is the return at its end.
    missingId: {
      // Lookups run from card to wishListThirdImg. If both card and wishListThirdImg are absent,
      // the message names card, because the block stops at the first miss.
      id = R.id.card;
      // The lookup's return type is inferred from the typed local it is assigned to. A view with
      // this id but of an incompatible class therefore throws ClassCastException here rather than
      // being reported as missing.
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

      // Reached only after twelve successful lookups. The root must be a CardView for this cast to
      // succeed.
      return new ItemWishlistExploreBinding((CardView) rootView, card, fragmentCategoryGuildline,
          fragmentCategoryGuildline2, wishListExploreCountTextView, wishListExploreCreatedByTextView,
          wishListExploreCreatorName, wishListExploreShareImageView, wishListExploreTitle,
          wishListFirstImg, wishListImageCardViewCL, wishListSecondImg, wishListThirdImg);
    }
    // getResourceName maps the failed id to its package:type/entry name, which is appended to the
    // message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
