/*
 * Binds the six child views of the row_vendor_product layout, rooted at a LinearLayout, to final
 * public fields. The inflate overloads create the tree from that layout and pass its root to bind,
 * which looks up each id in a fixed order and either builds the binding or throws for the first
 * one missing. Nothing is cached or shared between instances; each call to inflate or bind yields
 * a fresh set of references.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class RowVendorProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final ShapeableImageView imgProductPhoto;

  @NonNull
  public final TextView textView;

  @NonNull
  public final BaseTextView txtInventory;

  @NonNull
  public final BaseTextView txtPrice;

  @NonNull
  public final BaseTextView txtTitle;

  private RowVendorProductBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxSelect, @NonNull ShapeableImageView imgProductPhoto,
      @NonNull TextView textView, @NonNull BaseTextView txtInventory,
      @NonNull BaseTextView txtPrice, @NonNull BaseTextView txtTitle) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.imgProductPhoto = imgProductPhoto;
    this.textView = textView;
    this.txtInventory = txtInventory;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVendorProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to build layout params from, so the returned root
    // is detached and has none until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVendorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_vendor_product, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVendorProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.checkbox_select;
      // The assignment casts the found view to CheckBox, so a view of a different type under this
      // id fails with ClassCastException instead of the missing-view error.
      CheckBox checkboxSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.img_product_photo;
      ShapeableImageView imgProductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgProductPhoto == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_inventory;
      BaseTextView txtInventory = ViewBindings.findChildViewById(rootView, id);
      if (txtInventory == null) {
        break missingId;
      }

      id = R.id.txt_price;
      BaseTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BaseTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Private constructor is only reached after all six lookups succeed, so no field of a
      // returned binding is null.
      return new RowVendorProductBinding((LinearLayout) rootView, checkboxSelect, imgProductPhoto,
          textView, txtInventory, txtPrice, txtTitle);
    }
    // getResourceName gives the id in package:type/entry form; if txt_price is missing, id still
    // holds R.id.txt_price and txt_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
