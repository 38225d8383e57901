/*
 * Binds the vendor product item layout, a ConstraintLayout holding a gradient image, a picture, a
 * price text and a second image. inflate builds the tree from R.layout.vendor_product_item and
 * hands the root to bind. bind looks up the four child views, reuses the root as parentConstrain,
 * and throws if any child is absent.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class VendorProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gradiantDown;

  /**
   * The same object as rootView: bind takes it from the root by cast, since the ID-based lookup
   * only searches below the root.
   */
  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final AppCompatImageView pictureImageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView tomanImageView;

  private VendorProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gradiantDown, @NonNull ConstraintLayout parentConstrain,
      @NonNull AppCompatImageView pictureImageView, @NonNull TextView priceTextView,
      @NonNull ImageView tomanImageView) {
    this.rootView = rootView;
    this.gradiantDown = gradiantDown;
    this.parentConstrain = parentConstrain;
    this.pictureImageView = pictureImageView;
    this.priceTextView = priceTextView;
    this.tomanImageView = tomanImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vendor_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorProductItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.gradiant_down;
      ImageView gradiantDown = ViewBindings.findChildViewById(rootView, id);
      if (gradiantDown == null) {
        break missingId;
      }

      // The cast sits between lookups. If gradiant_down is missing, the cast never runs; a root of
      // another class fails here with ClassCastException.
      ConstraintLayout parentConstrain = (ConstraintLayout) rootView;

      // pictureImageView must be an AppCompatImageView or subclass, while gradiantDown and
      // tomanImageView accept any ImageView.
      id = R.id.pictureImageView;
      AppCompatImageView pictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.tomanImageView;
      ImageView tomanImageView = ViewBindings.findChildViewById(rootView, id);
      if (tomanImageView == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts give the same object, so getRoot()
      // and parentConstrain are interchangeable.
      return new VendorProductItemBinding((ConstraintLayout) rootView, gradiantDown,
          parentConstrain, pictureImageView, priceTextView, tomanImageView);
    }
    // Checks run in the order gradiant_down, pictureImageView, priceTextView, tomanImageView, and
    // the message names only the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
