/*
 * Inflates or wraps the photo picker description layout and hands back its ConstraintLayout root
 * together with the folder name and "more" BSTextView children. Both inflate overloads end in
 * bind, which is where the child lookups happen, so a binding exists only once both children are
 * found.
 */
package com.bratera.app.feature.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.search.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class PhotoPickerDescriptionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSTextView folderNameTextView;

  @NonNull
  public final BSTextView moreTextView;

  private PhotoPickerDescriptionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSTextView folderNameTextView, @NonNull BSTextView moreTextView) {
    this.rootView = rootView;
    this.folderNameTextView = folderNameTextView;
    this.moreTextView = moreTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPickerDescriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPickerDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so LayoutInflater can build layout params suited to it; the
    // view is added to the parent separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.photo_picker_description_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPickerDescriptionViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, with id still set to the ID just
    // tried. For example, if folderNameTextView is found but moreTextView is not, the message
    // names moreTextView.
    missingId: {
      id = R.id.folderNameTextView;
      BSTextView folderNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (folderNameTextView == null) {
        break missingId;
      }

      id = R.id.moreTextView;
      BSTextView moreTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreTextView == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new PhotoPickerDescriptionViewBinding((ConstraintLayout) rootView, folderNameTextView,
          moreTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
