/*
 * Holds typed references to the views of the coupon offer dialog layout,
 * R.layout.dialog_offer_coupon, and to the CouponOfferDialog bound to them. Instances come from
 * the static inflate methods, which inflate the layout, or from bind, which wraps a view already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the overloads that take one. setViewmodel is abstract, so a subclass stores the model in
 * mViewmodel and refreshes the views, and getViewmodel only reads that field back.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;
import ir.bratera.app.explore.ui.offerdialog.dialog.CouponOfferDialog;

public abstract class DialogOfferCouponBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btn;

  @NonNull
  public final LinearLayout cv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout mainCoupon;

  @NonNull
  public final ImageView modalCouponImage;

  @NonNull
  public final ConstraintLayout parentConstrain;

  @NonNull
  public final LinearLayout parentLinear;

  @NonNull
  public final LinearLayout picImageview;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final LinearLayout timeLinearlayout;

  @NonNull
  public final TextView timerHoursTextview;

  @NonNull
  public final TextView timerMinTextview;

  @NonNull
  public final TextView timerSecTextview;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @Bindable
  protected CouponOfferDialog mViewmodel;

  /**
   * Each view is stored once in a final field and never reassigned; _localFieldCount is the number
   * of observable slots the subclass tracks.
   */
  public DialogOfferCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btn, LinearLayout cv, ImageView imageView, LinearLayout linearLayout3,
      LinearLayout mainCoupon, ImageView modalCouponImage, ConstraintLayout parentConstrain,
      LinearLayout parentLinear, LinearLayout picImageview, TextView textCode, TextView textView13,
      TextView textView2, TextView textView9, LinearLayout timeLinearlayout,
      TextView timerHoursTextview, TextView timerMinTextview, TextView timerSecTextview,
      TextView title, TextView title2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.cv = cv;
    this.imageView = imageView;
    this.linearLayout3 = linearLayout3;
    this.mainCoupon = mainCoupon;
    this.modalCouponImage = modalCouponImage;
    this.parentConstrain = parentConstrain;
    this.parentLinear = parentLinear;
    this.picImageview = picImageview;
    this.textCode = textCode;
    this.textView13 = textView13;
    this.textView2 = textView2;
    this.textView9 = textView9;
    this.timeLinearlayout = timeLinearlayout;
    this.timerHoursTextview = timerHoursTextview;
    this.timerMinTextview = timerMinTextview;
    this.timerSecTextview = timerSecTextview;
    this.title = title;
    this.title2 = title2;
  }

  /**
   * The subclass stores the model in mViewmodel and schedules a rebind, so getViewmodel and the
   * views stay in step.
   */
  public abstract void setViewmodel(@Nullable CouponOfferDialog viewmodel);

  @Nullable
  public CouponOfferDialog getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DialogOfferCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOfferCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when it is false, root only
   * supplies layout parameters and the view stays detached.
   */
  @NonNull
  @Deprecated
  public static DialogOfferCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOfferCouponBinding>inflateInternal(inflater, R.layout.dialog_offer_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogOfferCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the view with no parent and no parent layout
    // parameters.
    return ViewDataBinding.<DialogOfferCouponBinding>inflateInternal(inflater, R.layout.dialog_offer_coupon, null, false, component);
  }

  public static DialogOfferCouponBinding bind(@NonNull View view) {
    // Forwards to the two-argument overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOfferCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the existing view was inflated from.
    return (DialogOfferCouponBinding)bind(component, view, R.layout.dialog_offer_coupon);
  }
}
