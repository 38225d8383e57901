/*
 * Gives typed access to the views of story_item_view: the ConstraintLayout root, a CardView, an
 * image view, a player view and its container, a loading view, a text view and the image
 * gradiantTop. inflate creates the layout and passes its root to bind. bind takes the root as
 * constrainParent, then looks up seven child ids in a fixed order. It builds the binding only when
 * all seven are found, so each field is assigned once.
 */
package com.bratera.app.feature.discovery.databinding;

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
import com.bratera.app.feature.discovery.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class StoryItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root; bind assigns the cast root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout constrainParent;

  /**
   * Bound from the resource id gradiant_top; the field name is the camel-case form of that id.
   */
  @NonNull
  public final ImageView gradiantTop;

  @NonNull
  public final LoadingCustomView loadingProgressbar;

  /**
   * Unlike the card in the similar-item binding, this CardView is a descendant found by id, not
   * the root.
   */
  @NonNull
  public final CardView parentCardView;

  @NonNull
  public final BSTextView seenTextView;

  @NonNull
  public final AppCompatImageView storyImageView;

  @NonNull
  public final PlayerView videoExoplayer;

  @NonNull
  public final ConstraintLayout videoParentConstrain;

  /**
   * Private, so instances exist only after bind has found every required view.
   */
  private StoryItemViewBinding(@NonNull ConstraintLayout rootView,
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
  public static StoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only provides layout params for the root.
    View root = inflater.inflate(R.layout.story_item_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any id is checked.
      ConstraintLayout constrainParent = (ConstraintLayout) rootView;

      // Resource ids can differ from field names, as the underscore shows here; the error path
      // reports the resource name, not the field name.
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
      // Returns null when no descendant of the root has this id, which sends control to the error
      // path.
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
      ConstraintLayout videoParentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (videoParentConstrain == null) {
        break missingId;
      }

      return new StoryItemViewBinding((ConstraintLayout) rootView, constrainParent, gradiantTop,
          loadingProgressbar, parentCardView, seenTextView, storyImageView, videoExoplayer,
          videoParentConstrain);
    }
    // For example, if seenTextView is missing, the three earlier lookups succeed and id is
    // R.id.seenTextView when the break lands here; storyImageView and the ids after it are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
