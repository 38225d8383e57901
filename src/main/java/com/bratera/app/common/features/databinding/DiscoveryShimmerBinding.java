/*
 * Gives typed access to the views of the discovery_shimmer layout: a ConstraintLayout root, four
 * nested ConstraintLayouts and an ImageView. inflate builds the tree from the resource, and bind
 * resolves each child by id. The binding is built only when all five children are found; otherwise
 * bind throws.
 */
package com.bratera.app.common.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so passing true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.discovery_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run constrain, constrain1, constrain2, constrain3, then img. When several are
    // absent, the first in that order is the one named in the exception.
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

      // Reached only when all five lookups returned non-null. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new DiscoveryShimmerBinding((ConstraintLayout) rootView, constrain, constrain1,
          constrain2, constrain3, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
