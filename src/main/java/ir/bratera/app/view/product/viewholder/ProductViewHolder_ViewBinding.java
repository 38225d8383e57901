package ir.bratera.app.view.product.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import f.b.c;

import ir.bratera.app.utils.widget.SquareImageView;
import ir.bratera.app.view.common.AvatarView;

public class ProductViewHolder_ViewBinding implements Unbinder {
    public ProductViewHolder target;

    public ProductViewHolder_ViewBinding(ProductViewHolder target, View source) {
        this.target = target;

        // Each line assigns by id on its own, so the order here does not need to follow the field
        // order in the holder.
        target.image = c.c(source, 2131363654, "field 'image'", SquareImageView.class);
        target.title = c.c(source, 2131363658, "field 'title'", TextView.class);
        target.vendorName = c.b(source, 2131363670, "field 'vendorName'", TextView.class);
        target.price = c.b(source, 2131363660, "field 'price'", TextView.class);
        target.currency = c.c(source, 2131363652, "field 'currency'", TextView.class);
        target.primaryPrice = c.b(source, 2131363661, "field 'primaryPrice'", TextView.class);
        target.offPercent = c.b(source, 2131363659, "field 'offPercent'", TextView.class);
        target.rate = c.c(source, 2131363662, "field 'rate'", TextView.class);
        target.more = c.b(source, 2131363657, "field 'more'", ImageView.class);
        target.cardView = c.b(source, 2131363655, "field 'cardView'", CardView.class);
        target.avatar = c.c(source, 2131363668, "field 'avatar'", AvatarView.class);
        target.vendorCity = c.c(source, 2131363669, "field 'vendorCity'", TextView.class);
        target.freeShippingText = c.c(source, 2131362989, "field 'freeShippingText'", TextView.class);
        target.ads = c.c(source, 2131361908, "field 'ads'", ImageView.class);
        target.endTimeText = c.c(source, 2131362328, "field 'endTimeText'", TextView.class);
    }

}
