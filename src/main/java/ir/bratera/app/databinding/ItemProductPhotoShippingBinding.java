/*
 * Binds the two views of the item_product_photo_shipping layout, an image view and a text view, to
 * final fields. Both inflate overloads build the tree from that layout and call bind. bind
 * searches for the image and then the label, and constructs the binding, with the root cast to
 * ConstraintLayout, only when both are found.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class ItemProductPhotoShippingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgProduct;

  @NonNull
  public final TextView photoNumber;

  private ItemProductPhotoShippingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgProduct, @NonNull TextView photoNumber) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.photoNumber = photoNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPhotoShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPhotoShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; addView below attaches it only
    // on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_photo_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPhotoShippingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first null breaks out here; if both views are missing, only R.id.imgProduct is reported.
    missingId: {
      id = R.id.imgProduct;
      AppCompatImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.photoNumber;
      TextView photoNumber = ViewBindings.findChildViewById(rootView, id);
      if (photoNumber == null) {
        break missingId;
      }

      return new ItemProductPhotoShippingBinding((ConstraintLayout) rootView, imgProduct,
          photoNumber);
    }
    // Reached only after a break; id holds the failed lookup, for example R.id.photoNumber when
    // only the label is absent, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
