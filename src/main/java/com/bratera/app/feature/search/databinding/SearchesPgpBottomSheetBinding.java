/*
 * Binds the searches_pgp_bottom_sheet layout: a ConstraintLayout root with an AppCompatImageView
 * div, an APIErrorView, a RecyclerView, a ShimmerFrameLayout and an included layout wrapped in its
 * own ItemPgpShimmerBinding. bind looks the five children up in the order div, errorView,
 * recyclerview, shimmerLoading, shimmerPgp, throwing a NullPointerException for the first id it
 * cannot find. The view found for shimmerPgp is passed on to ItemPgpShimmerBinding.bind, and only
 * that nested binding is kept.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;
import com.bratera.app.uikit.extra.APIErrorView;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class SearchesPgpBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView div;

  @NonNull
  public final APIErrorView errorView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  /**
   * Holds the nested binding built from the view with id shimmerPgp, not that view itself.
   */
  @NonNull
  public final ItemPgpShimmerBinding shimmerPgp;

  private SearchesPgpBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView div, @NonNull APIErrorView errorView,
      @NonNull RecyclerView recyclerview, @NonNull ShimmerFrameLayout shimmerLoading,
      @NonNull ItemPgpShimmerBinding shimmerPgp) {
    this.rootView = rootView;
    this.div = div;
    this.errorView = errorView;
    this.recyclerview = recyclerview;
    this.shimmerLoading = shimmerLoading;
    this.shimmerPgp = shimmerPgp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchesPgpBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchesPgpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent, so root is this layout's root and
    // bind can search it. attachToParent then decides whether root is added to parent, which must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.searches_pgp_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchesPgpBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.div;
      AppCompatImageView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.errorView;
      APIErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.shimmerLoading;
      ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.shimmerPgp;
      // Looked up as a plain View because only its existence is checked here; the typed wrapping
      // happens in the next step.
      View shimmerPgp = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPgp == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a found view.
      ItemPgpShimmerBinding binding_shimmerPgp = ItemPgpShimmerBinding.bind(shimmerPgp);

      return new SearchesPgpBottomSheetBinding((ConstraintLayout) rootView, div, errorView,
          recyclerview, shimmerLoading, binding_shimmerPgp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
