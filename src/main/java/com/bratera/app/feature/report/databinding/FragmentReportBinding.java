/*
 * Binds the fragment_report layout, whose top element is a ConstraintLayout, to typed fields.
 * Three of these fields are themselves bindings for nested layouts rather than plain views. bind
 * looks up each child in a fixed order; for the three nested ones it passes the found view to that
 * layout's own bind and stores the result. A missing child stops everything with a
 * NullPointerException naming its id, so the constructor runs only when every view and nested
 * binding has been obtained.
 */
package com.bratera.app.feature.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.LoadingCustomView;
import com.bratera.app.feature.report.R;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class may carry this id in the layout.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LoadingCustomView loadingView;

  /**
   * Holds a nested binding, not a view. Its root and children are reached through this object,
   * which bind builds from the view found under id reportBugView.
   */
  @NonNull
  public final ReportBugLayoutBinding reportBugView;

  @NonNull
  public final ReportSelectionLayoutTypeBinding selectionView;

  @NonNull
  public final SuggestFeatureLayoutBinding suggestFeatureView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * Receives the three nested bindings already built, so constructing this object never triggers
   * further lookups.
   */
  private FragmentReportBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imgBack, @NonNull LoadingCustomView loadingView,
      @NonNull ReportBugLayoutBinding reportBugView,
      @NonNull ReportSelectionLayoutTypeBinding selectionView,
      @NonNull SuggestFeatureLayoutBinding suggestFeatureView, @NonNull Toolbar toolbar,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgBack = imgBack;
    this.loadingView = loadingView;
    this.reportBugView = reportBugView;
    this.selectionView = selectionView;
    this.suggestFeatureView = suggestFeatureView;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so that the fragment's own root comes back; a caller
    // asking to attach must supply a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Breaking from this labelled block leads to the shared throw; a nested bind that fails raises
    // its own exception rather than coming here.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingCustomView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.reportBugView;
      // Fetched as a plain View because its children are resolved by the nested binding on the
      // next step, not here.
      View reportBugView = ViewBindings.findChildViewById(rootView, id);
      if (reportBugView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view; its
      // own lookups then happen before selectionView is even searched for.
      ReportBugLayoutBinding binding_reportBugView = ReportBugLayoutBinding.bind(reportBugView);

      id = R.id.selectionView;
      View selectionView = ViewBindings.findChildViewById(rootView, id);
      if (selectionView == null) {
        break missingId;
      }
      // Same two steps as reportBugView: find the included view by id, then wrap it in its own
      // binding type.
      ReportSelectionLayoutTypeBinding binding_selectionView = ReportSelectionLayoutTypeBinding.bind(selectionView);

      id = R.id.suggestFeatureView;
      View suggestFeatureView = ViewBindings.findChildViewById(rootView, id);
      if (suggestFeatureView == null) {
        break missingId;
      }
      SuggestFeatureLayoutBinding binding_suggestFeatureView = SuggestFeatureLayoutBinding.bind(suggestFeatureView);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if fragment_report's top element is not a
      // ConstraintLayout.
      return new FragmentReportBinding((ConstraintLayout) rootView, divider, imgBack, loadingView,
          binding_reportBugView, binding_selectionView, binding_suggestFeatureView, toolbar,
          txtTitle);
    }
    // id names whichever lookup failed last; getResourceName converts it to a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
