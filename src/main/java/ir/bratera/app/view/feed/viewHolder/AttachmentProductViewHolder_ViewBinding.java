/*
 * Looks up the four views of AttachmentProductViewHolder by id and assigns them to its public
 * fields. Each lookup throws when the id is absent or the view has another type.
 */
package ir.bratera.app.view.feed.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class AttachmentProductViewHolder_ViewBinding implements Unbinder {

    public AttachmentProductViewHolder_ViewBinding(AttachmentProductViewHolder target, View source) {
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.productImage = Utils
                .findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", ImageView.class);
        target.productShop = Utils
                .findRequiredViewAsType(source, R.id.product_shop, "field 'productShop'", TextView.class);
    }

    /**
     * Keeps no reference to the target and clears nothing, so the holder keeps its views after
     * unbind.
     */
    @Override
    public void unbind() {
    }
}
