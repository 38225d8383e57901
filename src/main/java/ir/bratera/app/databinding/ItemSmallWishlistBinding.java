/*
 * Wraps the views of the item_small_wishlist layout in typed fields, so callers can reach its
 * children without their own findViewById calls. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child by ID and calls the private constructor only
 * after every lookup succeeds, so no field of a returned binding is null. The root view is used
 * both as the returned root and as parentConstrainLayout.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemSmallWishlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgTick;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child with this name.
   */
  @NonNull
  public final RelativeLayout parentConstrainLayout;

  @NonNull
  public final AppCompatImageView wishListImage;

  @NonNull
  public final AppCompatTextView wishListProductCountTextView;

  @NonNull
  public final AppCompatTextView wishListTitle;

  private ItemSmallWishlistBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgTick, @NonNull RelativeLayout parentConstrainLayout,
      @NonNull AppCompatImageView wishListImage,
      @NonNull AppCompatTextView wishListProductCountTextView,
      @NonNull AppCompatTextView wishListTitle) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.parentConstrainLayout = parentConstrainLayout;
    this.wishListImage = wishListImage;
    this.wishListProductCountTextView = wishListProductCountTextView;
    this.wishListTitle = wishListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type from
    // the root's XML attributes; attaching happens separately below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_small_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallWishlistBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id names the view
    // that was missing. The first missing view ends the search, and later views are not checked.
    missingId: {
      id = R.id.imgTick;
      AppCompatImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here instead of reaching the missing-view path.
      RelativeLayout parentConstrainLayout = (RelativeLayout) rootView;

      id = R.id.wishListImage;
      AppCompatImageView wishListImage = ViewBindings.findChildViewById(rootView, id);
      if (wishListImage == null) {
        break missingId;
      }

      id = R.id.wishListProductCountTextView;
      AppCompatTextView wishListProductCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (wishListProductCountTextView == null) {
        break missingId;
      }

      id = R.id.wishListTitle;
      AppCompatTextView wishListTitle = ViewBindings.findChildViewById(rootView, id);
      if (wishListTitle == null) {
        break missingId;
      }

      return new ItemSmallWishlistBinding((RelativeLayout) rootView, imgTick,
          parentConstrainLayout, wishListImage, wishListProductCountTextView, wishListTitle);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name; for example, a missing wishListImage gives a message ending in id/wishListImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
