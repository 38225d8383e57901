/*
 * Gives typed access to the billboard image view layout: a ConstraintLayout root with one required
 * AppCompatImageView. The inflate overloads inflate the layout and pass it to bind; bind can also
 * be called on an existing view. A missing image view ends in a NullPointerException that names
 * its resource id, so a returned binding never holds a null field.
 */
package com.bratera.app.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.discovery.R;

public final class HomeBillboardImageItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pictureImageView;

  /**
   * Refers to the same object as rootView; it comes from a cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private HomeBillboardImageItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pictureImageView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.pictureImageView = pictureImageView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBillboardImageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent and no attachment, so layout attributes on the layout's root
    // have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBillboardImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so that this method returns the item view rather than the
    // parent.
    View root = inflater.inflate(R.layout.home_billboard_image_item_view, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a parent whenever they
    // ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBillboardImageItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.pictureImageView;
      AppCompatImageView pictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageView == null) {
        break missingId;
      }

      // The cast comes after the image lookup, so a root lacking pictureImageView reports the
      // missing id before any ClassCastException for a wrong root type.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new HomeBillboardImageItemViewBinding((ConstraintLayout) rootView, pictureImageView,
          rootLayout);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; the id is
    // the one the lookup was checking when it failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
