/*
 * Finds thirty-eight views in the product holder's inflated layout, assigns them to its fields,
 * and clears all of them on unbind. Each lookup throws if its id is absent or the view is of
 * another type, so a layout used with this holder must provide every id. The first failure stops
 * binding, leaving the later fields unset. The field list is a superset of the one in
 * NewProductMetroViewHolder_ViewBinding, with the same ids and types for the shared thirteen. A
 * change to a shared id or type has to suit both layouts. Unbinding works once; a second call
 * throws.
 */
package ir.bratera.app.productcard.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public final class NewProductViewHolder_ViewBinding implements Unbinder {
  private NewProductViewHolder target;

  @UiThread
  public NewProductViewHolder_ViewBinding(NewProductViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order, and the first missing or mistyped view throws, so fields after
    // it stay unset.
    target.clParent = Utils.findRequiredViewAsType(source, R.id.parent_constrain, "field 'clParent'", ConstraintLayout.class);
    target.cvParent = Utils.findRequiredViewAsType(source, R.id.parentCardView, "field 'cvParent'", CardView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.pictureImageView, "field 'ivPhoto'", ImageView.class);
    // Only this holder binds the more image view; the other holder's binding has no such field.
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.moreImageView, "field 'ivMore'", ImageView.class);
    target.ivAds = Utils.findRequiredViewAsType(source, R.id.adsImageView, "field 'ivAds'", ImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.videoImageView, "field 'ivVideo'", ImageView.class);
    target.tvSpecial = Utils.findRequiredViewAsType(source, R.id.specialSaleTextView, "field 'tvSpecial'", TextView.class);
    target.tvFinished = Utils.findRequiredViewAsType(source, R.id.finishedTextView, "field 'tvFinished'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.productTitleTextView, "field 'tvProductName'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.cityTextView, "field 'tvCity'", TextView.class);
    target.imgCityVendor = Utils.findRequiredViewAsType(source, R.id.imgCityVendor, "field 'imgCityVendor'", ImageView.class);
    target.vendorOnlineImageView = Utils.findRequiredViewAsType(source, R.id.vendorOnlineImageView, "field 'vendorOnlineImageView'", ImageView.class);
    target.tvVendor = Utils.findRequiredViewAsType(source, R.id.vendorNameTextView, "field 'tvVendor'", TextView.class);
    // Fetched as a plain View, so any view type with this id is accepted; only its presence is
    // checked.
    target.ivCityVendor = Utils.findRequiredView(source, R.id.cityVendorImageView, "field 'ivCityVendor'");
    target.ivAddToCart = Utils.findRequiredViewAsType(source, R.id.addToCartImageView, "field 'ivAddToCart'", ImageView.class);
    // The view under this id must be a FrameLayout or a subclass of it, the same as in the other
    // holder's binding.
    target.addToCartProgressBar = Utils.findRequiredViewAsType(source, R.id.layoutProgress, "field 'addToCartProgressBar'", FrameLayout.class);
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.starImageView, "field 'ivStar'", ImageView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.rateTextView, "field 'tvRate'", TextView.class);
    target.tvReview = Utils.findRequiredViewAsType(source, R.id.reviewTextView, "field 'tvReview'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.percentPriceTextView, "field 'tvPercent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.priceTextView, "field 'tvPrice'", TextView.class);
    target.tvOffPrice = Utils.findRequiredViewAsType(source, R.id.discountPriceTextView, "field 'tvOffPrice'", TextView.class);
    target.ivToman = Utils.findRequiredViewAsType(source, R.id.tomanImageView, "field 'ivToman'", ImageView.class);
    target.tvPricePerWeight = Utils.findRequiredViewAsType(source, R.id.pricePerWeightTextView, "field 'tvPricePerWeight'", TextView.class);
    target.ivTomanPerWeight = Utils.findRequiredViewAsType(source, R.id.tomanPerWeightImageView, "field 'ivTomanPerWeight'", ImageView.class);
    // Must be a ProgressBar or a subclass of it, so the holder can set progress values on it
    // directly.
    target.progressSale = Utils.findRequiredViewAsType(source, R.id.saleProgressbar, "field 'progressSale'", ProgressBar.class);
    target.tvSalePercent = Utils.findRequiredViewAsType(source, R.id.salePercentTextView, "field 'tvSalePercent'", TextView.class);
    // Any LinearLayout subclass is accepted here; another layout type under this id throws.
    target.linearTimer = Utils.findRequiredViewAsType(source, R.id.timerLinearLayout, "field 'linearTimer'", LinearLayout.class);
    // These three text views must all be present, even in layouts that never show the timer.
    target.tvHours = Utils.findRequiredViewAsType(source, R.id.hoursTextView, "field 'tvHours'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.minTextView, "field 'tvMin'", TextView.class);
    target.tvSec = Utils.findRequiredViewAsType(source, R.id.secTextView, "field 'tvSec'", TextView.class);
    // Typed only as ViewGroup, so any layout class under this id passes the type check.
    target.linearLabel = Utils.findRequiredViewAsType(source, R.id.linearLabel, "field 'linearLabel'", ViewGroup.class);
    target.tvFreePost = Utils.findRequiredViewAsType(source, R.id.freePostTextView, "field 'tvFreePost'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.weightTextView, "field 'tvWeight'", TextView.class);
    target.tvTopVendor = Utils.findRequiredViewAsType(source, R.id.topVendorTextView, "field 'tvTopVendor'", TextView.class);
    target.linearMore = Utils.findRequiredViewAsType(source, R.id.moreLinearLayout, "field 'linearMore'", LinearLayout.class);
    // Plain View lookup like ivCityVendor, so only its presence is checked.
    target.gradientView = Utils.findRequiredView(source, R.id.pictureGradientView, "field 'gradientView'");
    target.unavailableTextView = Utils.findRequiredViewAsType(source, R.id.unavailableTextView, "field 'unavailableTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    NewProductViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are cleared, so this binding keeps nothing
    // alive once unbind returns.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added above must also be cleared
    // in this list, or it keeps its view after unbind.
    target.clParent = null;
    target.cvParent = null;
    target.ivPhoto = null;
    target.ivMore = null;
    target.ivAds = null;
    target.ivVideo = null;
    target.tvSpecial = null;
    target.tvFinished = null;
    target.tvProductName = null;
    target.tvCity = null;
    target.imgCityVendor = null;
    target.vendorOnlineImageView = null;
    target.tvVendor = null;
    target.ivCityVendor = null;
    target.ivAddToCart = null;
    target.addToCartProgressBar = null;
    target.ivStar = null;
    target.tvRate = null;
    target.tvReview = null;
    target.tvPercent = null;
    target.tvPrice = null;
    target.tvOffPrice = null;
    target.ivToman = null;
    target.tvPricePerWeight = null;
    target.ivTomanPerWeight = null;
    target.progressSale = null;
    target.tvSalePercent = null;
    target.linearTimer = null;
    target.tvHours = null;
    target.tvMin = null;
    target.tvSec = null;
    target.linearLabel = null;
    target.tvFreePost = null;
    target.tvWeight = null;
    target.tvTopVendor = null;
    target.linearMore = null;
    target.gradientView = null;
    target.unavailableTextView = null;
  }
}
