/*
 * Binds the photo picker image layout, whose root is a CardView, exposing an inner
 * ConstraintLayout and the picture ImageView. Inflation always goes through bind, and bind looks
 * the two children up in order, stopping at the first one that is missing.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;

public final class PhotoPickerImageViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constrainLayout;

  @NonNull
  public final ImageView pictureImageView;

  private PhotoPickerImageViewBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constrainLayout, @NonNull ImageView pictureImageView) {
    this.rootView = rootView;
    this.constrainLayout = constrainLayout;
    this.pictureImageView = pictureImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPickerImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPickerImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use the parent to build layout params
    // without attaching the view; attaching happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.photo_picker_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPickerImageViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run constrainLayout first, then pictureImageView. If both are absent, the exception
    // names constrainLayout, because the block is left before id changes.
    missingId: {
      id = R.id.constrainLayout;
      ConstraintLayout constrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayout == null) {
        break missingId;
      }

      id = R.id.pictureImageView;
      ImageView pictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageView == null) {
        break missingId;
      }

      // The root is cast to CardView unchecked, so a layout with a different root type throws
      // ClassCastException here rather than the missing-view exception.
      return new PhotoPickerImageViewBinding((CardView) rootView, constrainLayout,
          pictureImageView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
