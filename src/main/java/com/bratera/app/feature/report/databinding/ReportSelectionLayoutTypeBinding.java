/*
 * Binds the report_selection_layout_type resource, a LinearLayout root with two ConstraintLayout
 * containers and two ImageViews, along the same inflate-then-bind path. bind resolves the four
 * children in a fixed order and throws on the first missing one, so a returned binding has every
 * field set.
 */
package com.bratera.app.feature.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.report.R;

public final class ReportSelectionLayoutTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bugReportContainer;

  @NonNull
  public final ImageView imgBug;

  @NonNull
  public final ImageView imgFeature;

  @NonNull
  public final ConstraintLayout suggestContainer;

  /**
   * Called only from bind, after all four children were found.
   */
  private ReportSelectionLayoutTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bugReportContainer, @NonNull ImageView imgBug,
      @NonNull ImageView imgFeature, @NonNull ConstraintLayout suggestContainer) {
    this.rootView = rootView;
    this.bugReportContainer = bugReportContainer;
    this.imgBug = imgBug;
    this.imgFeature = imgFeature;
    this.suggestContainer = suggestContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportSelectionLayoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportSelectionLayoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself comes back, while the parent still
    // supplies layout params. Attaching, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.report_selection_layout_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportSelectionLayoutTypeBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups stop at the first null. If only imgFeature is absent, bugReportContainer
    // and imgBug are found, id ends at R.id.imgFeature, and suggestContainer is never looked up.
    missingId: {
      id = R.id.bugReportContainer;
      ConstraintLayout bugReportContainer = ViewBindings.findChildViewById(rootView, id);
      if (bugReportContainer == null) {
        break missingId;
      }

      id = R.id.imgBug;
      ImageView imgBug = ViewBindings.findChildViewById(rootView, id);
      if (imgBug == null) {
        break missingId;
      }

      id = R.id.imgFeature;
      ImageView imgFeature = ViewBindings.findChildViewById(rootView, id);
      if (imgFeature == null) {
        break missingId;
      }

      id = R.id.suggestContainer;
      ConstraintLayout suggestContainer = ViewBindings.findChildViewById(rootView, id);
      if (suggestContainer == null) {
        break missingId;
      }

      // The root here must be a LinearLayout, and a root of any other type fails this cast.
      return new ReportSelectionLayoutTypeBinding((LinearLayout) rootView, bugReportContainer,
          imgBug, imgFeature, suggestContainer);
    }
    // Reached only through a break, with id still holding the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
