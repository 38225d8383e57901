/*
 * Creates or wraps the view tree for a story product item, exposing its card, border frame, close
 * icon, product layout, image, title and price text and tomanImageView as typed fields. Both
 * inflate overloads feed the new tree to bind, which resolves all eight children in a fixed order
 * and throws on the first absent one. The root must be a FrameLayout, since bind casts it once
 * every lookup succeeds.
 */
package com.bratera.app.feature_story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature_story.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class StoryProductComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frmBorder;

  @NonNull
  public final ImageView imgPhotoEditorClose;

  /**
   * Looked up by R.id.layout_product. Several fields here are bound from underscored IDs, so a
   * field name and the ID it comes from can differ in spelling.
   */
  @NonNull
  public final ConstraintLayout layoutProduct;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final BSTextView textProductPrice;

  @NonNull
  public final BSTextView textProductTitle;

  @NonNull
  public final ImageView tomanImageView;

  private StoryProductComponentBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull FrameLayout frmBorder, @NonNull ImageView imgPhotoEditorClose,
      @NonNull ConstraintLayout layoutProduct, @NonNull ImageView productImageView,
      @NonNull BSTextView textProductPrice, @NonNull BSTextView textProductTitle,
      @NonNull ImageView tomanImageView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.frmBorder = frmBorder;
    this.imgPhotoEditorClose = imgPhotoEditorClose;
    this.layoutProduct = layoutProduct;
    this.productImageView = productImageView;
    this.textProductPrice = textProductPrice;
    this.textProductTitle = textProductTitle;
    this.tomanImageView = tomanImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryProductComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root comes back detached and its layout parameters are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryProductComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters at inflation. The addView below is
    // the only place the root is attached, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.story_product_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryProductComponentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.cardView;
      // cardView is checked first. If the first five lookups succeed but text_product_price does
      // not resolve, id ends as R.id.text_product_price, so the message names that ID and not
      // tomanImageView.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.frmBorder;
      FrameLayout frmBorder = ViewBindings.findChildViewById(rootView, id);
      if (frmBorder == null) {
        break missingId;
      }

      id = R.id.imgPhotoEditorClose;
      ImageView imgPhotoEditorClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoEditorClose == null) {
        break missingId;
      }

      id = R.id.layout_product;
      ConstraintLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.text_product_price;
      BSTextView textProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textProductPrice == null) {
        break missingId;
      }

      id = R.id.text_product_title;
      BSTextView textProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductTitle == null) {
        break missingId;
      }

      id = R.id.tomanImageView;
      ImageView tomanImageView = ViewBindings.findChildViewById(rootView, id);
      if (tomanImageView == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all eight children are found, so a root of another
      // type shows up as a ClassCastException rather than the missing-view exception.
      return new StoryProductComponentBinding((FrameLayout) rootView, cardView, frmBorder,
          imgPhotoEditorClose, layoutProduct, productImageView, textProductPrice, textProductTitle,
          tomanImageView);
    }
    // This point is only reached through a break, with id holding the first unresolved ID;
    // getResourceName converts it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
