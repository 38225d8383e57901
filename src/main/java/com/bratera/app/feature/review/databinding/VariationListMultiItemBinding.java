/*
 * Binds a multi-item variation row: a title text, a nested RecyclerView of values and a divider
 * view on a ConstraintLayout root. inflate builds R.layout.variation_list_multi_item and hands the
 * root to bind. bind looks up divider, recValue and variationTitle in that order and throws a
 * NullPointerException naming the first one missing.
 */
package com.bratera.app.feature.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.review.R;
import com.google.android.material.textview.MaterialTextView;

public final class VariationListMultiItemBinding implements ViewBinding {

  @NonNull

  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull

  public final View divider;

  @NonNull

  public final RecyclerView recValue;

  @NonNull

  public final MaterialTextView variationTitle;

  private VariationListMultiItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RecyclerView recValue, @NonNull MaterialTextView variationTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.recValue = recValue;
    this.variationTitle = variationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariationListMultiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariationListMultiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root is returned. When attachToParent is true the next
    // line adds it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.variation_list_multi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariationListMultiItemBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so after a break id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recValue;
      RecyclerView recValue = ViewBindings.findChildViewById(rootView, id);
      if (recValue == null) {
        break missingId;
      }

      id = R.id.variationTitle;
      MaterialTextView variationTitle = ViewBindings.findChildViewById(rootView, id);
      if (variationTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new VariationListMultiItemBinding((ConstraintLayout) rootView, divider, recValue,
          variationTitle);
    }
    // Example: with divider and recValue present but variationTitle absent, the message names
    // R.id.variationTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
