/*
 * Binds the unblock-user button layout, whose root is a CardView holding one BaseTextView,
 * tvUnblockUser. inflate produces the view and hands it to bind, which looks up that single id
 * under the root and either returns the binding or throws with the id's resource name.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.presentation.common.BaseTextView;

public final class LayoutUnblockUserButtonViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BaseTextView tvUnblockUser;

  private LayoutUnblockUserButtonViewBinding(@NonNull CardView rootView,
      @NonNull BaseTextView tvUnblockUser) {
    this.rootView = rootView;
    this.tvUnblockUser = tvUnblockUser;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnblockUserButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnblockUserButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps root equal to the
    // CardView itself, which bind casts. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_unblock_user_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnblockUserButtonViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvUnblockUser;
      BaseTextView tvUnblockUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUnblockUser == null) {
        break missingId;
      }

      return new LayoutUnblockUserButtonViewBinding((CardView) rootView, tvUnblockUser);
    }
    // This point is reached only through break, so id still holds tvUnblockUser's id, the one
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
