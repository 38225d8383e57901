/*
 * Binds the layout_spinner_bottom_sheet layout: a LinearLayout root with a CustomButtonLayout, a
 * close icon, a RecyclerView and a header text view. bind finds each of these by id after inflate
 * builds the tree. The root is stored twice, once privately for getRoot and once as the public
 * layoutContent field.
 */
package com.bratera.app.common.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.R;
import ir.bratera.app.uikit.CustomButtonLayout;
import ir.bratera.app.uikit.textview.body.BodyBoldTextView;

public final class LayoutSpinnerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButtonLayout btnOk;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Refers to the same LinearLayout as rootView, because bind casts the root into this field.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BodyBoldTextView tvHeader;

  private LayoutSpinnerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButtonLayout btnOk, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout layoutContent, @NonNull RecyclerView rv,
      @NonNull BodyBoldTextView tvHeader) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.rv = rv;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the root itself. The root is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_spinner_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four ids are checked in field order, and the first one missing is the one reported.
    missingId: {
      id = R.id.btnOk;
      CustomButtonLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No lookup is made here, so id still holds R.id.ivClose. That has no effect because the
      // next step reassigns id before any further break.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      BodyBoldTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is cast again for rootView, so a non-LinearLayout root would already have thrown
      // at the earlier cast.
      return new LayoutSpinnerBottomSheetBinding((LinearLayout) rootView, btnOk, ivClose,
          layoutContent, rv, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
