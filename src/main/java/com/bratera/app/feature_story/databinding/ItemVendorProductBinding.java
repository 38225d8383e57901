/*
 * Binds the four children of the item_vendor_product layout, two image views and two
 * MaterialTextViews, to fields for whatever uses this layout. Both inflate overloads end in bind,
 * which looks the children up by id and builds the binding only when all four exist; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemVendorProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imagePicture;

  @NonNull
  public final AppCompatImageView imageToman;

  @NonNull
  public final MaterialTextView textPrice;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemVendorProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imagePicture, @NonNull AppCompatImageView imageToman,
      @NonNull MaterialTextView textPrice, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.imagePicture = imagePicture;
    this.imageToman = imageToman;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so its return value is this layout's root, not parent;
    // attaching, if asked, is done by hand on the next line.
    View root = inflater.inflate(R.layout.item_vendor_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // Ids here use underscores (image_picture, image_toman, text_price, text_title) and map to
      // camel-case locals and fields.
      id = R.id.image_picture;
      AppCompatImageView imagePicture = ViewBindings.findChildViewById(rootView, id);
      if (imagePicture == null) {
        break missingId;
      }

      id = R.id.image_toman;
      AppCompatImageView imageToman = ViewBindings.findChildViewById(rootView, id);
      if (imageToman == null) {
        break missingId;
      }

      id = R.id.text_price;
      MaterialTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Unlike the hashtag and link bindings, the root here is not kept as an extra public field;
      // it is only cast and stored for getRoot().
      return new ItemVendorProductBinding((ConstraintLayout) rootView, imagePicture, imageToman,
          textPrice, textTitle);
    }
    // Only the first missing child is reported; if text_price and text_title are both absent,
    // text_price is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
