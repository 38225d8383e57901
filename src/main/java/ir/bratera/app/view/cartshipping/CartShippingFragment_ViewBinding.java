/*
 * Binds the shipping screen's views onto a CartShippingFragment by looking each one up by resource
 * id under the given root view and assigning it to the matching fragment field. It also attaches
 * two debounced click handlers: one on the close icon and one on the phone-number card. Both
 * clickable views are kept in this object's public fields. All the work happens once in the
 * constructor, so the fragment's fields are usable only after it returns. unbind changes nothing.
 */
package ir.bratera.app.view.cartshipping;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;

import butterknife.internal.DebouncingOnClickListener;

import ir.bratera.app.R;

/**
 * Holds the two views that received click listeners, so the binding keeps a reference to each
 * after construction.
 */
public class CartShippingFragment_ViewBinding implements Unbinder {
  public View closeView;
  public View cardviewPhoneNumberView;

  /**
   * Every lookup here is required. If an id is missing from the layout under source, or a view has
   * the wrong class, the library call throws, and the quoted string names the field or method
   * involved. The fragment is therefore only partly bound if construction fails midway.
   */
  public CartShippingFragment_ViewBinding(
      final CartShippingFragment target, View source) {
    // Required views
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ContentLoadingProgressBar.class);
    target.contentScrollLayout = Utils.findRequiredViewAsType(source, R.id.contentScrollLayout, "field 'contentScrollLayout'", NestedScrollView.class);
    target.contentScrollChildLayout = Utils.findRequiredViewAsType(source, R.id.contentScrollChildLayout, "field 'contentScrollChildLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    View view;
    // The view is fetched as a plain View first, so the same reference can be cast into the typed
    // field and also receive the listener. The description names both the field and the handler
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onCloseClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    // The debouncing listener collapses rapid repeated taps, so the handler runs once per burst
    // rather than once per tap. Because target is final and captured here, the listener calls back
    // into this fragment instance.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.basketImage = Utils.findRequiredViewAsType(source, R.id.basket_image, "field 'basketImage'", ImageView.class);
    target.basketText = Utils.findRequiredViewAsType(source, R.id.basket_text, "field 'basketText'", TextView.class);
    target.shippingImage = Utils.findRequiredViewAsType(source, R.id.shipping_image, "field 'shippingImage'", ImageView.class);
    target.shippingText = Utils.findRequiredViewAsType(source, R.id.shipping_text, "field 'shippingText'", TextView.class);
    target.paymentImage = Utils.findRequiredViewAsType(source, R.id.payment_image, "field 'paymentImage'", ImageView.class);
    target.paymentText = Utils.findRequiredViewAsType(source, R.id.payment_text, "field 'paymentText'", TextView.class);
    // cartStep and shippingStep are bound as plain Views with no cast, so any view type in the
    // layout satisfies them.
    target.cartStep = Utils.findRequiredView(source, R.id.cart_step, "field 'cartStep'");
    target.cartApply = Utils.findRequiredViewAsType(source, R.id.cart_apply, "field 'cartApply'", ImageView.class);
    target.shippingStep = Utils.findRequiredView(source, R.id.shipping_step, "field 'shippingStep'");
    target.shippingApply = Utils.findRequiredViewAsType(source, R.id.shipping_apply, "field 'shippingApply'", ImageView.class);
    target.addAddressLayout = Utils.findRequiredView(source, R.id.addAddressLayout, "field 'addAddressLayout'");
    target.receiverName_addAddress = Utils.findRequiredViewAsType(source, R.id.receiverName_addAddress, "field 'receiverName_addAddress'", TextInputEditText.class);
    target.provinces = Utils.findRequiredViewAsType(source, R.id.provinces, "field 'provinces'", Spinner.class);
    target.cities = Utils.findRequiredViewAsType(source, R.id.cities, "field 'cities'", Spinner.class);
    target.postalAddress_addAddress = Utils.findRequiredViewAsType(source, R.id.postalAddress_addAddress, "field 'postalAddress_addAddress'", TextInputEditText.class);
    target.postalCode = Utils.findRequiredViewAsType(source, R.id.postalCode, "field 'postalCode'", TextInputEditText.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextInputEditText.class);
    target.addressLayout = Utils.findRequiredView(source, R.id.addressLayout, "field 'addressLayout'");
    target.receiverName = Utils.findRequiredViewAsType(source, R.id.receiverName, "field 'receiverName'", TextView.class);
    target.postalAddress = Utils.findRequiredViewAsType(source, R.id.postalAddress, "field 'postalAddress'", TextView.class);
    target.tvPostalCode = Utils.findRequiredViewAsType(source, R.id.tvPostalCode, "field 'tvPostalCode'", TextView.class);
    target.tvPhonenumber = Utils.findRequiredViewAsType(source, R.id.tvPhonenumber, "field 'tvPhonenumber'", TextView.class);
    target.linearlayoutPhone = Utils.findRequiredViewAsType(source, R.id.linearlayoutPhone, "field 'linearlayoutPhone'", LinearLayout.class);
    // The resource id and the field name differ in several bindings here: another_address goes to
    // anotherAddressLayout, shippingChepar to cheaper, description to originDescription, list to
    // originList and deliver to originFirstDelivered. Renaming a layout id must follow the id, not
    // the field.
    target.anotherAddressLayout = Utils.findRequiredViewAsType(source, R.id.another_address, "field 'anotherAddressLayout'", LinearLayout.class);
    target.anotherAddress = Utils.findRequiredViewAsType(source, R.id.anotherAddress, "field 'anotherAddress'", TextView.class);
    target.shippingMethodLayout = Utils.findRequiredView(source, R.id.shipping_method_layout, "field 'shippingMethodLayout'");
    target.shippingGroup = Utils.findRequiredViewAsType(source, R.id.shippingListGroup, "field 'shippingGroup'", RadioGroup.class);
    target.faster = Utils.findRequiredViewAsType(source, R.id.shippingFaster, "field 'faster'", RadioButton.class);
    target.cheaper = Utils.findRequiredViewAsType(source, R.id.shippingChepar, "field 'cheaper'", RadioButton.class);
    target.originCountDescriptionPrice = Utils.findRequiredViewAsType(source, R.id.originCountDescriptionPrice, "field 'originCountDescriptionPrice'", TextView.class);
    target.shippingPrice = Utils.findRequiredViewAsType(source, R.id.shipping_price, "field 'shippingPrice'", TextView.class);
    target.shippingPrimaryPrice = Utils.findRequiredViewAsType(source, R.id.shipping_primary_price, "field 'shippingPrimaryPrice'", TextView.class);
    target.originsLayout = Utils.findRequiredView(source, R.id.origins_layout, "field 'originsLayout'");
    target.originDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'originDescription'", TextView.class);
    target.originList = Utils.findRequiredViewAsType(source, R.id.list, "field 'originList'", RecyclerView.class);
    target.originFirstDelivered = Utils.findRequiredViewAsType(source, R.id.deliver, "field 'originFirstDelivered'", TextView.class);
    target.originShowDetailsLayout = Utils.findRequiredViewAsType(source, R.id.showDetails_layout, "field 'originShowDetailsLayout'", LinearLayout.class);
    target.originShowDetails = Utils.findRequiredViewAsType(source, R.id.showDetails, "field 'originShowDetails'", TextView.class);
    target.bottomNavigation = Utils.findRequiredView(source, R.id.bottom_navigation, "field 'bottomNavigation'");
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'btnContinue'", Button.class);
    // Same pattern as close: one lookup serves both the CardView field and the click handler
    // onClickSendPhoneNumber.
    view = Utils.findRequiredView(source, R.id.cardview_phoneNumber, "field 'cardviewPhoneNumber' and method 'onClickSendPhoneNumber'");
    target.cardviewPhoneNumber = Utils.castView(view, R.id.cardview_phoneNumber, "field 'cardviewPhoneNumber'", CardView.class);
    cardviewPhoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSendPhoneNumber();
      }
    });
    target.switchPhoneNumber = Utils.findRequiredViewAsType(source, R.id.switchPhoneNumber, "field 'switchPhoneNumber'", SwitchCompat.class);
  }

  /**
   * Leaves every target field and both click listeners in place. Calling it releases nothing.
   */
  @Override
  public void unbind() {}
}
