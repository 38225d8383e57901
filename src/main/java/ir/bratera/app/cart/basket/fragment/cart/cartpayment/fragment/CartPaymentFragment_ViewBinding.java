/*
 * Wires the payment step's views into CartPaymentFragment and clears them again. The constructor
 * looks up each required view in the inflated layout by id, casts it to the field's type and
 * stores it on the fragment; three clickable views also get debounced listeners that call the
 * fragment's onCloseClick, onApplyDiscountCode and onDeleteCouponClick. unbind nulls every field
 * it set and detaches those three listeners, and it works only once per binding. Views inside the
 * included layouts are found through the same source view, so their ids must exist somewhere in
 * the whole inflated tree.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartpayment.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.uikit.CustomButtonLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.EmojiEditText;
import ir.bratera.app.uikit.LoadingCustomView;

public final class CartPaymentFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private CartPaymentFragment target;

  /**
   * The three views with listeners are kept here so unbind can still remove their listeners after
   * the fragment's own fields are nulled.
   */
  private View closeView;

  private View applyDiscountCodeView;

  private View deleteCouponView;

  /**
   * Runs on the UI thread with the fragment's root view; a missing id or wrong view type throws
   * IllegalStateException naming the field, and any fields after it stay unbound.
   */
  @UiThread
  public CartPaymentFragment_ViewBinding(final CartPaymentFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a click listener.
    View view;
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.fragment_cart_payment_LoadingLayout_linearlayout, "field 'loadingLayout'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.fragment_cart_payment_loading_contentloadingprogressbar, "field 'loading'", LoadingCustomView.class);
    // Bound with findRequiredView and no cast, so the field only needs to accept a plain View.
    target.toolbar = Utils.findRequiredView(source, R.id.fragment_cart_shipping_Toolbar_include, "field 'toolbar'");
    // The message names both the field and the method, so a failed lookup reports every binding
    // that depends on this view.
    view = Utils.findRequiredView(source, R.id.toolbar_cart_step_header_Close_imageview, "field 'close' and method 'onCloseClick'");
    // Lookup and cast are split because the uncast view is also stored in closeView and given the
    // listener.
    target.close = Utils.castView(view, R.id.toolbar_cart_step_header_Close_imageview, "field 'close'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable has been posted to the
    // main thread, so two quick taps call onCloseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
    // Step-header views from the toolbar include: image and text pairs for basket, shipping and
    // payment, then the step views and apply images.
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_cart_step_header_Title_textview, "field 'title'", TextView.class);
    target.basketImage = Utils.findRequiredViewAsType(source, R.id.toolbar_cart_step_header_BasketImage_imageview, "field 'basketImage'", ImageView.class);
    target.basketText = Utils.findRequiredViewAsType(source, R.id.toolbar_cart_step_header_BasketText_textview, "field 'basketText'", TextView.class);
    target.shippingImage = Utils.findRequiredViewAsType(source, R.id.toolbar_cart_step_header_ShippingImage_imageview, "field 'shippingImage'", ImageView.class);
    target.shippingText = Utils.findRequiredViewAsType(source, R.id.toolbar_cart_step_header_ShippingText_textview, "field 'shippingText'", TextView.class);
    target.paymentImage = Utils.findRequiredViewAsType(source, R.id.toolbar_cart_step_header_PaymentImage_imageview, "field 'paymentImage'", ImageView.class);
    target.paymentText = Utils.findRequiredViewAsType(source, R.id.toolbar_cart_step_header_PaymentText_textview, "field 'paymentText'", TextView.class);
    target.cartStep = Utils.findRequiredView(source, R.id.toolbar_cart_step_header_CartStep_view, "field 'cartStep'");
    target.cartApply = Utils.findRequiredViewAsType(source, R.id.toolbar_cart_step_header_CartApply_imageview, "field 'cartApply'", ImageView.class);
    target.shippingStep = Utils.findRequiredView(source, R.id.toolbar_cart_step_header_ShippingStep_view, "field 'shippingStep'");
    target.shippingApply = Utils.findRequiredViewAsType(source, R.id.toolbar_cart_step_header_ShippingApply_imageview, "field 'shippingApply'", ImageView.class);
    // Discount section: its title, the included code layout, and the EmojiEditText that holds the
    // entered code.
    target.textDiscountTitle = Utils.findRequiredViewAsType(source, R.id.textDiscountTitle, "field 'textDiscountTitle'", MaterialTextView.class);
    target.discountCodeLayout = Utils.findRequiredView(source, R.id.fragment_cart_payment_DiscountCodeLayout_include, "field 'discountCodeLayout'");
    target.discountCode = Utils.findRequiredViewAsType(source, R.id.fragment_cart_payment_discount_code_Code_edittext, "field 'discountCode'", EmojiEditText.class);
    // The apply button uses the same split lookup, is cast to MaterialButton, and gets a debounced
    // click into onApplyDiscountCode.
    view = Utils.findRequiredView(source, R.id.fragment_cart_payment_discount_code_Apply_button, "field 'applyDiscountCode' and method 'onApplyDiscountCode'");
    target.applyDiscountCode = Utils.castView(view, R.id.fragment_cart_payment_discount_code_Apply_button, "field 'applyDiscountCode'", MaterialButton.class);
    applyDiscountCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApplyDiscountCode();
      }
    });
    // These ids are bare names, unlike the prefixed ones around them; findViewById returns the
    // first match in the tree, so each must stay unique across the included layouts.
    target.textDiscountError = Utils.findRequiredViewAsType(source, R.id.textDiscountError, "field 'textDiscountError'", MaterialTextView.class);
    target.layoutDiscountButtons = Utils.findRequiredViewAsType(source, R.id.layoutDiscountButtons, "field 'layoutDiscountButtons'", LinearLayout.class);
    target.layoutDiscountTitle = Utils.findRequiredViewAsType(source, R.id.layoutDiscountTitle, "field 'layoutDiscountTitle'", LinearLayout.class);
    target.icCoupon = Utils.findRequiredViewAsType(source, R.id.icCoupon, "field 'icCoupon'", AppCompatImageView.class);
    target.icCollapseArrow = Utils.findRequiredViewAsType(source, R.id.icCollapseArrow, "field 'icCollapseArrow'", AppCompatImageView.class);
    // Coupon include: its title text and a delete image.
    target.couponLayout = Utils.findRequiredView(source, R.id.fragment_cart_payment_CouponLayout_include, "field 'couponLayout'");
    target.couponTitle = Utils.findRequiredViewAsType(source, R.id.fragment_cart_payment_coupon_Title_textview, "field 'couponTitle'", TextView.class);
    // Delete image gets the split lookup and a debounced click into onDeleteCouponClick.
    view = Utils.findRequiredView(source, R.id.fragment_cart_payment_coupon_Delete_imageview, "field 'deleteCoupon' and method 'onDeleteCouponClick'");
    target.deleteCoupon = Utils.castView(view, R.id.fragment_cart_payment_coupon_Delete_imageview, "field 'deleteCoupon'", ImageView.class);
    deleteCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteCouponClick();
      }
    });
    // Credit include: amount text and a SwitchMaterial; no listener is set on the switch here, so
    // any change handling must be attached by the fragment.
    target.creditLayout = Utils.findRequiredView(source, R.id.fragment_cart_payment_CreditLayout_include, "field 'creditLayout'");
    target.creditAmount = Utils.findRequiredViewAsType(source, R.id.fragment_cart_payment_credit_Amount_textview, "field 'creditAmount'", TextView.class);
    target.creditEnabled = Utils.findRequiredViewAsType(source, R.id.fragment_cart_payment_credit_Enabled_switch, "field 'creditEnabled'", SwitchMaterial.class);
    // Details include: payable amount, the details and complete-details RecyclerViews, the
    // show-details row and the bank Spinner; no adapters are set here, so the lists show nothing
    // until the fragment supplies them.
    target.detailsLayout = Utils.findRequiredView(source, R.id.fragment_cart_payment_DetailsLayout_include, "field 'detailsLayout'");
    target.payableAmount = Utils.findRequiredViewAsType(source, R.id.fragment_cart_payment_details_PayableAmount_textview, "field 'payableAmount'", TextView.class);
    target.detailsList = Utils.findRequiredViewAsType(source, R.id.fragment_cart_payment_details_DetailsList_recyclerview, "field 'detailsList'", RecyclerView.class);
    target.showDetailsLayout = Utils.findRequiredViewAsType(source, R.id.fragment_cart_payment_details_ShowDetailLayout_linearlayout, "field 'showDetailsLayout'", LinearLayout.class);
    target.showDetails = Utils.findRequiredViewAsType(source, R.id.fragment_cart_payment_details_ShowDetails_textview, "field 'showDetails'", TextView.class);
    target.completeDetails = Utils.findRequiredViewAsType(source, R.id.fragment_cart_payment_details_CompleteDetails_recyclerview, "field 'completeDetails'", RecyclerView.class);
    target.bankList = Utils.findRequiredViewAsType(source, R.id.fragment_cart_payment_details_BankList_spinner, "field 'bankList'", Spinner.class);
    // Bottom navigation include; goToPayment is bound as a CustomButtonLayout with no listener
    // from this class.
    target.bottomNavigationLayout = Utils.findRequiredView(source, R.id.fragment_cart_shipping_BottomNavigation_include, "field 'bottomNavigationLayout'");
    target.goToPayment = Utils.findRequiredViewAsType(source, R.id.fragment_cart_payment_bottom_navigation_GoToPayment_button, "field 'goToPayment'", CustomButtonLayout.class);
    // Remaining views at bare ids, bound last, so a missing one fails only after all earlier
    // fields are set.
    target.turnOffYourVpn = Utils.findRequiredViewAsType(source, R.id.turnOffYourVpn, "field 'turnOffYourVpn'", AppCompatTextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.layoutPriceBottom = Utils.findRequiredViewAsType(source, R.id.layoutPriceBottom, "field 'layoutPriceBottom'", ConstraintLayout.class);
    target.allPriceValue = Utils.findRequiredViewAsType(source, R.id.allPriceValue, "field 'allPriceValue'", TextView.class);
  }

  /**
   * Nulls the fragment fields first, then removes listeners from the kept views, so afterwards
   * neither the fragment nor this binding holds a view.
   */
  @Override
  public void unbind() {
    CartPaymentFragment target = this.target;
    // target is cleared before any field is touched, so a repeated call fails at once instead of
    // nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list must be added
    // to the other.
    target.loadingLayout = null;
    target.loading = null;
    target.toolbar = null;
    target.close = null;
    target.title = null;
    target.basketImage = null;
    target.basketText = null;
    target.shippingImage = null;
    target.shippingText = null;
    target.paymentImage = null;
    target.paymentText = null;
    target.cartStep = null;
    target.cartApply = null;
    target.shippingStep = null;
    target.shippingApply = null;
    target.textDiscountTitle = null;
    target.discountCodeLayout = null;
    target.discountCode = null;
    target.applyDiscountCode = null;
    target.textDiscountError = null;
    target.layoutDiscountButtons = null;
    target.layoutDiscountTitle = null;
    target.icCoupon = null;
    target.icCollapseArrow = null;
    target.couponLayout = null;
    target.couponTitle = null;
    target.deleteCoupon = null;
    target.creditLayout = null;
    target.creditAmount = null;
    target.creditEnabled = null;
    target.detailsLayout = null;
    target.payableAmount = null;
    target.detailsList = null;
    target.showDetailsLayout = null;
    target.showDetails = null;
    target.completeDetails = null;
    target.bankList = null;
    target.bottomNavigationLayout = null;
    target.goToPayment = null;
    target.turnOffYourVpn = null;
    target.nestedScrollView = null;
    target.layoutPriceBottom = null;
    target.allPriceValue = null;

    // Each anonymous listener captures the fragment as target, so leaving it set would keep the
    // fragment reachable from a view that outlives it.
    closeView.setOnClickListener(null);
    closeView = null;
    applyDiscountCodeView.setOnClickListener(null);
    applyDiscountCodeView = null;
    deleteCouponView.setOnClickListener(null);
    deleteCouponView = null;
  }
}
