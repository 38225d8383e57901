package ir.bratera.app.view.attributes;

import android.view.View;

import butterknife.Unbinder;

import com.bratera.messaging.R;

import f.b.c;

import ir.bratera.app.view.product.ProductAttributesView;

/**
 * unbind clears nothing, so attributesView stays paired with the cached root view.
 */
public class AttributesFragment_ViewBinding implements Unbinder {

    public AttributesFragment_ViewBinding(AttributesFragment target, View source) {
        target.attributesView = c.c(source, R.id.product_attributes, "field 'attributesView'", ProductAttributesView.class);
    }

    @Override
    public void unbind() {
    }
}
