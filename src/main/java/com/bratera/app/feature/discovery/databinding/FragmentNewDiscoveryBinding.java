/*
 * Binds the fragment_new_discovery screen. It exposes a ShimmerFrameLayout, the included error
 * view as a nested ErrorLayoutViewBinding, an OrderTrackerView, a RecyclerView, a
 * SwipeRefreshLayout and a BSMainToolbar. The inflate overloads create the tree from the layout
 * resource and call bind. bind resolves all six in one pass and stops at the first absent one. The
 * error view's own children are checked by ErrorLayoutViewBinding.bind during that pass, so one
 * call checks the whole hierarchy.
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
import com.bratera.app.feature.discovery.presentation.ui.newdiscovery.customview.OrderTrackerView;
import com.bratera.app.uikit.component.core.toolbar.BSMainToolbar;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentNewDiscoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout baseSimpleFragmentShimmer;

  /**
   * A nested binding, not a view: getRoot on it gives the included LinearLayout, and its fields
   * reach the error icon, text and button.
   */
  @NonNull
  public final ErrorLayoutViewBinding errorLayoutView;

  @NonNull
  public final OrderTrackerView layoutTrackOrder;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final BSMainToolbar toolbar;

  private FragmentNewDiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout baseSimpleFragmentShimmer,
      @NonNull ErrorLayoutViewBinding errorLayoutView, @NonNull OrderTrackerView layoutTrackOrder,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull BSMainToolbar toolbar) {
    this.rootView = rootView;
    this.baseSimpleFragmentShimmer = baseSimpleFragmentShimmer;
    this.errorLayoutView = errorLayoutView;
    this.layoutTrackOrder = layoutTrackOrder;
    this.recyclerview = recyclerview;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens below, and a null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_new_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewDiscoveryBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Order of checks is shimmer, error view, track order, list, refresh, toolbar. If everything
    // up to swipeRefresh is present but toolbar is missing, id is R.id.toolbar at the break and
    // the message names it.
    missingId: {
      id = R.id.baseSimpleFragmentShimmer;
      ShimmerFrameLayout baseSimpleFragmentShimmer = ViewBindings.findChildViewById(rootView, id);
      if (baseSimpleFragmentShimmer == null) {
        break missingId;
      }

      id = R.id.errorLayoutView;
      // Looked up as a plain View because ErrorLayoutViewBinding.bind does the typing and checks
      // its children.
      View errorLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutView == null) {
        break missingId;
      }
      // Runs before layoutTrackOrder is searched, so a missing child of the error layout is
      // reported ahead of any later view. Its NullPointerException leaves this method directly
      // rather than through the handler below.
      ErrorLayoutViewBinding binding_errorLayoutView = ErrorLayoutViewBinding.bind(errorLayoutView);

      id = R.id.layoutTrackOrder;
      OrderTrackerView layoutTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrackOrder == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      BSMainToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentNewDiscoveryBinding((ConstraintLayout) rootView, baseSimpleFragmentShimmer,
          binding_errorLayoutView, layoutTrackOrder, recyclerview, swipeRefresh, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
