/*
 * Binds the report_bottom_sheet layout, whose LinearLayoutCompat root holds exactly two required
 * children: a ComposeView and an ImageView. inflate creates the tree and bind resolves both
 * children in order, throwing at the first one that is absent. The ComposeView field lets the
 * caller place Jetpack Compose content inside this view-based sheet.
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

public final class ReportBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A ComposeView hosts Compose UI inside a classic view hierarchy; the caller supplies that
   * content through this field.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView line;

  /**
   * Private, so bind is the only caller and both children are guaranteed non-null.
   */
  private ReportBottomSheetBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that inflate returns this root, not the parent; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.report_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // With only two lookups, the message names composeView whenever composeView is absent, and
    // names line only when composeView was found.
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

      // Throws ClassCastException if the layout's top element is not a LinearLayoutCompat.
      return new ReportBottomSheetBinding((LinearLayoutCompat) rootView, composeView, line);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
