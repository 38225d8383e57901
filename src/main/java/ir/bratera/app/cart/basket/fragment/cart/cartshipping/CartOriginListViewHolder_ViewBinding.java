/*
 * Connects a CartOriginListViewHolder to the views of its item layout: the constructor looks up an
 * image view and two text views by id inside the source view and stores them in the holder's
 * fields, and unbind() sets those fields back to null. Each binding object serves one holder, and
 * unbind may succeed only once.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartshipping;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class CartOriginListViewHolder_ViewBinding implements Unbinder {
  private CartOriginListViewHolder target;

  @UiThread
  public CartOriginListViewHolder_ViewBinding(CartOriginListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent or the view has another type,
    // and the quoted field name goes into that message.
    target.drawableOrigin = Utils.findRequiredViewAsType(source, R.id.item_origin_Drawable_squareimageview, "field 'drawableOrigin'", AppCompatImageView.class);
    target.originName = Utils.findRequiredViewAsType(source, R.id.item_origin_name_textview, "field 'originName'", TextView.class);
    target.deliveryTimeDescription = Utils.findRequiredViewAsType(source, R.id.item_delivery_time_description_textview, "field 'deliveryTimeDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartOriginListViewHolder target = this.target;
    // A second unbind() fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawableOrigin = null;
    target.originName = null;
    target.deliveryTimeDescription = null;
  }
}
