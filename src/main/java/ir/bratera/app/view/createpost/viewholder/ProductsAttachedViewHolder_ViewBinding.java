/*
 * Fills the title and products fields of a ProductsAttachedViewHolder from its view and empties
 * them on unbind.
 */
package ir.bratera.app.view.createpost.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ProductsAttachedViewHolder_ViewBinding implements Unbinder {
    private ProductsAttachedViewHolder target;

    public ProductsAttachedViewHolder_ViewBinding(ProductsAttachedViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.productsTitle, "field 'title'", TextView.class);
        // The holder's constructor uses products right after binding, so this lookup must succeed;
        // a missing id throws here.
        target.products = Utils.findRequiredViewAsType(source, R.id.products, "field 'products'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProductsAttachedViewHolder target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.products = null;
    }
}
