/*
 * Binds and unbinds OldOrderFragment's view fields for ButterKnife. The constructor looks up each
 * id in the source view and writes the result into the matching public field of the fragment. A
 * missing view or one of the wrong type fails at once, so the fragment never holds a partly wrong
 * binding. unbind later drops the target and nulls every field it set, and it can run only once
 * per binding object.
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

public class OldOrderFragment_ViewBinding implements Unbinder {
  /**
   * This holds the fragment being bound; it is null after unbind, and that null is what marks the
   * binding as cleared.
   */
  private OldOrderFragment target;

  @UiThread
  public OldOrderFragment_ViewBinding(OldOrderFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_order_recyclerview, "field 'recyclerView'", RecyclerView.class);
    // loading, divider1, error and main are declared as plain View, so these lookups use
    // findRequiredView with no type check.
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
    target.totalCost = Utils.findRequiredViewAsType(source, R.id.fragment_order_total_cost_textview, "field 'totalCost'", TextView.class);
    target.orderCreatedDate = Utils.findRequiredViewAsType(source, R.id.fragment_order_registration_date_Day_textview, "field 'orderCreatedDate'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.fragment_order_order_number_textview, "field 'orderNumber'", TextView.class);
    target.error = Utils.findRequiredView(source, R.id.fragment_order_error_include, "field 'error'");
    target.errMessage = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errMessage'", TextView.class);
    target.main = Utils.findRequiredView(source, R.id.fragment_order_detail, "field 'main'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_order_refresh_swipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Clearing target first makes a second call throw IllegalStateException. After this method
   * returns, every view field of the fragment is null and must not be used until the fragment
   * binds again.
   */
  @Override
  @CallSuper
  public void unbind() {
    OldOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references into the inflated view tree.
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
    target.totalCost = null;
    target.orderCreatedDate = null;
    target.orderNumber = null;
    target.error = null;
    target.errMessage = null;
    target.main = null;
    target.refreshLayout = null;
  }
}
