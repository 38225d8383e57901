package ir.bratera.app.feed.holder.atachproduct;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import ir.bratera.app.R;

import r3.c_2;

public class AttachmentProductViewHolder_ViewBinding implements Unbinder {
    public ir.bratera.app.feed.holder.atachproduct.AttachmentProductViewHolder target;

    public AttachmentProductViewHolder_ViewBinding(ir.bratera.app.feed.holder.atachproduct.AttachmentProductViewHolder target, View source) {
        this.target = target;

        target.name = c_2.d(source, R.id.fragmentFeedAttachmentProductListItemNameTextview, "field 'name'", TextView.class);
        target.price = c_2.d(source, R.id.fragmentFeedAttachmentProductListItemPriceTextview, "field 'price'", TextView.class);
        target.productImage = c_2.d(source, R.id.fragmentFeedAttachmentProductListItemProductImageImageview, "field 'productImage'", ImageView.class);
        target.productShop = c_2.d(source, R.id.feedAttachProductShop, "field 'productShop'", TextView.class);
    }
}
