/*
 * Binds the fragment_discovery screen, giving typed access to a ShimmerFrameLayout, a
 * RecyclerView, a SwipeRefreshLayout and the included error view. inflate creates the tree and
 * calls bind. bind looks up the direct views and hands the error view's subtree to
 * ErrorLayoutViewBinding.bind. A single bind call therefore checks the whole hierarchy, including
 * the error layout's own children, and the result exposes it as a nested binding.
 */
package com.bratera.app.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.discovery.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentDiscoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout baseSimpleFragmentShimmer;

  /**
   * Holds a nested binding rather than a view; its getRoot returns the included LinearLayout, and
   * its fields reach the icon, text and button.
   */
  @NonNull
  public final ErrorLayoutViewBinding errorLayoutView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentDiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout baseSimpleFragmentShimmer,
      @NonNull ErrorLayoutViewBinding errorLayoutView, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.baseSimpleFragmentShimmer = baseSimpleFragmentShimmer;
    this.errorLayoutView = errorLayoutView;
    this.recyclerview = recyclerview;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.baseSimpleFragmentShimmer;
      ShimmerFrameLayout baseSimpleFragmentShimmer = ViewBindings.findChildViewById(rootView, id);
      if (baseSimpleFragmentShimmer == null) {
        break missingId;
      }

      id = R.id.errorLayoutView;
      // The lookup needs only a plain View here, since typing and child checks are left to the
      // nested bind.
      View errorLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutView == null) {
        break missingId;
      }
      // This nested bind runs before recyclerview is looked up, so a missing child inside the
      // error layout is reported first. Its own NullPointerException, naming that child, leaves
      // this method directly without reaching the labeled block's handler.
      ErrorLayoutViewBinding binding_errorLayoutView = ErrorLayoutViewBinding.bind(errorLayoutView);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown.
      return new FragmentDiscoveryBinding((ConstraintLayout) rootView, baseSimpleFragmentShimmer,
          binding_errorLayoutView, recyclerview, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
