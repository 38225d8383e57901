/*
 * Binds the product card layout new_item_product_vertical to typed references, so callers read
 * fields instead of searching the view tree. The binding holds 45 public view fields. Forty-four
 * of them are found by id, and parentCardView is the root itself. Control runs from
 * inflate(inflater) to inflate(inflater, parent, attach) to bind(root) to the private constructor,
 * and bind can also be called alone on a view tree inflated elsewhere. bind resolves every id once
 * and either returns a binding whose fields are all non-null or throws, so a partly filled
 * instance is never built. The instance keeps no state beyond these final references, all tied to
 * the one view tree given to bind.
 */
package ir.bratera.app.databinding;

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

import com.google.android.flexbox.FlexboxLayout;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

public final class NewItemProductVerticalBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. It is the same object as parentCardView, since bind casts the
   * one root view for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView addToCartImageView;

  @NonNull
  public final LinearLayout addToCartLinearLayoutGroupBuy;

  @NonNull
  public final LoadingCustomView addToCartProgressBar;

  @NonNull
  public final ImageView adsImageView;

  @NonNull
  public final TextView cityTextView;

  /**
   * Typed as plain View, so bind accepts any view class carrying this id, and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View cityVendorImageView;

  @NonNull
  public final TextView discountPriceTextView;

  @NonNull
  public final TextView finishedTextView;

  @NonNull
  public final TextView freePostTextView;

  @NonNull
  public final TextView groupBuyUserNeeded;

  /**
   * A ConstraintLayout Guideline, a positioning helper; bind still requires it to exist and fails
   * if it is absent.
   */
  @NonNull
  public final Guideline guildline;

  @NonNull
  public final TextView hoursTextView;

  @NonNull
  public final ImageView imgCityVendor;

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
   * Same reference as rootView. bind fills it by casting the root, not by an id lookup, so no R.id
   * entry is checked for it.
   */
  @NonNull
  public final CardView parentCardView;

  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final TextView percentPriceTextView;

  @NonNull
  public final View pictureGradientView;

  @NonNull
  public final ImageView pictureImageView;

  @NonNull
  public final TextView preparedTextView;

  @NonNull
  public final TextView pricePerWeightTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ConstraintLayout pricesLayouts;

  @NonNull
  public final TextView productTitleTextView;

  @NonNull
  public final TextView rateTextView;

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
  public final ImageView tomanPerWeightImageView;

  @NonNull
  public final TextView topVendorTextView;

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
   * Only bind calls this, after every view has been found. Arguments follow field declaration
   * order, so swapping two arguments of the same type, such as two TextViews, would still compile
   * but wire the wrong views.
   */
  private NewItemProductVerticalBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView addToCartImageView,
      @NonNull LinearLayout addToCartLinearLayoutGroupBuy, @NonNull LoadingCustomView addToCartProgressBar,
      @NonNull ImageView adsImageView, @NonNull TextView cityTextView,
      @NonNull View cityVendorImageView, @NonNull TextView discountPriceTextView,
      @NonNull TextView finishedTextView, @NonNull TextView freePostTextView,
      @NonNull TextView groupBuyUserNeeded, @NonNull Guideline guildline,
      @NonNull TextView hoursTextView, @NonNull ImageView imgCityVendor,
      @NonNull FrameLayout layoutProgress, @NonNull FlexboxLayout linearLabel,
      @NonNull TextView minTextView, @NonNull ImageView moreImageView,
      @NonNull LinearLayout moreLinearLayout, @NonNull CardView parentCardView,
      @NonNull ConstraintLayout parentConstrain, @NonNull TextView percentPriceTextView,
      @NonNull View pictureGradientView, @NonNull ImageView pictureImageView,
      @NonNull TextView preparedTextView, @NonNull TextView pricePerWeightTextView,
      @NonNull TextView priceTextView, @NonNull ConstraintLayout pricesLayouts,
      @NonNull TextView productTitleTextView, @NonNull TextView rateTextView,
      @NonNull TextView reviewTextView, @NonNull TextView salePercentTextView,
      @NonNull ProgressBar saleProgressbar, @NonNull TextView secTextView,
      @NonNull TextView specialSaleTextView, @NonNull ImageView starImageView,
      @NonNull LinearLayout timerLinearLayout, @NonNull ImageView tomanImageView,
      @NonNull ImageView tomanPerWeightImageView, @NonNull TextView topVendorTextView,
      @NonNull View unavailableLine, @NonNull TextView unavailableTextView,
      @NonNull TextView vendorNameTextView, @NonNull ImageView vendorOnlineImageView,
      @NonNull ImageView videoImageView, @NonNull TextView weightTextView) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from the checks in
    // bind before this constructor runs.
    this.rootView = rootView;
    this.addToCartImageView = addToCartImageView;
    this.addToCartLinearLayoutGroupBuy = addToCartLinearLayoutGroupBuy;
    this.addToCartProgressBar = addToCartProgressBar;
    this.adsImageView = adsImageView;
    this.cityTextView = cityTextView;
    this.cityVendorImageView = cityVendorImageView;
    this.discountPriceTextView = discountPriceTextView;
    this.finishedTextView = finishedTextView;
    this.freePostTextView = freePostTextView;
    this.groupBuyUserNeeded = groupBuyUserNeeded;
    this.guildline = guildline;
    this.hoursTextView = hoursTextView;
    this.imgCityVendor = imgCityVendor;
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
    this.preparedTextView = preparedTextView;
    this.pricePerWeightTextView = pricePerWeightTextView;
    this.priceTextView = priceTextView;
    this.pricesLayouts = pricesLayouts;
    this.productTitleTextView = productTitleTextView;
    this.rateTextView = rateTextView;
    this.reviewTextView = reviewTextView;
    this.salePercentTextView = salePercentTextView;
    this.saleProgressbar = saleProgressbar;
    this.secTextView = secTextView;
    this.specialSaleTextView = specialSaleTextView;
    this.starImageView = starImageView;
    this.timerLinearLayout = timerLinearLayout;
    this.tomanImageView = tomanImageView;
    this.tomanPerWeightImageView = tomanPerWeightImageView;
    this.topVendorTextView = topVendorTextView;
    this.unavailableLine = unavailableLine;
    this.unavailableTextView = unavailableTextView;
    this.vendorNameTextView = vendorNameTextView;
    this.vendorOnlineImageView = vendorOnlineImageView;
    this.videoImageView = videoImageView;
    this.weightTextView = weightTextView;
  }

  /**
   * Narrows ViewBinding's View return type to CardView, so callers get the card type without
   * casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a view that is not yet placed in any parent.
   */
  @NonNull
  public static NewItemProductVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes take effect only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Main inflate path; the other overload delegates here and this one delegates to bind.
   */
  @NonNull
  public static NewItemProductVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build LayoutParams that match parent while
    // leaving attachment to the step below.
    View root = inflater.inflate(R.layout.new_item_product_vertical, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation succeeds even if the layout lacks a required view; the failure surfaces only
    // inside bind.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches this layout, not only trees from inflate. Each call
   * repeats all 44 lookups and returns a new instance.
   */
  @NonNull
  public static NewItemProductVerticalBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found; the throw below depends on this order.
    int id;
    // Labeled block: a missing view breaks out to the throw, skipping the constructor. Lookups run
    // in field order, so only the first absent id is reported. For example, if both priceTextView
    // and weightTextView are absent, the message names priceTextView.
    missingId: {
      id = R.id.addToCartImageView;
      // findChildViewById returns null when no descendant has the id. The result is assigned to
      // the declared type, so a view of a different class with this id throws ClassCastException
      // instead of breaking out.
      AppCompatImageView addToCartImageView = ViewBindings.findChildViewById(rootView, id);
      if (addToCartImageView == null) {
        // Leaves the block with id still equal to R.id.addToCartImageView; every lookup below
        // repeats this pattern.
        break missingId;
      }

      id = R.id.addToCartLinearLayoutGroupBuy;
      LinearLayout addToCartLinearLayoutGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (addToCartLinearLayoutGroupBuy == null) {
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
      // Looked up as View to match the field type, so no class check is applied to this view.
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

      id = R.id.groupBuyUserNeeded;
      TextView groupBuyUserNeeded = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyUserNeeded == null) {
        break missingId;
      }

      id = R.id.guildline;
      // Guideline is found like any other view and is required as well.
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

      // Takes the root itself instead of looking up an id. A root that is not a CardView throws
      // ClassCastException here, but only once the 18 lookups above have succeeded.
      CardView parentCardView = (CardView) rootView;

      // The resource name is parent_constrain, spelled unlike the field, so an error message for
      // this view shows parent_constrain, not parentConstrain.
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

      id = R.id.preparedTextView;
      TextView preparedTextView = ViewBindings.findChildViewById(rootView, id);
      if (preparedTextView == null) {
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

      // Last lookup; only after this one succeeds is construction reached.
      id = R.id.weightTextView;
      TextView weightTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightTextView == null) {
        break missingId;
      }

      // Reached only when all 44 lookups succeeded. The root cast repeats the one made for
      // parentCardView, so rootView and parentCardView hold the same reference.
      return new NewItemProductVerticalBinding((CardView) rootView, addToCartImageView,
          addToCartLinearLayoutGroupBuy, addToCartProgressBar, adsImageView, cityTextView,
          cityVendorImageView, discountPriceTextView, finishedTextView, freePostTextView,
          groupBuyUserNeeded, guildline, hoursTextView, imgCityVendor, layoutProgress, linearLabel,
          minTextView, moreImageView, moreLinearLayout, parentCardView, parentConstrain,
          percentPriceTextView, pictureGradientView, pictureImageView, preparedTextView,
          pricePerWeightTextView, priceTextView, pricesLayouts, productTitleTextView, rateTextView,
          reviewTextView, salePercentTextView, saleProgressbar, secTextView, specialSaleTextView,
          starImageView, timerLinearLayout, tomanImageView, tomanPerWeightImageView,
          topVendorTextView, unavailableLine, unavailableTextView, vendorNameTextView,
          vendorOnlineImageView, videoImageView, weightTextView);
    }
    // Reached only through a break. getResourceName turns the int id into a full resource name.
    // For example, a missing weightTextView gives a name ending in id/weightTextView.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required view fails here at bind time, not later when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
