/*
 * Finds the attribute TextView by id for ProductAttributesView and throws if it is missing or not
 * a TextView; unbind does nothing.
 */
package ir.bratera.app.view.product;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bratera.messaging.R;

import butterknife.internal.Utils;

public class ProductAttributesView_ViewBinding implements Unbinder {
    public ProductAttributesView target;

    public ProductAttributesView_ViewBinding(ProductAttributesView target, View source) {
        this.target = target;
        target.txtProductAttrs = Utils.findRequiredViewAsType(source, R.id.txtProductAttrs, "field 'txtProductAttrs'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
