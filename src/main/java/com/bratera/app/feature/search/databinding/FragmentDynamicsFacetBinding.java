/*
 * Binds the fragment_dynamics_facet layout, whose root is a ConstraintLayout holding two BSButton
 * views, a footer LinearLayout, a RecyclerView and a BSToolbar. Both inflate overloads end in
 * bind, which looks up the five child ids in order under the root. Only when each one is found
 * does it build the binding through the private constructor. Any absent id stops the lookups and
 * throws a NullPointerException carrying that id's resource name.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.toolbar.BSToolbar;

public final class FragmentDynamicsFacetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSButton applyButton;

  @NonNull
  public final BSButton clearFilterButton;

  /**
   * Holds the same ConstraintLayout as rootView and getRoot; it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout facetParentConstrain;

  @NonNull
  public final LinearLayout footerLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BSToolbar toolbar;

  private FragmentDynamicsFacetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSButton applyButton, @NonNull BSButton clearFilterButton,
      @NonNull ConstraintLayout facetParentConstrain, @NonNull LinearLayout footerLinearLayout,
      @NonNull RecyclerView recyclerView, @NonNull BSToolbar toolbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.clearFilterButton = clearFilterButton;
    this.facetParentConstrain = facetParentConstrain;
    this.footerLinearLayout = footerLinearLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicsFacetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicsFacetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws; inflate(inflater)
    // avoids this by passing null and false together.
    View root = inflater.inflate(R.layout.fragment_dynamics_facet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicsFacetBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // If applyButton and recyclerView are both absent, the error names applyButton, since
      // lookups stop at the first null.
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

      // The root must be a ConstraintLayout; a root of another type fails here with
      // ClassCastException once the two button lookups have passed.
      ConstraintLayout facetParentConstrain = (ConstraintLayout) rootView;

      id = R.id.footerLinearLayout;
      LinearLayout footerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLinearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BSToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentDynamicsFacetBinding((ConstraintLayout) rootView, applyButton,
          clearFilterButton, facetParentConstrain, footerLinearLayout, recyclerView, toolbar);
    }
    // Reached only through a break, so id is the last one assigned: the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
