/*
 * Ties one layout's ConstraintLayout root to two BSButtons, a footer LinearLayout, a RecyclerView
 * and a BSToolbar, and exposes the root a second time as facetParentConstrain. inflate runs
 * through the three-argument overload into bind, which searches each child by id and throws a
 * NullPointerException naming the first absent one. The root cast sits between the lookups, so its
 * position decides which error a broken layout gives.
 */
package ir.bratera.app.databinding;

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

import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.toolbar.BSToolbar;

import ir.bratera.app.R;

public final class FragmentDynamicFacetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSButton applyButton;

  @NonNull
  public final BSButton clearFilterButton;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout facetParentConstrain;

  @NonNull
  public final LinearLayout footerLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BSToolbar toolbar;

  private FragmentDynamicFacetBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentDynamicFacetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicFacetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attachment happens after inflation, and a null
    // parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.fragment_dynamic_facet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicFacetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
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

      // This cast runs after the two button lookups: a root that has both buttons but is not a
      // ConstraintLayout throws ClassCastException here, while a root missing a button still gets
      // the missing-id exception first.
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
      // The view with this id must be a BSToolbar, or the assignment throws ClassCastException.
      BSToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentDynamicFacetBinding((ConstraintLayout) rootView, applyButton,
          clearFilterButton, facetParentConstrain, footerLinearLayout, recyclerView, toolbar);
    }
    // E.g. with applyButton and clearFilterButton present but no footer, id is
    // R.id.footerLinearLayout and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
