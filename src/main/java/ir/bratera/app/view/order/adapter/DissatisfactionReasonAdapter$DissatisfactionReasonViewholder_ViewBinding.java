/*
 * Binds a reason row's title TextView and container LinearLayout by id into a
 * DissatisfactionReasonAdapter view holder. It holds no reference to the holder, so unbind clears
 * nothing.
 */
package ir.bratera.app.view.order.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class DissatisfactionReasonAdapter$DissatisfactionReasonViewholder_ViewBinding implements Unbinder {
  public DissatisfactionReasonAdapter$DissatisfactionReasonViewholder_ViewBinding(DissatisfactionReasonAdapter.DissatisfactionReasonViewholder target, View source) {
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // noop
  }
}
