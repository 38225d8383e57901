/*
 * Binds the products_item_view layout: a ConstraintLayout root, exposed again as parentConstrain,
 * containing a RecyclerView and a BSTextView titleTextView. Both inflate overloads finish in bind.
 * bind takes parentConstrain from the root, then looks up the RecyclerView and the title in that
 * order, so a failure always names the first missing one.
 */
package com.bratera.app.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.discovery.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class ProductsItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is rootView under a second name; bind assigns it from the root with no lookup, so it
   * cannot be missing.
   */
  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BSTextView titleTextView;

  private ProductsItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentConstrain, @NonNull RecyclerView recyclerView,
      @NonNull BSTextView titleTextView) {
    this.rootView = rootView;
    this.parentConstrain = parentConstrain;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params
    // and returns the root itself. Attachment is done below, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.products_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only a cast of the root, made before any id is set. A root of another type throws
      // ClassCastException, not the missing-view error.
      ConstraintLayout parentConstrain = (ConstraintLayout) rootView;

      // The RecyclerView is looked up first. With both children absent, id stays at
      // R.id.recyclerView and the title lookup is skipped.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      // The local's BSTextView type casts the found view, so a plain text view under titleTextView
      // fails here with ClassCastException.
      BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ProductsItemViewBinding((ConstraintLayout) rootView, parentConstrain, recyclerView,
          titleTextView);
    }
    // Reached only through a break, each of which follows an assignment, so id names whichever of
    // the two children was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
