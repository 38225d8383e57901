/*
 * Connects a ProductSelectableViewHolder to the selectable layout's photo, name, price and check
 * views, and clears those links again on unbind.
 */
package ir.bratera.app.view.createpost.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ProductSelectableViewHolder_ViewBinding implements Unbinder {
    private ProductSelectableViewHolder target;

    public ProductSelectableViewHolder_ViewBinding(ProductSelectableViewHolder target, View source) {
        this.target = target;

        target.photo = Utils.findRequiredViewAsType(source, R.id.selectablePhoto, "field 'photo'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.selectableName, "field 'name'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.selectablePrice, "field 'price'", TextView.class);
        // The check field must resolve to a CheckBox, since the holder calls setChecked on it; any
        // other view type makes the lookup throw.
        target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    }

    @Override
    public void unbind() {
        ProductSelectableViewHolder target = this.target;
        // Keeping target until this check means unbind works once; calling it again throws
        // instead.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photo = null;
        target.name = null;
        target.price = null;
        target.check = null;
    }
}
