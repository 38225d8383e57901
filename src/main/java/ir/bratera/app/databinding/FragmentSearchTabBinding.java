/*
 * Binds the search tab layout, rooted at a CoordinatorLayout, to typed public fields, including a
 * nested binding for an included header. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up each required child in a fixed order and stops at the first one it
 * cannot find, throwing with that ID's resource name. The root fills both rootView and the
 * coordinatorLayout field, so that field and getRoot return the same object. The header is found
 * as a plain view first and only then bound through its own binding class.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.bratera.app.R;
import ir.bratera.app.search2.dynamicfacet.presentation.customview.DynamicFacetsView;

/**
 * Every field is final and is set only by the private constructor, which bind calls once all
 * lookups have passed.
 */
public final class FragmentSearchTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  /**
   * Same object as rootView, because bind fills it with the cast root instead of a child lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DynamicFacetsView dynamicFacetView;

  @NonNull
  public final ConstraintLayout filterConstrain;

  @NonNull
  public final FragmentContainerView fragContainer;

  /**
   * Holds the binding built from the included header view, not the header view itself.
   */
  @NonNull
  public final TrustHeaderLayoutBinding layoutTrustToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarScroll;

  @NonNull
  public final TextView vendorCityFilterTexyview;

  /**
   * Assigns the references without checks, since bind has already rejected any null lookup.
   */
  private FragmentSearchTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapseLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull DynamicFacetsView dynamicFacetView,
      @NonNull ConstraintLayout filterConstrain, @NonNull FragmentContainerView fragContainer,
      @NonNull TrustHeaderLayoutBinding layoutTrustToolbar, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarScroll, @NonNull TextView vendorCityFilterTexyview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapseLayout = collapseLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.dynamicFacetView = dynamicFacetView;
    this.filterConstrain = filterConstrain;
    this.fragContainer = fragContainer;
    this.layoutTrustToolbar = layoutTrustToolbar;
    this.toolbar = toolbar;
    this.toolbarScroll = toolbarScroll;
    this.vendorCityFilterTexyview = vendorCityFilterTexyview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true. The parent only supplies layout params,
    // and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_search_tab, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this labeled block to the throw, skipping the return. id then
    // holds the ID that was not found.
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

      // The root itself is cast here, with no lookup and no break. A root that is not a
      // CoordinatorLayout throws ClassCastException instead of the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.dynamicFacetView;
      DynamicFacetsView dynamicFacetView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFacetView == null) {
        break missingId;
      }

      id = R.id.filterConstrain;
      ConstraintLayout filterConstrain = ViewBindings.findChildViewById(rootView, id);
      if (filterConstrain == null) {
        break missingId;
      }

      id = R.id.fragContainer;
      FragmentContainerView fragContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.layoutTrustToolbar;
      // The included header is first found as a plain View, so a missing include still breaks to
      // the shared throw with this ID.
      View layoutTrustToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrustToolbar == null) {
        break missingId;
      }
      // This call is not inside any catch, so an exception thrown from the nested bind passes
      // straight to the caller of this bind.
      TrustHeaderLayoutBinding binding_layoutTrustToolbar = TrustHeaderLayoutBinding.bind(layoutTrustToolbar);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_scroll;
      LinearLayout toolbarScroll = ViewBindings.findChildViewById(rootView, id);
      if (toolbarScroll == null) {
        break missingId;
      }

      id = R.id.vendor_city_filter_texyview;
      TextView vendorCityFilterTexyview = ViewBindings.findChildViewById(rootView, id);
      if (vendorCityFilterTexyview == null) {
        break missingId;
      }

      // Reached only when all nine child lookups returned non-null. The root is passed twice: as
      // rootView and as coordinatorLayout.
      return new FragmentSearchTabBinding((CoordinatorLayout) rootView, appbar, collapseLayout,
          coordinatorLayout, dynamicFacetView, filterConstrain, fragContainer,
          binding_layoutTrustToolbar, toolbar, toolbarScroll, vendorCityFilterTexyview);
    }
    // Turns the numeric ID into its resource name, so the message names the missing view instead
    // of giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
