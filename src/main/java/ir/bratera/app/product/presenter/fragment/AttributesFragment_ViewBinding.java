/*
 * Links the fragment's attributes view field to the matching view in its inflated layout and
 * clears it again on unbind; each binding object serves one target and can be unbound once.
 */
package ir.bratera.app.product.presenter.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.product.customview.ProductAttributesView;

public class AttributesFragment_ViewBinding implements Unbinder {
  private AttributesFragment target;

  @UiThread
  public AttributesFragment_ViewBinding(AttributesFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view has another type.
    target.attributesView = Utils.findRequiredViewAsType(source, R.id.product_attrs_view, "field 'attributesView'", ProductAttributesView.class);
  }

  /**
   * The class is not final, so a subclass that overrides unbind must call this one to keep the
   * field cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    AttributesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attributesView = null;
  }
}
