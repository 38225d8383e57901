/*
 * Binds the temporary_multi_text_field resource, a ConstraintLayout root wrapping a single
 * MultilineTextField under R.id.edt. inflate builds the view tree and hands it to bind, which
 * either returns the binding or throws, naming edt when that child is absent.
 */
package com.bratera.app.feature.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.textfield.MultilineTextField;
import com.bratera.app.feature.report.R;

public final class TemporaryMultiTextFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultilineTextField edt;

  private TemporaryMultiTextFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultilineTextField edt) {
    this.rootView = rootView;
    this.edt = edt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemporaryMultiTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemporaryMultiTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching by hand keeps the returned view the
    // inflated root.
    View root = inflater.inflate(R.layout.temporary_multi_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemporaryMultiTextFieldBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the block has a single exit, so a break always leaves id at R.id.edt.
    missingId: {
      id = R.id.edt;
      MultilineTextField edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and any other root type fails this cast.
      return new TemporaryMultiTextFieldBinding((ConstraintLayout) rootView, edt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
