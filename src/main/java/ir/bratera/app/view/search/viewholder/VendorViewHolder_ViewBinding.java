/*
 * Binds VendorViewHolder's six annotated fields to its inflated layout and clears them on unbind.
 * These are the avatar, title, subtitle and three product image views.
 */
package ir.bratera.app.view.search.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.view.common.AvatarView;

public class VendorViewHolder_ViewBinding implements Unbinder {
    public VendorViewHolder target;

    public VendorViewHolder_ViewBinding(VendorViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from source or the view has another type. Note
        // that title is read from the vendor_title id.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.vendor_title, "field 'title'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        target.productImage1 = Utils.findRequiredViewAsType(source, R.id.product_image_1, "field 'productImage1'", ImageView.class);
        target.productImage2 = Utils.findRequiredViewAsType(source, R.id.product_image_2, "field 'productImage2'", ImageView.class);
        target.productImage3 = Utils.findRequiredViewAsType(source, R.id.product_image_3, "field 'productImage3'", ImageView.class);
    }

    @Override
    public void unbind() {
        VendorViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so unbind succeeds once and any later call throws
        // at the check above.
        this.target = null;

        target.avatar = null;
        target.title = null;
        target.subtitle = null;
        target.productImage1 = null;
        target.productImage2 = null;
        target.productImage3 = null;
    }
}
