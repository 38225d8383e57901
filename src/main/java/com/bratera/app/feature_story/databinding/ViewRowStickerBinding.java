/*
 * Wraps the sticker row layout, a ConstraintLayout root that holds one ImageView, imgSticker.
 * Callers either inflate a new row, optionally attaching it to a parent, or bind an existing view.
 * Both paths end in bind, which throws at once if the image view is absent.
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

/**
 * A view binding class for the layout {@code R.layout.view_row_sticker} in a
 * resource directory and its alternatives (e.g. {@code res/layout-land/view_row_sticker.xml}).
 */
public final class ViewRowStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSticker;

  private ViewRowStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSticker) {
    this.rootView = rootView;
    this.imgSticker = imgSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRowStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, so the caller
    // must set them when adding the view elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRowStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_row_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRowStickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgSticker;
      ImageView imgSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgSticker == null) {
        break missingId;
      }

      // getRoot later returns this same cast view, so rootView and the binding's root are one
      // object.
      return new ViewRowStickerBinding((ConstraintLayout) rootView, imgSticker);
    }
    // Only imgSticker can be missing here, so the message names R.id.imgSticker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
