/*
 * Binds item_create_post_attached_product, whose root is a LinearLayout, to five children: name,
 * price and vendor name texts, a photo image and an un-attach image. inflate parses the layout and
 * gives the root to bind. bind looks up each child by ID in a fixed order and throws on the first
 * one absent; otherwise it returns an object with every field non-null. Callers reach the row
 * through getRoot and read or fill the children through the public fields. The binding holds no
 * other state.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * The constructor is private, so instances are made only in bind. Every field is therefore set
 * once, to a view found in the same tree.
 */
public final class ItemCreatePostAttachedProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCreatePostAttachedProductNameTextview;

  @NonNull
  public final ImageView itemCreatePostAttachedProductPhotoImageview;

  @NonNull
  public final TextView itemCreatePostAttachedProductPriceTextview;

  @NonNull
  public final ImageView itemCreatePostAttachedProductUnAttachImageview;

  @NonNull
  public final TextView itemCreatePostAttachedProductVendornameTextview;

  private ItemCreatePostAttachedProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCreatePostAttachedProductNameTextview,
      @NonNull ImageView itemCreatePostAttachedProductPhotoImageview,
      @NonNull TextView itemCreatePostAttachedProductPriceTextview,
      @NonNull ImageView itemCreatePostAttachedProductUnAttachImageview,
      @NonNull TextView itemCreatePostAttachedProductVendornameTextview) {
    this.rootView = rootView;
    this.itemCreatePostAttachedProductNameTextview = itemCreatePostAttachedProductNameTextview;
    this.itemCreatePostAttachedProductPhotoImageview = itemCreatePostAttachedProductPhotoImageview;
    this.itemCreatePostAttachedProductPriceTextview = itemCreatePostAttachedProductPriceTextview;
    this.itemCreatePostAttachedProductUnAttachImageview = itemCreatePostAttachedProductUnAttachImageview;
    this.itemCreatePostAttachedProductVendornameTextview = itemCreatePostAttachedProductVendornameTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatePostAttachedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatePostAttachedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The root joins it through the addView call
    // below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_create_post_attached_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatePostAttachedProductBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is name, photo, price, un-attach, vendor name. id is overwritten before
    // each lookup, so a break leaves it on the first view not found. For example, if only the
    // price text is missing, id is R.id.item_create_post_attached_product_Price_textview.
    missingId: {
      id = R.id.item_create_post_attached_product_Name_textview;
      TextView itemCreatePostAttachedProductNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatePostAttachedProductNameTextview == null) {
        break missingId;
      }

      id = R.id.item_create_post_attached_product_Photo_imageview;
      ImageView itemCreatePostAttachedProductPhotoImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatePostAttachedProductPhotoImageview == null) {
        break missingId;
      }

      id = R.id.item_create_post_attached_product_Price_textview;
      TextView itemCreatePostAttachedProductPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatePostAttachedProductPriceTextview == null) {
        break missingId;
      }

      id = R.id.item_create_post_attached_product_UnAttach_imageview;
      ImageView itemCreatePostAttachedProductUnAttachImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatePostAttachedProductUnAttachImageview == null) {
        break missingId;
      }

      id = R.id.item_create_post_attached_product_vendorname_textview;
      TextView itemCreatePostAttachedProductVendornameTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatePostAttachedProductVendornameTextview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ItemCreatePostAttachedProductBinding((LinearLayout) rootView,
          itemCreatePostAttachedProductNameTextview, itemCreatePostAttachedProductPhotoImageview,
          itemCreatePostAttachedProductPriceTextview, itemCreatePostAttachedProductUnAttachImageview,
          itemCreatePostAttachedProductVendornameTextview);
    }
    // The saved ID is turned into its full resource name, so the message identifies the exact view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
