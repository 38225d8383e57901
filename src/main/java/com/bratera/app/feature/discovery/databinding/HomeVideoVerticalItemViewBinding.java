/*
 * Binds the home_video_vertical_item_view layout: a play button image and a thumbnail image inside
 * a ConstraintLayout root, which is also exposed as parentConstrain. inflate creates the tree and
 * passes it to bind, which verifies both children before building the binding.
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

public final class HomeVideoVerticalItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnPlay;

  /**
   * Points at the same view as getRoot. bind assigns it from the root and never searches for it.
   */
  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final AppCompatImageView thumbnailImageView;

  private HomeVideoVerticalItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnPlay, @NonNull ConstraintLayout parentConstrain,
      @NonNull AppCompatImageView thumbnailImageView) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.parentConstrain = parentConstrain;
    this.thumbnailImageView = thumbnailImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVideoVerticalItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVideoVerticalItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root. parent is used only for layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_video_vertical_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVideoVerticalItemViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.btnPlay;
      AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // Cast rather than looked up, since findChildViewById searches only below rootView. A root
      // of another type throws ClassCastException here, with id left as R.id.btnPlay and unused.
      ConstraintLayout parentConstrain = (ConstraintLayout) rootView;

      id = R.id.thumbnailImageView;
      AppCompatImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts yield the same object, so getRoot and
      // parentConstrain return the identical view.
      return new HomeVideoVerticalItemViewBinding((ConstraintLayout) rootView, btnPlay,
          parentConstrain, thumbnailImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
