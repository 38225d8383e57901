/*
 * Wraps the discovery_item layout, a ConstraintLayout holding a picture, a price text, a toman
 * icon and a video icon, and exposes each as a typed field. inflate builds the tree and hands it
 * to bind. bind resolves the four children by ID and throws as soon as one is missing.
 */
package com.bratera.app.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.discovery.R;

public final class DiscoveryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. bind takes it from the root rather than looking it up
   * by ID.
   */
  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final AppCompatImageView pictureImageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView tomanImageView;

  @NonNull
  public final ImageView videoImageView;

  private DiscoveryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentConstrain, @NonNull AppCompatImageView pictureImageView,
      @NonNull TextView priceTextView, @NonNull ImageView tomanImageView,
      @NonNull ImageView videoImageView) {
    this.rootView = rootView;
    this.parentConstrain = parentConstrain;
    this.pictureImageView = pictureImageView;
    this.priceTextView = priceTextView;
    this.tomanImageView = tomanImageView;
    this.videoImageView = videoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root. A true attachToParent
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.discovery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryItemBinding bind(@NonNull View rootView) {
    // Every required child must be found; otherwise the missing ID is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view error. findChildViewById searches only the
      // root's descendants, so looking up the root by ID would not find it.
      ConstraintLayout parentConstrain = (ConstraintLayout) rootView;

      id = R.id.pictureImageView;
      AppCompatImageView pictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.tomanImageView;
      ImageView tomanImageView = ViewBindings.findChildViewById(rootView, id);
      if (tomanImageView == null) {
        break missingId;
      }

      id = R.id.videoImageView;
      ImageView videoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoImageView == null) {
        break missingId;
      }

      return new DiscoveryItemBinding((ConstraintLayout) rootView, parentConstrain, pictureImageView,
          priceTextView, tomanImageView, videoImageView);
    }
    // Example: if pictureImageView is present but priceTextView is absent, id still holds
    // R.id.priceTextView when the block is left. That name goes into the message, and the last two
    // views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
