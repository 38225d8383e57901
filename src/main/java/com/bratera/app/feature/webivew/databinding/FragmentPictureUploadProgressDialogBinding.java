/*
 * Holds typed references to the views of the picture upload progress dialog layout: a
 * relative-layout root, a progress bar and a text view. The inflate overloads create the layout
 * and hand it to bind. bind looks up each required child by id and either returns a binding or
 * fails, naming the first view it could not find.
 */
package com.bratera.app.feature.webivew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.webivew.R;

public final class FragmentPictureUploadProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbarUpload;

  @NonNull
  public final TextView textUploadProgressDialog;

  private FragmentPictureUploadProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressbarUpload, @NonNull TextView textUploadProgressDialog) {
    this.rootView = rootView;
    this.progressbarUpload = progressbarUpload;
    this.textUploadProgressDialog = textUploadProgressDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureUploadProgressDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureUploadProgressDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout parameters can be derived from it. Attaching is
    // done separately below, so bind always receives the inflated layout root.
    View root = inflater.inflate(R.layout.fragment_picture_upload_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureUploadProgressDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Assigning id before each lookup means a break leaves the missing view's id behind for the
      // message after the block.
      id = R.id.progressbarUpload;
      ProgressBar progressbarUpload = ViewBindings.findChildViewById(rootView, id);
      if (progressbarUpload == null) {
        break missingId;
      }

      id = R.id.textUploadProgressDialog;
      TextView textUploadProgressDialog = ViewBindings.findChildViewById(rootView, id);
      if (textUploadProgressDialog == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentPictureUploadProgressDialogBinding((RelativeLayout) rootView,
          progressbarUpload, textUploadProgressDialog);
    }
    // For example, if only the text view is absent, id still holds R.id.textUploadProgressDialog
    // and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
