/*
 * Builds or wraps the view tree for an editor image item and exposes its border frame, close icon
 * and image as typed fields that are never null. Both inflate overloads create the tree and pass
 * its root to bind. bind looks up each required child by ID and either returns a complete binding
 * or throws, so no instance exists with a child absent. bind casts the root to FrameLayout, so a
 * root of another type fails with a ClassCastException even when every child is found.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;

public final class PhotoEditorImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmBorder;

  @NonNull
  public final ImageView imgPhotoEditorClose;

  @NonNull
  public final ImageView imgPhotoEditorImage;

  private PhotoEditorImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frmBorder, @NonNull ImageView imgPhotoEditorClose,
      @NonNull ImageView imgPhotoEditorImage) {
    this.rootView = rootView;
    this.frmBorder = frmBorder;
    this.imgPhotoEditorClose = imgPhotoEditorClose;
    this.imgPhotoEditorImage = imgPhotoEditorImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoEditorImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment gives a detached root whose layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoEditorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent, when given, only shapes the root's layout
    // parameters, and the addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.photo_editor_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoEditorImageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.frmBorder;
      FrameLayout frmBorder = ViewBindings.findChildViewById(rootView, id);
      if (frmBorder == null) {
        break missingId;
      }

      id = R.id.imgPhotoEditorClose;
      ImageView imgPhotoEditorClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoEditorClose == null) {
        break missingId;
      }

      id = R.id.imgPhotoEditorImage;
      ImageView imgPhotoEditorImage = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoEditorImage == null) {
        break missingId;
      }

      return new PhotoEditorImageBinding((FrameLayout) rootView, frmBorder, imgPhotoEditorClose,
          imgPhotoEditorImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
