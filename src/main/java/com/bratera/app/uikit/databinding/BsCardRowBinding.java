/*
 * Typed view binding for the card row layout: a ConstraintLayout root holding an avatar container
 * plus description and title text views. inflate creates the view tree and delegates to bind,
 * which resolves the three children in order and throws if any is absent, so a returned binding
 * always has every field set.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class BsCardRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat avatarLinearLayout;

  @NonNull
  public final BSTextView descriptionTextView;

  @NonNull
  public final BSTextView titleTextView;

  private BsCardRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat avatarLinearLayout,
      @NonNull BSTextView descriptionTextView, @NonNull BSTextView titleTextView) {
    this.rootView = rootView;
    this.avatarLinearLayout = avatarLinearLayout;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bs_card_row, parent, false);
    // A true attachToParent requires a non-null parent; the view is added after inflation rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsCardRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar, description, title; the first null breaks out with id still set to that
    // view's id.
    missingId: {
      id = R.id.avatarLinearLayout;
      LinearLayoutCompat avatarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLinearLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      BSTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new BsCardRowBinding((ConstraintLayout) rootView, avatarLinearLayout,
          descriptionTextView, titleTextView);
    }
    // getResourceName turns the numeric id into its resource name for the message, so a missing
    // title reports the titleTextView entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
