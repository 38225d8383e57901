/*
 * Holds typed references to the root of the stories manager item layout and its six child views,
 * so callers reach them without repeated lookups. Both inflate overloads end in bind, which can
 * also take a view inflated elsewhere. bind looks each child up by ID in a fixed order and throws
 * a NullPointerException naming the first one it cannot find, so a returned binding has every
 * field set.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.bratera.app.uikit.component.core.radiobutton.BSRadioButton;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class StoriesManagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root: bind assigns the one cast root view to both this field and rootView.
   */
  @NonNull
  public final ConstraintLayout constrainParent;

  @NonNull
  public final BSTextView likeCountTextView;

  @NonNull
  public final AppCompatImageView moreImageView;

  @NonNull
  public final BSRadioButton radioButton;

  @NonNull
  public final BSTextView seenTextView;

  @NonNull
  public final AppCompatImageView storyImageView;

  @NonNull
  public final AppCompatImageView videoImageView;

  private StoriesManagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainParent, @NonNull BSTextView likeCountTextView,
      @NonNull AppCompatImageView moreImageView, @NonNull BSRadioButton radioButton,
      @NonNull BSTextView seenTextView, @NonNull AppCompatImageView storyImageView,
      @NonNull AppCompatImageView videoImageView) {
    this.rootView = rootView;
    this.constrainParent = constrainParent;
    this.likeCountTextView = likeCountTextView;
    this.moreImageView = moreImageView;
    this.radioButton = radioButton;
    this.seenTextView = seenTextView;
    this.storyImageView = storyImageView;
    this.videoImageView = videoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoriesManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoriesManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here, and attaching is done
    // separately below, so attachToParent true requires a non-null parent or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.stories_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoriesManagerItemBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when all children exist.
    ConstraintLayout constrainParent = (ConstraintLayout) rootView;

    int id;
    // Each break leaves the block with id still holding the ID just tried; for example, if
    // likeCountTextView and moreImageView are found but radioButton is not, the message names
    // R.id.radioButton and later IDs are never checked.
    missingId: {
      id = R.id.likeCountTextView;
      BSTextView likeCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (likeCountTextView == null) {
        break missingId;
      }

      id = R.id.moreImageView;
      AppCompatImageView moreImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreImageView == null) {
        break missingId;
      }

      id = R.id.radioButton;
      BSRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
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

      id = R.id.videoImageView;
      AppCompatImageView videoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoImageView == null) {
        break missingId;
      }

      return new StoriesManagerItemBinding((ConstraintLayout) rootView, constrainParent,
          likeCountTextView, moreImageView, radioButton, seenTextView, storyImageView,
          videoImageView);
    }
    // Converts the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
