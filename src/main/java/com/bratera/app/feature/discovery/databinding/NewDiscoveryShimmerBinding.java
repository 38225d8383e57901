/*
 * Gives typed access to the views of the new_discovery_shimmer layout: a ConstraintLayout root and
 * five ImageView children. The inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by id and either builds the binding or throws, naming the first id it could
 * not find. A view inflated elsewhere can be passed straight to bind.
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

public final class NewDiscoveryShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is set once, in the constructor, which only bind calls after every lookup has
   * succeeded, so none of them is null on a built binding.
   */
  @NonNull
  public final ImageView iamge3;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  private NewDiscoveryShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iamge3,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image4,
      @NonNull ImageView image5) {
    this.rootView = rootView;
    this.iamge3 = iamge3;
    this.image1 = image1;
    this.image2 = image2;
    this.image4 = image4;
    this.image5 = image5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDiscoveryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDiscoveryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's own root instead of
    // parent; a non-null parent still supplies the root's layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.new_discovery_shimmer, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDiscoveryShimmerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iamge3;
      ImageView iamge3 = ViewBindings.findChildViewById(rootView, id);
      if (iamge3 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new NewDiscoveryShimmerBinding((ConstraintLayout) rootView, iamge3, image1, image2,
          image4, image5);
    }
    // id still holds the id of the lookup that broke out. For example, if iamge3 and image1 are
    // found but image2 is absent, the message carries image2's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
