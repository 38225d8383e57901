/*
 * Connects AttributesFragment's attributesView field to the product_attrs_view view of a given
 * layout and clears it again on unbind.
 */
package ir.bratera.app.product.fragment;

import android.view.View;

import butterknife.Unbinder;

import ir.bratera.app.R;
import ir.bratera.app.product.customview.ProductAttributesView;

import butterknife.internal.Utils;

public class AttributesFragment_ViewBinding implements Unbinder {
    public AttributesFragment target;

    public AttributesFragment_ViewBinding(AttributesFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if the id is missing or its view is not a
        // ProductAttributesView.
        target.attributesView = Utils.findRequiredViewAsType(source, R.id.product_attrs_view, "field 'attributesView'", ProductAttributesView.class);
    }

    @Override
    public void unbind() {
        AttributesFragment target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.attributesView = null;
    }
}
