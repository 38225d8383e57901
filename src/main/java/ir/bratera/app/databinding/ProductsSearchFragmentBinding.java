/*
 * Binds the product search screen: a CoordinatorLayout root with an app bar, a collapsing toolbar,
 * facet and error views, a list, shimmer loading placeholders and a floating button. bind resolves
 * each child by id in declaration order. Two of the children are included layouts, which bind
 * wraps in their own binding classes by calling their bind on the found view. Any missing id, in
 * this layout or inside an included one, ends in a NullPointerException naming it. The root serves
 * both as getRoot and as coordinatorLayout.
 */
package ir.bratera.app.databinding;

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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.R;
import ir.bratera.app.search2.dynamicfacet.presentation.customview.DynamicFacetsView;
import ir.bratera.app.search2.products.presentation.ui.customview.ErrorView;

public final class ProductsSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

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
  public final RecyclerView recyclerview;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  /**
   * A nested binding rather than a view: the included layout's root and children are reached
   * through it. It is built from the view found with id shimmerOneRow.
   */
  @NonNull
  public final ItemProductShimmerLoadingOneRowBinding shimmerOneRow;

  @NonNull
  public final ItemProductShimmerLoadingTwoRowBinding shimmerTwoRow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FloatingActionButton upFab;

  /**
   * Private so instances come only from bind, after every lookup and both nested binds have
   * succeeded.
   */
  private ProductsSearchFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapseLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull DynamicFacetsView dynamicFacetView,
      @NonNull ErrorView errorView, @NonNull LinearLayout filterConstrain,
      @NonNull RecyclerView recyclerview, @NonNull ShimmerFrameLayout shimmerLoading,
      @NonNull ItemProductShimmerLoadingOneRowBinding shimmerOneRow,
      @NonNull ItemProductShimmerLoadingTwoRowBinding shimmerTwoRow, @NonNull Toolbar toolbar,
      @NonNull FloatingActionButton upFab) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapseLayout = collapseLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.dynamicFacetView = dynamicFacetView;
    this.errorView = errorView;
    this.filterConstrain = filterConstrain;
    this.recyclerview = recyclerview;
    this.shimmerLoading = shimmerLoading;
    this.shimmerOneRow = shimmerOneRow;
    this.shimmerTwoRow = shimmerTwoRow;
    this.toolbar = toolbar;
    this.upFab = upFab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; it receives the view through addView when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.products_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsSearchFragmentBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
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

      // The root serves as coordinatorLayout and is cast, because findChildViewById searches only
      // below the root. The cast runs after appbar and collapseLayout are found, so a wrong root
      // type shows up only if those two lookups succeed.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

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
      // Found as a plain View because it is the root of an included layout; its concrete type is
      // left to the nested binding.
      View shimmerOneRow = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOneRow == null) {
        break missingId;
      }
      // Runs before the remaining lookups. A child missing inside the included layout therefore
      // throws from the nested bind, naming that inner id, even if toolbar and upFab are also
      // absent.
      ItemProductShimmerLoadingOneRowBinding binding_shimmerOneRow = ItemProductShimmerLoadingOneRowBinding.bind(shimmerOneRow);

      id = R.id.shimmerTwoRow;
      View shimmerTwoRow = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTwoRow == null) {
        break missingId;
      }
      // As with shimmerOneRow, a failure here comes from the two-row binding's own checks, and
      // this method's id is not used for that message.
      ItemProductShimmerLoadingTwoRowBinding binding_shimmerTwoRow = ItemProductShimmerLoadingTwoRowBinding.bind(shimmerTwoRow);

      // Example: if toolbar is removed from the layout, the lookups for appbar through
      // shimmerTwoRow succeed. id is R.id.toolbar when the break runs, so the message ends with
      // the toolbar's resource name.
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

      // Reached only when all eleven lookups and both nested binds succeeded.
      return new ProductsSearchFragmentBinding((CoordinatorLayout) rootView, appbar, collapseLayout,
          coordinatorLayout, dynamicFacetView, errorView, filterConstrain, recyclerview,
          shimmerLoading, binding_shimmerOneRow, binding_shimmerTwoRow, toolbar, upFab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
