/*
 * Binds the four child views of the row_upload_photo layout, rooted at a FrameLayout, to final
 * fields so callers reach them without repeated lookups. Either inflate overload builds the view
 * tree and passes its root to bind, which resolves each required id or throws naming the first one
 * absent. The binding keeps no state beyond these references, set once in the private constructor.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class RowUploadPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgFailed;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgSent;

  @NonNull
  public final LoadingCustomView progressbar;

  private RowUploadPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgFailed,
      @NonNull ImageView imgPhoto, @NonNull ImageView imgSent,
      @NonNull LoadingCustomView progressbar) {
    this.rootView = rootView;
    this.imgFailed = imgFailed;
    this.imgPhoto = imgPhoto;
    this.imgSent = imgSent;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params; if the inflater attached, it would return the parent and bind would search the wrong
    // root.
    View root = inflater.inflate(R.layout.row_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUploadPhotoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.img_failed;
      ImageView imgFailed = ViewBindings.findChildViewById(rootView, id);
      if (imgFailed == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.img_sent;
      ImageView imgSent = ViewBindings.findChildViewById(rootView, id);
      if (imgSent == null) {
        break missingId;
      }

      id = R.id.progressbar;
      LoadingCustomView progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; calling bind with any other root type
      // throws ClassCastException.
      return new RowUploadPhotoBinding((FrameLayout) rootView, imgFailed, imgPhoto, imgSent,
          progressbar);
    }
    // Reached only by a break, so id still holds the first id not found; if img_photo is absent,
    // the message names it and img_sent and progressbar are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
