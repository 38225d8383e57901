/*
 * Sets each of the holder's four view fields by finding its id under the row view and casting it
 * to the field's type. ButterKnife's required lookup throws if a view is absent and names the
 * field in its message.
 */
package ir.bratera.app.view.cartpayment.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.bratera.messaging.R;

public class InvoiceParameterListViewHolder_ViewBinding implements Unbinder {
  public InvoiceParameterListViewHolder_ViewBinding(InvoiceParameterListViewHolder target,
      View view) {
    target.layout = Utils.findRequiredViewAsType(view, R.id.container, "field 'layout'", ConstraintLayout.class);
    target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(view, R.id.price, "field 'price'", TextView.class);
    target.primaryPrice = Utils.findRequiredViewAsType(view, R.id.primary_price, "field 'primaryPrice'", TextView.class);
  }

  /**
   * Nothing is released here, so the fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
