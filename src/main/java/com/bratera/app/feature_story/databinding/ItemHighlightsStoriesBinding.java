/*
 * Gives typed access to the item_highlights_stories layout, whose root is a MaterialCardView
 * rather than a ConstraintLayout. It exposes an AppCompatImageView, a BSRadioButton, two
 * MaterialTextViews and a second ImageView. bind looks these five up in order and returns a
 * binding only when all exist; otherwise it throws, naming the first absent one. The root is cast
 * only inside the return.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.bratera.app.uikit.component.core.radiobutton.BSRadioButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemHighlightsStoriesBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot returns that type to callers.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imageStory;

  @NonNull
  public final BSRadioButton radioButton;

  @NonNull
  public final MaterialTextView textStoryDate;

  @NonNull
  public final MaterialTextView textStoryNumber;

  @NonNull
  public final ImageView videoImageView;

  private ItemHighlightsStoriesBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imageStory, @NonNull BSRadioButton radioButton,
      @NonNull MaterialTextView textStoryDate, @NonNull MaterialTextView textStoryNumber,
      @NonNull ImageView videoImageView) {
    this.rootView = rootView;
    this.imageStory = imageStory;
    this.radioButton = radioButton;
    this.textStoryDate = textStoryDate;
    this.textStoryNumber = textStoryNumber;
    this.videoImageView = videoImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightsStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightsStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a true attachToParent triggers addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_highlights_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightsStoriesBinding bind(@NonNull View rootView) {
    int id;
    // Searched in the order image_story, radioButton, text_story_date, text_story_number,
    // videoImageView; e.g. if only the two text views are missing, the first break leaves id at
    // R.id.text_story_date and only that one is reported.
    missingId: {
      id = R.id.image_story;
      AppCompatImageView imageStory = ViewBindings.findChildViewById(rootView, id);
      if (imageStory == null) {
        break missingId;
      }

      id = R.id.radioButton;
      BSRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.text_story_date;
      MaterialTextView textStoryDate = ViewBindings.findChildViewById(rootView, id);
      if (textStoryDate == null) {
        break missingId;
      }

      id = R.id.text_story_number;
      MaterialTextView textStoryNumber = ViewBindings.findChildViewById(rootView, id);
      if (textStoryNumber == null) {
        break missingId;
      }

      id = R.id.videoImageView;
      ImageView videoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoImageView == null) {
        break missingId;
      }

      // The cast to MaterialCardView happens only after all five lookups succeed, so a root of
      // another type throws ClassCastException here rather than the missing-view error.
      return new ItemHighlightsStoriesBinding((MaterialCardView) rootView, imageStory, radioButton,
          textStoryDate, textStoryNumber, videoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message text is the same across these bindings; only the resource name differs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
