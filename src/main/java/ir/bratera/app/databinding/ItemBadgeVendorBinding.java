/*
 * Binds the item_badge_vendor layout, whose root is itself the only bound view. bind does no child
 * lookup and stores the same AppCompatImageView in both the private root field and the public
 * ivReviewImage field, so getRoot and ivReviewImage always refer to one object.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ir.bratera.app.R;

public final class ItemBadgeVendorBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivReviewImage;

  private ItemBadgeVendorBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivReviewImage) {
    this.rootView = rootView;
    this.ivReviewImage = ivReviewImage;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached solely through addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_badge_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeVendorBinding bind(@NonNull View rootView) {
    // An explicit guard despite the annotation, so a null root fails here with the message
    // rootView instead of later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as ivReviewImage. A root of any other type throws ClassCastException here.
    AppCompatImageView ivReviewImage = (AppCompatImageView) rootView;

    return new ItemBadgeVendorBinding((AppCompatImageView) rootView, ivReviewImage);
  }
}
