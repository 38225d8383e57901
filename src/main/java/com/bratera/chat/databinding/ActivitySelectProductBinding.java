/*
 * View binding for the activity_select_product layout. inflate creates the tree and passes its
 * root to bind. bind looks up twelve required children in a fixed order and returns them in one
 * immutable holder with a ConstraintLayout root. The first child not found ends the lookups: its
 * id is kept and a NullPointerException names it, so a layout edit that drops or renames any of
 * these ids breaks this screen when it is bound.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;

import androidx.viewbinding.ViewBinding;

public final class ActivitySelectProductBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that class.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout frameLayout4;

  public final FrameLayout frameProductNotFound;

  public final ImageView imageViewProductNotFound;

  public final ImageView ivBackProductActivity;

  public final BaseTextView productNotFoundMessageTv;

  public final ProgressBar progressBarVendorProduct;

  public final RecyclerView rvVendorProduct;

  public final Toolbar tbChatList;

  public final BaseTextView tvCountOfProduct;

  public final BaseTextView tvSendProduct;

  /**
   * Field named after the plain resource id view, so its type is the generic View.
   */
  public final View view;

  public final View view2;

  private ActivitySelectProductBinding(ConstraintLayout rootView,
      FrameLayout frameLayout4, FrameLayout frameProductNotFound,
      ImageView imageViewProductNotFound, ImageView ivBackProductActivity,
      BaseTextView productNotFoundMessageTv, ProgressBar progressBarVendorProduct,
      RecyclerView rvVendorProduct, Toolbar tbChatList,
      BaseTextView tvCountOfProduct, BaseTextView tvSendProduct,
      View view, View view2) {
    this.rootView = rootView;
    this.frameLayout4 = frameLayout4;
    this.frameProductNotFound = frameProductNotFound;
    this.imageViewProductNotFound = imageViewProductNotFound;
    this.ivBackProductActivity = ivBackProductActivity;
    this.productNotFoundMessageTv = productNotFoundMessageTv;
    this.progressBarVendorProduct = progressBarVendorProduct;
    this.rvVendorProduct = rvVendorProduct;
    this.tbChatList = tbChatList;
    this.tvCountOfProduct = tvCountOfProduct;
    this.tvSendProduct = tvSendProduct;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the view without a parent, so no parent layout params are applied and the caller
   * attaches it later.
   */
  public static ActivitySelectProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySelectProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the new view itself; when attaching,
    // LayoutInflater.inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_select_product, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySelectProductBinding bind(View rootView) {
    // Updated before each lookup so the error after the block reports the last id tried. For
    // example, if tvCountOfProduct is absent, id still holds R.id.tvCountOfProduct at the break,
    // and view and view2 are never looked up.
    int id;
    // A break from any check jumps past the return to the throw at the end of bind.
    missingId: {
      id = R.id.frameLayout4;
      FrameLayout frameLayout4 = rootView.findViewById(id);
      if (frameLayout4 == null) {
        break missingId;
      }

      // Snake_case resource ids map to camelCase fields; for example, frame_product_not_found
      // becomes frameProductNotFound. Renaming the id in the layout needs the matching change
      // here.
      id = R.id.frame_product_not_found;
      FrameLayout frameProductNotFound = rootView.findViewById(id);
      if (frameProductNotFound == null) {
        break missingId;
      }

      id = R.id.imageView_product_not_found;
      ImageView imageViewProductNotFound = rootView.findViewById(id);
      if (imageViewProductNotFound == null) {
        break missingId;
      }

      id = R.id.ivBackProductActivity;
      ImageView ivBackProductActivity = rootView.findViewById(id);
      if (ivBackProductActivity == null) {
        break missingId;
      }

      id = R.id.productNotFoundMessageTv;
      BaseTextView productNotFoundMessageTv = rootView.findViewById(id);
      if (productNotFoundMessageTv == null) {
        break missingId;
      }

      id = R.id.progress_bar_vendorProduct;
      ProgressBar progressBarVendorProduct = rootView.findViewById(id);
      if (progressBarVendorProduct == null) {
        break missingId;
      }

      // The product list; this binding only finds it, and setting its adapter and layout manager
      // is left to the caller.
      id = R.id.rv_vendor_product;
      RecyclerView rvVendorProduct = rootView.findViewById(id);
      if (rvVendorProduct == null) {
        break missingId;
      }

      id = R.id.tbChatList;
      Toolbar tbChatList = rootView.findViewById(id);
      if (tbChatList == null) {
        break missingId;
      }

      id = R.id.tvCountOfProduct;
      BaseTextView tvCountOfProduct = rootView.findViewById(id);
      if (tvCountOfProduct == null) {
        break missingId;
      }

      id = R.id.tvSendProduct;
      BaseTextView tvSendProduct = rootView.findViewById(id);
      if (tvSendProduct == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The last of the twelve checks; only when it passes is the holder built.
      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a root that is not a ConstraintLayout, for
      // example a child view passed by mistake.
      return new ActivitySelectProductBinding((ConstraintLayout) rootView, frameLayout4,
          frameProductNotFound, imageViewProductNotFound, ivBackProductActivity,
          productNotFoundMessageTv, progressBarVendorProduct, rvVendorProduct, tbChatList,
          tvCountOfProduct, tvSendProduct, view, view2);
    }
    // getResourceName gives the id's full name, of the form package:type/entry, for the message,
    // and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
