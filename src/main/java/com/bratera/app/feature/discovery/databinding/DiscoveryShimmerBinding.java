/*
 * Wraps the discovery_shimmer layout so callers reach its four ConstraintLayout children and its
 * ImageView through typed final fields instead of repeated id lookups. Both inflate overloads
 * build the view tree from the layout resource and pass it to bind. bind resolves each child once
 * and fails fast if any is absent. It can also be called directly on a tree inflated elsewhere.
 * Because every field is set once in the private constructor, a binding always holds a full set of
 * views.
 */
package com.bratera.app.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.discovery.R;

public final class DiscoveryShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final ConstraintLayout constrain1;

  @NonNull
  public final ConstraintLayout constrain2;

  @NonNull
  public final ConstraintLayout constrain3;

  @NonNull
  public final ImageView img;

  private DiscoveryShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrain, @NonNull ConstraintLayout constrain1,
      @NonNull ConstraintLayout constrain2, @NonNull ConstraintLayout constrain3,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.constrain = constrain;
    this.constrain1 = constrain1;
    this.constrain2 = constrain2;
    this.constrain3 = constrain3;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is done
    // by hand below, and when attachToParent is true the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.discovery_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryShimmerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order and the first null breaks out with id still naming that view;
    // if constrain and constrain1 are found but constrain2 is not, the error names constrain2 and
    // the last two are never searched.
    missingId: {
      id = R.id.constrain;
      ConstraintLayout constrain = ViewBindings.findChildViewById(rootView, id);
      if (constrain == null) {
        break missingId;
      }

      id = R.id.constrain1;
      ConstraintLayout constrain1 = ViewBindings.findChildViewById(rootView, id);
      if (constrain1 == null) {
        break missingId;
      }

      id = R.id.constrain2;
      ConstraintLayout constrain2 = ViewBindings.findChildViewById(rootView, id);
      if (constrain2 == null) {
        break missingId;
      }

      id = R.id.constrain3;
      ConstraintLayout constrain3 = ViewBindings.findChildViewById(rootView, id);
      if (constrain3 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DiscoveryShimmerBinding((ConstraintLayout) rootView, constrain, constrain1,
          constrain2, constrain3, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
