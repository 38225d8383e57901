/*
 * Finds the row layout and title view by id in the menu row and assigns them to
 * ProductMenuListViewHolder. ButterKnife.bind calls this, and a missing or mistyped view fails the
 * bind.
 */
package ir.bratera.app.view.product.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ProductMenuListViewHolder_ViewBinding implements Unbinder {
    public ProductMenuListViewHolder_ViewBinding(ProductMenuListViewHolder target, View source) {
        target.layout = Utils.findRequiredViewAsType(source, 2131363320, "field 'layout'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, 2131363321, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
