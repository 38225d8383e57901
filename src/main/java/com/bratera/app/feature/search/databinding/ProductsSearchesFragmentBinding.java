/*
 * Binds the products_searches_fragment layout, rooted at a LinearLayout, to its app bar, toolbars,
 * facet and error views, list, shimmer loader and up button, plus a nested binding for a shimmer
 * row. inflate builds the root unattached, adds it to the parent when asked and calls bind. bind
 * looks up twelve ids in a fixed order and wraps the shimmerOneRow view in its own binding as soon
 * as that view is found. It then either builds the instance through the private constructor or
 * throws, naming the first id it could not find.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;
import com.bratera.app.feature.search.dynamicfacet.presentation.customview.DynamicFacetsView;
import com.bratera.app.feature.search.products.presentation.ui.customview.ErrorView;
import com.bratera.app.uikit.component.core.toolbar.BSMainToolbar;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ProductsSearchesFragmentBinding implements ViewBinding {
  /**
   * Not looked up but cast from the view handed to bind, and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DynamicFacetsView dynamicFacetView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout filterConstrain;

  @NonNull
  public final BSMainToolbar mainToolbar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  /**
   * A binding built by ItemProductShimmerLoadingOneRowsBinding.bind from the view found under
   * R.id.shimmerOneRow, rather than that view itself.
   */
  @NonNull
  public final ItemProductShimmerLoadingOneRowsBinding shimmerOneRow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FloatingActionButton upFab;

  /**
   * Private; bind is its only caller and passes the root and each looked-up child, all already
   * checked for null.
   */
  private ProductsSearchesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapseLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull DynamicFacetsView dynamicFacetView,
      @NonNull ErrorView errorView, @NonNull LinearLayout filterConstrain,
      @NonNull BSMainToolbar mainToolbar, @NonNull RecyclerView recyclerview,
      @NonNull ShimmerFrameLayout shimmerLoading,
      @NonNull ItemProductShimmerLoadingOneRowsBinding shimmerOneRow, @NonNull Toolbar toolbar,
      @NonNull FloatingActionButton upFab) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapseLayout = collapseLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.dynamicFacetView = dynamicFacetView;
    this.errorView = errorView;
    this.filterConstrain = filterConstrain;
    this.mainToolbar = mainToolbar;
    this.recyclerview = recyclerview;
    this.shimmerLoading = shimmerLoading;
    this.shimmerOneRow = shimmerOneRow;
    this.toolbar = toolbar;
    this.upFab = upFab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsSearchesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsSearchesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the explicit add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.products_searches_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsSearchesFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported: if both errorView and upFab are absent, the
    // break fires at errorView and only that id appears in the message.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapseLayout;
      CollapsingToolbarLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.dynamicFacetView;
      DynamicFacetsView dynamicFacetView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFacetView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.filterConstrain;
      LinearLayout filterConstrain = ViewBindings.findChildViewById(rootView, id);
      if (filterConstrain == null) {
        break missingId;
      }

      id = R.id.mainToolbar;
      BSMainToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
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

      id = R.id.shimmerOneRow;
      // Kept as a plain View; only the nested binding built from it is stored.
      View shimmerOneRow = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOneRow == null) {
        break missingId;
      }
      // Runs before toolbar and upFab are looked up, so the nested bind still executes when a
      // later id is missing and the outer bind then throws.
      ItemProductShimmerLoadingOneRowsBinding binding_shimmerOneRow = ItemProductShimmerLoadingOneRowsBinding.bind(shimmerOneRow);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upFab;
      FloatingActionButton upFab = ViewBindings.findChildViewById(rootView, id);
      if (upFab == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded, so a root of the wrong type
      // surfaces as ClassCastException rather than as a missing-id message.
      return new ProductsSearchesFragmentBinding((LinearLayout) rootView, appbar, collapseLayout,
          coordinatorLayout, dynamicFacetView, errorView, filterConstrain, mainToolbar,
          recyclerview, shimmerLoading, binding_shimmerOneRow, toolbar, upFab);
    }
    // Example: if shimmerLoading is absent, id equals R.id.shimmerLoading at the break, and the
    // message ends with that id's resource name taken from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
