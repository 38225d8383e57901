/*
 * Fills the public @BindView fields of a CartProductListViewHolder from its item view;
 * ButterKnife.bind looks this class up by name for that holder. All sixteen fields are set,
 * covering both the cart row and the invoice row, each through findRequiredViewAsType.
 */
package ir.bratera.app.view.carttlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.EmojiEditText;
import ir.bratera.app.R;
import ir.bratera.app.utils.widget.SquareCardView;

public class CartProductListViewHolder_ViewBinding implements Unbinder {
    public CartProductListViewHolder_ViewBinding(CartProductListViewHolder target, View source) {
        // Every lookup is required. An id missing from source, or a view of another type, makes
        // findRequiredViewAsType throw, and the quoted field text names the field in that error.
        // So any layout given to this holder must contain all sixteen ids, even though bind uses
        // only one set.
        target.squareCardView = Utils.findRequiredViewAsType(source, R.id.squareCardView, "field 'squareCardView'", SquareCardView.class);
        target.productImage = Utils.findRequiredViewAsType(source, R.id.productImage, "field 'productImage'", ImageView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.primaryPrice = Utils.findRequiredViewAsType(source, R.id.primaryPrice, "field 'primaryPrice'", TextView.class);
        target.priceOffDescription = Utils.findRequiredViewAsType(source, R.id.priceOffDescription, "field 'priceOffDescription'", TextView.class);
        target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", EmojiEditText.class);
        target.quantityIncrease = Utils.findRequiredViewAsType(source, R.id.quantityIncrease, "field 'quantityIncrease'", ImageView.class);
        target.quantityDecrease = Utils.findRequiredViewAsType(source, R.id.quantityDecrease, "field 'quantityDecrease'", ImageView.class);
        target.deleteCartItem = Utils.findRequiredViewAsType(source, R.id.deleteCartItem, "field 'deleteCartItem'", ImageView.class);
        target.quantityLoading = Utils.findRequiredViewAsType(source, R.id.quantityLoading, "field 'quantityLoading'", ContentLoadingProgressBar.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        target.productImageInvoice = Utils.findRequiredViewAsType(source, R.id.productImageInvoice, "field 'productImageInvoice'", ImageView.class);
        target.productNameInvoice = Utils.findRequiredViewAsType(source, R.id.productNameInvoice, "field 'productNameInvoice'", TextView.class);
        target.priceInvoice = Utils.findRequiredViewAsType(source, R.id.priceInvoice, "field 'priceInvoice'", TextView.class);
        target.quantityInvoice = Utils.findRequiredViewAsType(source, R.id.quantityInvoice, "field 'quantityInvoice'", TextView.class);
    }

    /**
     * unbind clears nothing, so the holder's fields keep their views afterwards.
     */
    @Override
    public void unbind() {

    }
}
