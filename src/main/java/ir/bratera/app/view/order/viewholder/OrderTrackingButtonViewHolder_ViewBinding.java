/*
 * Assigns the four view fields of OrderTrackingButtonViewHolder from the row layout by id. Each
 * lookup uses findRequiredViewAsType, which fails with the quoted field name if the id is absent
 * or the view is of another type. unbind leaves the fields set.
 */
package ir.bratera.app.view.order.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import ir.bratera.app.R;

public class OrderTrackingButtonViewHolder_ViewBinding implements Unbinder {
  public OrderTrackingButtonViewHolder_ViewBinding(OrderTrackingButtonViewHolder target,
      View source) {
    target.tvTrackingFromPost = Utils.findRequiredViewAsType(source, R.id.tv_tracking_from_post, "field 'tvTrackingFromPost'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.btn_tracking_copy_button, "field 'copy'", Button.class);
    target.tvTrackingCode = Utils.findRequiredViewAsType(source, R.id.tv_tracking_code, "field 'tvTrackingCode'", TextView.class);
    target.trackingContainer = Utils.findRequiredViewAsType(source, R.id.layout_tracking_container, "field 'trackingContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
  }
}
