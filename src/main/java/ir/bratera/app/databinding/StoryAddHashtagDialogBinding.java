/*
 * Binds the story_add_hashtag_dialog layout: a ConstraintLayout holding two image views, a text
 * field, a LinearLayoutCompat and a horizontal scroll view. inflate creates the tree and passes
 * its root to bind, which looks up the five children in a fixed order and throws on the first one
 * absent. The resulting object keeps final references, so callers reach each view through its
 * public field after one lookup pass instead of repeated searches.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class StoryAddHashtagDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addTextDoneTv;

  @NonNull
  public final ImageView cancelImageView;

  @NonNull
  public final EditText hashTagEditText;

  @NonNull
  public final LinearLayoutCompat hashtagListLinearLayout;

  @NonNull
  public final HorizontalScrollView scrollview;

  private StoryAddHashtagDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addTextDoneTv, @NonNull ImageView cancelImageView,
      @NonNull EditText hashTagEditText, @NonNull LinearLayoutCompat hashtagListLinearLayout,
      @NonNull HorizontalScrollView scrollview) {
    this.rootView = rootView;
    this.addTextDoneTv = addTextDoneTv;
    this.cancelImageView = cancelImageView;
    this.hashTagEditText = hashTagEditText;
    this.hashtagListLinearLayout = hashtagListLinearLayout;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryAddHashtagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes get no params from a container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryAddHashtagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_add_hashtag_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryAddHashtagDialogBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; for example, if hashTagEditText is absent,
    // add_text_done_tv and cancelImageView have already been found and the message names
    // hashTagEditText.
    int id;
    missingId: {
      id = R.id.add_text_done_tv;
      ImageView addTextDoneTv = ViewBindings.findChildViewById(rootView, id);
      if (addTextDoneTv == null) {
        break missingId;
      }

      id = R.id.cancelImageView;
      ImageView cancelImageView = ViewBindings.findChildViewById(rootView, id);
      if (cancelImageView == null) {
        break missingId;
      }

      id = R.id.hashTagEditText;
      EditText hashTagEditText = ViewBindings.findChildViewById(rootView, id);
      if (hashTagEditText == null) {
        break missingId;
      }

      id = R.id.hashtagListLinearLayout;
      // The cast is implied by the assignment, so a view under this ID of another class throws
      // ClassCastException instead of reaching the error path.
      LinearLayoutCompat hashtagListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (hashtagListLinearLayout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      HorizontalScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      return new StoryAddHashtagDialogBinding((ConstraintLayout) rootView, addTextDoneTv,
          cancelImageView, hashTagEditText, hashtagListLinearLayout, scrollview);
    }
    // Throwing here keeps the rule that a constructed binding never holds a null view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
