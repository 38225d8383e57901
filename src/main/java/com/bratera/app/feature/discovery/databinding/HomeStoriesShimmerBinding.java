/*
 * Holds the views of the home_stories_shimmer layout: a ShimmerFrameLayout and four story
 * placeholder image and caption pairs under a ConstraintLayout root. A binding is created either
 * through inflate, which builds the tree and calls bind, or directly through bind for an existing
 * tree. bind resolves every child before the private constructor runs, so a built binding never
 * holds a missing view.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class HomeStoriesShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView firstStory;

  @NonNull
  public final View firstStoryText;

  @NonNull
  public final AppCompatImageView fourthStory;

  @NonNull
  public final View fourthStoryText;

  @NonNull
  public final AppCompatImageView secondStory;

  @NonNull
  public final View secondStoryText;

  /**
   * Found by id like the story views, so it lies below the root rather than being the root.
   * getRoot returns the ConstraintLayout that contains it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final AppCompatImageView thirdStory;

  @NonNull
  public final View thirdStoryText;

  /**
   * When adding a view, keep the argument order in step with the call in bind. Several parameters
   * share a type, so a swap would still compile.
   */
  private HomeStoriesShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView firstStory, @NonNull View firstStoryText,
      @NonNull AppCompatImageView fourthStory, @NonNull View fourthStoryText,
      @NonNull AppCompatImageView secondStory, @NonNull View secondStoryText,
      @NonNull ShimmerFrameLayout shimmer, @NonNull AppCompatImageView thirdStory,
      @NonNull View thirdStoryText) {
    this.rootView = rootView;
    this.firstStory = firstStory;
    this.firstStoryText = firstStoryText;
    this.fourthStory = fourthStory;
    this.fourthStoryText = fourthStoryText;
    this.secondStory = secondStory;
    this.secondStoryText = secondStoryText;
    this.shimmer = shimmer;
    this.thirdStory = thirdStory;
    this.thirdStoryText = thirdStoryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeStoriesShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeStoriesShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root. When attachToParent is true,
    // the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.home_stories_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine children in the order firstStory, firstStoryText, fourthStory,
   * fourthStoryText, secondStory, secondStoryText, shimmer, thirdStory, thirdStoryText. Only the
   * first absent one is reported.
   */
  @NonNull
  public static HomeStoriesShimmerBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.firstStory;
      AppCompatImageView firstStory = ViewBindings.findChildViewById(rootView, id);
      if (firstStory == null) {
        break missingId;
      }

      id = R.id.firstStoryText;
      View firstStoryText = ViewBindings.findChildViewById(rootView, id);
      if (firstStoryText == null) {
        break missingId;
      }

      id = R.id.fourthStory;
      AppCompatImageView fourthStory = ViewBindings.findChildViewById(rootView, id);
      if (fourthStory == null) {
        break missingId;
      }

      id = R.id.fourthStoryText;
      View fourthStoryText = ViewBindings.findChildViewById(rootView, id);
      if (fourthStoryText == null) {
        break missingId;
      }

      id = R.id.secondStory;
      AppCompatImageView secondStory = ViewBindings.findChildViewById(rootView, id);
      if (secondStory == null) {
        break missingId;
      }

      id = R.id.secondStoryText;
      View secondStoryText = ViewBindings.findChildViewById(rootView, id);
      if (secondStoryText == null) {
        break missingId;
      }

      // shimmer is checked after the second story pair, so a tree lacking both shimmer and
      // thirdStory reports shimmer.
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.thirdStory;
      AppCompatImageView thirdStory = ViewBindings.findChildViewById(rootView, id);
      if (thirdStory == null) {
        break missingId;
      }

      id = R.id.thirdStoryText;
      View thirdStoryText = ViewBindings.findChildViewById(rootView, id);
      if (thirdStoryText == null) {
        break missingId;
      }

      return new HomeStoriesShimmerBinding((ConstraintLayout) rootView, firstStory, firstStoryText,
          fourthStory, fourthStoryText, secondStory, secondStoryText, shimmer, thirdStory,
          thirdStoryText);
    }
    // getResourceName turns the id into its package:type/name form for the message. If the id is
    // unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
