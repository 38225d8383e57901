/*
 * Points OldOrderStatusView's view fields at views looked up by resource id, and later clears them
 * again. The constructor runs on the UI thread once the layout is inflated, and unbind reverses it
 * only once. Between the two calls, this binding holds the target, and the target's fields point
 * into the hierarchy under source.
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

public class OldOrderStatusView_ViewBinding implements Unbinder {
  private OldOrderStatusView target;

  @UiThread
  public OldOrderStatusView_ViewBinding(OldOrderStatusView target) {
    // Uses the target view itself as the root to search, so its children must already be inflated
    // when this runs.
    this(target, target);
  }

  @UiThread
  public OldOrderStatusView_ViewBinding(OldOrderStatusView target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source, and the quoted text names the
    // missing field in that error. Every required view must therefore exist in the layout, or
    // construction fails.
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
    target.problemBox = Utils.findRequiredView(source, R.id.item_order_dispatch_info_status_problem_box, "field 'problemBox'");
    target.postDetailBox = Utils.findRequiredView(source, R.id.item_order_dispatch_info_status_post_detail_box, "field 'postDetailBox'");
    target.submitSatisfactionOrProblem = Utils.findRequiredView(source, R.id.item_order_dispatch_info_submit_satisfaction_or_problem_old, "field 'submitSatisfactionOrProblem'");
    target.problemSolved = Utils.findRequiredView(source, R.id.item_order_dispatch_info_problem_solved_old, "field 'problemSolved'");
    // These three lookups also check the found view against the given class. A layout element of
    // another type fails here with the field named, rather than later at first use.
    target.submitSatisfactionText = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_satisfaction_submitted_text, "field 'submitSatisfactionText'", TextView.class);
    target.dissatisfactionDialogButton = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_dissatisfaction_button, "field 'dissatisfactionDialogButton'", TextView.class);
    target.postDetailBoxProgressbar = Utils.findRequiredViewAsType(source, R.id.post_detail_progressbar, "field 'postDetailBoxProgressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldOrderStatusView target = this.target;
    // A second unbind call ends up here and throws, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields is what makes a repeated call hit the check
    // above.
    this.target = null;

    // Nulls every field the constructor assigned, so the target stops holding the bound views, and
    // any read after unbind yields null.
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
    target.problemBox = null;
    target.postDetailBox = null;
    target.submitSatisfactionOrProblem = null;
    target.problemSolved = null;
    target.submitSatisfactionText = null;
    target.dissatisfactionDialogButton = null;
    target.postDetailBoxProgressbar = null;
  }
}
