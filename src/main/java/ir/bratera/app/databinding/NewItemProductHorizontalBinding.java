/*
 * Holds typed references to the views of the new_item_product_horizontal layout, so callers reach
 * each view through a field instead of repeated findViewById calls. A caller gets an instance in
 * one of two ways: inflate builds the view tree from that layout and hands it to bind, or the
 * caller passes an already built tree to bind directly. bind looks up each required child by id in
 * a fixed order. Only when all of them are found does it call the private constructor, which
 * stores them in final public fields. The root itself must be a CardView and is exposed both
 * through getRoot and through parentCardView.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.component.core.textview.BSTextView;
import com.google.android.flexbox.FlexboxLayout;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;

/**
 * Every field is final and set once by the constructor. The constructor is private and is called
 * only from bind, directly or by way of inflate, so a binding never exists with one of its views
 * absent.
 */
public final class NewItemProductHorizontalBinding implements ViewBinding {
  /**
   * The top of the view tree, kept private and handed out by getRoot. Its CardView type lets
   * getRoot narrow the plain View return type declared by ViewBinding.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView addToCartImageView;

  @NonNull
  public final LoadingCustomView addToCartProgressBar;

  @NonNull
  public final ImageView adsImageView;

  @NonNull
  public final TextView cityTextView;

  /**
   * Declared as a plain View, unlike the neighbouring image fields, so callers get only View
   * methods here unless they cast.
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
   * Holds the same object as rootView, because bind casts the root rather than searching for it;
   * any change made through this field changes the root.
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
  public final AppCompatImageView pictureImageView;

  @NonNull
  public final TextView pricePerWeightTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final BSTextView priceTextViewRealDiscount;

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
  public final AppCompatImageView starImageView;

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
  public final RelativeLayout viewForFixHeight;

  @NonNull
  public final TextView weightTextView;

  /**
   * Arguments are matched by position, so this parameter order must stay in step with the
   * constructor call at the end of bind. Adding or removing a view means editing the field list,
   * this signature, the assignments and that call together.
   */
  private NewItemProductHorizontalBinding(@NonNull CardView rootView,
      @NonNull ImageView addToCartImageView, @NonNull LoadingCustomView addToCartProgressBar,
      @NonNull ImageView adsImageView, @NonNull TextView cityTextView,
      @NonNull View cityVendorImageView, @NonNull TextView discountPriceTextView,
      @NonNull TextView finishedTextView, @NonNull TextView freePostTextView,
      @NonNull TextView hoursTextView, @NonNull ImageView imgCityVendor,
      @NonNull ImageView imgPercent, @NonNull FrameLayout layoutProgress,
      @NonNull FlexboxLayout linearLabel, @NonNull TextView minTextView,
      @NonNull ImageView moreImageView, @NonNull LinearLayout moreLinearLayout,
      @NonNull CardView parentCardView, @NonNull ConstraintLayout parentConstrain,
      @NonNull TextView percentPriceTextView, @NonNull View pictureGradientView,
      @NonNull AppCompatImageView pictureImageView, @NonNull TextView pricePerWeightTextView,
      @NonNull TextView priceTextView, @NonNull BSTextView priceTextViewRealDiscount,
      @NonNull TextView productTitleTextView, @NonNull TextView rateTextView,
      @NonNull LinearLayout realDiscountContainer, @NonNull TextView reviewTextView,
      @NonNull TextView salePercentTextView, @NonNull ProgressBar saleProgressbar,
      @NonNull TextView secTextView, @NonNull TextView specialSaleTextView,
      @NonNull AppCompatImageView starImageView, @NonNull LinearLayout timerLinearLayout,
      @NonNull ImageView tomanImageView, @NonNull ImageView tomanImageViewRealDiscount,
      @NonNull ImageView tomanPerWeightImageView, @NonNull TextView topVendorTextView,
      @NonNull BSTextView tvColonHour, @NonNull BSTextView tvColonMinute,
      @NonNull BSTextView tvDiscountPercent, @NonNull BSTextView tvRealDiscountHour,
      @NonNull BSTextView tvRealDiscountMinute, @NonNull BSTextView tvRealDiscountSecond,
      @NonNull BSTextView tvRealDiscountStock, @NonNull View unavailableLine,
      @NonNull TextView unavailableTextView, @NonNull TextView vendorNameTextView,
      @NonNull ImageView vendorOnlineImageView, @NonNull ImageView videoImageView,
      @NonNull RelativeLayout viewForFixHeight, @NonNull TextView weightTextView) {
    // Plain assignments with no null checks: the @NonNull annotations are not enforced at runtime,
    // so the guarantee that no field is null rests entirely on bind.
    this.rootView = rootView;
    this.addToCartImageView = addToCartImageView;
    this.addToCartProgressBar = addToCartProgressBar;
    this.adsImageView = adsImageView;
    this.cityTextView = cityTextView;
    this.cityVendorImageView = cityVendorImageView;
    this.discountPriceTextView = discountPriceTextView;
    this.finishedTextView = finishedTextView;
    this.freePostTextView = freePostTextView;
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
    this.viewForFixHeight = viewForFixHeight;
    this.weightTextView = weightTextView;
  }

  /**
   * Returns the CardView that bind took as the tree root, the same instance stored in
   * parentCardView.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemProductHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so LayoutInflater ignores the root's layout_
    // attributes for lack of a parent to build params from. Callers that need those attributes
    // honoured should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemProductHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is deliberate even when attachToParent is true. With true, LayoutInflater
    // returns the parent rather than the inflated root, and bind needs the layout's own root.
    // Passing parent still lets the inflater create layout params for the root from it.
    View root = inflater.inflate(R.layout.new_item_product_horizontal, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    // The view is added before binding, so if bind later throws, the view has already been
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the inflated root whether or not it was attached to parent.
    return bind(root);
  }

  /**
   * Walks the required ids one at a time inside the labelled block. The first lookup that returns
   * null breaks out with its id still in id, and control falls to the throw at the end; a full run
   * returns from inside the block. Lookups stop at the first failure, so only one missing view is
   * reported even if several are absent. Each result is assigned to a typed local, so a view whose
   * class does not match its field type fails with ClassCastException at that assignment, not with
   * this method's exception.
   */
  @NonNull
  public static NewItemProductHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // break missingId jumps to the first statement after this block, which is the error path; that
    // code never runs on success because the block ends in a return.
    missingId: {
      id = R.id.addToCartImageView;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // an id set on the root would not be found by these lookups.
      ImageView addToCartImageView = ViewBindings.findChildViewById(rootView, id);
      if (addToCartImageView == null) {
        break missingId;
      }

      id = R.id.addToCartProgressBar;
      // LoadingCustomView belongs to this project, so the assignment succeeds only if the layout
      // declares that class or a subclass under this id.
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
      // Requested as a plain View, so any view class under this id passes; only a missing id can
      // fail here.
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

      // The root serves as this view without a lookup, so id still holds the previous id. If
      // rootView is not a CardView, this cast throws ClassCastException before the remaining
      // lookups run, and no missing-view message is built.
      CardView parentCardView = (CardView) rootView;

      // The resource id is written with an underscore while the field is parentConstrain, so
      // searching layouts for the field name will not find this id.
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
      // Another plain View request, so its class in the layout is not checked.
      View pictureGradientView = ViewBindings.findChildViewById(rootView, id);
      if (pictureGradientView == null) {
        break missingId;
      }

      id = R.id.pictureImageView;
      AppCompatImageView pictureImageView = ViewBindings.findChildViewById(rootView, id);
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

      // The id keeps its underscore form while the field drops it, as with the parent_constrain
      // lookup.
      id = R.id.priceTextView_realDiscount;
      BSTextView priceTextViewRealDiscount = ViewBindings.findChildViewById(rootView, id);
      if (priceTextViewRealDiscount == null) {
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
      AppCompatImageView starImageView = ViewBindings.findChildViewById(rootView, id);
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
      // Requested as a plain View, like cityVendorImageView, so only the presence of the id
      // matters.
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
      RelativeLayout viewForFixHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewForFixHeight == null) {
        break missingId;
      }

      // Last lookup in the chain. Reaching the return below means every required view was found.
      id = R.id.weightTextView;
      TextView weightTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightTextView == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, and parentCardView is that same object.
      // The argument order mirrors the constructor's parameters exactly.
      return new NewItemProductHorizontalBinding((CardView) rootView, addToCartImageView,
          addToCartProgressBar, adsImageView, cityTextView, cityVendorImageView, discountPriceTextView,
          finishedTextView, freePostTextView, hoursTextView, imgCityVendor, imgPercent,
          layoutProgress, linearLabel, minTextView, moreImageView, moreLinearLayout, parentCardView,
          parentConstrain, percentPriceTextView, pictureGradientView, pictureImageView,
          pricePerWeightTextView, priceTextView, priceTextViewRealDiscount, productTitleTextView,
          rateTextView, realDiscountContainer, reviewTextView, salePercentTextView, saleProgressbar,
          secTextView, specialSaleTextView, starImageView, timerLinearLayout, tomanImageView,
          tomanImageViewRealDiscount, tomanPerWeightImageView, topVendorTextView, tvColonHour,
          tvColonMinute, tvDiscountPercent, tvRealDiscountHour, tvRealDiscountMinute,
          tvRealDiscountSecond, tvRealDiscountStock, unavailableLine, unavailableTextView,
          vendorNameTextView, vendorOnlineImageView, videoImageView, viewForFixHeight,
          weightTextView);
    }
    // Turns the id of the failed lookup into its full resource name, in the form
    // package:type/entry, for example "ir.bratera.app:id/weightTextView". That way the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break above. Throwing instead of returning null means callers never
    // receive a partly filled binding. For example, a layout lacking only weightTextView passes
    // every earlier check and fails here, with a message ending in that view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
