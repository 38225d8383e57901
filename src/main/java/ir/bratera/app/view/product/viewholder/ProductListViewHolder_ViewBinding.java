/*
 * Fills every bound view of ProductListViewHolder from its row view. Each call finds the view by
 * id, casts it to the field's type and assigns the field. ButterKnife.bind in the holder's
 * constructor creates this class, and any id the row lacks, or a view of another type, fails the
 * bind with the quoted field name in the message.
 */
package ir.bratera.app.view.product.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.mikhaellopez.circularimageview.CircularImageView;

import butterknife.internal.Utils;

import ir.bratera.app.common.baseold.utils.widget.ExpandableTextView;
import ir.bratera.app.utils.SquareImageView;
import ir.bratera.app.view.common.AvatarView;

public class ProductListViewHolder_ViewBinding implements Unbinder {
    /**
     * Every view is required here, both the regular card's and the search card's, so the row
     * layout must contain all of them even though bindByMode fills only one set per bind.
     */
    public ProductListViewHolder_ViewBinding(ProductListViewHolder target, View source) {
        target.freeShippingText = Utils.findRequiredViewAsType(source, 2131362989, "field 'freeShippingText'", TextView.class);
        target.endTimeText = Utils.findRequiredViewAsType(source, 2131362328, "field 'endTimeText'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, 2131363655, "field 'cardView'", CardView.class);
        target.image = Utils.findRequiredViewAsType(source, 2131363654, "field 'image'", SquareImageView.class);
        target.title = Utils.findRequiredViewAsType(source, 2131363658, "field 'title'", TextView.class);
        target.vendor = Utils.findRequiredViewAsType(source, 2131363670, "field 'vendor'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, 2131363660, "field 'price'", TextView.class);
        target.currency = Utils.findRequiredViewAsType(source, 2131363652, "field 'currency'", TextView.class);
        target.primaryPrice = Utils.findRequiredViewAsType(source, 2131363661, "field 'primaryPrice'", TextView.class);
        target.offPercent = Utils.findRequiredViewAsType(source, 2131363659, "field 'offPercent'", TextView.class);
        target.rate = Utils.findRequiredViewAsType(source, 2131363662, "field 'rate'", TextView.class);
        target.more = Utils.findRequiredViewAsType(source, 2131363657, "field 'more'", ImageView.class);
        target.productCardSearch = Utils.findRequiredViewAsType(source, 2131363305, "field 'productCardSearch'", CardView.class);
        target.productImageSearch = Utils.findRequiredViewAsType(source, 2131363309, "field 'productImageSearch'", ImageView.class);
        // The name view must be an ExpandableTextView, and the owner avatar fields must be a
        // CircularImageView and an AvatarView; a plain view with a matching id fails the cast
        // check.
        target.productNameSearch = Utils.findRequiredViewAsType(source, 2131363310, "field 'productNameSearch'", ExpandableTextView.class);
        target.productRateSearch = Utils.findRequiredViewAsType(source, 2131363315, "field 'productRateSearch'", RatingBar.class);
        target.productPriceSearch = Utils.findRequiredViewAsType(source, 2131363312, "field 'productPriceSearch'", TextView.class);
        target.productPriceUnitSearch = Utils.findRequiredViewAsType(source, 2131363311, "field 'productPriceUnitSearch'", TextView.class);
        target.productPrimaryPriceSearch = Utils.findRequiredViewAsType(source, 2131363313, "field 'productPrimaryPriceSearch'", TextView.class);
        target.productStockSearch = Utils.findRequiredViewAsType(source, 2131363314, "field 'productStockSearch'", TextView.class);
        target.ownerAvatarSearch = Utils.findRequiredViewAsType(source, 2131363307, "field 'ownerAvatarSearch'", CircularImageView.class);
        target.ownerNameSearch = Utils.findRequiredViewAsType(source, 2131363308, "field 'ownerNameSearch'", TextView.class);
        target.ownerLocationSearch = Utils.findRequiredViewAsType(source, 2131363669, "field 'ownerLocationSearch'", TextView.class);
        target.ownerAvatar = Utils.findRequiredViewAsType(source, 2131363668, "field 'ownerAvatar'", AvatarView.class);
        target.moreOptionsSearch = Utils.findRequiredViewAsType(source, 2131363306, "field 'moreOptionsSearch'", ImageView.class);
        // Assignment order has no effect; each field is set once, independently of the others.
        target.ads = Utils.findRequiredViewAsType(source, 2131361908, "field 'ads'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
