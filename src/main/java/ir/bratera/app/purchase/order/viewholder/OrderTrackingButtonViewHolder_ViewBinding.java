/*
 * Binds and clears OrderTrackingButtonViewHolder's four view fields. The constructor finds each id
 * under source and casts the view to the field's type, and it fails with the quoted field name
 * when a view is missing or of another type. unbind releases the holder and nulls the same four
 * fields, and a second unbind throws because the target is already null.
 */
package ir.bratera.app.purchase.order.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class OrderTrackingButtonViewHolder_ViewBinding implements Unbinder {
  private OrderTrackingButtonViewHolder target;

  @UiThread
  public OrderTrackingButtonViewHolder_ViewBinding(OrderTrackingButtonViewHolder target,
      View source) {
    this.target = target;

    // The order of lookups does not matter, because each field is filled independently from its
    // own id.
    target.tvTrackingFromPost = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_tracking_TrackingFromPost_textView, "field 'tvTrackingFromPost'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_copy_button, "field 'copy'", Button.class);
    target.tvTrackingCode = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_tracking_code_editText, "field 'tvTrackingCode'", TextView.class);
    target.trackingContainer = Utils.findRequiredViewAsType(source, R.id.item_order_dispatch_info_tracking_container_constraintLayout, "field 'trackingContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTrackingButtonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any later unbind call fail the null check above, instead
    // of nulling the fields again.
    this.target = null;

    target.tvTrackingFromPost = null;
    target.copy = null;
    target.tvTrackingCode = null;
    target.trackingContainer = null;
  }
}
