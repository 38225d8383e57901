/*
 * Binds the product_image_label layout, a LinearLayout root holding one required BSTextView,
 * labelTextView. The inflate overloads inflate the layout detached and pass the root to bind,
 * which throws a NullPointerException naming the id if the text view is absent and otherwise wraps
 * the root and the view.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class ProductImageLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BSTextView labelTextView;

  private ProductImageLabelBinding(@NonNull LinearLayout rootView,
      @NonNull BSTextView labelTextView) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductImageLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductImageLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so the returned root is always the layout's
    // own LinearLayout, which bind casts to.
    View root = inflater.inflate(R.layout.product_image_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductImageLabelBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.labelTextView;
      BSTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root throws
      // ClassCastException here, after the lookup has succeeded.
      return new ProductImageLabelBinding((LinearLayout) rootView, labelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
