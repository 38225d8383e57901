/*
 * Holds the views of the report_selection_layout_type layout, whose root is a LinearLayout rather
 * than a ConstraintLayout. The inflate overloads produce the root and pass it to bind. bind
 * requires six children: two ConstraintLayout containers, two ImageViews and two TextViews. A
 * successful bind returns a holder whose public final fields reference those children; any missing
 * child aborts with an exception that names it.
 */
package ir.bratera.app.databinding;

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

import ir.bratera.app.R;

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

  @NonNull
  public final TextView txtBug;

  @NonNull
  public final TextView txtFeature;

  /**
   * Private, so only bind creates instances, and it passes children in the same order as these
   * parameters; several share a type, so a reordered argument would still compile.
   */
  private ReportSelectionLayoutTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bugReportContainer, @NonNull ImageView imgBug,
      @NonNull ImageView imgFeature, @NonNull ConstraintLayout suggestContainer,
      @NonNull TextView txtBug, @NonNull TextView txtFeature) {
    this.rootView = rootView;
    this.bugReportContainer = bugReportContainer;
    this.imgBug = imgBug;
    this.imgFeature = imgFeature;
    this.suggestContainer = suggestContainer;
    this.txtBug = txtBug;
    this.txtFeature = txtFeature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportSelectionLayoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportSelectionLayoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the method add the root itself below, so a null parent is
    // allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.report_selection_layout_type, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportSelectionLayoutTypeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its id.
    int id;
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

      // Checks run in field order, so if both suggestContainer and txtBug are missing, only
      // suggestContainer is reported.
      id = R.id.suggestContainer;
      ConstraintLayout suggestContainer = ViewBindings.findChildViewById(rootView, id);
      if (suggestContainer == null) {
        break missingId;
      }

      id = R.id.txtBug;
      TextView txtBug = ViewBindings.findChildViewById(rootView, id);
      if (txtBug == null) {
        break missingId;
      }

      id = R.id.txtFeature;
      TextView txtFeature = ViewBindings.findChildViewById(rootView, id);
      if (txtFeature == null) {
        break missingId;
      }

      // The cast to LinearLayout matches getRoot's return type; any other root type throws
      // ClassCastException here.
      return new ReportSelectionLayoutTypeBinding((LinearLayout) rootView, bugReportContainer,
          imgBug, imgFeature, suggestContainer, txtBug, txtFeature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
