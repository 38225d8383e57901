/*
 * Wraps the item_small_wishlist layout, whose root is a RelativeLayout, as one object with a typed
 * public field for each of eight required child views. Callers get an instance from inflate, which
 * inflates the layout and passes the root to bind, or from bind alone on a view inflated
 * elsewhere. bind looks up the children by id in a fixed order and calls the private constructor
 * only when every lookup succeeds, so a built instance never holds a null field.
 */
package com.bratera.app.feature.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.LoadingCustomView;
import com.bratera.app.feature.wishlist.R;
import com.bratera.app.uikit.component.core.checkbox.BSCheckbox;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class ItemSmallWishlistBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BSCheckbox chkbox;

  @NonNull
  public final LoadingCustomView chkboxLoading;

  @NonNull
  public final FrameLayout frmlytChkbox;

  @NonNull
  public final AppCompatImageView imgWishlistShowingStatus;

  @NonNull
  public final BSTextView txtProductCount;

  @NonNull
  public final BSTextView txtWishlistShowingStatus;

  @NonNull
  public final AppCompatImageView wishListImage;

  @NonNull
  public final BSTextView wishListTitle;

  /**
   * Private, so the only path to an instance is bind, which passes in views it has already checked
   * for null.
   */
  private ItemSmallWishlistBinding(@NonNull RelativeLayout rootView, @NonNull BSCheckbox chkbox,
      @NonNull LoadingCustomView chkboxLoading, @NonNull FrameLayout frmlytChkbox,
      @NonNull AppCompatImageView imgWishlistShowingStatus, @NonNull BSTextView txtProductCount,
      @NonNull BSTextView txtWishlistShowingStatus, @NonNull AppCompatImageView wishListImage,
      @NonNull BSTextView wishListTitle) {
    this.rootView = rootView;
    this.chkbox = chkbox;
    this.chkboxLoading = chkboxLoading;
    this.frmlytChkbox = frmlytChkbox;
    this.imgWishlistShowingStatus = imgWishlistShowingStatus;
    this.txtProductCount = txtProductCount;
    this.txtWishlistShowingStatus = txtWishlistShowingStatus;
    this.wishListImage = wishListImage;
    this.wishListTitle = wishListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are built for the root and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. The parent still supplies the root's layout params, and attaching
    // happens through addView below, so the inflater returns the layout's own root rather than the
    // parent and bind receives the right view.
    View root = inflater.inflate(R.layout.item_small_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallWishlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the view that was
    // missing. The block ends in a return, so code after it runs only on a miss.
    missingId: {
      id = R.id.chkbox;
      BSCheckbox chkbox = ViewBindings.findChildViewById(rootView, id);
      if (chkbox == null) {
        break missingId;
      }

      id = R.id.chkbox_loading;
      LoadingCustomView chkboxLoading = ViewBindings.findChildViewById(rootView, id);
      if (chkboxLoading == null) {
        break missingId;
      }

      id = R.id.frmlyt_chkbox;
      FrameLayout frmlytChkbox = ViewBindings.findChildViewById(rootView, id);
      if (frmlytChkbox == null) {
        break missingId;
      }

      id = R.id.img_wishlist_showing_status;
      AppCompatImageView imgWishlistShowingStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgWishlistShowingStatus == null) {
        break missingId;
      }

      id = R.id.txt_product_count;
      BSTextView txtProductCount = ViewBindings.findChildViewById(rootView, id);
      if (txtProductCount == null) {
        break missingId;
      }

      id = R.id.txt_wishlist_showing_status;
      BSTextView txtWishlistShowingStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtWishlistShowingStatus == null) {
        break missingId;
      }

      id = R.id.wishListImage;
      AppCompatImageView wishListImage = ViewBindings.findChildViewById(rootView, id);
      if (wishListImage == null) {
        break missingId;
      }

      id = R.id.wishListTitle;
      BSTextView wishListTitle = ViewBindings.findChildViewById(rootView, id);
      if (wishListTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view. The cast needs the root to be a
      // RelativeLayout, otherwise ClassCastException is thrown instead of the missing-view
      // message.
      return new ItemSmallWishlistBinding((RelativeLayout) rootView, chkbox, chkboxLoading,
          frmlytChkbox, imgWishlistShowingStatus, txtProductCount, txtWishlistShowingStatus,
          wishListImage, wishListTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name. Lookups stop at the
    // first null, so a layout lacking both chkbox and wishListTitle reports only chkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
