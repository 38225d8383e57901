/*
 * Binds each OrderFragment view field to the view found by id under an inflated root, and clears
 * those fields again in unbind. The constructor runs every lookup at once, so the layout must
 * already be inflated and must contain every id listed. ButterKnife's findRequiredView fails when
 * an id is absent, and the AsType variants also cast to the requested class. The binding keeps a
 * reference to the fragment until unbind, which nulls each bound field and makes a second unbind
 * throw.
 */
package ir.bratera.app.purchase.order.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class OrderFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that null is how a repeated unbind is detected.
   */
  private OrderFragment target;

  /**
   * source is the root view to search; the constructor must run on the UI thread, as view lookups
   * require.
   */
  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    // Every lookup starts from source; the quoted string names the field in the failure message,
    // and the class argument is the type the found view is cast to.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_order_recyclerview, "field 'recyclerView'", RecyclerView.class);
    // loading, divider1, error and main are bound as plain View, so no cast happens and any view
    // type with that id is accepted.
    target.loading = Utils.findRequiredView(source, R.id.loading_layout, "field 'loading'");
    target.order_container = Utils.findRequiredViewAsType(source, R.id.order_container, "field 'order_container'", LinearLayout.class);
    target.headerCloseDetails = Utils.findRequiredViewAsType(source, R.id.header_close_details, "field 'headerCloseDetails'", TextView.class);
    target.recipientAddress = Utils.findRequiredViewAsType(source, R.id.fragment_order_recipient_specification_receiver_address_recipient_address, "field 'recipientAddress'", TextView.class);
    target.recipientAddressTitle = Utils.findRequiredViewAsType(source, R.id.fragment_order_recipient_specification_receiver_address, "field 'recipientAddressTitle'", TextView.class);
    target.recipientName = Utils.findRequiredViewAsType(source, R.id.fragment_order_recipient_name, "field 'recipientName'", TextView.class);
    target.recipientNameTitle = Utils.findRequiredViewAsType(source, R.id.fragment_order_recipient_name_title, "field 'recipientNameTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.fragment_order_detail_back_btn, "field 'backBtn'", ImageView.class);
    target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
    target.recipientMobile = Utils.findRequiredViewAsType(source, R.id.fragment_order_recipient_specification_receiver_mobile, "field 'recipientMobile'", TextView.class);
    target.recipientMobileTitle = Utils.findRequiredViewAsType(source, R.id.fragment_order_recipient_specification_receiver_mobile_title, "field 'recipientMobileTitle'", TextView.class);
    target.totalCostTitle = Utils.findRequiredViewAsType(source, R.id.fragment_order_total_cost_title_textview, "field 'totalCostTitle'", TextView.class);
    target.layoutPaidPrice = Utils.findRequiredViewAsType(source, R.id.layoutPaidPrice, "field 'layoutPaidPrice'", LinearLayout.class);
    target.totalCost = Utils.findRequiredViewAsType(source, R.id.fragment_order_total_cost_textview, "field 'totalCost'", TextView.class);
    target.creditPriceHeader = Utils.findRequiredViewAsType(source, R.id.creditPriceHeader, "field 'creditPriceHeader'", TextView.class);
    target.layoutCredit = Utils.findRequiredViewAsType(source, R.id.layoutCredit, "field 'layoutCredit'", LinearLayout.class);
    target.creditPriceValue = Utils.findRequiredViewAsType(source, R.id.creditPriceValue, "field 'creditPriceValue'", TextView.class);
    target.orderDiscountHeader = Utils.findRequiredViewAsType(source, R.id.orderDiscountHeader, "field 'orderDiscountHeader'", TextView.class);
    target.layoutDiscount = Utils.findRequiredViewAsType(source, R.id.layoutDiscount, "field 'layoutDiscount'", LinearLayout.class);
    target.orderDiscountValue = Utils.findRequiredViewAsType(source, R.id.orderDiscountValue, "field 'orderDiscountValue'", TextView.class);
    target.orderCreatedDate = Utils.findRequiredViewAsType(source, R.id.fragment_order_registration_date_Day_textview, "field 'orderCreatedDate'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.fragment_order_order_number_textview, "field 'orderNumber'", TextView.class);
    target.error = Utils.findRequiredView(source, R.id.fragment_order_error_include, "field 'error'");
    // This lookup starts from source, not from the view bound to error, so it takes whichever
    // error_title view the search from the root finds.
    target.errMessage = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errMessage'", TextView.class);
    target.main = Utils.findRequiredView(source, R.id.fragment_order_detail, "field 'main'");
    // refreshLayout is the last field bound; if any earlier lookup fails, this constructor stops
    // and the remaining fields stay unset.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_order_refresh_swipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so its fields can still be cleared after the binding's own
    // reference is dropped.
    OrderFragment target = this.target;
    // A second unbind reaches this point with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding releases the fragment first, so it keeps no reference even if clearing a field
    // below fails.
    this.target = null;

    // Nulling every bound field lets the view hierarchy be released while the fragment itself
    // lives on; reading any of these fields afterwards gives null.
    target.recyclerView = null;
    target.loading = null;
    target.order_container = null;
    target.headerCloseDetails = null;
    target.recipientAddress = null;
    target.recipientAddressTitle = null;
    target.recipientName = null;
    target.recipientNameTitle = null;
    target.backBtn = null;
    target.divider1 = null;
    target.recipientMobile = null;
    target.recipientMobileTitle = null;
    target.totalCostTitle = null;
    target.layoutPaidPrice = null;
    target.totalCost = null;
    target.creditPriceHeader = null;
    target.layoutCredit = null;
    target.creditPriceValue = null;
    target.orderDiscountHeader = null;
    target.layoutDiscount = null;
    target.orderDiscountValue = null;
    target.orderCreatedDate = null;
    target.orderNumber = null;
    target.error = null;
    target.errMessage = null;
    target.main = null;
    target.refreshLayout = null;
  }
}
