/*
 * Binds item_wishlist_explore, a CardView-rooted layout, and exposes twelve child views: a nested
 * card, two guidelines, four text views, four image views and a ConstraintLayout. Both inflate
 * overloads produce the tree and pass it to bind. bind checks each required ID in turn and
 * constructs the binding only when every one is found. A missing view aborts with a
 * NullPointerException naming it, so a returned binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemWishlistExploreBinding implements ViewBinding {
  /**
   * The CardView passed to bind. It is a different view from card, which is found by ID below the
   * root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  /**
   * Guidelines are checked like the other children, so bind fails if either guideline ID is absent
   * from the layout.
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
   * Private, so instances come only from bind after its null checks. The arguments are stored as
   * given.
   */
  private ItemWishlistExploreBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull Guideline fragmentCategoryGuildline,
      @NonNull Guideline fragmentCategoryGuildline2,
      @NonNull AppCompatTextView wishListExploreCountTextView,
      @NonNull AppCompatTextView wishListExploreCreatedByTextView,
      @NonNull AppCompatTextView wishListExploreCreatorName,
      @NonNull AppCompatImageView wishListExploreShareImageView,
      @NonNull AppCompatTextView wishListExploreTitle,
      @NonNull AppCompatImageView wishListFirstImg,
      @NonNull ConstraintLayout wishListImageCardViewCL,
      @NonNull AppCompatImageView wishListSecondImg, @NonNull AppCompatImageView wishListThirdImg) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishlistExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create matching layout params for the root, and addView
    // attaches it afterwards. attachToParent set to true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_wishlist_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishlistExploreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the ID that was just tried. The block cannot end normally, because its last
    // statement is a return.
    missingId: {
      id = R.id.card;
      // findChildViewById looks only at the root's descendants, so card must sit inside the root
      // CardView; the root itself would not satisfy this lookup.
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
      // The declared type fixes the cast applied to the found view. If this ID belongs to a view
      // of another class, a ClassCastException is thrown rather than the missing-view error.
      ConstraintLayout wishListImageCardViewCL = ViewBindings.findChildViewById(rootView, id);
      if (wishListImageCardViewCL == null) {
        break missingId;
      }

      id = R.id.wishListSecondImg;
      AppCompatImageView wishListSecondImg = ViewBindings.findChildViewById(rootView, id);
      if (wishListSecondImg == null) {
        break missingId;
      }

      // Last of the twelve lookups. For example, if wishListSecondImg were missing, the eleventh
      // lookup would break out and this one would never run.
      id = R.id.wishListThirdImg;
      AppCompatImageView wishListThirdImg = ViewBindings.findChildViewById(rootView, id);
      if (wishListThirdImg == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root is cast to CardView only here, so
      // a root of another type fails at this point, after every child was already found.
      return new ItemWishlistExploreBinding((CardView) rootView, card, fragmentCategoryGuildline,
          fragmentCategoryGuildline2, wishListExploreCountTextView,
          wishListExploreCreatedByTextView, wishListExploreCreatorName,
          wishListExploreShareImageView, wishListExploreTitle, wishListFirstImg,
          wishListImageCardViewCL, wishListSecondImg, wishListThirdImg);
    }
    // getResourceName resolves the failed numeric ID into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
