/*
 * Binds the vendor_search_fragment layout, a LinearLayout root with twelve views below it: an
 * AppBarLayout, a CollapsingToolbarLayout, a CoordinatorLayout, a Toolbar, a BSMainToolbar, a
 * RecyclerView, a Button, and several text, image and layout views. Either inflate overload builds
 * the tree and passes its root to bind, which resolves the twelve ids one after another. It calls
 * the private constructor only when all twelve are found. A single missing id stops the lookups
 * and is reported by resource name in a NullPointerException, so every public field of a built
 * instance is non-null.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;
import com.bratera.app.uikit.component.core.toolbar.BSMainToolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class VendorSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout errorLinearlayout;

  @NonNull
  public final BSMainToolbar mainToolbar;

  @NonNull
  public final ImageView notSuccessIcon;

  @NonNull
  public final TextView notSuccessResultTextView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarScroll;

  /**
   * Bound from the id vendor_city_filter_texyview; the field name is that id in camel case,
   * spelling included.
   */
  @NonNull
  public final TextView vendorCityFilterTexyview;

  private VendorSearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapseLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout errorLinearlayout,
      @NonNull BSMainToolbar mainToolbar, @NonNull ImageView notSuccessIcon,
      @NonNull TextView notSuccessResultTextView, @NonNull RecyclerView recyclerview,
      @NonNull Button retryButton, @NonNull Toolbar toolbar, @NonNull LinearLayout toolbarScroll,
      @NonNull TextView vendorCityFilterTexyview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapseLayout = collapseLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.errorLinearlayout = errorLinearlayout;
    this.mainToolbar = mainToolbar;
    this.notSuccessIcon = notSuccessIcon;
    this.notSuccessResultTextView = notSuccessResultTextView;
    this.recyclerview = recyclerview;
    this.retryButton = retryButton;
    this.toolbar = toolbar;
    this.toolbarScroll = toolbarScroll;
    this.vendorCityFilterTexyview = vendorCityFilterTexyview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved and the returned
    // tree is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the LinearLayout root itself, which bind casts.
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.vendor_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorSearchFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // findChildViewById calls findViewById on each child of the root, so a view is found at any
    // depth below it, not only among direct children. The order is fixed: with retryButton and
    // toolbar both missing, id holds R.id.retryButton at the break, and only retryButton is
    // reported.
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

      id = R.id.errorLinearlayout;
      LinearLayout errorLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearlayout == null) {
        break missingId;
      }

      id = R.id.mainToolbar;
      BSMainToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.notSuccessIcon;
      ImageView notSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessIcon == null) {
        break missingId;
      }

      id = R.id.notSuccessResultTextView;
      TextView notSuccessResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessResultTextView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource ids here are snake case while the fields are camel case, so searching the
      // layout for toolbarScroll finds nothing; the id is toolbar_scroll.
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

      // All twelve views exist at this point. The cast to LinearLayout is the last check and
      // throws ClassCastException for a root of another type.
      return new VendorSearchFragmentBinding((LinearLayout) rootView, appbar, collapseLayout,
          coordinatorLayout, errorLinearlayout, mainToolbar, notSuccessIcon, notSuccessResultTextView,
          recyclerview, retryButton, toolbar, toolbarScroll, vendorCityFilterTexyview);
    }
    // Reached only through a break, with id naming the first absent view. getResourceName gives
    // the package:type/entry form, for example ending in id/toolbar_scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
