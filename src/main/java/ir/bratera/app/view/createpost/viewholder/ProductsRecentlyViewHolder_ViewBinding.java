/*
 * Fills the photo, name and price fields of a ProductsRecentlyViewHolder from the recently
 * layout's ids and clears them on unbind.
 */
package ir.bratera.app.view.createpost.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ProductsRecentlyViewHolder_ViewBinding implements Unbinder {
    private ProductsRecentlyViewHolder target;

    public ProductsRecentlyViewHolder_ViewBinding(ProductsRecentlyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is of another type, stopping
        // construction before a field is left null.
        target.photo = Utils.findRequiredViewAsType(source, R.id.recentlyPhoto, "field 'photo'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.recentlyName, "field 'name'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.recentlyPrice, "field 'price'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductsRecentlyViewHolder target = this.target;
        // Clearing target first makes a repeat unbind throw rather than touch the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photo = null;
        target.name = null;
        target.price = null;
    }
}
