/*
 * Binds the item_highlight_stories layout, whose root is a MaterialCardView holding a story image,
 * a radio button, textStoryDate and textStoryNumber. inflate builds the card and hands it to bind.
 * bind finds the four children by id in a fixed order, throws NullPointerException naming the
 * first one absent, and casts the root only when all four are present.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;

public final class ItemHighlightStoriesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imageStory;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final MaterialTextView textStoryDate;

  @NonNull
  public final MaterialTextView textStoryNumber;

  private ItemHighlightStoriesBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imageStory, @NonNull RadioButton radioButton,
      @NonNull MaterialTextView textStoryDate, @NonNull MaterialTextView textStoryNumber) {
    this.rootView = rootView;
    this.imageStory = imageStory;
    this.radioButton = radioButton;
    this.textStoryDate = textStoryDate;
    this.textStoryNumber = textStoryNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_highlight_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightStoriesBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      // Resource ids here use underscores (image_story, text_story_date, text_story_number) while
      // the fields use camel case. Search by the id string when moving between this class and the
      // layout.
      id = R.id.image_story;
      AppCompatImageView imageStory = ViewBindings.findChildViewById(rootView, id);
      if (imageStory == null) {
        break missingId;
      }

      id = R.id.radioButton;
      // The radioButton and image_story ids are also bound by ItemHighlightStoryBinding. Each
      // binding searches only under its own root, so both layouts can reuse them.
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast last, after all four lookups. A root that is not a MaterialCardView
      // throws ClassCastException only once every child has been found.
      return new ItemHighlightStoriesBinding((MaterialCardView) rootView, imageStory, radioButton,
          textStoryDate, textStoryNumber);
    }
    // For example, if both text views are absent, only text_story_date is named, because the
    // lookup stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
