/*
 * Assigns the six TextView fields of a ProductShipmentView from source by id. Each lookup is
 * required, so a missing id or a view of another class makes the constructor throw, with the
 * quoted field name in the message. unbind nulls the fields once and throws if it is called again.
 * No click listeners are set here.
 */
package ir.bratera.app.product.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class ProductShipmentView_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the fields. It becomes null after the first unbind.
   */
  public ProductShipmentView target;

  public ProductShipmentView_ViewBinding(ProductShipmentView target, View source) {
    this.target = target;

    target.txtFreePost = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_primary_FreePost_textview, "field 'txtFreePost'", TextView.class);
    target.freeShippingToCity = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_primary_FreeShippingToCity_textview, "field 'freeShippingToCity'", TextView.class);
    target.freeShippingToIran = Utils.findRequiredViewAsType(source, R.id.fragment_product_content_primary_FreeShippingToIran_textview, "field 'freeShippingToIran'", TextView.class);
    target.txtPrepareTime = Utils.findRequiredViewAsType(source, R.id.txt_prepare_time, "field 'txtPrepareTime'", TextView.class);
    target.txtShipmentTo = Utils.findRequiredViewAsType(source, R.id.txt_shipment_to, "field 'txtShipmentTo'", TextView.class);
    target.txtOwnerLocation = Utils.findRequiredViewAsType(source, R.id.txt_owner_location, "field 'txtOwnerLocation'", TextView.class);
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
