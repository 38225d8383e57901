/*
 * Binds the searches_more_like_this_bottom_sheet layout, a ConstraintLayout root holding an
 * APIErrorView, a BSBottomSheetHeaderView and a RecyclerView. inflate creates the views and calls
 * bind, which resolves the three children in the order errorView, header, recyclerview. It builds
 * the binding only when every one exists; otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;
import com.bratera.app.uikit.component.core.bottomsheet.BSBottomSheetHeaderView;
import com.bratera.app.uikit.extra.APIErrorView;

public final class SearchesMoreLikeThisBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final APIErrorView errorView;

  @NonNull
  public final BSBottomSheetHeaderView header;

  @NonNull
  public final RecyclerView recyclerview;

  private SearchesMoreLikeThisBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull APIErrorView errorView, @NonNull BSBottomSheetHeaderView header,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.header = header;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchesMoreLikeThisBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent to be resolved against, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchesMoreLikeThisBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.searches_more_like_this_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchesMoreLikeThisBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // id is left unassigned until the first lookup. Every break follows an assignment, which
    // Java's definite-assignment rule needs for the getResourceName call after the block. The
    // label and the String below both use the name missingId, which is legal because labels live
    // in their own namespace.
    missingId: {
      id = R.id.errorView;
      APIErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.header;
      BSBottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new SearchesMoreLikeThisBottomSheetBinding((ConstraintLayout) rootView, errorView,
          header, recyclerview);
    }
    // getResourceName returns the package:type/entry form, so a missing header ends the message
    // with id/header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
