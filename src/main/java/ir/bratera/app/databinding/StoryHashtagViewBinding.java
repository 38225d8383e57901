/*
 * Binds the story_hashtag_view layout, an image and a text view inside a ConstraintLayout root, to
 * typed fields. inflate builds the layout and passes it to bind. bind finds both children by id,
 * or throws a NullPointerException naming the first one that is missing.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;

public final class StoryHashtagViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hashtagImageView;

  @NonNull
  public final BSTextView hashtagTextView;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  private StoryHashtagViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hashtagImageView, @NonNull BSTextView hashtagTextView,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.hashtagImageView = hashtagImageView;
    this.hashtagTextView = hashtagTextView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryHashtagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryHashtagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; attaching to parent
    // happens below, and only when asked.
    View root = inflater.inflate(R.layout.story_hashtag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryHashtagViewBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break leaves it pointing at the child that was not found.
    missingId: {
      id = R.id.hashtagImageView;
      ImageView hashtagImageView = ViewBindings.findChildViewById(rootView, id);
      if (hashtagImageView == null) {
        break missingId;
      }

      id = R.id.hashtagTextView;
      BSTextView hashtagTextView = ViewBindings.findChildViewById(rootView, id);
      if (hashtagTextView == null) {
        break missingId;
      }

      // This cast cannot reach the missing-id path; a non-ConstraintLayout root fails here with
      // ClassCastException instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new StoryHashtagViewBinding((ConstraintLayout) rootView, hashtagImageView,
          hashtagTextView, root);
    }
    // Builds the message from the resource name of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
