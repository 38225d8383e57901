/*
 * Binds the view_story_product_component layout, a FrameLayout top view with seven required
 * descendants found by id, including a card, a product layout, an image and two text views. Either
 * inflate overload builds the tree and hands its top view to bind. bind checks each view in turn
 * and either returns a binding holding all of them or throws naming the first missing id. All
 * fields are final and set once by the private constructor.
 */
package ir.bratera.app.databinding;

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

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;

public final class ViewStoryProductComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frmBorder;

  @NonNull
  public final ImageView imgPhotoEditorClose;

  /**
   * Bound from the id layout_product; likewise textProductPrice and textProductTitle come from
   * text_product_price and text_product_title.
   */
  @NonNull
  public final ConstraintLayout layoutProduct;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final MaterialTextView textProductPrice;

  @NonNull
  public final MaterialTextView textProductTitle;

  private ViewStoryProductComponentBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView, @NonNull FrameLayout frmBorder,
      @NonNull ImageView imgPhotoEditorClose, @NonNull ConstraintLayout layoutProduct,
      @NonNull ImageView productImageView, @NonNull MaterialTextView textProductPrice,
      @NonNull MaterialTextView textProductTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.frmBorder = frmBorder;
    this.imgPhotoEditorClose = imgPhotoEditorClose;
    this.layoutProduct = layoutProduct;
    this.productImageView = productImageView;
    this.textProductPrice = textProductPrice;
    this.textProductTitle = textProductTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryProductComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoryProductComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated top view as the return value instead of the parent; attaching
    // happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_story_product_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoryProductComponentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Any break skips the return and reaches the throw, with id holding the lookup that failed.
    missingId: {
      // Lookups run cardView, frmBorder, imgPhotoEditorClose, layout_product, productImageView,
      // text_product_price, text_product_title. If both cardView and text_product_price are
      // absent, the break after cardView fires first, so only cardView is named.
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);
      if (cardView == null) {
        id = R.id.cardView;
        break missingId;
      }

      FrameLayout frmBorder = ViewBindings.findChildViewById(rootView, R.id.frmBorder);
      if (frmBorder == null) {
        id = R.id.frmBorder;
        break missingId;
      }

      ImageView imgPhotoEditorClose = ViewBindings.findChildViewById(rootView, R.id.imgPhotoEditorClose);
      if (imgPhotoEditorClose == null) {
        id = R.id.imgPhotoEditorClose;
        break missingId;
      }

      ConstraintLayout layoutProduct = ViewBindings.findChildViewById(rootView, R.id.layout_product);
      if (layoutProduct == null) {
        id = R.id.layout_product;
        break missingId;
      }

      ImageView productImageView = ViewBindings.findChildViewById(rootView, R.id.productImageView);
      if (productImageView == null) {
        id = R.id.productImageView;
        break missingId;
      }

      MaterialTextView textProductPrice = ViewBindings.findChildViewById(rootView, R.id.text_product_price);
      if (textProductPrice == null) {
        id = R.id.text_product_price;
        break missingId;
      }

      MaterialTextView textProductTitle = ViewBindings.findChildViewById(rootView, R.id.text_product_title);
      if (textProductTitle == null) {
        id = R.id.text_product_title;
        break missingId;
      }

      // This throws ClassCastException if the layout's top view is not a FrameLayout.
      return new ViewStoryProductComponentBinding((FrameLayout) rootView, cardView, frmBorder,
          imgPhotoEditorClose, layoutProduct, productImageView, textProductPrice, textProductTitle);
    }
    // getResourceName maps the numeric id to its package:type/entry name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
