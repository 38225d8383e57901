/*
 * Binds the views of one cart product row into a CartProductListViewHolder. It covers two sets of
 * ids, an editable item group and an invoice group, so a single holder class can serve either
 * layout. Every lookup is optional, so a field stays null when its id is absent from the inflated
 * row. Code using the holder must null-check whichever group its layout lacks.
 */
package ir.bratera.app.cart.basket.fragment.cart.carttlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.EmojiEditText;
import ir.bratera.app.common.baseold.utils.widget.SquareCardView;

public class CartProductListViewHolder_ViewBinding implements Unbinder {

    /**
     * findOptionalViewAsType returns null when the id is absent, but still throws when the id
     * exists with a view of another type.
     */
    public CartProductListViewHolder_ViewBinding(CartProductListViewHolder target, View source) {

        target.squareCardView = Utils.findOptionalViewAsType(source, R.id.cart_vendor_product_item_ProductImageLayout_squarecardview, "field 'squareCardView'", SquareCardView.class);
        target.productImage = Utils.findOptionalViewAsType(source, R.id.cart_vendor_product_item_ProductImage_imageview, "field 'productImage'", ImageView.class);
        target.productName = Utils.findOptionalViewAsType(source, R.id.cart_vendor_product_item_ProductName_textview, "field 'productName'", TextView.class);
        target.price = Utils.findOptionalViewAsType(source, R.id.cart_vendor_product_item_ProductPrice_textview, "field 'price'", TextView.class);
        target.primaryPrice = Utils.findOptionalViewAsType(source, R.id.cart_vendor_product_item_ProductPrimaryPrice_textview, "field 'primaryPrice'", TextView.class);
        target.priceOffDescription = Utils.findOptionalViewAsType(source, R.id.cart_vendor_product_item_ProductPriceOfDescription_textview, "field 'priceOffDescription'", TextView.class);
        // Must be the project's EmojiEditText at this id; a plain EditText there would fail the
        // type check.
        target.quantity = Utils.findOptionalViewAsType(source, R.id.cart_vendor_product_item_ProductQuantity_edittext, "field 'quantity'", EmojiEditText.class);
        target.quantityIncrease = Utils.findOptionalViewAsType(source, R.id.cart_vendor_product_item_ProductQuantityIncrease_imageview, "field 'quantityIncrease'", ImageView.class);
        target.quantityDecrease = Utils.findOptionalViewAsType(source, R.id.cart_vendor_product_item_ProductQuantityDecrease_imageview, "field 'quantityDecrease'", ImageView.class);
        target.deleteCartItem = Utils.findOptionalViewAsType(source, R.id.cart_vendor_product_item_ProductDelete_imageview, "field 'deleteCartItem'", ImageView.class);
        target.quantityLoading = Utils.findOptionalViewAsType(source, R.id.cart_vendor_product_item_ProductQuantityLoading_contentloadingprogressbar, "field 'quantityLoading'", ContentLoadingProgressBar.class);
        target.message = Utils.findOptionalViewAsType(source, R.id.cart_vendor_product_item_Message_textview, "field 'message'", TextView.class);
        // The invoice fields use a separate id prefix from the fields above. A row inflated
        // without them leaves productImageInvoice through quantityInvoice null.
        target.productImageInvoice = Utils.findOptionalViewAsType(source, R.id.cart_vendor_invoice_product_item_ProductImage_imageview, "field 'productImageInvoice'", ImageView.class);
        target.productNameInvoice = Utils.findOptionalViewAsType(source, R.id.cart_vendor_invoice_product_item_ProductName_textview, "field 'productNameInvoice'", TextView.class);
        target.priceInvoice = Utils.findOptionalViewAsType(source, R.id.cart_vendor_invoice_product_item_ProductPrice_textview, "field 'priceInvoice'", TextView.class);
        target.quantityInvoice = Utils.findOptionalViewAsType(source, R.id.cart_vendor_invoice_product_item_Quantity_textview, "field 'quantityInvoice'", TextView.class);
        target.nextCartTextView = Utils.findOptionalViewAsType(source, R.id.cart_vendor_product_item_NextCart_textview, "field 'nextCartTextView'", TextView.class);
    }

    /**
     * Intentionally empty: no listeners are attached, and the holder's fields keep their views
     * after unbind.
     */
    @Override
    public void unbind() {
    }
}
