/*
 * Binds the liked product item layout to a typed field; the product image is its only required
 * child. The inflate overloads and bind follow the same path as the wishlist screen binding:
 * inflate the layout, attach it if asked, then find the image by id before building the instance.
 */
package com.bratera.app.feature.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.feature.wishlist.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemLikedProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgProduct;

  private ItemLikedProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgProduct) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand below so that bind gets
    // the item root, and a true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_liked_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikedProductBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.imgProduct;
      ShapeableImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      // Reached only when the image was found. The unchecked cast throws a ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemLikedProductBinding((ConstraintLayout) rootView, imgProduct);
    }
    // Only reached when imgProduct is absent, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
