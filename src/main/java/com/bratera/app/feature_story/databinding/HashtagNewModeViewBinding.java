/*
 * Binds the children of the hashtag_new_mode_view layout to typed fields: an image view, a
 * BSTextView, a CardView and a removeIcon image. inflate builds the tree and passes its root to
 * bind, which finds four children by id and uses the root itself as constrainParent; a missing
 * child stops binding with a NullPointerException naming its id.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class HashtagNewModeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, so constrainParent and getRoot() can be used
   * interchangeably.
   */
  @NonNull
  public final ConstraintLayout constrainParent;

  @NonNull
  public final ImageView hashtagImageView;

  @NonNull
  public final BSTextView hashtagTextView;

  @NonNull
  public final CardView parentCardView;

  @NonNull
  public final ImageView removeIcon;

  private HashtagNewModeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainParent, @NonNull ImageView hashtagImageView,
      @NonNull BSTextView hashtagTextView, @NonNull CardView parentCardView,
      @NonNull ImageView removeIcon) {
    this.rootView = rootView;
    this.constrainParent = constrainParent;
    this.hashtagImageView = hashtagImageView;
    this.hashtagTextView = hashtagTextView;
    this.parentCardView = parentCardView;
    this.removeIcon = removeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HashtagNewModeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HashtagNewModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's root, which bind casts to
    // ConstraintLayout twice.
    View root = inflater.inflate(R.layout.hashtag_new_mode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HashtagNewModeViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // The root needs no lookup and is cast directly, because findChildViewById searches only
      // below rootView and could never return the root itself; a root that is not a
      // ConstraintLayout throws ClassCastException here, before any child is checked.
      ConstraintLayout constrainParent = (ConstraintLayout) rootView;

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

      id = R.id.parentCardView;
      CardView parentCardView = ViewBindings.findChildViewById(rootView, id);
      if (parentCardView == null) {
        break missingId;
      }

      id = R.id.removeIcon;
      ImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      return new HashtagNewModeViewBinding((ConstraintLayout) rootView, constrainParent,
          hashtagImageView, hashtagTextView, parentCardView, removeIcon);
    }
    // After a break, id is the last id tried, for example R.id.parentCardView when the hashtag
    // image and text were found but the card was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
