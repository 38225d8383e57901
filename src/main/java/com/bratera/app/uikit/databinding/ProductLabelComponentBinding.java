/*
 * Holds typed references into the product_label_component layout: a ConstraintLayout root and one
 * FlexboxLayout field. The inflate overloads inflate the layout, optionally add it to a parent,
 * and pass the root to bind, which resolves the FlexboxLayout or throws naming the missing id.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ProductLabelComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout linearLabel;

  private ProductLabelComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout linearLabel) {
    this.rootView = rootView;
    this.linearLabel = linearLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductLabelComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductLabelComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the ConstraintLayout root even when a parent
    // is given; the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.product_label_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductLabelComponentBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.linearLabel;
      FlexboxLayout linearLabel = ViewBindings.findChildViewById(rootView, id);
      if (linearLabel == null) {
        break missingId;
      }

      // bind accepts only a ConstraintLayout root; any other view type makes this cast throw
      // ClassCastException.
      return new ProductLabelComponentBinding((ConstraintLayout) rootView, linearLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reaching here means the FlexboxLayout lookup returned null, so id is R.id.linearLabel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
