/*
 * Binds the bs_avatar layout. inflate builds the view tree and passes its root to bind. bind finds
 * the avatar image, the status image and the plus icon beneath the ConstraintLayout root and keeps
 * all three with it. Binding stops at the first child not found, with an exception naming that id.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;

public final class BsAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView plusIcon;

  private BsAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImageView,
      @NonNull ImageView imgStatus, @NonNull ImageView plusIcon) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.imgStatus = imgStatus;
    this.plusIcon = plusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so parent only supplies layout parameters; addView
    // below attaches it when requested.
    View root = inflater.inflate(R.layout.bs_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsAvatarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run avatarImageView, imgStatus, plusIcon; each one resets id first so the error
      // message names the one that failed.
      id = R.id.avatarImageView;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.plusIcon;
      ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when all three children were found.
      return new BsAvatarBinding((ConstraintLayout) rootView, avatarImageView, imgStatus, plusIcon);
    }
    // For example, if only plusIcon is missing, id still holds R.id.plusIcon here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
