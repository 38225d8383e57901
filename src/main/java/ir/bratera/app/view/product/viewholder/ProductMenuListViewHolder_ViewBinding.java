package ir.bratera.app.view.product.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import f.b.c;

/**
 * Sets the row layout and its title when the binding is constructed.
 */
public class ProductMenuListViewHolder_ViewBinding implements Unbinder {
    public ProductMenuListViewHolder_ViewBinding(ProductMenuListViewHolder target, View source) {
        target.layout = c.c(source, 2131363320, "field 'layout'", LinearLayout.class);
        target.title = c.c(source, 2131363321, "field 'title'", TextView.class);
    }
}
