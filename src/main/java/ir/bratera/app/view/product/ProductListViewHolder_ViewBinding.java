/*
 * Connects the ten views of one product list row to the fields of a ProductListViewHolder and
 * clears them again. The constructor finds each view by id under source and casts it to the
 * field's class, throwing if any view is missing or of another class. unbind nulls those fields
 * and may run only once; no click listeners are set here, so there are none to remove.
 */
package ir.bratera.app.view.product;

import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.utils.SquareImageView;

public class ProductListViewHolder_ViewBinding implements Unbinder {
    private ProductListViewHolder target;

    /**
     * source is the row's root view; a failed lookup throws before the later fields are assigned.
     */
    public ProductListViewHolder_ViewBinding(ProductListViewHolder target, View source) {
        this.target = target;

        target.cardView = Utils.findRequiredViewAsType(source, R.id.product_item_card_cardview, "field 'cardView'", CardView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.product_item_image_imageview, "field 'image'", SquareImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.product_item_title_textview, "field 'title'", TextView.class);
        target.vendor = Utils.findRequiredViewAsType(source, R.id.product_vendor_textview, "field 'vendor'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.product_item_price_textview, "field 'price'", TextView.class);
        target.primaryPrice = Utils.findRequiredViewAsType(source, R.id.product_item_primary_price_textview, "field 'primaryPrice'", TextView.class);
        target.offPercent = Utils.findRequiredViewAsType(source, R.id.product_off_percent_textview, "field 'offPercent'", TextView.class);
        target.rate = Utils.findRequiredViewAsType(source, R.id.item_product_rate_desc_ratingbar, "field 'rate'", RatingBar.class);
        target.rateNumber = Utils.findRequiredViewAsType(source, R.id.product_item_rate_number_textview, "field 'rateNumber'", TextView.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.product_item_more_imageview, "field 'more'", ImageView.class);
    }

    /**
     * A second call throws, because target is nulled before the fields are cleared.
     */
    @Override
    public void unbind() {
        ProductListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardView = null;
        target.image = null;
        target.title = null;
        target.vendor = null;
        target.price = null;
        target.primaryPrice = null;
        target.offPercent = null;
        target.rate = null;
        target.rateNumber = null;
        target.more = null;
    }
}
