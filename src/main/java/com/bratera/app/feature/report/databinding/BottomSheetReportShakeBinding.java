/*
 * Maps the bottom_sheet_report_shake layout onto eleven typed view fields under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind. bind resolves each child id in a fixed
 * order, stops at the first absent view with a NullPointerException naming it, and otherwise
 * passes all eleven views to the private constructor. Every view is required, including purely
 * structural ones such as the guideline, so removing any of them from the layout breaks bind at
 * runtime.
 */
package com.bratera.app.feature.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.CustomButtonLayout;
import ir.bratera.app.uikit.LoadingCustomView;
import com.bratera.app.feature.report.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class BottomSheetReportShakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonLayout btnCancel;

  @NonNull
  public final CustomButtonLayout btnSubmit;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView divider;

  /**
   * Guideline is a ConstraintLayout helper that only positions other views. It is still treated as
   * required, so deleting it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * Declared as AppCompatImageView while imgPhone is a plain ImageView; each field type must be
   * the element's class or a superclass of it.
   */
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final SwitchMaterial itemSwitch;

  @NonNull
  public final TextView line;

  @NonNull
  public final LoadingCustomView loading;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after checking every argument for null, so the NonNull annotations hold
   * for every instance.
   */
  private BottomSheetReportShakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonLayout btnCancel, @NonNull CustomButtonLayout btnSubmit,
      @NonNull LinearLayout container, @NonNull TextView divider, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView imgClose, @NonNull ImageView imgPhone,
      @NonNull SwitchMaterial itemSwitch, @NonNull TextView line, @NonNull LoadingCustomView loading,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.divider = divider;
    this.guideline2 = guideline2;
    this.imgClose = imgClose;
    this.imgPhone = imgPhone;
    this.itemSwitch = itemSwitch;
    this.line = line;
    this.loading = loading;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReportShakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReportShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but attaching is done below by addView so
    // that inflate hands back the new root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_report_shake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReportShakeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Every null check breaks out of this labelled block to the single throw after it, so the
    // error path is written once for all eleven lookups.
    missingId: {
      // Checked first, so a missing btnCancel is reported even when later views such as txtTitle
      // are also missing.
      id = R.id.btnCancel;
      CustomButtonLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      CustomButtonLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgPhone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.itemSwitch;
      SwitchMaterial itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingCustomView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting the root rather than looking it up means a non-ConstraintLayout top element fails
      // here with ClassCastException, not with the missing-view message.
      return new BottomSheetReportShakeBinding((ConstraintLayout) rootView, btnCancel, btnSubmit,
          container, divider, guideline2, imgClose, imgPhone, itemSwitch, line, loading, txtTitle);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
