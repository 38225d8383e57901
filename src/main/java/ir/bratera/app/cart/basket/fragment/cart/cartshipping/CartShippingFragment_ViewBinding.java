/*
 * Wires a cart-shipping fragment to its inflated layout. The constructor looks up each view field
 * by id, assigns it to the fragment and attaches a debounced click handler to the close icon;
 * unbind later clears every field and that handler. The constructor must run after the layout is
 * inflated and before the fragment reads these fields, and unbind may run only once, since a
 * second call throws. Every lookup is required, so a layout missing an id, or holding a view of
 * another type, fails at bind time with an exception naming the field rather than leaving a null
 * to surface later.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartshipping;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.uikit.CustomButtonLayout;
import com.bratera.app.uikit.component.core.textview.BSTextView;

import ir.bratera.app.R;
import ir.bratera.app.uikit.LoadingCustomView;
import ir.bratera.app.uikit.RadioGroupPlus;

/**
 * Holds the fragment only between construction and unbind; null afterwards marks the bindings as
 * cleared.
 */
public class CartShippingFragment_ViewBinding implements Unbinder {
  private CartShippingFragment target;

  /**
   * Kept apart from target.close so unbind can still remove the click listener after the
   * fragment's field has been nulled.
   */
  private View closeView;

  @UiThread
  public CartShippingFragment_ViewBinding(final CartShippingFragment target, View source) {
    this.target = target;

    // Reused for the one view that needs both a cast and a listener.
    View view;
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.fragment_cart_shipping_LoadingLayout_linearlayout, "field 'loadingLayout'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.fragment_cart_shipping_loading_contentloadingprogressbar, "field 'loading'", LoadingCustomView.class);
    target.contentScrollLayout = Utils.findRequiredViewAsType(source, R.id.fragment_cart_shipping_ContentScrollLayout_nestedscrollview, "field 'contentScrollLayout'", NestedScrollView.class);
    target.contentScrollChildLayout = Utils.findRequiredViewAsType(source, R.id.fragment_cart_shipping_ContentScrollChildLayout_linearlayout, "field 'contentScrollChildLayout'", LinearLayout.class);
    // Include roots are bound as plain View. The views inside them are found by their own ids
    // straight from source, because findViewById searches all descendants, not only direct
    // children.
    target.toolbar = Utils.findRequiredView(source, R.id.fragment_cart_shipping_Toolbar_include, "field 'toolbar'");
    // findRequiredView followed by castView is used instead of findRequiredViewAsType so the same
    // untyped reference can be stored in closeView and given a listener. The description names
    // both the field and the method, so a missing id points at both uses.
    view = Utils.findRequiredView(source, R.id.toolbar_cart_step_header_Close_imageview, "field 'close' and method 'onCloseClick'");
    target.close = Utils.castView(view, R.id.toolbar_cart_step_header_Close_imageview, "field 'close'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable post runs on the
    // main thread, so a quick double tap reaches onCloseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter rather than this.target, so the listener holds its
        // own reference to the fragment; that is why unbind must detach it.
        target.onCloseClick();
      }
    });
    // These header views sit inside the toolbar include but are looked up from source. Their ids
    // must stay unique across the fragment layout, or findViewById returns whichever match it
    // reaches first.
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
    target.addressLayout = Utils.findRequiredView(source, R.id.fragment_cart_shipping_Address_include, "field 'addressLayout'");
    // BSTextView is checked as the exact declared type, so a layout that declares a plain TextView
    // here fails the cast in findRequiredViewAsType.
    target.receiverName = Utils.findRequiredViewAsType(source, R.id.fragment_cart_shipping_selected_address_ReceiverName_textview, "field 'receiverName'", BSTextView.class);
    target.postalAddress = Utils.findRequiredViewAsType(source, R.id.fragment_cart_shipping_selected_address_PostalAddress_textview, "field 'postalAddress'", BSTextView.class);
    target.anotherAddressLayout = Utils.findRequiredViewAsType(source, R.id.fragment_cart_shipping_selected_address_AnotherAddressLayout_linearLayout, "field 'anotherAddressLayout'", LinearLayout.class);
    target.shippingMethodLayout = Utils.findRequiredView(source, R.id.fragment_cart_shipping_ShippingMethod_include, "field 'shippingMethodLayout'");
    // The group and its two radio buttons are bound as separate fields, so the fragment can
    // address each button without walking the group's children.
    target.shippingGroup = Utils.findRequiredViewAsType(source, R.id.fragment_cart_shipping_method_shippingGroup_radiogroup, "field 'shippingGroup'", RadioGroupPlus.class);
    target.faster = Utils.findRequiredViewAsType(source, R.id.fragment_cart_shipping_method_Faster_radiobutton, "field 'faster'", RadioButton.class);
    // The faster and cheaper rows each get the same set of views: a container, a price layout, a
    // parcel count and a parcel price.
    target.fasterLayout = Utils.findRequiredViewAsType(source, R.id.fasterLayout, "field 'fasterLayout'", ConstraintLayout.class);
    target.layoutPriceFaster = Utils.findRequiredViewAsType(source, R.id.layoutPriceFaster, "field 'layoutPriceFaster'", LinearLayoutCompat.class);
    target.parcelCountFaster = Utils.findRequiredViewAsType(source, R.id.parcelCountFaster, "field 'parcelCountFaster'", AppCompatTextView.class);
    target.parcelPriceFaster = Utils.findRequiredViewAsType(source, R.id.parcelPriceFaster, "field 'parcelPriceFaster'", AppCompatTextView.class);
    target.cheaperLayout = Utils.findRequiredViewAsType(source, R.id.cheaperLayout, "field 'cheaperLayout'", ConstraintLayout.class);
    target.layoutPriceCheaper = Utils.findRequiredViewAsType(source, R.id.layoutPriceCheaper, "field 'layoutPriceCheaper'", LinearLayoutCompat.class);
    target.parcelCountCheaper = Utils.findRequiredViewAsType(source, R.id.parcelCountCheaper, "field 'parcelCountCheaper'", AppCompatTextView.class);
    target.parcelPriceCheaper = Utils.findRequiredViewAsType(source, R.id.parcelPriceCheaper, "field 'parcelPriceCheaper'", AppCompatTextView.class);
    target.cheaper = Utils.findRequiredViewAsType(source, R.id.fragment_cart_shipping_method_Cheaper_radiobutton, "field 'cheaper'", RadioButton.class);
    target.originCountDescriptionPrice = Utils.findRequiredViewAsType(source, R.id.fragment_cart_shipping_OriginCountDescription_textview, "field 'originCountDescriptionPrice'", TextView.class);
    target.shippingPrice = Utils.findRequiredViewAsType(source, R.id.fragment_cart_shipping_ShippingPrice_textview, "field 'shippingPrice'", TextView.class);
    target.shippingPriceLayout = Utils.findRequiredView(source, R.id.linearLayoutShippingPrice, "field 'shippingPriceLayout'");
    target.titleHowToSend = Utils.findRequiredViewAsType(source, R.id.titleHowToSend, "field 'titleHowToSend'", AppCompatTextView.class);
    target.layoutAddAddress = Utils.findRequiredView(source, R.id.layoutAddAddress, "field 'layoutAddAddress'");
    // CustomButtonLayout is a custom view type; the layout must declare that class, not a plain
    // button, or the type check fails here.
    target.addAddressButton = Utils.findRequiredViewAsType(source, R.id.btnAddAddress, "field 'addAddressButton'", CustomButtonLayout.class);
    target.completeAddress = Utils.findRequiredViewAsType(source, R.id.completeAddress, "field 'completeAddress'", AppCompatTextView.class);
    target.txtErrorCompleteAddress = Utils.findRequiredViewAsType(source, R.id.txtErrorCompleteAddress, "field 'txtErrorCompleteAddress'", AppCompatTextView.class);
    target.originsLayout = Utils.findRequiredView(source, R.id.fragment_cart_shipping_Origins_include, "field 'originsLayout'");
    target.originList = Utils.findRequiredViewAsType(source, R.id.fragment_cart_shipping_origin_OriginList_recyclerview, "field 'originList'", RecyclerView.class);
    target.bottomNavigation = Utils.findRequiredView(source, R.id.fragment_cart_shipping_BottomNavigation_include, "field 'bottomNavigation'");
    // The continue button and the price views below use ids prefixed with the cart-list bottom
    // navigation layout. Like the other nested ids, they are resolved from source.
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.fragment_cart_list_bottom_navigation_Continue_button, "field 'btnContinue'", CustomButtonLayout.class);
    target.layoutPriceTop = Utils.findRequiredViewAsType(source, R.id.layoutPriceTop, "field 'layoutPriceTop'", ConstraintLayout.class);
    target.layoutPriceBottom = Utils.findRequiredViewAsType(source, R.id.layoutPriceBottom, "field 'layoutPriceBottom'", ConstraintLayout.class);
    target.finalPrimaryPrice = Utils.findRequiredViewAsType(source, R.id.fragment_cart_list_bottom_navigation_FinallyPrimaryPrice_textview, "field 'finalPrimaryPrice'", TextView.class);
    target.finalPrice = Utils.findRequiredViewAsType(source, R.id.fragment_cart_list_bottom_navigation_FinallyPrice_textview, "field 'finalPrice'", TextView.class);
    // The field name differs from its id, allPriceValue, so a search by one name won't find the
    // other.
    target.allPriceValueBottom = Utils.findRequiredViewAsType(source, R.id.allPriceValue, "field 'allPriceValueBottom'", TextView.class);
  }

  /**
   * CallSuper forces a subclass that overrides unbind to call this version, which clears all
   * fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    CartShippingFragment target = this.target;
    // The null check makes a repeated unbind throw instead of running its clears twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is reset before the fields are cleared, while the local copy keeps the fragment
    // reachable for the clears below.
    this.target = null;

    // Nulling each field lets the detached views be garbage-collected if the fragment instance
    // outlives its view. The fragment must not touch these fields after unbind.
    target.loadingLayout = null;
    target.loading = null;
    target.contentScrollLayout = null;
    target.contentScrollChildLayout = null;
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
    target.addressLayout = null;
    target.receiverName = null;
    target.postalAddress = null;
    target.anotherAddressLayout = null;
    target.shippingMethodLayout = null;
    target.shippingGroup = null;
    target.faster = null;
    target.fasterLayout = null;
    target.layoutPriceFaster = null;
    target.parcelCountFaster = null;
    target.parcelPriceFaster = null;
    target.cheaperLayout = null;
    target.layoutPriceCheaper = null;
    target.parcelCountCheaper = null;
    target.parcelPriceCheaper = null;
    target.cheaper = null;
    target.originCountDescriptionPrice = null;
    target.shippingPrice = null;
    target.shippingPriceLayout = null;
    target.titleHowToSend = null;
    target.layoutAddAddress = null;
    target.addAddressButton = null;
    target.completeAddress = null;
    target.txtErrorCompleteAddress = null;
    target.originsLayout = null;
    target.originList = null;
    target.bottomNavigation = null;
    target.btnContinue = null;
    target.layoutPriceTop = null;
    target.layoutPriceBottom = null;
    target.finalPrimaryPrice = null;
    target.finalPrice = null;
    target.allPriceValueBottom = null;

    // The listener captured the fragment, so leaving it attached would keep the fragment reachable
    // from the close view.
    closeView.setOnClickListener(null);
    // Dropping the reference lets the close view itself be collected.
    closeView = null;
  }
}
