/*
 * Connects a ProductPriceView to its layout views. The three text views and the buy button are
 * looked up by id and cast into the target's fields, and the buy button gets a debounced listener
 * that calls onBuyClick. unbind clears those fields and the listener, and it throws if called a
 * second time.
 */
package ir.bratera.app.view.product;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ProductPriceView_ViewBinding implements Unbinder {
  public ProductPriceView target;

  public View buyView;

  public ProductPriceView_ViewBinding(final ProductPriceView target, View source) {
    this.target = target;

    View view;
    target.txtDiscountPrice = Utils.findRequiredViewAsType(source, R.id.txtDiscountPrice, "field 'txtDiscountPrice'", TextView.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txtState, "field 'txtState'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    // The button is both a field and a click source, so the same view is cast into btnBuy and also
    // kept in buyView, where unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'onBuyClick'");
    target.btnBuy = Utils.findRequiredViewAsType(view, R.id.btnBuy, "field 'btnBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuyClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProductPriceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDiscountPrice = null;
    target.txtState = null;
    target.txtPrice = null;
    target.btnBuy = null;

    buyView.setOnClickListener(null);
    buyView = null;
  }
}
