/*
 * Binds the empty_state_holder layout, exposing its ConstraintLayout root, a Button and a
 * TextView. inflate builds the tree, and bind finds both children by id. bind returns the binding
 * when both exist and otherwise throws NullPointerException naming the first absent id.
 */
package com.bratera.app.common.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.R;

public final class EmptyStateHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView titleTextView;

  private EmptyStateHolderBinding(@NonNull ConstraintLayout rootView, @NonNull Button retryButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_state_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // retryButton is checked before titleTextView, so if both are missing the message names
    // retryButton. If only titleTextView is missing, id has already been overwritten with
    // R.id.titleTextView and that id is reported.
    missingId: {
      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new EmptyStateHolderBinding((ConstraintLayout) rootView, retryButton, titleTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which keeps the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
