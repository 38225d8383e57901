/*
 * Gives typed access to the 25 required child views of the item_couple_product_holder layout under
 * a ConstraintLayout root. Both inflate overloads load the layout and hand the root to bind. bind
 * looks up every child in alphabetical order of its id name and passes all of them positionally to
 * the private constructor. If any child is absent, the sequence stops at the first gap in that
 * order and a NullPointerException reports that resource name. Later ids are not examined.
 * Instances hold only final references and have no behaviour beyond getRoot.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class ItemCoupleProductHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields appear in the same alphabetical order as the lookups in bind and the constructor
   * parameters, which keeps the three lists easy to compare.
   */
  @NonNull
  public final ImageView addToCartImageView;

  /**
   * Typed as the app's LoadingCustomView. The lookup in bind assigns to this type, so the layout
   * must hold that class, or a subclass of it, at this id.
   */
  @NonNull
  public final LoadingCustomView addToCartProgressBar;

  @NonNull
  public final ImageView adsImageView;

  @NonNull
  public final TextView cityTextView;

  /**
   * Declared as plain View despite its name, so bind accepts any view type at this id. Callers
   * must cast before using image-specific methods.
   */
  @NonNull
  public final View cityVendorImageView;

  @NonNull
  public final TextView discountPriceTextView;

  @NonNull
  public final TextView finishedTextView;

  @NonNull
  public final ImageView imgCityVendor;

  /**
   * Typed as FrameLayout, so a different container class at this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final ImageView moreImageView;

  @NonNull
  public final TextView percentPriceTextView;

  /**
   * Typed as AppCompatImageView, a narrower type than the ImageView used for most image fields.
   * The view at this id must therefore be an AppCompatImageView or a subclass of it.
   */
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
  public final TextView specialSaleTextView;

  /**
   * Also AppCompatImageView, with the same requirement on the layout as pictureImageView.
   */
  @NonNull
  public final AppCompatImageView starImageView;

  @NonNull
  public final ImageView tomanImageView;

  /**
   * Plain View, like cityVendorImageView and viewForFixHeight, so any view class satisfies the
   * lookup.
   */
  @NonNull
  public final View unavailableLine;

  @NonNull
  public final TextView unavailableTextView;

  @NonNull
  public final TextView vendorNameTextView;

  @NonNull
  public final ImageView vendorOnlineImageView;

  @NonNull
  public final ImageView videoImageView;

  @NonNull
  public final View viewForFixHeight;

  /**
   * Takes the root plus 25 children by position. Many neighbouring parameters share the type
   * TextView or ImageView, so swapping two of them here or in the call inside bind still compiles
   * but binds the wrong view.
   */
  private ItemCoupleProductHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addToCartImageView,
      @NonNull LoadingCustomView addToCartProgressBar, @NonNull ImageView adsImageView,
      @NonNull TextView cityTextView, @NonNull View cityVendorImageView,
      @NonNull TextView discountPriceTextView, @NonNull TextView finishedTextView,
      @NonNull ImageView imgCityVendor, @NonNull FrameLayout layoutProgress,
      @NonNull ImageView moreImageView, @NonNull TextView percentPriceTextView,
      @NonNull AppCompatImageView pictureImageView, @NonNull TextView priceTextView,
      @NonNull TextView productTitleTextView, @NonNull TextView rateTextView,
      @NonNull TextView reviewTextView, @NonNull TextView specialSaleTextView,
      @NonNull AppCompatImageView starImageView, @NonNull ImageView tomanImageView,
      @NonNull View unavailableLine, @NonNull TextView unavailableTextView,
      @NonNull TextView vendorNameTextView, @NonNull ImageView vendorOnlineImageView,
      @NonNull ImageView videoImageView, @NonNull View viewForFixHeight) {
    this.rootView = rootView;
    this.addToCartImageView = addToCartImageView;
    this.addToCartProgressBar = addToCartProgressBar;
    this.adsImageView = adsImageView;
    this.cityTextView = cityTextView;
    this.cityVendorImageView = cityVendorImageView;
    this.discountPriceTextView = discountPriceTextView;
    this.finishedTextView = finishedTextView;
    this.imgCityVendor = imgCityVendor;
    this.layoutProgress = layoutProgress;
    this.moreImageView = moreImageView;
    this.percentPriceTextView = percentPriceTextView;
    this.pictureImageView = pictureImageView;
    this.priceTextView = priceTextView;
    this.productTitleTextView = productTitleTextView;
    this.rateTextView = rateTextView;
    this.reviewTextView = reviewTextView;
    this.specialSaleTextView = specialSaleTextView;
    this.starImageView = starImageView;
    this.tomanImageView = tomanImageView;
    this.unavailableLine = unavailableLine;
    this.unavailableTextView = unavailableTextView;
    this.vendorNameTextView = vendorNameTextView;
    this.vendorOnlineImageView = vendorOnlineImageView;
    this.videoImageView = videoImageView;
    this.viewForFixHeight = viewForFixHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoupleProductHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoupleProductHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds the inflater's layout-param creation while attachment stays false. The optional
    // addView below is then the only place the root joins parent.
    View root = inflater.inflate(R.layout.item_couple_product_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoupleProductHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of id name, and each writes id first. An error therefore
    // names the alphabetically first absent view. For example, if both priceTextView and
    // rateTextView were absent, only priceTextView would be reported, after twelve successful
    // lookups.
    missingId: {
      id = R.id.addToCartImageView;
      ImageView addToCartImageView = ViewBindings.findChildViewById(rootView, id);
      if (addToCartImageView == null) {
        break missingId;
      }

      id = R.id.addToCartProgressBar;
      // The generic lookup is cast to the declared type on assignment. A view of an incompatible
      // class raises ClassCastException here rather than the missing-view exception.
      LoadingCustomView addToCartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (addToCartProgressBar == null) {
        break missingId;
      }

      id = R.id.adsImageView;
      ImageView adsImageView = ViewBindings.findChildViewById(rootView, id);
      if (adsImageView == null) {
        break missingId;
      }

      id = R.id.cityTextView;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.cityVendorImageView;
      // Only a null result matters here. Since the variable is a plain View, no type check can
      // fail at this step.
      View cityVendorImageView = ViewBindings.findChildViewById(rootView, id);
      if (cityVendorImageView == null) {
        break missingId;
      }

      id = R.id.discountPriceTextView;
      TextView discountPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceTextView == null) {
        break missingId;
      }

      id = R.id.finishedTextView;
      TextView finishedTextView = ViewBindings.findChildViewById(rootView, id);
      if (finishedTextView == null) {
        break missingId;
      }

      id = R.id.imgCityVendor;
      ImageView imgCityVendor = ViewBindings.findChildViewById(rootView, id);
      if (imgCityVendor == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.moreImageView;
      ImageView moreImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreImageView == null) {
        break missingId;
      }

      id = R.id.percentPriceTextView;
      TextView percentPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentPriceTextView == null) {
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

      id = R.id.specialSaleTextView;
      TextView specialSaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialSaleTextView == null) {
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

      id = R.id.unavailableLine;
      View unavailableLine = ViewBindings.findChildViewById(rootView, id);
      if (unavailableLine == null) {
        break missingId;
      }

      id = R.id.unavailableTextView;
      TextView unavailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (unavailableTextView == null) {
        break missingId;
      }

      id = R.id.vendorNameTextView;
      TextView vendorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (vendorNameTextView == null) {
        break missingId;
      }

      id = R.id.vendorOnlineImageView;
      ImageView vendorOnlineImageView = ViewBindings.findChildViewById(rootView, id);
      if (vendorOnlineImageView == null) {
        break missingId;
      }

      id = R.id.videoImageView;
      ImageView videoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoImageView == null) {
        break missingId;
      }

      id = R.id.viewForFixHeight;
      View viewForFixHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewForFixHeight == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned views. The root cast throws ClassCastException
      // unless the inflated root is a ConstraintLayout.
      return new ItemCoupleProductHolderBinding((ConstraintLayout) rootView, addToCartImageView,
          addToCartProgressBar, adsImageView, cityTextView, cityVendorImageView,
          discountPriceTextView, finishedTextView, imgCityVendor, layoutProgress, moreImageView,
          percentPriceTextView, pictureImageView, priceTextView, productTitleTextView, rateTextView,
          reviewTextView, specialSaleTextView, starImageView, tomanImageView, unavailableLine,
          unavailableTextView, vendorNameTextView, vendorOnlineImageView, videoImageView,
          viewForFixHeight);
    }
    // id still holds the resource of the lookup that returned null, and getResourceName converts
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
