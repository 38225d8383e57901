/*
 * Gives typed access to the views of item_wishlist: a ConstraintLayout root holding three image
 * views, a nested ConstraintLayout, four more image views and two text views. bind runs nine child
 * lookups in a fixed order and builds the binding only if all succeed, so callers can use every
 * field without null checks. The inflate overloads only create the view tree and delegate to bind,
 * so a binding made from an existing view and one made by inflation are checked the same way.
 */
package ir.bratera.app.databinding;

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

import ir.bratera.app.R;

public final class ItemWishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout parentConstrainLayout;

  @NonNull
  public final ImageView wishListImageView1;

  @NonNull
  public final ImageView wishListImageView2;

  @NonNull
  public final ImageView wishListImageView3;

  /**
   * Found from the root like every other child, so its place in the hierarchy does not matter as
   * long as it lies below the root.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params during inflation. Attaching is
    // done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup and outside the null checks. A root that is not a
      // ConstraintLayout therefore throws ClassCastException before any ID is tried, not the
      // missing-view exception.
      ConstraintLayout parentConstrainLayout = (ConstraintLayout) rootView;

      // Each step assigns id and then looks up; the first null breaks out with id left at that
      // step. For example, if only wishListShareImageView is absent, the seven earlier lookups
      // succeed, the error names wishListShareImageView, and wishListTitle is never tried.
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
      // findChildViewById is generic, so the declared type chooses the cast. A view found under
      // this ID but of another class throws ClassCastException here instead of being reported as
      // missing.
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

      // Only reached when all nine lookups returned views. rootView is cast again for the root
      // field, so it is the same object as parentConstrainLayout.
      return new ItemWishlistBinding((ConstraintLayout) rootView, parentConstrainLayout,
          wishListImageView1, wishListImageView2, wishListImageView3, wishListImagesConstrain,
          wishListLockImageView, wishListMoreImageView, wishListProductCountTextView,
          wishListShareImageView, wishListTitle);
    }
    // The error message carries the full resource name of the last ID tried, which is the one that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
