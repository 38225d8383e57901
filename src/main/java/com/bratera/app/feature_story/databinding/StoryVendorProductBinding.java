/*
 * Creates or wraps the view tree for a vendor product row whose root is a ConstraintLayout,
 * exposing its picture, imageToman, price and title as typed fields. inflate passes the tree to
 * bind. bind looks up the four children in order and either returns a binding with all of them set
 * or throws, naming the first one that is absent.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.google.android.material.textview.MaterialTextView;

public final class StoryVendorProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imagePicture;

  @NonNull
  public final AppCompatImageView imageToman;

  @NonNull
  public final MaterialTextView textPrice;

  @NonNull
  public final MaterialTextView textTitle;

  private StoryVendorProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imagePicture, @NonNull AppCompatImageView imageToman,
      @NonNull MaterialTextView textPrice, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.imagePicture = imagePicture;
    this.imageToman = imageToman;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryVendorProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; its layout parameters are not resolved because no parent is
    // supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryVendorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attachment happens only through parent.addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.story_vendor_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryVendorProductBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.image_picture;
      // The order of lookups decides the error. With image_picture and image_toman present but
      // text_price absent, id ends as R.id.text_price and text_title is never searched.
      AppCompatImageView imagePicture = ViewBindings.findChildViewById(rootView, id);
      if (imagePicture == null) {
        break missingId;
      }

      id = R.id.image_toman;
      AppCompatImageView imageToman = ViewBindings.findChildViewById(rootView, id);
      if (imageToman == null) {
        break missingId;
      }

      id = R.id.text_price;
      MaterialTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a root of another type raises a ClassCastException
      // only after all four children are found.
      return new StoryVendorProductBinding((ConstraintLayout) rootView, imagePicture, imageToman,
          textPrice, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
