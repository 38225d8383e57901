/*
 * Binds the hashtag_item_view layout: a ConstraintLayout root holding a LinearLayoutCompat and a
 * CardView. The root itself is also exposed as constrainParent. inflate builds the tree and calls
 * bind. bind resolves the two children and throws naming the first missing one.
 */
package com.bratera.app.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.discovery.R;

public final class HashtagItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as getRoot(), exposed under its own name.
   */
  @NonNull
  public final ConstraintLayout constrainParent;

  @NonNull
  public final LinearLayoutCompat hashtagLinearLayout;

  @NonNull
  public final CardView parentCardView;

  private HashtagItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainParent,
      @NonNull LinearLayoutCompat hashtagLinearLayout, @NonNull CardView parentCardView) {
    this.rootView = rootView;
    this.constrainParent = constrainParent;
    this.hashtagLinearLayout = hashtagLinearLayout;
    this.parentCardView = parentCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HashtagItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HashtagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; with attachToParent true it must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.hashtag_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HashtagItemViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The root itself serves as constrainParent, so no lookup occurs and this field can never be
      // the missing one. The cast also runs before any lookup, so a root of the wrong type throws
      // ClassCastException before any child is checked.
      ConstraintLayout constrainParent = (ConstraintLayout) rootView;

      id = R.id.hashtagLinearLayout;
      // Checked before parentCardView, so when both are absent only hashtagLinearLayout is named.
      LinearLayoutCompat hashtagLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (hashtagLinearLayout == null) {
        break missingId;
      }

      id = R.id.parentCardView;
      CardView parentCardView = ViewBindings.findChildViewById(rootView, id);
      if (parentCardView == null) {
        break missingId;
      }

      return new HashtagItemViewBinding((ConstraintLayout) rootView, constrainParent,
          hashtagLinearLayout, parentCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
