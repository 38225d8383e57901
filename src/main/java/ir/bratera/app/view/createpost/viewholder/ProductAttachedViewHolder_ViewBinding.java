/*
 * Fills the photo, name, price and unAttach fields of a ProductAttachedViewHolder when
 * ButterKnife.bind runs for it, and nulls them on unbind.
 */
package ir.bratera.app.view.createpost.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ProductAttachedViewHolder_ViewBinding implements Unbinder {
    private ProductAttachedViewHolder target;

    public ProductAttachedViewHolder_ViewBinding(ProductAttachedViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or names a view of
        // another class, with the field named in its message.
        target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.unAttach = Utils.findRequiredViewAsType(source, R.id.unAttach, "field 'unAttach'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProductAttachedViewHolder target = this.target;
        // A second unbind throws because target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photo = null;
        target.name = null;
        target.price = null;
        target.unAttach = null;
    }
}
