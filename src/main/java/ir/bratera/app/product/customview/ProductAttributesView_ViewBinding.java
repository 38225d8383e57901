/*
 * ButterKnife binder that finds the attributes text view in the source view and stores it in the
 * target's field. unbind nulls that field and the target.
 */
package ir.bratera.app.product.customview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ProductAttributesView_ViewBinding implements Unbinder {
  private ProductAttributesView target;

  @UiThread
  public ProductAttributesView_ViewBinding(ProductAttributesView target) {
    // The view is its own source, since it inflated its layout into itself.
    this(target, target);
  }

  @UiThread
  public ProductAttributesView_ViewBinding(ProductAttributesView target, View source) {
    this.target = target;

    target.txtProductAttrs = Utils.findRequiredViewAsType(source, R.id.txt_product_attributes, "field 'txtProductAttrs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAttributesView target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtProductAttrs = null;
  }
}
