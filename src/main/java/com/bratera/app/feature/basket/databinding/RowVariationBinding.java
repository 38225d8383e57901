/*
 * Gives typed access to the views of the row_variation layout. Either inflate overload inflates
 * the layout and passes its root to bind. bind looks up the image view and the text view by id and
 * wraps them with the root. A missing child stops binding with an exception naming that child's
 * id.
 */
package com.bratera.app.feature.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.basket.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the root layout and its two child views, found once in bind so callers can reach them
 * without further lookups.
 */
public final class RowVariationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgColor;

  @NonNull
  public final BSTextView txtValue;

  private RowVariationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgColor, @NonNull BSTextView txtValue) {
    this.rootView = rootView;
    this.imgColor = imgColor;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVariationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params, with attaching left off; the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.row_variation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVariationBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.img_color;
      // Looks for a descendant of rootView with this id; the assignment to id just above is what
      // the error message uses if this returns null.
      ShapeableImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.txt_value;
      BSTextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast needs the layout root to be a
      // ConstraintLayout.
      return new RowVariationBinding((ConstraintLayout) rootView, imgColor, txtValue);
    }
    // Turns the numeric id into its resource name so the message shows something like
    // package:id/txt_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
