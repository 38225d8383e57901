/*
 * Gives typed access to the billboard image layout, whose ConstraintLayout root holds a
 * RecyclerView and a TabLayout. Both inflate overloads end in bind, and bind also accepts a view
 * that has already been inflated. It resolves each required child once, in a fixed order, and
 * throws as soon as one is absent, so a returned binding never holds a null field. The fields are
 * final, so the binding keeps pointing at the same view tree it was built from.
 */
package com.bratera.app.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.discovery.R;
import com.google.android.material.tabs.TabLayout;

public final class HomeBillboardImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout sliderIndicator;

  private HomeBillboardImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootLayout,
      @NonNull TabLayout sliderIndicator) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.sliderIndicator = sliderIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBillboardImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's own root layout attributes get no container to apply to,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBillboardImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item root itself rather than the parent; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.home_billboard_image_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBillboardImageItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after
      // recyclerView has been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.sliderIndicator;
      TabLayout sliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sliderIndicator == null) {
        break missingId;
      }

      return new HomeBillboardImageItemBinding((ConstraintLayout) rootView, recyclerView,
          rootLayout, sliderIndicator);
    }
    // Example: if recyclerView is found but sliderIndicator is absent, id still holds
    // R.id.sliderIndicator, so the message names that resource; when several children are missing,
    // only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
