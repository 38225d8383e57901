/*
 * Binds the row_unreview_product layout, holding its LinearLayout root, a checkbox, a
 * ShapeableImageView and two BaseTextViews. inflate builds the tree from the layout resource and
 * hands it to bind. bind resolves the four descendants by ID in order and returns a binding only
 * when all are found, otherwise throwing a NullPointerException naming the first missing ID.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class RowUnreviewProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxSelect;

  /**
   * Stored as a ShapeableImageView, so the view with img_product_photo must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgProductPhoto;

  @NonNull
  public final BaseTextView txtPrice;

  @NonNull
  public final BaseTextView txtTitle;

  private RowUnreviewProductBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxSelect, @NonNull ShapeableImageView imgProductPhoto,
      @NonNull BaseTextView txtPrice, @NonNull BaseTextView txtTitle) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.imgProductPhoto = imgProductPhoto;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUnreviewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUnreviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row's own root; the addView below attaches it only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_unreview_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUnreviewProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // For example, with checkbox_select and img_product_photo present but txt_price absent, id is
    // R.id.txt_price at the break, and txt_title is not searched for.
    missingId: {
      id = R.id.checkbox_select;
      CheckBox checkboxSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.img_product_photo;
      ShapeableImageView imgProductPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgProductPhoto == null) {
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

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // type.
      return new RowUnreviewProductBinding((LinearLayout) rootView, checkboxSelect,
          imgProductPhoto, txtPrice, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
