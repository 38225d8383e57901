/*
 * Binds the item_highlight_story layout, a MaterialCardView root holding twelve children by id.
 * They are a filter-details button, the filteredLayout container, three image views, a radio
 * button, relativeLayout5 and five text views. inflate builds the card and passes it to bind. bind
 * resolves the twelve ids one after another, throws NullPointerException naming the first that is
 * absent, and only then casts the root and fills every public field. Callers can also call bind
 * directly on a card inflated elsewhere, as long as all twelve ids exist below it.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;

public final class ItemHighlightStoryBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it with its card type so callers
   * need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonFilterDetails;

  /**
   * Found by id like every other child. findChildViewById never matches the root, so this is
   * always a view inside the card.
   */
  @NonNull
  public final ConstraintLayout filteredLayout;

  @NonNull
  public final AppCompatImageView imageOptions;

  @NonNull
  public final AppCompatImageView imagePlay;

  @NonNull
  public final AppCompatImageView imageStory;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final MaterialTextView textEntity;

  @NonNull
  public final MaterialTextView textStoryLike;

  @NonNull
  public final MaterialTextView textStoryView;

  @NonNull
  public final MaterialTextView tvDesc;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes the constructor only non-null views.
   */
  private ItemHighlightStoryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonFilterDetails, @NonNull ConstraintLayout filteredLayout,
      @NonNull AppCompatImageView imageOptions, @NonNull AppCompatImageView imagePlay,
      @NonNull AppCompatImageView imageStory, @NonNull RadioButton radioButton,
      @NonNull RelativeLayout relativeLayout5, @NonNull MaterialTextView textEntity,
      @NonNull MaterialTextView textStoryLike, @NonNull MaterialTextView textStoryView,
      @NonNull MaterialTextView tvDesc, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.buttonFilterDetails = buttonFilterDetails;
    this.filteredLayout = filteredLayout;
    this.imageOptions = imageOptions;
    this.imagePlay = imagePlay;
    this.imageStory = imageStory;
    this.radioButton = radioButton;
    this.relativeLayout5 = relativeLayout5;
    this.textEntity = textEntity;
    this.textStoryLike = textStoryLike;
    this.textStoryView = textStoryView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until a container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself. addView below does it, and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_highlight_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightStoryBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      // This order decides which id a failure names. If both tvDesc and image_options are absent,
      // the message names image_options, since it is checked third and tvDesc eleventh.
      id = R.id.buttonFilterDetails;
      MaterialButton buttonFilterDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilterDetails == null) {
        break missingId;
      }

      id = R.id.filteredLayout;
      ConstraintLayout filteredLayout = ViewBindings.findChildViewById(rootView, id);
      if (filteredLayout == null) {
        break missingId;
      }

      // Ids mix underscore style (image_options, image_play, image_story, text_story_like,
      // text_story_view) with camel case, while all fields are camel case. Search by the id string
      // when moving between code and layout.
      id = R.id.image_options;
      AppCompatImageView imageOptions = ViewBindings.findChildViewById(rootView, id);
      if (imageOptions == null) {
        break missingId;
      }

      id = R.id.image_play;
      AppCompatImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      // If the layout held two views with one id, findChildViewById returns the first match found
      // while scanning the root's children in index order.
      id = R.id.image_story;
      AppCompatImageView imageStory = ViewBindings.findChildViewById(rootView, id);
      if (imageStory == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.textEntity;
      MaterialTextView textEntity = ViewBindings.findChildViewById(rootView, id);
      if (textEntity == null) {
        break missingId;
      }

      id = R.id.text_story_like;
      MaterialTextView textStoryLike = ViewBindings.findChildViewById(rootView, id);
      if (textStoryLike == null) {
        break missingId;
      }

      id = R.id.text_story_view;
      MaterialTextView textStoryView = ViewBindings.findChildViewById(rootView, id);
      if (textStoryView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      MaterialTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only here, after all twelve lookups. A wrong root
      // type therefore surfaces as ClassCastException only when no child is missing.
      return new ItemHighlightStoryBinding((MaterialCardView) rootView, buttonFilterDetails,
          filteredLayout, imageOptions, imagePlay, imageStory, radioButton, relativeLayout5,
          textEntity, textStoryLike, textStoryView, tvDesc, tvTitle);
    }
    // Only one id is ever reported per failure, even if later views in the sequence are missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
