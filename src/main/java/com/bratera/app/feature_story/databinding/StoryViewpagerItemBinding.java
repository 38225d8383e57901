/*
 * Binds the story_viewpager_item layout, whose root is a CardView, to typed fields for its image,
 * loading, blur and video player views. inflate builds the layout and calls bind. bind resolves
 * every child by id and either returns a binding with all fields non-null or throws naming the
 * first missing id. Unlike the tooltip and vendor bindings, constrainParent here is looked up as a
 * descendant of the card rather than taken from the root.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.LoadingCustomView;
import com.bratera.app.feature_story.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class StoryViewpagerItemBinding implements ViewBinding {
  /**
   * The CardView root returned by getRoot; no public field exposes it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Found by id beneath the CardView, so it is a separate object from the root.
   */
  @NonNull
  public final ConstraintLayout constrainParent;

  @NonNull
  public final LoadingCustomView loadingProgressbar;

  @NonNull
  public final AppCompatImageView storyBlurImageView;

  @NonNull
  public final AppCompatImageView storyImageView;

  /**
   * ExoPlayer's PlayerView; the layout view at this id must be of that class, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final PlayerView videoExoplayer;

  @NonNull
  public final ConstraintLayout videoParentConstrain;

  @NonNull
  public final View view;

  private StoryViewpagerItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constrainParent, @NonNull LoadingCustomView loadingProgressbar,
      @NonNull AppCompatImageView storyBlurImageView, @NonNull AppCompatImageView storyImageView,
      @NonNull PlayerView videoExoplayer, @NonNull ConstraintLayout videoParentConstrain,
      @NonNull View view) {
    this.rootView = rootView;
    this.constrainParent = constrainParent;
    this.loadingProgressbar = loadingProgressbar;
    this.storyBlurImageView = storyBlurImageView;
    this.storyImageView = storyImageView;
    this.videoExoplayer = videoExoplayer;
    this.videoParentConstrain = videoParentConstrain;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the CardView itself comes back; if attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.story_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryViewpagerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception naming its id.
    int id;
    // Each null result breaks out to the shared error path with id left at the failing identifier.
    // Lookups run in field order, so if both storyImageView and view are absent, only
    // storyImageView is reported.
    missingId: {
      id = R.id.constrainParent;
      ConstraintLayout constrainParent = ViewBindings.findChildViewById(rootView, id);
      if (constrainParent == null) {
        break missingId;
      }

      id = R.id.loadingProgressbar;
      LoadingCustomView loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.storyBlurImageView;
      AppCompatImageView storyBlurImageView = ViewBindings.findChildViewById(rootView, id);
      if (storyBlurImageView == null) {
        break missingId;
      }

      id = R.id.storyImageView;
      AppCompatImageView storyImageView = ViewBindings.findChildViewById(rootView, id);
      if (storyImageView == null) {
        break missingId;
      }

      id = R.id.videoExoplayer;
      PlayerView videoExoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoExoplayer == null) {
        break missingId;
      }

      id = R.id.videoParentConstrain;
      ConstraintLayout videoParentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (videoParentConstrain == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casts the root to CardView; a root of another type fails here with ClassCastException, and
      // only after all seven lookups pass.
      return new StoryViewpagerItemBinding((CardView) rootView, constrainParent, loadingProgressbar,
          storyBlurImageView, storyImageView, videoExoplayer, videoParentConstrain, view);
    }
    // getResourceName gives the package:id/entry form of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
