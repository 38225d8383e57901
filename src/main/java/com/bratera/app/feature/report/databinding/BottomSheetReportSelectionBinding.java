/*
 * Binds the bottom_sheet_report_selection layout to fourteen typed view fields under a
 * ConstraintLayout root. The inflate overloads create the view tree and hand it to bind. bind
 * fetches each child by id in a fixed order and either builds the binding with all of them or
 * throws, naming the first id it could not find. Callers then read views straight from the public
 * final fields, which never change after construction, and attach getRoot wherever the layout is
 * shown.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.LoadingCustomView;
import com.bratera.app.feature.report.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class BottomSheetReportSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a ConstraintLayout, not a button, so the layout element with this id must be a
   * ConstraintLayout or a subclass; otherwise the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnTechnicalIssue;

  @NonNull
  public final ConstraintLayout btnViolation;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final LinearLayout container3;

  @NonNull
  public final LinearLayout containerFirst;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgBug;

  @NonNull
  public final ImageView imgShaking;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final SwitchMaterial itemSwitch;

  @NonNull
  public final TextView line;

  @NonNull
  public final LoadingCustomView loading;

  @NonNull
  public final AppCompatTextView txtClose;

  @NonNull
  public final TextView txtTitle;

  /**
   * Takes views that bind has already checked for null; nothing here validates them again, which
   * is why the constructor stays private.
   */
  private BottomSheetReportSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnTechnicalIssue, @NonNull ConstraintLayout btnViolation,
      @NonNull LinearLayout container2, @NonNull LinearLayout container3,
      @NonNull LinearLayout containerFirst, @NonNull ImageView imgArrow, @NonNull ImageView imgBug,
      @NonNull ImageView imgShaking, @NonNull ImageView imgWarning,
      @NonNull SwitchMaterial itemSwitch, @NonNull TextView line, @NonNull LoadingCustomView loading,
      @NonNull AppCompatTextView txtClose, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnTechnicalIssue = btnTechnicalIssue;
    this.btnViolation = btnViolation;
    this.container2 = container2;
    this.container3 = container3;
    this.containerFirst = containerFirst;
    this.imgArrow = imgArrow;
    this.imgBug = imgBug;
    this.imgShaking = imgShaking;
    this.imgWarning = imgWarning;
    this.itemSwitch = itemSwitch;
    this.line = line;
    this.loading = loading;
    this.txtClose = txtClose;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReportSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach: the root gets default layout params and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReportSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, because inflating with attach true would return the parent
    // instead of the new root. Attaching is done separately below, and a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_report_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReportSelectionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks here to reach the shared throw; the block ends normally only
    // through the return once all fourteen views are present.
    missingId: {
      // The order of these checks decides which id is reported when several are absent. If both
      // container2 and txtTitle were missing, the message would name container2, because it is
      // checked earlier.
      id = R.id.btnTechnicalIssue;
      ConstraintLayout btnTechnicalIssue = ViewBindings.findChildViewById(rootView, id);
      if (btnTechnicalIssue == null) {
        break missingId;
      }

      id = R.id.btnViolation;
      ConstraintLayout btnViolation = ViewBindings.findChildViewById(rootView, id);
      if (btnViolation == null) {
        break missingId;
      }

      id = R.id.container2;
      LinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      LinearLayout container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.containerFirst;
      LinearLayout containerFirst = ViewBindings.findChildViewById(rootView, id);
      if (containerFirst == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgBug;
      ImageView imgBug = ViewBindings.findChildViewById(rootView, id);
      if (imgBug == null) {
        break missingId;
      }

      id = R.id.imgShaking;
      ImageView imgShaking = ViewBindings.findChildViewById(rootView, id);
      if (imgShaking == null) {
        break missingId;
      }

      id = R.id.imgWarning;
      ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      // SwitchMaterial comes from the Material Components library, so that library must be on the
      // classpath for this lookup's type to resolve.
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

      id = R.id.txtClose;
      AppCompatTextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, even
      // when every child lookup succeeded.
      return new BottomSheetReportSelectionBinding((ConstraintLayout) rootView, btnTechnicalIssue,
          btnViolation, container2, container3, containerFirst, imgArrow, imgBug, imgShaking,
          imgWarning, itemSwitch, line, loading, txtClose, txtTitle);
    }
    // Reached only after a break, with id still holding the lookup that failed; getResourceName
    // turns that integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
