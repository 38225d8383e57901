/*
 * Binds item_create_post_selectable_product, rooted at a ConstraintLayout, to a checkbox, a photo
 * image and name, price and vendor name texts. inflate parses the layout and passes the root to
 * bind. bind searches for the five children in order and stops at the first missing one with an
 * exception naming it. A successful bind returns an object whose fields all refer to views in that
 * one tree, reached through getRoot and the public fields. The object keeps no other state.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

/**
 * The constructor is private, so instances are made only in bind, and its null checks all run
 * before any field is set.
 */
public final class ItemCreatePostSelectableProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox itemCreatePostSelectableProductCheckCheckbox;

  @NonNull
  public final TextView itemCreatePostSelectableProductNameTextview;

  @NonNull
  public final ImageView itemCreatePostSelectableProductPhotoImageview;

  @NonNull
  public final TextView itemCreatePostSelectableProductPriceTextview;

  @NonNull
  public final TextView itemCreatePostSelectableProductVendornameTextview;

  private ItemCreatePostSelectableProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox itemCreatePostSelectableProductCheckCheckbox,
      @NonNull TextView itemCreatePostSelectableProductNameTextview,
      @NonNull ImageView itemCreatePostSelectableProductPhotoImageview,
      @NonNull TextView itemCreatePostSelectableProductPriceTextview,
      @NonNull TextView itemCreatePostSelectableProductVendornameTextview) {
    this.rootView = rootView;
    this.itemCreatePostSelectableProductCheckCheckbox = itemCreatePostSelectableProductCheckCheckbox;
    this.itemCreatePostSelectableProductNameTextview = itemCreatePostSelectableProductNameTextview;
    this.itemCreatePostSelectableProductPhotoImageview = itemCreatePostSelectableProductPhotoImageview;
    this.itemCreatePostSelectableProductPriceTextview = itemCreatePostSelectableProductPriceTextview;
    this.itemCreatePostSelectableProductVendornameTextview = itemCreatePostSelectableProductVendornameTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatePostSelectableProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatePostSelectableProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point. Attachment follows through addView when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_create_post_selectable_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatePostSelectableProductBinding bind(@NonNull View rootView) {
    int id;
    // The checkbox is looked up first, then the name, photo, price and vendor name. id is
    // reassigned before each lookup, so after a break it holds the ID of the view that was not
    // found.
    missingId: {
      id = R.id.item_create_post_selectable_product_Check_checkbox;
      CheckBox itemCreatePostSelectableProductCheckCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatePostSelectableProductCheckCheckbox == null) {
        break missingId;
      }

      id = R.id.item_create_post_selectable_product_Name_textview;
      TextView itemCreatePostSelectableProductNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatePostSelectableProductNameTextview == null) {
        break missingId;
      }

      id = R.id.item_create_post_selectable_product_Photo_imageview;
      ImageView itemCreatePostSelectableProductPhotoImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatePostSelectableProductPhotoImageview == null) {
        break missingId;
      }

      id = R.id.item_create_post_selectable_product_Price_textview;
      TextView itemCreatePostSelectableProductPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatePostSelectableProductPriceTextview == null) {
        break missingId;
      }

      id = R.id.item_create_post_selectable_product_vendorname_textview;
      TextView itemCreatePostSelectableProductVendornameTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemCreatePostSelectableProductVendornameTextview == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException, even after all
      // five lookups succeed.
      return new ItemCreatePostSelectableProductBinding((ConstraintLayout) rootView,
          itemCreatePostSelectableProductCheckCheckbox, itemCreatePostSelectableProductNameTextview,
          itemCreatePostSelectableProductPhotoImageview, itemCreatePostSelectableProductPriceTextview,
          itemCreatePostSelectableProductVendornameTextview);
    }
    // For example, with no vendor name text the message is "Missing required view with ID: "
    // followed by a name of the form
    // package:id/item_create_post_selectable_product_vendorname_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
