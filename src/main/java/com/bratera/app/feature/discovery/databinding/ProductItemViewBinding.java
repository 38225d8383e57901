/*
 * Binds the product_item_view layout: a ConstraintLayout root, also exposed as parentConstrain,
 * holding an AppCompatImageView pictureImageView and a BSTextView priceTextView. The inflate
 * overloads build the tree and delegate to bind. bind takes parentConstrain straight from the root
 * and looks up the two children in order, so the holder exists only once both have been found.
 */
package com.bratera.app.feature.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.discovery.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class ProductItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the root and not by id, so it is never missing once
   * bind returns.
   */
  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final AppCompatImageView pictureImageView;

  @NonNull
  public final BSTextView priceTextView;

  private ProductItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentConstrain, @NonNull AppCompatImageView pictureImageView,
      @NonNull BSTextView priceTextView) {
    this.rootView = rootView;
    this.parentConstrain = parentConstrain;
    this.pictureImageView = pictureImageView;
    this.priceTextView = priceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the returned view is the layout root that bind
    // expects. The manual addView below means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.product_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is needed: the root itself is cast, before any id is set. A wrong root type
      // throws ClassCastException here and never reaches the missing-view message.
      ConstraintLayout parentConstrain = (ConstraintLayout) rootView;

      // Picture is looked up before price. If both are absent, id stays at R.id.pictureImageView
      // and the price lookup never runs.
      id = R.id.pictureImageView;
      AppCompatImageView pictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      // The assignment casts to BSTextView, so a price view of any other class throws
      // ClassCastException at this point.
      BSTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      return new ProductItemViewBinding((ConstraintLayout) rootView, parentConstrain,
          pictureImageView, priceTextView);
    }
    // Every break follows an assignment to id, so id is always set here and names the first child
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
