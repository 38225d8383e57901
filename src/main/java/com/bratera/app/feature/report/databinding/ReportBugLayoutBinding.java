/*
 * Holds typed references to the views of the report_bug_layout resource. Its root is a
 * ConstraintLayout that holds two BSButtons, a Spinner, image and text views and several
 * containers. Both inflate overloads lead into bind. bind looks up each child id in a fixed order
 * and either builds the binding with all fourteen children or throws, naming the first id it could
 * not find. Callers use getRoot to place the tree and the public final fields to reach each view,
 * and none of these references change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.old.uikit.spinner.Spinner;
import com.bratera.app.feature.report.R;
import com.bratera.app.uikit.component.core.button.BSButton;

public final class ReportBugLayoutBinding implements ViewBinding {
  /**
   * The view that bind received and searched under. It is private and reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final BSButton btnSubmit;

  @NonNull
  public final BSButton btnSupport;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ConstraintLayout imgUpload;

  @NonNull
  public final LinearLayout questionsContainer;

  @NonNull
  public final Spinner spnReport;

  @NonNull
  public final TextView txtTitleUpload;

  @NonNull
  public final TextView txtUpload;

  @NonNull
  public final ConstraintLayout uploadContainer;

  private ReportBugLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnContainer, @NonNull BSButton btnSubmit,
      @NonNull BSButton btnSupport, @NonNull ConstraintLayout container, @NonNull View divider,
      @NonNull LinearLayout imageContainer, @NonNull ImageView img, @NonNull ImageView imgIcon,
      @NonNull ConstraintLayout imgUpload, @NonNull LinearLayout questionsContainer,
      @NonNull Spinner spnReport, @NonNull TextView txtTitleUpload, @NonNull TextView txtUpload,
      @NonNull ConstraintLayout uploadContainer) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.btnSubmit = btnSubmit;
    this.btnSupport = btnSupport;
    this.container = container;
    this.divider = divider;
    this.imageContainer = imageContainer;
    this.img = img;
    this.imgIcon = imgIcon;
    this.imgUpload = imgUpload;
    this.questionsContainer = questionsContainer;
    this.spnReport = spnReport;
    this.txtTitleUpload = txtTitleUpload;
    this.txtUpload = txtUpload;
    this.uploadContainer = uploadContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportBugLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBugLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. If inflate
    // attached the view itself, it would return the parent instead of the inflated root, so
    // attaching is done by hand below and bind always sees the root.
    View root = inflater.inflate(R.layout.report_bug_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportBugLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each lookup runs in order and leaves the block at the first null. For example, if
    // btnContainer and btnSubmit resolve but btnSupport does not, id stays at R.id.btnSupport and
    // the later ids are never tried.
    missingId: {
      id = R.id.btnContainer;
      ConstraintLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      BSButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      BSButton btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgUpload;
      ConstraintLayout imgUpload = ViewBindings.findChildViewById(rootView, id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.questionsContainer;
      LinearLayout questionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionsContainer == null) {
        break missingId;
      }

      id = R.id.spnReport;
      Spinner spnReport = ViewBindings.findChildViewById(rootView, id);
      if (spnReport == null) {
        break missingId;
      }

      id = R.id.txtTitleUpload;
      TextView txtTitleUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleUpload == null) {
        break missingId;
      }

      id = R.id.txtUpload;
      TextView txtUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtUpload == null) {
        break missingId;
      }

      id = R.id.uploadContainer;
      ConstraintLayout uploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (uploadContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the layout's root to
      // be a ConstraintLayout, and any other root type throws ClassCastException.
      return new ReportBugLayoutBinding((ConstraintLayout) rootView, btnContainer, btnSubmit,
          btnSupport, container, divider, imageContainer, img, imgIcon, imgUpload,
          questionsContainer, spnReport, txtTitleUpload, txtUpload, uploadContainer);
    }
    // getResourceName turns the integer id into its full name, in the form package:id/btnSupport,
    // so the exception message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
