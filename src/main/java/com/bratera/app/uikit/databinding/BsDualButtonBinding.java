/*
 * Typed view binding for the dual button layout: a ConstraintLayout root with left and right
 * buttons and a separator image. Callers inflate through either inflate overload or wrap an
 * existing view with bind, and either way bind makes sure all three children were found before
 * returning.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.button.BSButton;

public final class BsDualButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSButton buttonLeft;

  @NonNull
  public final BSButton buttonRight;

  @NonNull
  public final AppCompatImageView middleSeparator;

  private BsDualButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSButton buttonLeft, @NonNull BSButton buttonRight,
      @NonNull AppCompatImageView middleSeparator) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.middleSeparator = middleSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsDualButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsDualButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation; passing false here keeps the returned view the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.bs_dual_button, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsDualButtonBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block acts as a single exit for failures: each break lands after the block with id
    // set to the missing view.
    missingId: {
      id = R.id.buttonLeft;
      BSButton buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      BSButton buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.middleSeparator;
      AppCompatImageView middleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (middleSeparator == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new BsDualButtonBinding((ConstraintLayout) rootView, buttonLeft, buttonRight,
          middleSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
