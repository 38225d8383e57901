/*
 * Binds the confirm_button_layout resource to typed fields for its two BSButton children and the
 * LinearLayout that holds them, under a ConstraintLayout root. Both inflate overloads end in bind,
 * which resolves every child by ID once so callers reach the views through final fields instead of
 * repeated lookups. Construction is all-or-nothing: if any required child is absent, bind throws a
 * NullPointerException naming that ID and no binding object exists.
 */
package com.bratera.app.feature.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.wishlist.R;
import com.bratera.app.uikit.component.core.button.BSButton;

public final class ConfirmButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSButton btnClose;

  @NonNull
  public final BSButton btnNewList;

  @NonNull
  public final LinearLayout buttonsLayout;

  private ConfirmButtonLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull BSButton btnClose,
      @NonNull BSButton btnNewList, @NonNull LinearLayout buttonsLayout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNewList = btnNewList;
    this.buttonsLayout = buttonsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false so the parent only supplies layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.confirm_button_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmButtonLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its ID.
    int id;
    missingId: {
      id = R.id.btn_close;
      BSButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_new_list;
      BSButton btnNewList = ViewBindings.findChildViewById(rootView, id);
      if (btnNewList == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      return new ConfirmButtonLayoutBinding((ConstraintLayout) rootView, btnClose, btnNewList,
          buttonsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
