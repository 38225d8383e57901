/*
 * Holds direct references to the views of the new_design_item_product_vertical layout, so callers
 * can reach them without repeated lookups. Either inflate method builds the view tree from that
 * layout resource and hands its root to bind. bind finds each child by ID, casts it to its
 * expected class and passes them all to the private constructor. bind can also be called on its
 * own for a view tree inflated elsewhere. The root must be a CardView and every listed ID must
 * exist under it, or bind throws before any instance is built, so each instance stays tied to one
 * complete view tree.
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final and is set exactly once, by the constructor, from values bind has already checked for
 * null.
 */
public final class NewDesignItemProductVerticalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CardView rather than
   * the plain View the interface declares.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView addToCartImageView;

  @NonNull
  public final LinearLayout addToCartLinearLayoutGroupBuy;

  /**
   * Typed as the app's own LoadingCustomView, so the cast in bind succeeds only if the view under
   * this ID is that class or a subclass of it.
   */
  @NonNull
  public final LoadingCustomView addToCartProgressBar;

  @NonNull
  public final ImageView adsImageView;

  @NonNull
  public final TextView cityTextView;

  /**
   * Declared as a plain View rather than an ImageView, so bind accepts any view class under this
   * ID, and callers must cast it themselves to use image-specific methods.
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
   * A ConstraintLayout Guideline, found and required like any other child even though it only
   * positions its siblings.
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
   * Always the very same object as the root, because bind casts rootView itself instead of looking
   * up a child, so changing this card changes the root.
   */
  @NonNull
  public final CardView parentCardView;

  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final TextView percentPriceTextView;

  /**
   * Left as a plain View, so any view class under this ID is accepted without a cast.
   */
  @NonNull
  public final View pictureGradientView;

  @NonNull
  public final ImageView pictureImageView;

  @NonNull
  public final TextView preparedTextView;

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
  public final TextView topVendorTextView;

  /**
   * Also a plain View, so bind places no class requirement on the view under this ID.
   */
  @NonNull
  public final View unavailableLine;

  @NonNull
  public final TextView unavailableTextView;

  @NonNull
  public final TextView vendorNameTextView;

  @NonNull
  public final ImageView videoImageView;

  @NonNull
  public final TextView weightTextView;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * has passed its null check before it arrives here.
   */
  private NewDesignItemProductVerticalBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView addToCartImageView,
      @NonNull LinearLayout addToCartLinearLayoutGroupBuy,
      @NonNull LoadingCustomView addToCartProgressBar, @NonNull ImageView adsImageView,
      @NonNull TextView cityTextView, @NonNull View cityVendorImageView,
      @NonNull TextView discountPriceTextView, @NonNull TextView finishedTextView,
      @NonNull TextView freePostTextView, @NonNull TextView groupBuyUserNeeded,
      @NonNull Guideline guildline, @NonNull TextView hoursTextView, @NonNull ImageView imgCityVendor,
      @NonNull FrameLayout layoutProgress, @NonNull FlexboxLayout linearLabel,
      @NonNull TextView minTextView, @NonNull ImageView moreImageView,
      @NonNull LinearLayout moreLinearLayout, @NonNull CardView parentCardView,
      @NonNull ConstraintLayout parentConstrain, @NonNull TextView percentPriceTextView,
      @NonNull View pictureGradientView, @NonNull ImageView pictureImageView,
      @NonNull TextView preparedTextView, @NonNull TextView priceTextView,
      @NonNull ConstraintLayout pricesLayouts, @NonNull TextView productTitleTextView,
      @NonNull TextView rateTextView, @NonNull TextView reviewTextView,
      @NonNull TextView salePercentTextView, @NonNull ProgressBar saleProgressbar,
      @NonNull TextView secTextView, @NonNull TextView specialSaleTextView,
      @NonNull ImageView starImageView, @NonNull LinearLayout timerLinearLayout,
      @NonNull ImageView tomanImageView, @NonNull TextView topVendorTextView,
      @NonNull View unavailableLine, @NonNull TextView unavailableTextView,
      @NonNull TextView vendorNameTextView, @NonNull ImageView videoImageView,
      @NonNull TextView weightTextView) {
    // The assignments do no checking of their own; the non-null promise on each field rests
    // entirely on the lookups in bind.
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
    this.topVendorTextView = topVendorTextView;
    this.unavailableLine = unavailableLine;
    this.unavailableTextView = unavailableTextView;
    this.vendorNameTextView = vendorNameTextView;
    this.videoImageView = videoImageView;
    this.weightTextView = weightTextView;
  }

  /**
   * Narrows the ViewBinding return type from View to CardView, which is valid because bind has
   * already cast the root to CardView.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent at hand, such as those that add the root to a container later
   * themselves.
   */
  @NonNull
  public static NewDesignItemProductVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so the layout_
    // attributes on the XML root are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDesignItemProductVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching: with true, LayoutInflater would return the parent
    // instead of the inflated root, and bind needs the root. Passing the parent still lets the
    // root's layout params be built from it.
    View root = inflater.inflate(R.layout.new_design_item_product_vertical, parent, false);
    // A parent is required whenever attachToParent is true, since addView is called on it here;
    // with a null parent and true, this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens only after the optional attach, so the returned object refers to the same
    // view now inside the parent.
    return bind(root);
  }

  @NonNull
  public static NewDesignItemProductVerticalBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // A labelled block serves as the failure exit: each failed lookup breaks out of it, skipping
    // the return and landing on the throw after the block, where id still holds the ID that could
    // not be found.
    missingId: {
      // id is updated before every lookup so that, on a break, it names the exact view that was
      // missing rather than an earlier one.
      id = R.id.addToCartImageView;
      // findChildViewById searches the root's descendants; a view of the wrong class under this ID
      // throws ClassCastException here instead of reaching the missing-ID message.
      AppCompatImageView addToCartImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (addToCartImageView == null) {
        break missingId;
      }

      id = R.id.addToCartLinearLayoutGroupBuy;
      LinearLayout addToCartLinearLayoutGroupBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addToCartLinearLayoutGroupBuy == null) {
        break missingId;
      }

      id = R.id.addToCartProgressBar;
      LoadingCustomView addToCartProgressBar = (LoadingCustomView) ViewBindings.findChildViewById(rootView, id);
      if (addToCartProgressBar == null) {
        break missingId;
      }

      id = R.id.adsImageView;
      ImageView adsImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adsImageView == null) {
        break missingId;
      }

      id = R.id.cityTextView;
      TextView cityTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.cityVendorImageView;
      // No cast is applied, matching the plain View field type, so only absence can fail this
      // step.
      View cityVendorImageView = ViewBindings.findChildViewById(rootView, id);
      if (cityVendorImageView == null) {
        break missingId;
      }

      id = R.id.discountPriceTextView;
      TextView discountPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountPriceTextView == null) {
        break missingId;
      }

      id = R.id.finishedTextView;
      TextView finishedTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finishedTextView == null) {
        break missingId;
      }

      id = R.id.freePostTextView;
      TextView freePostTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freePostTextView == null) {
        break missingId;
      }

      id = R.id.groupBuyUserNeeded;
      TextView groupBuyUserNeeded = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupBuyUserNeeded == null) {
        break missingId;
      }

      // The Guideline is looked up and checked like a visible child; taking it out of the layout
      // would make every bind of this layout throw.
      id = R.id.guildline;
      Guideline guildline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guildline == null) {
        break missingId;
      }

      id = R.id.hoursTextView;
      TextView hoursTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hoursTextView == null) {
        break missingId;
      }

      id = R.id.imgCityVendor;
      ImageView imgCityVendor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCityVendor == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and only the first missing ID is reported. If both
      // layoutProgress and weightTextView are absent, the message names layoutProgress and the
      // later one is never reached.
      id = R.id.layoutProgress;
      FrameLayout layoutProgress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.linearLabel;
      FlexboxLayout linearLabel = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLabel == null) {
        break missingId;
      }

      id = R.id.minTextView;
      TextView minTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minTextView == null) {
        break missingId;
      }

      id = R.id.moreImageView;
      ImageView moreImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreImageView == null) {
        break missingId;
      }

      id = R.id.moreLinearLayout;
      LinearLayout moreLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreLinearLayout == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast. A root that is not a CardView throws
      // ClassCastException here, after all the lookups above have already run.
      CardView parentCardView = (CardView) rootView;

      // The ID's resource name, parent_constrain, differs from the field name parentConstrain, so
      // searching the layout XML must use the underscored form.
      id = R.id.parent_constrain;
      ConstraintLayout parentConstrain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentConstrain == null) {
        break missingId;
      }

      id = R.id.percentPriceTextView;
      TextView percentPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (percentPriceTextView == null) {
        break missingId;
      }

      id = R.id.pictureGradientView;
      // Uncast, like the other plain View fields.
      View pictureGradientView = ViewBindings.findChildViewById(rootView, id);
      if (pictureGradientView == null) {
        break missingId;
      }

      id = R.id.pictureImageView;
      ImageView pictureImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pictureImageView == null) {
        break missingId;
      }

      id = R.id.preparedTextView;
      TextView preparedTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (preparedTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.pricesLayouts;
      ConstraintLayout pricesLayouts = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pricesLayouts == null) {
        break missingId;
      }

      id = R.id.productTitleTextView;
      TextView productTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productTitleTextView == null) {
        break missingId;
      }

      id = R.id.rateTextView;
      TextView rateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rateTextView == null) {
        break missingId;
      }

      id = R.id.reviewTextView;
      TextView reviewTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewTextView == null) {
        break missingId;
      }

      id = R.id.salePercentTextView;
      TextView salePercentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (salePercentTextView == null) {
        break missingId;
      }

      id = R.id.saleProgressbar;
      ProgressBar saleProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (saleProgressbar == null) {
        break missingId;
      }

      id = R.id.secTextView;
      TextView secTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secTextView == null) {
        break missingId;
      }

      id = R.id.specialSaleTextView;
      TextView specialSaleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (specialSaleTextView == null) {
        break missingId;
      }

      id = R.id.starImageView;
      ImageView starImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (starImageView == null) {
        break missingId;
      }

      id = R.id.timerLinearLayout;
      LinearLayout timerLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timerLinearLayout == null) {
        break missingId;
      }

      id = R.id.tomanImageView;
      ImageView tomanImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tomanImageView == null) {
        break missingId;
      }

      id = R.id.topVendorTextView;
      TextView topVendorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topVendorTextView == null) {
        break missingId;
      }

      id = R.id.unavailableLine;
      // Uncast as well, so any view class under this ID satisfies the requirement.
      View unavailableLine = ViewBindings.findChildViewById(rootView, id);
      if (unavailableLine == null) {
        break missingId;
      }

      id = R.id.unavailableTextView;
      TextView unavailableTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unavailableTextView == null) {
        break missingId;
      }

      id = R.id.vendorNameTextView;
      TextView vendorNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vendorNameTextView == null) {
        break missingId;
      }

      id = R.id.videoImageView;
      ImageView videoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoImageView == null) {
        break missingId;
      }

      // Last lookup; reaching past this check means every required view was found.
      id = R.id.weightTextView;
      TextView weightTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weightTextView == null) {
        break missingId;
      }

      // Reached only when no break occurred; rootView is cast to CardView a second time, which
      // cannot fail because the same cast already passed above.
      return new NewDesignItemProductVerticalBinding((CardView) rootView, addToCartImageView,
          addToCartLinearLayoutGroupBuy, addToCartProgressBar, adsImageView, cityTextView,
          cityVendorImageView, discountPriceTextView, finishedTextView, freePostTextView,
          groupBuyUserNeeded, guildline, hoursTextView, imgCityVendor, layoutProgress, linearLabel,
          minTextView, moreImageView, moreLinearLayout, parentCardView, parentConstrain,
          percentPriceTextView, pictureGradientView, pictureImageView, preparedTextView,
          priceTextView, pricesLayouts, productTitleTextView, rateTextView, reviewTextView,
          salePercentTextView, saleProgressbar, secTextView, specialSaleTextView, starImageView,
          timerLinearLayout, tomanImageView, topVendorTextView, unavailableLine,
          unavailableTextView, vendorNameTextView, videoImageView, weightTextView);
    }
    // Resolves the numeric ID back to its full resource name, of the form package:id/entry. For
    // example, a missing weightTextView gives a message ending in :id/weightTextView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with some views
    // missing; the exception type is NullPointerException even though the cause is a missing view,
    // not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
