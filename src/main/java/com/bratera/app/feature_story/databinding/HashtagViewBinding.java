/*
 * Gives typed access to the hashtag_view layout: an ImageView, a BSTextView and a CardView found
 * beneath a ConstraintLayout root. bind casts the root first, then looks up the three children in
 * order. It either returns the filled binding or throws, naming the first child that is absent.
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

public final class HashtagViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself; getRoot and this field return the same view.
   */
  @NonNull
  public final ConstraintLayout constrainParent;

  @NonNull
  public final ImageView hashtagImageView;

  @NonNull
  public final BSTextView hashtagTextView;

  @NonNull
  public final CardView parentCardView;

  private HashtagViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainParent, @NonNull ImageView hashtagImageView,
      @NonNull BSTextView hashtagTextView, @NonNull CardView parentCardView) {
    this.rootView = rootView;
    this.constrainParent = constrainParent;
    this.hashtagImageView = hashtagImageView;
    this.hashtagTextView = hashtagTextView;
    this.parentCardView = parentCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HashtagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HashtagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only shapes layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.hashtag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HashtagViewBinding bind(@NonNull View rootView) {
    // Done before the labeled block, so a root of another type throws ClassCastException before
    // any child is searched.
    ConstraintLayout constrainParent = (ConstraintLayout) rootView;

    int id;
    // Lookups run in the order image, text, card; if the image and text are found but the card is
    // not, id ends as R.id.parentCardView and the message names it.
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

      id = R.id.parentCardView;
      CardView parentCardView = ViewBindings.findChildViewById(rootView, id);
      if (parentCardView == null) {
        break missingId;
      }

      return new HashtagViewBinding((ConstraintLayout) rootView, constrainParent, hashtagImageView,
          hashtagTextView, parentCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
