/*
 * Binds the user row layout and exposes the avatar, send-message button and name text as typed
 * fields on a ConstraintLayout root. inflate expands the layout without attaching it, adds it to
 * the parent if asked, and then calls bind. bind looks up each view by id in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.bratera.app.feature.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.share.R;
import com.bratera.app.uikit.component.core.avatar.BSAvatar;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class ViewHolderUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSAvatar avAvatar;

  @NonNull
  public final BSButton btnSendMessage;

  @NonNull
  public final BSTextView tvName;

  private ViewHolderUserBinding(@NonNull ConstraintLayout rootView, @NonNull BSAvatar avAvatar,
      @NonNull BSButton btnSendMessage, @NonNull BSTextView tvName) {
    this.rootView = rootView;
    this.avAvatar = avAvatar;
    this.btnSendMessage = btnSendMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row root, which bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.view_holder_user, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderUserBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; if avAvatar is found but btnSendMessage is not, the block
    // breaks with id equal to R.id.btnSendMessage, and tvName is never looked up.
    missingId: {
      id = R.id.avAvatar;
      BSAvatar avAvatar = ViewBindings.findChildViewById(rootView, id);
      if (avAvatar == null) {
        break missingId;
      }

      id = R.id.btnSendMessage;
      BSButton btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      BSTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new ViewHolderUserBinding((ConstraintLayout) rootView, avAvatar, btnSendMessage,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
