/*
 * Connects a ProductShipmentView to its layout by finding each of the six required views by id and
 * casting it into the matching target field. No click listeners are set, so unbind only clears the
 * fields. A second unbind throws because target is already null.
 */
package ir.bratera.app.view.product;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ProductShipmentView_ViewBinding implements Unbinder {
  public ProductShipmentView target;

  public ProductShipmentView_ViewBinding(ProductShipmentView target, View source) {
    this.target = target;

    // Each description string names the field in the error raised when the id is missing or the
    // view has the wrong type.
    target.txtFreePost = Utils.findRequiredViewAsType(source, R.id.txtFreePost, "field 'txtFreePost'", TextView.class);
    target.freeShippingToCity = Utils.findRequiredViewAsType(source, R.id.freeShippingToCity, "field 'freeShippingToCity'", TextView.class);
    target.freeShippingToIran = Utils.findRequiredViewAsType(source, R.id.freeShippingToIran, "field 'freeShippingToIran'", TextView.class);
    target.txtPrepareTime = Utils.findRequiredViewAsType(source, R.id.txtPrepareTime, "field 'txtPrepareTime'", TextView.class);
    target.txtShipmentTo = Utils.findRequiredViewAsType(source, R.id.txtShipmentTo, "field 'txtShipmentTo'", TextView.class);
    target.txtOwnerLocation = Utils.findRequiredViewAsType(source, R.id.txtOwnerLocation, "field 'txtOwnerLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductShipmentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFreePost = null;
    target.freeShippingToCity = null;
    target.freeShippingToIran = null;
    target.txtPrepareTime = null;
    target.txtShipmentTo = null;
    target.txtOwnerLocation = null;
  }
}
