package ir.bratera.app.view.attributes;

import android.view.View;

import butterknife.Unbinder;

import com.bratera.messaging.R;

import butterknife.internal.Utils;

import ir.bratera.app.product.customview.ProductAttributesView;

/**
 * unbind clears nothing, so attributesView stays paired with the cached root view.
 */
public class AttributesFragment_ViewBinding implements Unbinder {

    public AttributesFragment_ViewBinding(AttributesFragment target, View source) {
        target.attributesView = Utils.findRequiredViewAsType(source, R.id.product_attributes, "field 'attributesView'", ProductAttributesView.class);
    }

    @Override
    public void unbind() {
    }
}
