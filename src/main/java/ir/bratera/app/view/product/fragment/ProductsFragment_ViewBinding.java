/*
 * Binds the five views ProductsFragment needs. Each lookup finds a view by id in the source view,
 * casts it to the field's type and stores it on the fragment. ButterKnife.bind finds this class by
 * the target's name plus _ViewBinding, and a missing or mistyped view fails the bind with the
 * quoted field name.
 */
package ir.bratera.app.view.product.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.Utils;

import ir.bratera.app.base.InfiniteListView;

public class ProductsFragment_ViewBinding implements Unbinder {
    public ProductsFragment_ViewBinding(ProductsFragment target, View source) {
        target.sort = Utils.findRequiredViewAsType(source, 2131363830, "field 'sort'", TextView.class);
        target.freeShipping = Utils.findRequiredViewAsType(source, 2131362988, "field 'freeShipping'", TextView.class);
        target.moreFilters = Utils.findRequiredViewAsType(source, 2131363568, "field 'moreFilters'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, 2131363104, "field 'listView'", InfiniteListView.class);
        target.goUp = Utils.findRequiredViewAsType(source, 2131363671, "field 'goUp'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
    }
}
