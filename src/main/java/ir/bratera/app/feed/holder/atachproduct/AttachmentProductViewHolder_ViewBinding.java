/*
 * ButterKnife binder for AttachmentProductViewHolder: it looks up the name, price, picture and
 * shop views by id under the row root and assigns them to the holder's fields.
 */
package ir.bratera.app.feed.holder.atachproduct;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.Utils;

public class AttachmentProductViewHolder_ViewBinding implements Unbinder {
    public ir.bratera.app.feed.holder.atachproduct.AttachmentProductViewHolder target;

    public AttachmentProductViewHolder_ViewBinding(ir.bratera.app.feed.holder.atachproduct.AttachmentProductViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the view is absent or has another type, and the message names the
        // field.
        target.name = Utils.findRequiredViewAsType(source, R.id.fragmentFeedAttachmentProductListItemNameTextview, "field 'name'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.fragmentFeedAttachmentProductListItemPriceTextview, "field 'price'", TextView.class);
        target.productImage = Utils.findRequiredViewAsType(source, R.id.fragmentFeedAttachmentProductListItemProductImageImageview, "field 'productImage'", ImageView.class);
        target.productShop = Utils.findRequiredViewAsType(source, R.id.feedAttachProductShop, "field 'productShop'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
