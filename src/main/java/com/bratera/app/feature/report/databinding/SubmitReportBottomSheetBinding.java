/*
 * Binds the submit_report_bottom_sheet resource, whose root is a LinearLayoutCompat holding a
 * ComposeView and an ImageView. The ComposeView is the host that callers fill with Compose
 * content. bind requires both children and throws, naming the first one missing.
 */
package com.bratera.app.feature.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.report.R;

public final class SubmitReportBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView line;

  private SubmitReportBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ComposeView composeView, @NonNull ImageView line) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, and attaching happens on the next
    // lines, which need a non-null parent.
    View root = inflater.inflate(R.layout.submit_report_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitReportBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // composeView is checked before line, so if both are absent the message names composeView.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, and a root of any other type fails this cast.
      return new SubmitReportBottomSheetBinding((LinearLayoutCompat) rootView, composeView, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
