/*
 * Binds the fragment's attributesView by id with a type check and keeps the fragment so that
 * unbind can reach it later.
 */
package ir.bratera.app.view.attributes;

import android.view.View;

import butterknife.Unbinder;

import com.bratera.messaging.R;

import butterknife.internal.Utils;

import ir.bratera.app.product.customview.ProductAttributesView;

/**
 * unbind clears attributesView, so the destroyed view hierarchy is not retained.
 */
public class AttributesFragment_ViewBinding implements Unbinder {
    private AttributesFragment target;

    public AttributesFragment_ViewBinding(AttributesFragment target, View source) {
        this.target = target;
        target.attributesView = Utils.findRequiredViewAsType(source, R.id.product_attributes, "field 'attributesView'", ProductAttributesView.class);
    }

    @Override
    public void unbind() {
        AttributesFragment target = this.target;
        // After the first unbind the target is null, so further calls do nothing instead of
        // throwing.
        if (target != null) {
            this.target = null;
            target.attributesView = null;
        }
    }
}
