/*
 * Binds `OrderStatusView`'s child views to its fields by looking up layout resource ids in a
 * source view. The constructor assigns every field, and `unbind` clears every field and drops the
 * target. Create the binding after the view's layout exists and call `unbind` at most once.
 */
package ir.bratera.app.purchase.order;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class OrderStatusView_ViewBinding implements Unbinder {
  private OrderStatusView target;

  /**
   * The one-argument form uses the `OrderStatusView` itself as the source to search for its
   * children.
   */
  @UiThread
  public OrderStatusView_ViewBinding(OrderStatusView target) {
    this(target, target);
  }

  /**
   * Each lookup fails with an error that names the field when its id is absent from `source`. The
   * layout must therefore contain all of these ids.
   */
  @UiThread
  public OrderStatusView_ViewBinding(OrderStatusView target, View source) {
    this.target = target;

    target.notDelivered = Utils.findRequiredView(source, R.id.item_order_dispatch_info_shipping_status_order_not_delivered, "field 'notDelivered'");
    target.delivered = Utils.findRequiredView(source, R.id.item_order_dispatch_info_shipping_status_order_delivered, "field 'delivered'");
    target.notSent = Utils.findRequiredView(source, R.id.item_order_dispatch_info_shipping_status_order_not_sent, "field 'notSent'");
    target.sentNotDeliverd = Utils.findRequiredView(source, R.id.item_order_dispatch_info_shipping_status_order_sent_not_delivered, "field 'sentNotDeliverd'");
    target.sentDeliverd = Utils.findRequiredView(source, R.id.item_order_dispatch_info_shipping_status_order_sent_delivered, "field 'sentDeliverd'");
    target.notConfirmed = Utils.findRequiredView(source, R.id.item_order_dispatch_info_shipping_status_order_not_confirmed, "field 'notConfirmed'");
    target.confirmedNotSent = Utils.findRequiredView(source, R.id.item_order_dispatch_info_shipping_status_order_confirmed_not_sent, "field 'confirmedNotSent'");
    target.confirmedSent = Utils.findRequiredView(source, R.id.item_order_dispatch_info_shipping_status_order_confirmed_sent, "field 'confirmedSent'");
    target.trackingCode = Utils.findRequiredView(source, R.id.item_order_dispatch_info_tracking_button, "field 'trackingCode'");
    target.descriptionBox = Utils.findRequiredView(source, R.id.item_order_dispatch_info_status_description_box, "field 'descriptionBox'");
    target.viewSeparator = Utils.findRequiredView(source, R.id.viewSeparator, "field 'viewSeparator'");
    target.viewSeparatorEdit = Utils.findRequiredView(source, R.id.viewSeparatorEdit, "field 'viewSeparatorEdit'");
    target.postDetailBox = Utils.findRequiredView(source, R.id.item_order_dispatch_info_status_post_detail_box, "field 'postDetailBox'");
    target.submitSatisfactionOrProblem = Utils.findRequiredView(source, R.id.item_order_dispatch_info_submit_satisfaction_or_problem, "field 'submitSatisfactionOrProblem'");
    target.parcelReceivedDescriptionBox = Utils.findRequiredView(source, R.id.item_order_dispatch_info_status_receive_description_box, "field 'parcelReceivedDescriptionBox'");
    target.problemSolved = Utils.findRequiredView(source, R.id.item_order_dispatch_info_problem_solved, "field 'problemSolved'");
    // The typed lookup also checks that the found view can be cast to the requested class, here
    // `TextView` and `ProgressBar`.
    target.submitSatisfactionText = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_satisfaction_submitted_text, "field 'submitSatisfactionText'", TextView.class);
    target.postDetailBoxProgressbar = Utils.findRequiredViewAsType(source, R.id.post_detail_progressbar, "field 'postDetailBoxProgressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target and nulls the stored reference first, so a second `unbind` throws instead
    // of silently running again.
    OrderStatusView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the target's references to the bound views. Any later use of these
    // fields on the target must handle null.
    target.notDelivered = null;
    target.delivered = null;
    target.notSent = null;
    target.sentNotDeliverd = null;
    target.sentDeliverd = null;
    target.notConfirmed = null;
    target.confirmedNotSent = null;
    target.confirmedSent = null;
    target.trackingCode = null;
    target.descriptionBox = null;
    target.viewSeparator = null;
    target.viewSeparatorEdit = null;
    target.postDetailBox = null;
    target.submitSatisfactionOrProblem = null;
    target.parcelReceivedDescriptionBox = null;
    target.problemSolved = null;
    target.submitSatisfactionText = null;
    target.postDetailBoxProgressbar = null;
  }
}
