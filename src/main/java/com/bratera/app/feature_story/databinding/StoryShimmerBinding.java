/*
 * Binds the story shimmer layout, keeping its ConstraintLayout root together with ten child views:
 * five ShimmerFrameLayout containers, four plain views and an ImageView. The inflate overloads
 * build the view tree and hand it to bind, and bind can also take a view inflated elsewhere.
 * Lookups run alphabetically by ID, from avatar to viewMessage, and the first absent one ends the
 * search, so only one missing ID is reported even if several are absent.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class StoryShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View avatar;

  @NonNull
  public final ShimmerFrameLayout avatarShimmer;

  @NonNull
  public final ShimmerFrameLayout likeShimmer;

  @NonNull
  public final ShimmerFrameLayout messageShimmer;

  @NonNull
  public final ImageView moreImageView;

  @NonNull
  public final ShimmerFrameLayout nameShimmer;

  @NonNull
  public final View progress;

  @NonNull
  public final ShimmerFrameLayout progressShimmer;

  @NonNull
  public final View viewLike;

  @NonNull
  public final View viewMessage;

  private StoryShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull View avatar,
      @NonNull ShimmerFrameLayout avatarShimmer, @NonNull ShimmerFrameLayout likeShimmer,
      @NonNull ShimmerFrameLayout messageShimmer, @NonNull ImageView moreImageView,
      @NonNull ShimmerFrameLayout nameShimmer, @NonNull View progress,
      @NonNull ShimmerFrameLayout progressShimmer, @NonNull View viewLike,
      @NonNull View viewMessage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarShimmer = avatarShimmer;
    this.likeShimmer = likeShimmer;
    this.messageShimmer = messageShimmer;
    this.moreImageView = moreImageView;
    this.nameShimmer = nameShimmer;
    this.progress = progress;
    this.progressShimmer = progressShimmer;
    this.viewLike = viewLike;
    this.viewMessage = viewMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here, and attaching is done
    // separately below, so attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.story_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Every break skips straight to the exception below with id set to the lookup that failed; for
    // example, if avatar and avatarShimmer are found but likeShimmer is not, the message names
    // R.id.likeShimmer and later IDs are never checked.
    missingId: {
      id = R.id.avatar;
      View avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarShimmer;
      ShimmerFrameLayout avatarShimmer = ViewBindings.findChildViewById(rootView, id);
      if (avatarShimmer == null) {
        break missingId;
      }

      id = R.id.likeShimmer;
      ShimmerFrameLayout likeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (likeShimmer == null) {
        break missingId;
      }

      id = R.id.messageShimmer;
      ShimmerFrameLayout messageShimmer = ViewBindings.findChildViewById(rootView, id);
      if (messageShimmer == null) {
        break missingId;
      }

      id = R.id.moreImageView;
      ImageView moreImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreImageView == null) {
        break missingId;
      }

      id = R.id.nameShimmer;
      ShimmerFrameLayout nameShimmer = ViewBindings.findChildViewById(rootView, id);
      if (nameShimmer == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressShimmer;
      ShimmerFrameLayout progressShimmer = ViewBindings.findChildViewById(rootView, id);
      if (progressShimmer == null) {
        break missingId;
      }

      id = R.id.viewLike;
      View viewLike = ViewBindings.findChildViewById(rootView, id);
      if (viewLike == null) {
        break missingId;
      }

      id = R.id.viewMessage;
      View viewMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewMessage == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a layout with a missing child
      // reports that child first, and a complete layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new StoryShimmerBinding((ConstraintLayout) rootView, avatar, avatarShimmer, likeShimmer,
          messageShimmer, moreImageView, nameShimmer, progress, progressShimmer, viewLike,
          viewMessage);
    }
    // getResourceName gives the package-qualified name of the failing ID, which makes the message
    // identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
