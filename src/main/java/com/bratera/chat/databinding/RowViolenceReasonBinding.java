/*
 * Binds the two child views of the row_violence_reason layout, imgNavigate and txtReason, under a
 * LinearLayout root. inflate creates the tree and defers to bind, which resolves both ids or
 * throws with the name of the one not found.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class RowViolenceReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNavigate;

  @NonNull
  public final TextView txtReason;

  private RowViolenceReasonBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNavigate,
      @NonNull TextView txtReason) {
    this.rootView = rootView;
    this.imgNavigate = imgNavigate;
    this.txtReason = txtReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViolenceReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViolenceReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater build layout params for the root; attaching is done by
    // addView so that bind always receives the row itself.
    View root = inflater.inflate(R.layout.row_violence_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViolenceReasonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.img_navigate;
      ImageView imgNavigate = ViewBindings.findChildViewById(rootView, id);
      if (imgNavigate == null) {
        break missingId;
      }

      id = R.id.txt_reason;
      TextView txtReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      return new RowViolenceReasonBinding((LinearLayout) rootView, imgNavigate, txtReason);
    }
    // If img_navigate is absent the break leaves id at that value, so the error names img_navigate
    // and txt_reason is not searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
