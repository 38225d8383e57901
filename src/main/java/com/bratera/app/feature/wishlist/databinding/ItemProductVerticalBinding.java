/*
 * Binds the views of the item_product_vertical layout to typed fields, so callers can reach each
 * child without their own findViewById calls. Control enters through either inflate overload or
 * through bind on an already-inflated view; inflate always ends in bind. bind finds each required
 * child by id, fails fast with a NullPointerException naming the first absent id, and only then
 * calls the private constructor. The resulting object holds final references and keeps no other
 * state.
 */
package com.bratera.app.feature.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.app.uikit.LoadingCustomView;
import com.bratera.app.feature.wishlist.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Instances can only be made through bind, so every field of a returned binding is non-null and
 * points into the one view tree passed to bind.
 */
public final class ItemProductVerticalBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view bind was given, cast to CardView, so it is the same object
   * as parentCardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as AppCompatImageView, unlike the other image fields, so callers get that class's API
   * without a cast.
   */
  @NonNull
  public final AppCompatImageView addToCartImageView;

  @NonNull
  public final LoadingCustomView addToCartProgressBar;

  @NonNull
  public final ImageView adsImageView;

  @NonNull
  public final TextView cityTextView;

  /**
   * Declared only as View despite its name, so ImageView methods need a cast, and the lookup
   * succeeds for any view type carrying that id.
   */
  @NonNull
  public final View cityVendorImageView;

  @NonNull
  public final TextView discountPriceTextView;

  @NonNull
  public final TextView finishedTextView;

  @NonNull
  public final TextView freePostTextView;

  /**
   * A ConstraintLayout Guideline, which is itself a View, so bind finds and checks it like the
   * other children.
   */
  @NonNull
  public final Guideline guildline;

  @NonNull
  public final TextView hoursTextView;

  @NonNull
  public final ImageView imgCityVendor;

  @NonNull
  public final ImageView imgPercent;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final FlexboxLayout linearLabel;

  @NonNull
  public final TextView minTextView;

  @NonNull
  public final ImageView moreImageView;

  @NonNull
  public final LinearLayout moreLinearLayout;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always equals rootView and
   * getRoot().
   */
  @NonNull
  public final CardView parentCardView;

  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final TextView percentPriceTextView;

  /**
   * Plain View like cityVendorImageView and unavailableLine; only the View API is exposed.
   */
  @NonNull
  public final View pictureGradientView;

  @NonNull
  public final ImageView pictureImageView;

  @NonNull
  public final TextView pricePerWeightTextView;

  @NonNull
  public final TextView priceTextView;

  /**
   * BSTextView fields come from the uikit package, while the other text fields use the platform
   * TextView type.
   */
  @NonNull
  public final BSTextView priceTextViewRealDiscount;

  @NonNull
  public final ConstraintLayout pricesLayouts;

  @NonNull
  public final TextView productTitleTextView;

  @NonNull
  public final TextView rateTextView;

  @NonNull
  public final LinearLayout realDiscountContainer;

  @NonNull
  public final TextView reviewTextView;

  @NonNull
  public final TextView salePercentTextView;

  @NonNull
  public final ProgressBar saleProgressbar;

  @NonNull
  public final TextView secTextView;

  @NonNull
  public final TextView specialSaleTextView;

  @NonNull
  public final ImageView starImageView;

  @NonNull
  public final LinearLayout timerLinearLayout;

  @NonNull
  public final ImageView tomanImageView;

  @NonNull
  public final ImageView tomanImageViewRealDiscount;

  @NonNull
  public final ImageView tomanPerWeightImageView;

  @NonNull
  public final TextView topVendorTextView;

  /**
   * The tv-prefixed fields are all BSTextView; bind assigns each through the generic
   * findChildViewById, so a view of another class under one of these ids would fail at that
   * assignment.
   */
  @NonNull
  public final BSTextView tvColonHour;

  @NonNull
  public final BSTextView tvColonMinute;

  @NonNull
  public final BSTextView tvDiscountPercent;

  @NonNull
  public final BSTextView tvRealDiscountHour;

  @NonNull
  public final BSTextView tvRealDiscountMinute;

  @NonNull
  public final BSTextView tvRealDiscountSecond;

  @NonNull
  public final BSTextView tvRealDiscountStock;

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
  public final TextView weightTextView;

  /**
   * Private and only called from bind after every lookup has returned non-null; the constructor
   * itself does no checks and just stores each reference.
   */
  private ItemProductVerticalBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView addToCartImageView,
      @NonNull LoadingCustomView addToCartProgressBar, @NonNull ImageView adsImageView,
      @NonNull TextView cityTextView, @NonNull View cityVendorImageView,
      @NonNull TextView discountPriceTextView, @NonNull TextView finishedTextView,
      @NonNull TextView freePostTextView, @NonNull Guideline guildline,
      @NonNull TextView hoursTextView, @NonNull ImageView imgCityVendor,
      @NonNull ImageView imgPercent, @NonNull FrameLayout layoutProgress,
      @NonNull FlexboxLayout linearLabel, @NonNull TextView minTextView,
      @NonNull ImageView moreImageView, @NonNull LinearLayout moreLinearLayout,
      @NonNull CardView parentCardView, @NonNull ConstraintLayout parentConstrain,
      @NonNull TextView percentPriceTextView, @NonNull View pictureGradientView,
      @NonNull ImageView pictureImageView, @NonNull TextView pricePerWeightTextView,
      @NonNull TextView priceTextView, @NonNull BSTextView priceTextViewRealDiscount,
      @NonNull ConstraintLayout pricesLayouts, @NonNull TextView productTitleTextView,
      @NonNull TextView rateTextView, @NonNull LinearLayout realDiscountContainer,
      @NonNull TextView reviewTextView, @NonNull TextView salePercentTextView,
      @NonNull ProgressBar saleProgressbar, @NonNull TextView secTextView,
      @NonNull TextView specialSaleTextView, @NonNull ImageView starImageView,
      @NonNull LinearLayout timerLinearLayout, @NonNull ImageView tomanImageView,
      @NonNull ImageView tomanImageViewRealDiscount, @NonNull ImageView tomanPerWeightImageView,
      @NonNull TextView topVendorTextView, @NonNull BSTextView tvColonHour,
      @NonNull BSTextView tvColonMinute, @NonNull BSTextView tvDiscountPercent,
      @NonNull BSTextView tvRealDiscountHour, @NonNull BSTextView tvRealDiscountMinute,
      @NonNull BSTextView tvRealDiscountSecond, @NonNull BSTextView tvRealDiscountStock,
      @NonNull View unavailableLine, @NonNull TextView unavailableTextView,
      @NonNull TextView vendorNameTextView, @NonNull ImageView vendorOnlineImageView,
      @NonNull ImageView videoImageView, @NonNull TextView weightTextView) {
    // The root comes in separately from parentCardView even though bind passes the same CardView
    // for both.
    this.rootView = rootView;
    this.addToCartImageView = addToCartImageView;
    this.addToCartProgressBar = addToCartProgressBar;
    this.adsImageView = adsImageView;
    this.cityTextView = cityTextView;
    this.cityVendorImageView = cityVendorImageView;
    this.discountPriceTextView = discountPriceTextView;
    this.finishedTextView = finishedTextView;
    this.freePostTextView = freePostTextView;
    this.guildline = guildline;
    this.hoursTextView = hoursTextView;
    this.imgCityVendor = imgCityVendor;
    this.imgPercent = imgPercent;
    this.layoutProgress = layoutProgress;
    this.linearLabel = linearLabel;
    this.minTextView = minTextView;
    this.moreImageView = moreImageView;
    this.moreLinearLayout = moreLinearLayout;
    this.parentCardView = parentCardView;
    this.parentConstrain = parentConstrain;
    this.percentPriceTextView = percentPriceTextView;
    this.pictureGradientView = pictureGradientView;
    this.pictureImageView = pictureImageView;
    this.pricePerWeightTextView = pricePerWeightTextView;
    this.priceTextView = priceTextView;
    this.priceTextViewRealDiscount = priceTextViewRealDiscount;
    this.pricesLayouts = pricesLayouts;
    this.productTitleTextView = productTitleTextView;
    this.rateTextView = rateTextView;
    this.realDiscountContainer = realDiscountContainer;
    this.reviewTextView = reviewTextView;
    this.salePercentTextView = salePercentTextView;
    this.saleProgressbar = saleProgressbar;
    this.secTextView = secTextView;
    this.specialSaleTextView = specialSaleTextView;
    this.starImageView = starImageView;
    this.timerLinearLayout = timerLinearLayout;
    this.tomanImageView = tomanImageView;
    this.tomanImageViewRealDiscount = tomanImageViewRealDiscount;
    this.tomanPerWeightImageView = tomanPerWeightImageView;
    this.topVendorTextView = topVendorTextView;
    this.tvColonHour = tvColonHour;
    this.tvColonMinute = tvColonMinute;
    this.tvDiscountPercent = tvDiscountPercent;
    this.tvRealDiscountHour = tvRealDiscountHour;
    this.tvRealDiscountMinute = tvRealDiscountMinute;
    this.tvRealDiscountSecond = tvRealDiscountSecond;
    this.tvRealDiscountStock = tvRealDiscountStock;
    this.unavailableLine = unavailableLine;
    this.unavailableTextView = unavailableTextView;
    this.vendorNameTextView = vendorNameTextView;
    this.vendorOnlineImageView = vendorOnlineImageView;
    this.videoImageView = videoImageView;
    this.weightTextView = weightTextView;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers can use card methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent the root's own layout params from
   * the XML are not applied, so a view that will live inside a list or other container should
   * usually go through the three-argument overload instead.
   */
  @NonNull
  public static ItemProductVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent is used directly, so a caller passing true must also
   * pass a parent; with false a null parent is accepted.
   */
  @NonNull
  public static ItemProductVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so attaching is done by the explicit addView below, but
    // still passes parent so the inflater can build layout params for the root that suit that
    // parent's type.
    View root = inflater.inflate(R.layout.item_product_vertical, parent, false);
    // Adding here, before bind, means a bind failure still leaves the new view attached to the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the fresh root whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the ids below; the root must be a CardView, or the cast
   * further down throws ClassCastException. Each call makes a new binding, so binding the same
   * view twice gives two objects sharing the same views.
   */
  @NonNull
  public static ItemProductVerticalBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out with its id.
    int id;
    // The labelled block stands in for a chain of nested ifs: the success path returns from inside
    // it, and any break lands on the code after it, which builds the error from whatever id was
    // set last.
    missingId: {
      // Each id is stored in the shared variable before its lookup, so after a break it still
      // names the view that was not found. The order of these lookups decides which id is reported
      // when several are missing.
      id = R.id.addToCartImageView;
      AppCompatImageView addToCartImageView = ViewBindings.findChildViewById(rootView, id);
      if (addToCartImageView == null) {
        break missingId;
      }

      id = R.id.addToCartProgressBar;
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

      id = R.id.freePostTextView;
      TextView freePostTextView = ViewBindings.findChildViewById(rootView, id);
      if (freePostTextView == null) {
        break missingId;
      }

      id = R.id.guildline;
      Guideline guildline = ViewBindings.findChildViewById(rootView, id);
      if (guildline == null) {
        break missingId;
      }

      id = R.id.hoursTextView;
      TextView hoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursTextView == null) {
        break missingId;
      }

      id = R.id.imgCityVendor;
      ImageView imgCityVendor = ViewBindings.findChildViewById(rootView, id);
      if (imgCityVendor == null) {
        break missingId;
      }

      id = R.id.imgPercent;
      ImageView imgPercent = ViewBindings.findChildViewById(rootView, id);
      if (imgPercent == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.linearLabel;
      FlexboxLayout linearLabel = ViewBindings.findChildViewById(rootView, id);
      if (linearLabel == null) {
        break missingId;
      }

      id = R.id.minTextView;
      TextView minTextView = ViewBindings.findChildViewById(rootView, id);
      if (minTextView == null) {
        break missingId;
      }

      id = R.id.moreImageView;
      ImageView moreImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreImageView == null) {
        break missingId;
      }

      id = R.id.moreLinearLayout;
      LinearLayout moreLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLinearLayout == null) {
        break missingId;
      }

      // The cast runs after the first seventeen lookups, so a root that is not a CardView and also
      // lacks one of those earlier ids fails with the NullPointerException, not a
      // ClassCastException.
      CardView parentCardView = (CardView) rootView;

      // The resource id is parent_constrain while the field is parentConstrain; renaming either
      // side must keep this pairing.
      id = R.id.parent_constrain;
      ConstraintLayout parentConstrain = ViewBindings.findChildViewById(rootView, id);
      if (parentConstrain == null) {
        break missingId;
      }

      id = R.id.percentPriceTextView;
      TextView percentPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (percentPriceTextView == null) {
        break missingId;
      }

      id = R.id.pictureGradientView;
      View pictureGradientView = ViewBindings.findChildViewById(rootView, id);
      if (pictureGradientView == null) {
        break missingId;
      }

      id = R.id.pictureImageView;
      ImageView pictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageView == null) {
        break missingId;
      }

      id = R.id.pricePerWeightTextView;
      TextView pricePerWeightTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricePerWeightTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // Ids with an underscore suffix, such as priceTextView_realDiscount and
      // tomanImageView_realDiscount, map to camel-cased fields.
      id = R.id.priceTextView_realDiscount;
      BSTextView priceTextViewRealDiscount = ViewBindings.findChildViewById(rootView, id);
      if (priceTextViewRealDiscount == null) {
        break missingId;
      }

      id = R.id.pricesLayouts;
      ConstraintLayout pricesLayouts = ViewBindings.findChildViewById(rootView, id);
      if (pricesLayouts == null) {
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

      id = R.id.realDiscountContainer;
      LinearLayout realDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (realDiscountContainer == null) {
        break missingId;
      }

      id = R.id.reviewTextView;
      TextView reviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextView == null) {
        break missingId;
      }

      id = R.id.salePercentTextView;
      TextView salePercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (salePercentTextView == null) {
        break missingId;
      }

      id = R.id.saleProgressbar;
      ProgressBar saleProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (saleProgressbar == null) {
        break missingId;
      }

      id = R.id.secTextView;
      TextView secTextView = ViewBindings.findChildViewById(rootView, id);
      if (secTextView == null) {
        break missingId;
      }

      id = R.id.specialSaleTextView;
      TextView specialSaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialSaleTextView == null) {
        break missingId;
      }

      id = R.id.starImageView;
      ImageView starImageView = ViewBindings.findChildViewById(rootView, id);
      if (starImageView == null) {
        break missingId;
      }

      id = R.id.timerLinearLayout;
      LinearLayout timerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLinearLayout == null) {
        break missingId;
      }

      id = R.id.tomanImageView;
      ImageView tomanImageView = ViewBindings.findChildViewById(rootView, id);
      if (tomanImageView == null) {
        break missingId;
      }

      id = R.id.tomanImageView_realDiscount;
      ImageView tomanImageViewRealDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tomanImageViewRealDiscount == null) {
        break missingId;
      }

      id = R.id.tomanPerWeightImageView;
      ImageView tomanPerWeightImageView = ViewBindings.findChildViewById(rootView, id);
      if (tomanPerWeightImageView == null) {
        break missingId;
      }

      id = R.id.topVendorTextView;
      TextView topVendorTextView = ViewBindings.findChildViewById(rootView, id);
      if (topVendorTextView == null) {
        break missingId;
      }

      id = R.id.tvColonHour;
      BSTextView tvColonHour = ViewBindings.findChildViewById(rootView, id);
      if (tvColonHour == null) {
        break missingId;
      }

      id = R.id.tvColonMinute;
      BSTextView tvColonMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvColonMinute == null) {
        break missingId;
      }

      id = R.id.tvDiscountPercent;
      BSTextView tvDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercent == null) {
        break missingId;
      }

      id = R.id.tvRealDiscountHour;
      BSTextView tvRealDiscountHour = ViewBindings.findChildViewById(rootView, id);
      if (tvRealDiscountHour == null) {
        break missingId;
      }

      id = R.id.tvRealDiscountMinute;
      BSTextView tvRealDiscountMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvRealDiscountMinute == null) {
        break missingId;
      }

      id = R.id.tvRealDiscountSecond;
      BSTextView tvRealDiscountSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvRealDiscountSecond == null) {
        break missingId;
      }

      id = R.id.tvRealDiscountStock;
      BSTextView tvRealDiscountStock = ViewBindings.findChildViewById(rootView, id);
      if (tvRealDiscountStock == null) {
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

      id = R.id.weightTextView;
      TextView weightTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightTextView == null) {
        break missingId;
      }

      // Reached only when none of the fifty-two id lookups broke out of the block; the root is
      // cast once more here and passed both as rootView and as parentCardView.
      return new ItemProductVerticalBinding((CardView) rootView, addToCartImageView,
          addToCartProgressBar, adsImageView, cityTextView, cityVendorImageView,
          discountPriceTextView, finishedTextView, freePostTextView, guildline, hoursTextView,
          imgCityVendor, imgPercent, layoutProgress, linearLabel, minTextView, moreImageView,
          moreLinearLayout, parentCardView, parentConstrain, percentPriceTextView,
          pictureGradientView, pictureImageView, pricePerWeightTextView, priceTextView,
          priceTextViewRealDiscount, pricesLayouts, productTitleTextView, rateTextView,
          realDiscountContainer, reviewTextView, salePercentTextView, saleProgressbar, secTextView,
          specialSaleTextView, starImageView, timerLinearLayout, tomanImageView,
          tomanImageViewRealDiscount, tomanPerWeightImageView, topVendorTextView, tvColonHour,
          tvColonMinute, tvDiscountPercent, tvRealDiscountHour, tvRealDiscountMinute,
          tvRealDiscountSecond, tvRealDiscountStock, unavailableLine, unavailableTextView,
          vendorNameTextView, vendorOnlineImageView, videoImageView, weightTextView);
    }
    // Turns the last stored id into its resource name, which Resources returns in the form
    // package:type/entry. For example, if only pictureImageView is absent, the block breaks with
    // id equal to R.id.pictureImageView and the message ends in the package name followed by
    // :id/pictureImageView.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not a checked exception, so callers of
    // inflate and bind get no compile-time warning.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
