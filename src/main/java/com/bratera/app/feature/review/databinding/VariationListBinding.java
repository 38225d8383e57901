/*
 * Binds the variation list layout, which holds one RecyclerView under a ConstraintLayout root.
 * inflate builds R.layout.variation_list and hands the root to bind. bind resolves
 * recVariationList by id and throws a NullPointerException with its resource name if it is absent.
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

public final class VariationListBinding implements ViewBinding {

  @NonNull

  private final ConstraintLayout rootView;

  /**
   * The only child field, so a successful bind means this RecyclerView was found under the given
   * root.
   */
  @NonNull

  public final RecyclerView recVariationList;

  private VariationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recVariationList) {
    this.rootView = rootView;
    this.recVariationList = recVariationList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attaching, the next line adds the root and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.variation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariationListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id is always R.id.recVariationList when the error path runs.
    missingId: {
      id = R.id.recVariationList;
      RecyclerView recVariationList = ViewBindings.findChildViewById(rootView, id);
      if (recVariationList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new VariationListBinding((ConstraintLayout) rootView, recVariationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
