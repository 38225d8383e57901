package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;

/**
 * Binding for dynamic_facets_view. parentConstrain is the root view, and recyclerView is its only
 * required child.
 */
public final class DynamicFacetsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final RecyclerView recyclerView;

  private DynamicFacetsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentConstrain, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.parentConstrain = parentConstrain;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicFacetsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicFacetsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.dynamic_facets_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicFacetsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast instead of lookup because it is rootView itself. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout parentConstrain = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DynamicFacetsViewBinding((ConstraintLayout) rootView, parentConstrain, recyclerView);
    }
    // Reached only when recyclerView is missing, so id always holds its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
