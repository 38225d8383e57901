/*
 * Binds the fragment_group_buy_other layout, a ConstraintLayout root with twenty-five required
 * children of text, image, layout, guideline and plain view types. inflate produces the view tree
 * and passes it to bind, which fetches each child by ID in a fixed order and stops at the first
 * one that is absent. A returned object therefore has every field set. Callers read the public
 * final fields directly and use getRoot for the top view.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.app.R;

public final class FragmentGroupBuyOtherBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot; it is the same object bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field carries the name of its R.id entry as it stands, so asdaksjfh and guildline match
   * IDs of exactly those names.
   */
  @NonNull
  public final LinearLayout asdaksjfh;

  @NonNull
  public final TextView discountPriceTextview;

  /**
   * firstAvatar and secondAvatar use CircularImageView from an external library, so that library
   * must be present at runtime, and the views with these IDs must be of that class or a subclass.
   */
  @NonNull
  public final CircularImageView firstAvatar;

  /**
   * Several text fields are typed AppCompatTextView rather than TextView; the lookup enforces the
   * declared class, so the layout must use that widget or a subclass for these IDs.
   */
  @NonNull
  public final AppCompatTextView fragmentGroupBuyCoupon;

  @NonNull
  public final AppCompatImageView fragmentGroupBuyCouponAppCompatImageView;

  @NonNull
  public final AppCompatTextView fragmentGroupBuyOtherMoreCountTextView;

  @NonNull
  public final AppCompatTextView fragmentGroupBuyTimeToTextView;

  /**
   * A Guideline draws nothing and only anchors constraints, yet bind still requires it, so
   * deleting it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guildline;

  @NonNull
  public final AppCompatTextView morePeople;

  @NonNull
  public final TextView offPercentTextview;

  @NonNull
  public final ImageView photoImageview;

  @NonNull
  public final TextView priceTextview;

  @NonNull
  public final FrameLayout productGroupBuyGroupAvatar;

  @NonNull
  public final AppCompatTextView productGroupBuyGroupBuyAppCompatTextView;

  /**
   * A nested ConstraintLayout found by ID, separate from the root, which is never looked up by ID.
   */
  @NonNull
  public final ConstraintLayout productViewConstraintLayout;

  @NonNull
  public final TextView productnameTextview;

  @NonNull
  public final TextView rateTextview;

  @NonNull
  public final CircularImageView secondAvatar;

  @NonNull
  public final ImageView starImageview;

  @NonNull
  public final AppCompatTextView timerHoursTextview;

  /**
   * bind finds the timer text views by ID from the root, whichever container holds them, so moving
   * them into or out of this LinearLayout does not affect binding.
   */
  @NonNull
  public final LinearLayout timerLinearLayout;

  @NonNull
  public final AppCompatTextView timerMinTextview;

  @NonNull
  public final AppCompatTextView timerSecTextview;

  @NonNull
  public final TextView vendorTextview;

  /**
   * Typed as plain View, so any widget carrying R.id.view passes the lookup without a type
   * mismatch.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after every argument has been checked non-null; the
   * arguments follow the same order as the fields.
   */
  private FragmentGroupBuyOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout asdaksjfh, @NonNull TextView discountPriceTextview,
      @NonNull CircularImageView firstAvatar, @NonNull AppCompatTextView fragmentGroupBuyCoupon,
      @NonNull AppCompatImageView fragmentGroupBuyCouponAppCompatImageView,
      @NonNull AppCompatTextView fragmentGroupBuyOtherMoreCountTextView,
      @NonNull AppCompatTextView fragmentGroupBuyTimeToTextView, @NonNull Guideline guildline,
      @NonNull AppCompatTextView morePeople, @NonNull TextView offPercentTextview,
      @NonNull ImageView photoImageview, @NonNull TextView priceTextview,
      @NonNull FrameLayout productGroupBuyGroupAvatar,
      @NonNull AppCompatTextView productGroupBuyGroupBuyAppCompatTextView,
      @NonNull ConstraintLayout productViewConstraintLayout, @NonNull TextView productnameTextview,
      @NonNull TextView rateTextview, @NonNull CircularImageView secondAvatar,
      @NonNull ImageView starImageview, @NonNull AppCompatTextView timerHoursTextview,
      @NonNull LinearLayout timerLinearLayout, @NonNull AppCompatTextView timerMinTextview,
      @NonNull AppCompatTextView timerSecTextview, @NonNull TextView vendorTextview,
      @NonNull View view) {
    this.rootView = rootView;
    this.asdaksjfh = asdaksjfh;
    this.discountPriceTextview = discountPriceTextview;
    this.firstAvatar = firstAvatar;
    this.fragmentGroupBuyCoupon = fragmentGroupBuyCoupon;
    this.fragmentGroupBuyCouponAppCompatImageView = fragmentGroupBuyCouponAppCompatImageView;
    this.fragmentGroupBuyOtherMoreCountTextView = fragmentGroupBuyOtherMoreCountTextView;
    this.fragmentGroupBuyTimeToTextView = fragmentGroupBuyTimeToTextView;
    this.guildline = guildline;
    this.morePeople = morePeople;
    this.offPercentTextview = offPercentTextview;
    this.photoImageview = photoImageview;
    this.priceTextview = priceTextview;
    this.productGroupBuyGroupAvatar = productGroupBuyGroupAvatar;
    this.productGroupBuyGroupBuyAppCompatTextView = productGroupBuyGroupBuyAppCompatTextView;
    this.productViewConstraintLayout = productViewConstraintLayout;
    this.productnameTextview = productnameTextview;
    this.rateTextview = rateTextview;
    this.secondAvatar = secondAvatar;
    this.starImageview = starImageview;
    this.timerHoursTextview = timerHoursTextview;
    this.timerLinearLayout = timerLinearLayout;
    this.timerMinTextview = timerMinTextview;
    this.timerSecTextview = timerSecTextview;
    this.vendorTextview = vendorTextview;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays unattached until the
   * caller adds it.
   */
  @NonNull
  public static FragmentGroupBuyOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBuyOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the inflater only borrows parent's layout params; the
    // explicit addView then attaches the root once and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_group_buy_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBuyOtherBinding bind(@NonNull View rootView) {
    // Every required child must be found; otherwise the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, leaving id at the ID
    // just tried, which the code after the block turns into a resource name.
    missingId: {
      id = R.id.asdaksjfh;
      // findChildViewById returns the generic type of the receiving variable, so a view with this
      // ID but of another class throws ClassCastException here instead of yielding null.
      LinearLayout asdaksjfh = ViewBindings.findChildViewById(rootView, id);
      if (asdaksjfh == null) {
        break missingId;
      }

      id = R.id.discount_price_textview;
      TextView discountPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceTextview == null) {
        break missingId;
      }

      id = R.id.firstAvatar;
      CircularImageView firstAvatar = ViewBindings.findChildViewById(rootView, id);
      if (firstAvatar == null) {
        break missingId;
      }

      id = R.id.fragmentGroupBuyCoupon;
      AppCompatTextView fragmentGroupBuyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupBuyCoupon == null) {
        break missingId;
      }

      id = R.id.fragmentGroupBuyCouponAppCompatImageView;
      AppCompatImageView fragmentGroupBuyCouponAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupBuyCouponAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.fragmentGroupBuyOtherMoreCountTextView;
      AppCompatTextView fragmentGroupBuyOtherMoreCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupBuyOtherMoreCountTextView == null) {
        break missingId;
      }

      id = R.id.fragmentGroupBuyTimeToTextView;
      AppCompatTextView fragmentGroupBuyTimeToTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGroupBuyTimeToTextView == null) {
        break missingId;
      }

      id = R.id.guildline;
      Guideline guildline = ViewBindings.findChildViewById(rootView, id);
      if (guildline == null) {
        break missingId;
      }

      id = R.id.morePeople;
      AppCompatTextView morePeople = ViewBindings.findChildViewById(rootView, id);
      if (morePeople == null) {
        break missingId;
      }

      id = R.id.off_percent_textview;
      TextView offPercentTextview = ViewBindings.findChildViewById(rootView, id);
      if (offPercentTextview == null) {
        break missingId;
      }

      id = R.id.photoImageview;
      ImageView photoImageview = ViewBindings.findChildViewById(rootView, id);
      if (photoImageview == null) {
        break missingId;
      }

      id = R.id.price_textview;
      TextView priceTextview = ViewBindings.findChildViewById(rootView, id);
      if (priceTextview == null) {
        break missingId;
      }

      id = R.id.productGroupBuyGroupAvatar;
      FrameLayout productGroupBuyGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (productGroupBuyGroupAvatar == null) {
        break missingId;
      }

      id = R.id.productGroupBuyGroupBuyAppCompatTextView;
      AppCompatTextView productGroupBuyGroupBuyAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (productGroupBuyGroupBuyAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.productViewConstraintLayout;
      ConstraintLayout productViewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (productViewConstraintLayout == null) {
        break missingId;
      }

      id = R.id.productname_textview;
      TextView productnameTextview = ViewBindings.findChildViewById(rootView, id);
      if (productnameTextview == null) {
        break missingId;
      }

      id = R.id.rate_textview;
      TextView rateTextview = ViewBindings.findChildViewById(rootView, id);
      if (rateTextview == null) {
        break missingId;
      }

      id = R.id.secondAvatar;
      CircularImageView secondAvatar = ViewBindings.findChildViewById(rootView, id);
      if (secondAvatar == null) {
        break missingId;
      }

      id = R.id.star_imageview;
      ImageView starImageview = ViewBindings.findChildViewById(rootView, id);
      if (starImageview == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if timerHoursTextview and vendorTextview are both
      // missing, only timerHoursTextview is named in the exception.
      id = R.id.timerHoursTextview;
      AppCompatTextView timerHoursTextview = ViewBindings.findChildViewById(rootView, id);
      if (timerHoursTextview == null) {
        break missingId;
      }

      id = R.id.timerLinearLayout;
      LinearLayout timerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLinearLayout == null) {
        break missingId;
      }

      id = R.id.timerMinTextview;
      AppCompatTextView timerMinTextview = ViewBindings.findChildViewById(rootView, id);
      if (timerMinTextview == null) {
        break missingId;
      }

      id = R.id.timerSecTextview;
      AppCompatTextView timerSecTextview = ViewBindings.findChildViewById(rootView, id);
      if (timerSecTextview == null) {
        break missingId;
      }

      id = R.id.vendor_textview;
      TextView vendorTextview = ViewBindings.findChildViewById(rootView, id);
      if (vendorTextview == null) {
        break missingId;
      }

      id = R.id.view;
      // This is the last lookup; reaching the constructor call means all twenty-five IDs resolved.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast needs the bound view to be a ConstraintLayout; a different root type throws
      // ClassCastException after all children were found.
      return new FragmentGroupBuyOtherBinding((ConstraintLayout) rootView, asdaksjfh,
          discountPriceTextview, firstAvatar, fragmentGroupBuyCoupon,
          fragmentGroupBuyCouponAppCompatImageView, fragmentGroupBuyOtherMoreCountTextView,
          fragmentGroupBuyTimeToTextView, guildline, morePeople, offPercentTextview, photoImageview,
          priceTextview, productGroupBuyGroupAvatar, productGroupBuyGroupBuyAppCompatTextView,
          productViewConstraintLayout, productnameTextview, rateTextview, secondAvatar, starImageview,
          timerHoursTextview, timerLinearLayout, timerMinTextview, timerSecTextview, vendorTextview,
          view);
    }
    // getResourceName turns the integer ID into its full package:id/name form, so the message
    // names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
