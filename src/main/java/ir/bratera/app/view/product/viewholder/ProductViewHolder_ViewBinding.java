/*
 * Assigns the fifteen views of ProductViewHolder by looking each resource id up in the source view
 * and casting it to the field's type. findRequiredViewAsType fails with the quoted field name when
 * a view is missing or has another type, so the layout must contain every id listed here. The
 * lookups are independent of each other, so their order, including ads coming late, has no effect.
 */
package ir.bratera.app.view.product.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.utils.SquareImageView;
import ir.bratera.app.view.common.AvatarView;

public class ProductViewHolder_ViewBinding implements Unbinder {
    /**
     * Stored by the constructor; unbind does not read it.
     */
    public ProductViewHolder target;

    public ProductViewHolder_ViewBinding(ProductViewHolder target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, 2131363654, "field 'image'", SquareImageView.class);
        target.title = Utils.findRequiredViewAsType(source, 2131363658, "field 'title'", TextView.class);
        target.vendorName = Utils.findRequiredViewAsType(source, 2131363670, "field 'vendorName'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, 2131363660, "field 'price'", TextView.class);
        target.currency = Utils.findRequiredViewAsType(source, 2131363652, "field 'currency'", TextView.class);
        target.primaryPrice = Utils.findRequiredViewAsType(source, 2131363661, "field 'primaryPrice'", TextView.class);
        target.offPercent = Utils.findRequiredViewAsType(source, 2131363659, "field 'offPercent'", TextView.class);
        target.rate = Utils.findRequiredViewAsType(source, 2131363662, "field 'rate'", TextView.class);
        target.more = Utils.findRequiredViewAsType(source, 2131363657, "field 'more'", ImageView.class);
        target.cardView = Utils.findRequiredViewAsType(source, 2131363655, "field 'cardView'", CardView.class);
        target.avatar = Utils.findRequiredViewAsType(source, 2131363668, "field 'avatar'", AvatarView.class);
        target.vendorCity = Utils.findRequiredViewAsType(source, 2131363669, "field 'vendorCity'", TextView.class);
        target.freeShippingText = Utils.findRequiredViewAsType(source, 2131362989, "field 'freeShippingText'", TextView.class);
        target.ads = Utils.findRequiredViewAsType(source, 2131361908, "field 'ads'", ImageView.class);
        target.endTimeText = Utils.findRequiredViewAsType(source, 2131362328, "field 'endTimeText'", TextView.class);
    }

    /**
     * Nothing is released here: the holder's view fields and the stored target stay set after
     * unbind.
     */
    @Override
    public void unbind() {
    }
}
