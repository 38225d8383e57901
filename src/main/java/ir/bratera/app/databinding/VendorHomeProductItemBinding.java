/*
 * Binds the views of the vendor_home_product_item layout to typed final fields, so callers reach
 * each child without repeated lookups. Either inflate overload builds the layout and passes its
 * root to bind. bind finds each required child by ID in a fixed order and hands them all to the
 * private constructor. bind can also be called directly on a view that was inflated elsewhere. It
 * either returns a fully filled object or throws, so no field ends up null.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;

public final class VendorHomeProductItemBinding implements ViewBinding {
  /**
   * The root of the inflated layout, exposed only through getRoot; bind casts it to
   * ConstraintLayout, so any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView moreImageView;

  /**
   * Not found by ID: bind assigns the root view itself here, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout parentCardView;

  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final AppCompatImageView pictureImageView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView productTitleTextView;

  @NonNull
  public final TextView rateTextView;

  @NonNull
  public final TextView reviewTextView;

  @NonNull
  public final AppCompatImageView starImageView;

  @NonNull
  public final ImageView tomanImageView;

  @NonNull
  public final TextView tvOffPrice;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final RelativeLayout viewForFixHeight;

  private VendorHomeProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView moreImageView, @NonNull ConstraintLayout parentCardView,
      @NonNull ConstraintLayout parentConstrain, @NonNull AppCompatImageView pictureImageView,
      @NonNull TextView priceTextView, @NonNull TextView productTitleTextView,
      @NonNull TextView rateTextView, @NonNull TextView reviewTextView,
      @NonNull AppCompatImageView starImageView, @NonNull ImageView tomanImageView,
      @NonNull TextView tvOffPrice, @NonNull TextView tvPercent,
      @NonNull RelativeLayout viewForFixHeight) {
    this.rootView = rootView;
    this.moreImageView = moreImageView;
    this.parentCardView = parentCardView;
    this.parentConstrain = parentConstrain;
    this.pictureImageView = pictureImageView;
    this.priceTextView = priceTextView;
    this.productTitleTextView = productTitleTextView;
    this.rateTextView = rateTextView;
    this.reviewTextView = reviewTextView;
    this.starImageView = starImageView;
    this.tomanImageView = tomanImageView;
    this.tvOffPrice = tvOffPrice;
    this.tvPercent = tvPercent;
    this.viewForFixHeight = viewForFixHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorHomeProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so use
    // the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorHomeProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params suited to
    // parent while leaving the view detached. Attaching, if asked for, happens on the next lines.
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.vendor_home_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a missing ID fails the same way whether the view
    // was inflated here or passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static VendorHomeProductItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before searching, so breaking out leaves id holding the
    // first missing view and skips every later search.
    missingId: {
      id = R.id.moreImageView;
      ImageView moreImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreImageView == null) {
        break missingId;
      }

      // Uses the root directly instead of an ID search; if rootView is not a ConstraintLayout,
      // this cast throws ClassCastException before the remaining lookups run.
      ConstraintLayout parentCardView = (ConstraintLayout) rootView;

      id = R.id.parent_constrain;
      ConstraintLayout parentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (parentConstrain == null) {
        break missingId;
      }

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

      id = R.id.productTitleTextView;
      TextView productTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTextView == null) {
        break missingId;
      }

      id = R.id.rateTextView;
      TextView rateTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTextView == null) {
        break missingId;
      }

      id = R.id.reviewTextView;
      TextView reviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextView == null) {
        break missingId;
      }

      id = R.id.starImageView;
      AppCompatImageView starImageView = ViewBindings.findChildViewById(rootView, id);
      if (starImageView == null) {
        break missingId;
      }

      id = R.id.tomanImageView;
      ImageView tomanImageView = ViewBindings.findChildViewById(rootView, id);
      if (tomanImageView == null) {
        break missingId;
      }

      id = R.id.tvOffPrice;
      TextView tvOffPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOffPrice == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.viewForFixHeight;
      RelativeLayout viewForFixHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewForFixHeight == null) {
        break missingId;
      }

      // Reached only when all twelve ID lookups returned a view; the root is cast again for the
      // private rootView field.
      return new VendorHomeProductItemBinding((ConstraintLayout) rootView, moreImageView,
          parentCardView, parentConstrain, pictureImageView, priceTextView, productTitleTextView,
          rateTextView, reviewTextView, starImageView, tomanImageView, tvOffPrice, tvPercent,
          viewForFixHeight);
    }
    // The numeric ID is turned into its resource name for a readable message. For example, if
    // tvPercent were absent, the message would end in "id/tvPercent", and all lookups after it
    // would not have run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
