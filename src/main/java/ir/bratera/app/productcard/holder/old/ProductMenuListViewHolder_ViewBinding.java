/*
 * Connects a ProductMenuListViewHolder to its views. The constructor looks up the layout and the
 * title by resource id inside the source view and writes them into the holder's fields. unbind
 * clears those fields again and can run only once per binding.
 */
package ir.bratera.app.productcard.holder.old;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ProductMenuListViewHolder_ViewBinding implements Unbinder {
    private ProductMenuListViewHolder target;

    @UiThread
    public ProductMenuListViewHolder_ViewBinding(ProductMenuListViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name appears in that error.
        target.layout = Utils.findRequiredViewAsType(source, R.id.item_product_menu_item_Layout_linearlayout, "field 'layout'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.item_product_menu_item_Title_textview, "field 'title'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ProductMenuListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first, so a second unbind call fails at the check above.
        this.target = null;

        target.layout = null;
        target.title = null;
    }
}
