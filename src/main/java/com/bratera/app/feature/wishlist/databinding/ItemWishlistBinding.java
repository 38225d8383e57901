/*
 * Wraps the item_wishlist layout, whose root is a ConstraintLayout, as one object with typed
 * public fields for the root and nine required child views. inflate inflates the layout and hands
 * the root to bind, and bind can also be called on a view inflated elsewhere. bind first casts the
 * root, then looks up each child by id in a fixed order, and builds the instance through the
 * private constructor only when no lookup returns null. getRoot and parentConstrainLayout both
 * give back the same root view.
 */
package com.bratera.app.feature.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.wishlist.R;

public final class ItemWishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind sets it to the cast root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout parentConstrainLayout;

  @NonNull
  public final ImageView wishListImageView1;

  @NonNull
  public final ImageView wishListImageView2;

  @NonNull
  public final ImageView wishListImageView3;

  @NonNull
  public final ConstraintLayout wishListImagesConstrain;

  @NonNull
  public final AppCompatImageView wishListLockImageView;

  @NonNull
  public final ImageView wishListMoreImageView;

  @NonNull
  public final TextView wishListProductCountTextView;

  @NonNull
  public final ImageView wishListShareImageView;

  @NonNull
  public final TextView wishListTitle;

  /**
   * Only bind calls this, after checking that every looked-up view is non-null.
   */
  private ItemWishlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentConstrainLayout, @NonNull ImageView wishListImageView1,
      @NonNull ImageView wishListImageView2, @NonNull ImageView wishListImageView3,
      @NonNull ConstraintLayout wishListImagesConstrain,
      @NonNull AppCompatImageView wishListLockImageView, @NonNull ImageView wishListMoreImageView,
      @NonNull TextView wishListProductCountTextView, @NonNull ImageView wishListShareImageView,
      @NonNull TextView wishListTitle) {
    this.rootView = rootView;
    this.parentConstrainLayout = parentConstrainLayout;
    this.wishListImageView1 = wishListImageView1;
    this.wishListImageView2 = wishListImageView2;
    this.wishListImageView3 = wishListImageView3;
    this.wishListImagesConstrain = wishListImagesConstrain;
    this.wishListLockImageView = wishListLockImageView;
    this.wishListMoreImageView = wishListMoreImageView;
    this.wishListProductCountTextView = wishListProductCountTextView;
    this.wishListShareImageView = wishListShareImageView;
    this.wishListTitle = wishListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for a detached view: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return
    // parent instead of the layout root. parent is still used for layout params, and addView
    // attaches the root afterwards.
    View root = inflater.inflate(R.layout.item_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast, not looked up, so a root of another class fails here with
      // ClassCastException before any id is checked.
      ConstraintLayout parentConstrainLayout = (ConstraintLayout) rootView;
      // The nine lookups run in this order and stop at the first null. When several views are
      // missing, the exception names whichever comes first, for example wishListImageView1 ahead
      // of wishListTitle.
      id = R.id.wishListImageView1;
      ImageView wishListImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (wishListImageView1 == null) {
        break missingId;
      }

      id = R.id.wishListImageView2;
      ImageView wishListImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (wishListImageView2 == null) {
        break missingId;
      }

      id = R.id.wishListImageView3;
      ImageView wishListImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (wishListImageView3 == null) {
        break missingId;
      }

      id = R.id.wishListImagesConstrain;
      ConstraintLayout wishListImagesConstrain = ViewBindings.findChildViewById(rootView, id);
      if (wishListImagesConstrain == null) {
        break missingId;
      }

      id = R.id.wishListLockImageView;
      AppCompatImageView wishListLockImageView = ViewBindings.findChildViewById(rootView, id);
      if (wishListLockImageView == null) {
        break missingId;
      }

      id = R.id.wishListMoreImageView;
      ImageView wishListMoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (wishListMoreImageView == null) {
        break missingId;
      }

      id = R.id.wishListProductCountTextView;
      TextView wishListProductCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (wishListProductCountTextView == null) {
        break missingId;
      }

      id = R.id.wishListShareImageView;
      ImageView wishListShareImageView = ViewBindings.findChildViewById(rootView, id);
      if (wishListShareImageView == null) {
        break missingId;
      }

      id = R.id.wishListTitle;
      TextView wishListTitle = ViewBindings.findChildViewById(rootView, id);
      if (wishListTitle == null) {
        break missingId;
      }

      // Reached only when all nine children were found. rootView and parentConstrainLayout go in
      // as the same object.
      return new ItemWishlistBinding((ConstraintLayout) rootView, parentConstrainLayout,
          wishListImageView1, wishListImageView2, wishListImageView3, wishListImagesConstrain,
          wishListLockImageView, wishListMoreImageView, wishListProductCountTextView,
          wishListShareImageView, wishListTitle);
    }
    // Reached only by a break, with id holding the missing view's id. getResourceName gives its
    // package:type/entry name for the message, and a NullPointerException is thrown rather than
    // returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
