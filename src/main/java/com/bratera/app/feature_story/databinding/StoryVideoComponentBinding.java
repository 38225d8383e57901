/*
 * Creates or wraps the view tree for a story video item: a ConstraintLayout root holding an
 * ExoPlayer PlayerView, both exposed as typed fields. inflate passes the tree to bind, which
 * resolves the player view by ID and throws if it is absent.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class StoryVideoComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView and as getRoot's result, not a separate child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PlayerView videoExoPlayerView;

  private StoryVideoComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull PlayerView videoExoPlayerView) {
    this.rootView = rootView;
    this.root = root;
    this.videoExoPlayerView = videoExoPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryVideoComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryVideoComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent fails at addView; with false, the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.story_video_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryVideoComponentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      // The root is taken as it is, so videoExoPlayerView is the only lookup and the only ID the
      // exception can name. A root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.videoExoPlayerView;
      PlayerView videoExoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoExoPlayerView == null) {
        break missingId;
      }

      return new StoryVideoComponentBinding((ConstraintLayout) rootView, root, videoExoPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
