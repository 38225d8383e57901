/*
 * Gives typed access to the views of the custom_button_layout layout: a FrameLayout root, two
 * ConstraintLayouts, two AppCompatImageViews, a ProgressBar and a MaterialTextView. Both inflate
 * overloads build the view tree from that resource and hand its root to bind. bind finds each
 * child by id, checks that it is present and passes them all to the private constructor. Instances
 * hold only these final references, fixed once by bind, so every lookup and every failure happens
 * at bind time rather than on later use.
 */
package com.bratera.app.common.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.R;
import com.google.android.material.textview.MaterialTextView;

public final class CustomButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout customButtonLayoutButton;

  @NonNull
  public final AppCompatImageView customButtonLayoutCenterImageView;

  @NonNull
  public final ProgressBar customButtonLayoutProgressBar;

  @NonNull
  public final ConstraintLayout customButtonLayoutRootConstraintLayout;

  @NonNull
  public final AppCompatImageView customButtonLayoutSideImageView;

  @NonNull
  public final MaterialTextView customButtonLayoutTextView;

  private CustomButtonLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout customButtonLayoutButton,
      @NonNull AppCompatImageView customButtonLayoutCenterImageView,
      @NonNull ProgressBar customButtonLayoutProgressBar,
      @NonNull ConstraintLayout customButtonLayoutRootConstraintLayout,
      @NonNull AppCompatImageView customButtonLayoutSideImageView,
      @NonNull MaterialTextView customButtonLayoutTextView) {
    this.rootView = rootView;
    this.customButtonLayoutButton = customButtonLayoutButton;
    this.customButtonLayoutCenterImageView = customButtonLayoutCenterImageView;
    this.customButtonLayoutProgressBar = customButtonLayoutProgressBar;
    this.customButtonLayoutRootConstraintLayout = customButtonLayoutRootConstraintLayout;
    this.customButtonLayoutSideImageView = customButtonLayoutSideImageView;
    this.customButtonLayoutTextView = customButtonLayoutTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params for
    // the root. Attaching is done by the addView below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.custom_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomButtonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the constructor call and falls through to the error
    // path, with id still holding the id of the lookup that failed. Lookups run in field order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.customButtonLayoutButton;
      // findChildViewById searches the children of the root rather than the root itself and
      // returns null when nothing matches. Its generic result is cast to the declared type, so a
      // view of another class throws ClassCastException here.
      ConstraintLayout customButtonLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (customButtonLayoutButton == null) {
        break missingId;
      }

      id = R.id.customButtonLayoutCenterImageView;
      AppCompatImageView customButtonLayoutCenterImageView = ViewBindings.findChildViewById(rootView, id);
      if (customButtonLayoutCenterImageView == null) {
        break missingId;
      }

      id = R.id.customButtonLayoutProgressBar;
      ProgressBar customButtonLayoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (customButtonLayoutProgressBar == null) {
        break missingId;
      }

      id = R.id.customButtonLayoutRootConstraintLayout;
      ConstraintLayout customButtonLayoutRootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (customButtonLayoutRootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.customButtonLayoutSideImageView;
      AppCompatImageView customButtonLayoutSideImageView = ViewBindings.findChildViewById(rootView, id);
      if (customButtonLayoutSideImageView == null) {
        break missingId;
      }

      id = R.id.customButtonLayoutTextView;
      MaterialTextView customButtonLayoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (customButtonLayoutTextView == null) {
        break missingId;
      }

      return new CustomButtonLayoutBinding((FrameLayout) rootView, customButtonLayoutButton,
          customButtonLayoutCenterImageView, customButtonLayoutProgressBar,
          customButtonLayoutRootConstraintLayout, customButtonLayoutSideImageView,
          customButtonLayoutTextView);
    }
    // Example: if the progress bar is absent, id equals R.id.customButtonLayoutProgressBar and the
    // message ends in id/customButtonLayoutProgressBar. getResourceName throws
    // Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
