/*
 * Gives typed access to the hashtag_view_movable layout, holding an ImageView and a BSTextView
 * under a ConstraintLayout root. bind requires both children. It exposes the root twice: as
 * rootView through getRoot and as the public field root.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class HashtagViewMovableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hashtagImageView;

  @NonNull
  public final BSTextView hashtagTextView;

  /**
   * The same ConstraintLayout that getRoot returns, under a different name.
   */
  @NonNull
  public final ConstraintLayout root;

  private HashtagViewMovableBinding(@NonNull ConstraintLayout rootView,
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
  public static HashtagViewMovableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HashtagViewMovableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the view afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.hashtag_view_movable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HashtagViewMovableBinding bind(@NonNull View rootView) {
    int id;
    // A break skips to the error path with id naming the view searched last, e.g.
    // R.id.hashtagTextView when only the image was found.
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

      // The cast comes only after both lookups succeed, so a wrong root type with a missing child
      // reports the child, not a ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new HashtagViewMovableBinding((ConstraintLayout) rootView, hashtagImageView,
          hashtagTextView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
