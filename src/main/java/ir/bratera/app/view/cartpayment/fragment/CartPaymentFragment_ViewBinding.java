/*
 * ButterKnife binding for CartPaymentFragment. The constructor finds each bound view by id in the
 * inflated layout and writes it into the fragment's fields. For the four views with click methods
 * (close, applyDiscountCode, deleteCoupon, goToPayment) it also keeps the view and attaches a
 * listener that calls the fragment method. unbind reverses this: it clears the fragment's fields
 * and removes those listeners. It does this work only once per binding.
 */
package ir.bratera.app.view.cartpayment.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;

public class CartPaymentFragment_ViewBinding implements Unbinder {
  /**
   * Each saved view lets unbind remove its listener, and holds the same view as the matching
   * fragment field until then.
   */
  public View applyDiscountView;

  public View deleteCouponView;

  public View goToPaymentView;
  public View closeView;

  /**
   * Set in the constructor and null after unbind, which marks the binding as released.
   */
  private CartPaymentFragment target;

  public CartPaymentFragment_ViewBinding(CartPaymentFragment cartPaymentFragment, View view) {
    // The target is saved first so unbind can reach the fragment later.
    target = cartPaymentFragment;
    // The description string names the field, and ButterKnife uses it in the exception it throws
    // when the id is missing or the view has a different type.
    cartPaymentFragment.loadingLayout = Utils.findRequiredViewAsType(view, R.id.loadingLayout, "field 'loadingLayout'", LinearLayout.class);
    cartPaymentFragment.loading = Utils.findRequiredViewAsType(view, R.id.loading, "field 'loading'", ContentLoadingProgressBar.class);
    cartPaymentFragment.toolbar = Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'");
    // Views with a click method are found untyped, then cast, because the same view object is also
    // kept and given a listener. The description names both the field and the method.
    View closeButton = Utils.findRequiredView(view, R.id.close, "field 'close' and method 'onCloseClick'");
    cartPaymentFragment.close = Utils.castView(closeButton, R.id.close, "field 'close'", ImageView.class);
    closeView = closeButton;
    // ButterKnife's debouncing listener ignores taps that arrive right after one it has just
    // handled, so quick repeat taps do not call onCloseClick again. The fragment's inflateViews
    // later replaces this listener.
    closeButton.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
            cartPaymentFragment.onCloseClick();
        }
    });
    // Views without a click method are assigned directly with their expected types.
    cartPaymentFragment.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
      cartPaymentFragment.basketImage = Utils.findRequiredViewAsType(view, R.id.basketImage, "field 'basketImage'", ImageView.class);
      cartPaymentFragment.basketText = Utils.findRequiredViewAsType(view, R.id.basketText, "field 'basketText'", TextView.class);
      cartPaymentFragment.shippingImage = Utils.findRequiredViewAsType(view, R.id.shippingImage, "field 'shippingImage'", ImageView.class);
      cartPaymentFragment.shippingText = Utils.findRequiredViewAsType(view, R.id.shippingText, "field 'shippingText'", TextView.class);
      cartPaymentFragment.paymentImage = Utils.findRequiredViewAsType(view, R.id.paymentImage, "field 'paymentImage'", ImageView.class);
      cartPaymentFragment.paymentText = Utils.findRequiredViewAsType(view, R.id.paymentText, "field 'paymentText'", TextView.class);
      // cartStep, shippingStep and a few others are plain Views, so findRequiredView is used
      // without a type check.
      cartPaymentFragment.cartStep = Utils.findRequiredView(view, R.id.cartStep, "field 'cartStep'");
      cartPaymentFragment.cartApply = Utils.findRequiredViewAsType(view, R.id.cartApply, "field 'cartApply'", ImageView.class);
      cartPaymentFragment.shippingStep = Utils.findRequiredView(view, R.id.shippingStep, "field 'shippingStep'");
      cartPaymentFragment.shippingApply = Utils.findRequiredViewAsType(view, R.id.shippingApply, "field 'shippingApply'", ImageView.class);
    cartPaymentFragment.discountCodeLayout = Utils.findRequiredView(view, R.id.discountCodeLayout, "field 'discountCodeLayout'");
    cartPaymentFragment.discountCode = Utils.findRequiredViewAsType(view, R.id.discountCode, "field 'discountCode'", EmojiEditText.class);
    View applyButton = Utils.findRequiredView(view, R.id.applyDiscountCode, "field 'applyDiscountCode' and method 'onApplyDiscountCode'");
    cartPaymentFragment.applyDiscountCode = Utils.castView(applyButton, R.id.applyDiscountCode, "field 'applyDiscountCode'", Button.class);
    applyDiscountView = applyButton;
    applyButton.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
            cartPaymentFragment.onApplyDiscountCode();
        }
    });
    cartPaymentFragment.couponLayout = Utils.findRequiredView(view, R.id.couponLayout, "field 'couponLayout'");
    cartPaymentFragment.couponTitle = Utils.findRequiredViewAsType(view, R.id.couponTitle, "field 'couponTitle'", TextView.class);
    View deleteButton = Utils.findRequiredView(view, R.id.deleteCoupon, "field 'deleteCoupon' and method 'onDeleteCouponClick'");
    cartPaymentFragment.deleteCoupon = Utils.castView(deleteButton, R.id.deleteCoupon, "field 'deleteCoupon'", ImageView.class);
    deleteCouponView = deleteButton;
    deleteButton.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
            cartPaymentFragment.onDeleteCouponClick();
        }
    });
    cartPaymentFragment.creditLayout = Utils.findRequiredView(view, R.id.creditLayout, "field 'creditLayout'");
    cartPaymentFragment.creditAmount = Utils.findRequiredViewAsType(view, R.id.creditAmount, "field 'creditAmount'", TextView.class);
    cartPaymentFragment.creditEnabled = Utils.findRequiredViewAsType(view, R.id.creditEnabled, "field 'creditEnabled'", Switch.class);
    cartPaymentFragment.detailsLayout = Utils.findRequiredView(view, R.id.detailsLayout, "field 'detailsLayout'");
    cartPaymentFragment.payableAmount = Utils.findRequiredViewAsType(view, R.id.payableAmount, "field 'payableAmount'", TextView.class);
    cartPaymentFragment.detailsList = Utils.findRequiredViewAsType(view, R.id.detailsList, "field 'detailsList'", RecyclerView.class);
    cartPaymentFragment.showDetailsLayout = Utils.findRequiredViewAsType(view, R.id.showDetailsLayout, "field 'showDetailsLayout'", LinearLayout.class);
    cartPaymentFragment.showDetails = Utils.findRequiredViewAsType(view, R.id.showDetails, "field 'showDetails'", TextView.class);
    cartPaymentFragment.completeDetails = Utils.findRequiredViewAsType(view, R.id.completeDetails, "field 'completeDetails'", RecyclerView.class);
    cartPaymentFragment.bankList = Utils.findRequiredViewAsType(view, R.id.bankList, "field 'bankList'", Spinner.class);
    cartPaymentFragment.bottomNavigationLayout = Utils.findRequiredView(view, R.id.bottomNavigationLayout, "field 'bottomNavigationLayout'");
    View paymentButton = Utils.findRequiredView(view, R.id.goToPayment, "field 'goToPayment' and method 'gotoPaymentClick'");
    cartPaymentFragment.goToPayment = Utils.castView(paymentButton, R.id.goToPayment, "field 'goToPayment'", Button.class);
    goToPaymentView = paymentButton;
    // Each tap on goToPayment goes through the debouncer before gotoPaymentClick runs, which
    // limits duplicate invoice requests from quick repeat taps.
    paymentButton.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
            cartPaymentFragment.gotoPaymentClick();
        }
    });
  }

    @Override
    public void unbind() {
        CartPaymentFragment target = this.target;
        // A second unbind returns here, so the saved views below are never touched after they were
        // set to null.
        if (target == null) return;
        this.target = null;

        // Each bound field on the fragment is cleared, so the fragment no longer holds these views
        // after unbind.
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
        target.discountCodeLayout = null;
        target.discountCode = null;
        target.applyDiscountCode = null;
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

        // Listeners are removed from the saved views before the references are dropped, so a tap
        // on a view that is still alive no longer calls into the fragment. For close, this also
        // removes the listener that inflateViews put in place of the bound one.
        applyDiscountView.setOnClickListener(null);
        applyDiscountView = null;
        deleteCouponView.setOnClickListener(null);
        deleteCouponView = null;
        goToPaymentView.setOnClickListener(null);
        goToPaymentView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
