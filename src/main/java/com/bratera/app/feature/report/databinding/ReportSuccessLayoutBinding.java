/*
 * Binds the report_success_layout resource, a ConstraintLayout root with a close image and three
 * TextViews, through the same inflate-then-bind path. Two text fields come from different ids:
 * txtTitle from R.id.txtTitle and txtTitle1 from R.id.txt_title. Both ids must exist in the layout
 * for bind to succeed.
 */
package com.bratera.app.feature.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.report.R;

public final class ReportSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView txtTitle;

  /**
   * Bound to R.id.txt_title, an id separate from the one behind txtTitle.
   */
  @NonNull
  public final TextView txtTitle1;

  private ReportSuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull TextView line, @NonNull TextView txtTitle,
      @NonNull TextView txtTitle1) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.line = line;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params, and attaching is done by hand so bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.report_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportSuccessLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imgClose, line, txtTitle, then txt_title. The first null ends the block with id
    // at that lookup, so for a layout lacking only txt_title the message names txt_title.
    missingId: {
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      // Reached only with all four children found, and the root must be a ConstraintLayout for the
      // cast to pass.
      return new ReportSuccessLayoutBinding((ConstraintLayout) rootView, imgClose, line, txtTitle,
          txtTitle1);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
