/*
 * Binds the story feed item layout: a ConstraintLayout root whose subtree holds a card view, an
 * AppCompatImageView, an ExoPlayer PlayerView with its own ConstraintLayout container, a top
 * gradient image, a loading indicator and seenTextView. inflate creates the tree and hands it to
 * bind. bind keeps the root as constrainParent and resolves seven children by ID in a fixed order,
 * throwing at the first one that is absent, so a returned binding holds no null views.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.LoadingCustomView;
import com.bratera.app.feature_story.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class FeedStoriesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView; both are set from the one cast in bind.
   */
  @NonNull
  public final ConstraintLayout constrainParent;

  @NonNull
  public final ImageView gradiantTop;

  @NonNull
  public final LoadingCustomView loadingProgressbar;

  @NonNull
  public final CardView parentCardView;

  @NonNull
  public final BSTextView seenTextView;

  @NonNull
  public final AppCompatImageView storyImageView;

  /**
   * PlayerView from the ExoPlayer UI library. The binding only holds the reference and attaches no
   * player to it.
   */
  @NonNull
  public final PlayerView videoExoplayer;

  @NonNull
  public final ConstraintLayout videoParentConstrain;

  private FeedStoriesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainParent, @NonNull ImageView gradiantTop,
      @NonNull LoadingCustomView loadingProgressbar, @NonNull CardView parentCardView,
      @NonNull BSTextView seenTextView, @NonNull AppCompatImageView storyImageView,
      @NonNull PlayerView videoExoplayer, @NonNull ConstraintLayout videoParentConstrain) {
    this.rootView = rootView;
    this.constrainParent = constrainParent;
    this.gradiantTop = gradiantTop;
    this.loadingProgressbar = loadingProgressbar;
    this.parentCardView = parentCardView;
    this.seenTextView = seenTextView;
    this.storyImageView = storyImageView;
    this.videoExoplayer = videoExoplayer;
    this.videoParentConstrain = videoParentConstrain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedStoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedStoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters while attachToRoot stays false; a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.feed_stories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedStoriesItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      // Taken from the root by a cast, with no ID lookup, and id is not set. A root of another
      // type throws ClassCastException before any child is checked.
      ConstraintLayout constrainParent = (ConstraintLayout) rootView;

      // The lookup uses the resource ID and not the field name, so the layout must define
      // gradiant_top for binding to succeed.
      id = R.id.gradiant_top;
      ImageView gradiantTop = ViewBindings.findChildViewById(rootView, id);
      if (gradiantTop == null) {
        break missingId;
      }

      id = R.id.loadingProgressbar;
      LoadingCustomView loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.parentCardView;
      CardView parentCardView = ViewBindings.findChildViewById(rootView, id);
      if (parentCardView == null) {
        break missingId;
      }

      id = R.id.seenTextView;
      BSTextView seenTextView = ViewBindings.findChildViewById(rootView, id);
      if (seenTextView == null) {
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
      // Lookups search the whole subtree under rootView, so nested views, such as this container
      // and anything inside it, resolve the same way as direct children.
      ConstraintLayout videoParentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (videoParentConstrain == null) {
        break missingId;
      }

      return new FeedStoriesItemBinding((ConstraintLayout) rootView, constrainParent, gradiantTop,
          loadingProgressbar, parentCardView, seenTextView, storyImageView, videoExoplayer,
          videoParentConstrain);
    }
    // Example: if every view up to storyImageView is present but videoExoplayer is absent, the
    // last assignment was R.id.videoExoplayer, so the message names it and videoParentConstrain is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
