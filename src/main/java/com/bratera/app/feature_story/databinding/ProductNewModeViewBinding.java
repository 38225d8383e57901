/*
 * Creates or wraps the view tree for a product card and exposes its nested layouts, product image,
 * name and price text, remove icon and tomanImageView as typed fields. inflate builds the tree and
 * passes its root to bind. bind takes the root itself as constrainParent, then resolves eight
 * children by ID in a fixed order and throws on the first absent one. The root has to be a
 * ConstraintLayout because bind casts it for both constrainParent and rootView, so those two hold
 * the same object.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class ProductNewModeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView and as the value getRoot returns, so any change made
   * through one is seen through the others.
   */
  @NonNull
  public final ConstraintLayout constrainParent;

  @NonNull
  public final ConstraintLayout nameConstrain;

  @NonNull
  public final CardView parentCardView;

  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final BSTextView priceTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final BSTextView productNameTextView;

  @NonNull
  public final ImageView removeIcon;

  @NonNull
  public final ImageView tomanImageView;

  private ProductNewModeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainParent, @NonNull ConstraintLayout nameConstrain,
      @NonNull CardView parentCardView, @NonNull ConstraintLayout parentConstrain,
      @NonNull BSTextView priceTextView, @NonNull ImageView productImageView,
      @NonNull BSTextView productNameTextView, @NonNull ImageView removeIcon,
      @NonNull ImageView tomanImageView) {
    this.rootView = rootView;
    this.constrainParent = constrainParent;
    this.nameConstrain = nameConstrain;
    this.parentCardView = parentCardView;
    this.parentConstrain = parentConstrain;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.removeIcon = removeIcon;
    this.tomanImageView = tomanImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductNewModeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached and its layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductNewModeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must not be null, because the view is attached by
    // hand through parent.addView rather than by the inflater.
    View root = inflater.inflate(R.layout.product_new_mode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductNewModeViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      // No lookup is done for constrainParent, so it can never cause the missing-view exception. A
      // root that is not a ConstraintLayout fails here with a ClassCastException instead.
      ConstraintLayout constrainParent = (ConstraintLayout) rootView;

      id = R.id.nameConstrain;
      // The eight lookups run in this order and stop at the first miss. For example, if
      // nameConstrain and parentCardView resolve but parentConstrain does not, id stays
      // R.id.parentConstrain and the later children are never searched.
      ConstraintLayout nameConstrain = ViewBindings.findChildViewById(rootView, id);
      if (nameConstrain == null) {
        break missingId;
      }

      id = R.id.parentCardView;
      CardView parentCardView = ViewBindings.findChildViewById(rootView, id);
      if (parentCardView == null) {
        break missingId;
      }

      id = R.id.parentConstrain;
      ConstraintLayout parentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (parentConstrain == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      BSTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      BSTextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.removeIcon;
      ImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      id = R.id.tomanImageView;
      ImageView tomanImageView = ViewBindings.findChildViewById(rootView, id);
      if (tomanImageView == null) {
        break missingId;
      }

      return new ProductNewModeViewBinding((ConstraintLayout) rootView, constrainParent,
          nameConstrain, parentCardView, parentConstrain, priceTextView, productImageView,
          productNameTextView, removeIcon, tomanImageView);
    }
    // id is the ID that failed, and its resource name is appended to the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
