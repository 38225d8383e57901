/*
 * Holds typed references to the progress bar and the two text views of the video compression
 * progress layout, so callers reach them without looking up ids. Either inflate overload builds
 * the view tree and hands it to bind. bind finds each child by id in a fixed order and either
 * returns a binding or throws. The root view is kept private and exposed only through getRoot.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;

/**
 * A view binding class for the layout {@code R.layout.video_compress_progress} in a
 * resource directory and its alternatives (e.g. {@code res/layout-land/video_compress_progress.xml}).
 */
public final class VideoCompressProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textTitle;

  private VideoCompressProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull TextView textProgress,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.textProgress = textProgress;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCompressProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCompressProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the root is added
    // only by addView below; a non-null parent still supplies the layout parameters for the root.
    View root = inflater.inflate(R.layout.video_compress_progress, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCompressProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in declaration order, so if both textProgress and textTitle are missing,
      // the error names textProgress.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.textProgress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new VideoCompressProgressBinding((ConstraintLayout) rootView, progressbar,
          textProgress, textTitle);
    }
    // Turns the numeric id into its resource name so the message identifies the view, for example
    // ending in id/textProgress when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
