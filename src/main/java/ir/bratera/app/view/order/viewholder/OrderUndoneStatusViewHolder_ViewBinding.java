/*
 * Assigns the title and date views of OrderUndoneStatusViewHolder by id. A missing or wrongly
 * typed view fails with the field's name, and unbind clears nothing.
 */
package ir.bratera.app.view.order.viewholder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import ir.bratera.app.R;

public class OrderUndoneStatusViewHolder_ViewBinding implements Unbinder {
  public OrderUndoneStatusViewHolder_ViewBinding(OrderUndoneStatusViewHolder target,
      View source) {
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_undone_status_title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_undone_status_date, "field 'date'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
