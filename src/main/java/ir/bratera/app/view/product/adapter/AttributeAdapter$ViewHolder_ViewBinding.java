/*
 * Fills the name and value fields of an AttributeAdapter$ViewHolder from its row view by id.
 * findRequiredViewAsType throws, naming the quoted field, when a view is missing or has the wrong
 * type.
 */
package ir.bratera.app.view.product.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class AttributeAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AttributeAdapter$ViewHolder_ViewBinding(AttributeAdapter$ViewHolder target, View source) {
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    }

    public void unbind() {
    }
}
