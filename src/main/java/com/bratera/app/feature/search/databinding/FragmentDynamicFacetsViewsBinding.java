/*
 * Binds the fragment_dynamic_facets_views layout: two BSButton views, a footer LinearLayout, a
 * BSBottomSheetHeaderView, a BSToolbar and a FrameLayout, plus the root LinearLayout. inflate
 * inflates the layout and passes its root to bind. bind can also be called on an existing tree; it
 * finds each view by id under the root and stores them in final public fields. A tree lacking any
 * of the six ids fails with a NullPointerException naming the first one missing.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;
import com.bratera.app.uikit.component.core.bottomsheet.BSBottomSheetHeaderView;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.toolbar.BSToolbar;

public final class FragmentDynamicFacetsViewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BSButton applyButton;

  @NonNull
  public final BSButton clearFilterButton;

  @NonNull
  public final LinearLayout footerLinearLayout;

  @NonNull
  public final BSBottomSheetHeaderView headerBottomSheet;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout parentConstrain;

  @NonNull
  public final BSToolbar toolbar;

  @NonNull
  public final FrameLayout viewFrameLayout;

  private FragmentDynamicFacetsViewsBinding(@NonNull LinearLayout rootView,
      @NonNull BSButton applyButton, @NonNull BSButton clearFilterButton,
      @NonNull LinearLayout footerLinearLayout,
      @NonNull BSBottomSheetHeaderView headerBottomSheet, @NonNull LinearLayout parentConstrain,
      @NonNull BSToolbar toolbar, @NonNull FrameLayout viewFrameLayout) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.clearFilterButton = clearFilterButton;
    this.footerLinearLayout = footerLinearLayout;
    this.headerBottomSheet = headerBottomSheet;
    this.parentConstrain = parentConstrain;
    this.toolbar = toolbar;
    this.viewFrameLayout = viewFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicFacetsViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicFacetsViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching, if requested, happens through addView,
    // so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dynamic_facets_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicFacetsViewsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // The order of lookups decides which id the error names: if both clearFilterButton and
      // toolbar are missing, the message names clearFilterButton, since lookups stop at the first
      // null.
      id = R.id.applyButton;
      BSButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.clearFilterButton;
      BSButton clearFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterButton == null) {
        break missingId;
      }

      id = R.id.footerLinearLayout;
      LinearLayout footerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLinearLayout == null) {
        break missingId;
      }

      id = R.id.headerBottomSheet;
      BSBottomSheetHeaderView headerBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomSheet == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the first four
      // lookups succeed.
      LinearLayout parentConstrain = (LinearLayout) rootView;

      id = R.id.toolbar;
      BSToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewFrameLayout;
      FrameLayout viewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewFrameLayout == null) {
        break missingId;
      }

      return new FragmentDynamicFacetsViewsBinding((LinearLayout) rootView, applyButton,
          clearFilterButton, footerLinearLayout, headerBottomSheet, parentConstrain, toolbar,
          viewFrameLayout);
    }
    // id still holds the lookup that returned null, because each id is assigned before its lookup
    // and the root cast leaves it alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
