/*
 * Binds the views of one vendor group in the cart list into a CartVendorListViewHolder. One set
 * covers the vendor name, a product count and a nested product list. A second set covers a
 * free-shipping progress block, and a third covers the invoice variant. All lookups are optional,
 * so missing ids leave null fields for the holder to check.
 */
package ir.bratera.app.cart.basket.fragment.cart.carttlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class CartVendorListViewHolder_ViewBinding implements Unbinder {

    /**
     * Optional lookups return null for absent ids but throw if an id is bound to a view of another
     * type.
     */
    public CartVendorListViewHolder_ViewBinding(CartVendorListViewHolder target, View source) {

        target.vendorName = Utils.findOptionalViewAsType(source, R.id.cart_vendor_item_VendorName_textview, "field 'vendorName'", TextView.class);
        target.productTypeQuantity = Utils.findOptionalViewAsType(source, R.id.cart_vendor_item_ProductTypeQuantity_textview, "field 'productTypeQuantity'", TextView.class);
        target.productList = Utils.findOptionalViewAsType(source, R.id.cart_vendor_item_ProductList_recyclerview, "field 'productList'", RecyclerView.class);

        // The root is bound as a generic ViewGroup, so its layout class can change without
        // touching this binding. The five views below belong to the same free-shipping block.
        target.rootRemainToFreeShipping = Utils.findOptionalViewAsType(source, R.id.cart_vendor_item_RemainToFreeShipping_constraintlayout, "field 'rootRemainToFreeShipping'", ViewGroup.class);
        target.placeRemainToFreeShipping = Utils.findOptionalViewAsType(source, R.id.cart_vendor_item_RemainToFreeShipping_place, "field 'placeRemainToFreeShipping'", TextView.class);
        target.remainPriceRemainToFreeShipping = Utils.findOptionalViewAsType(source, R.id.cart_vendor_item_RemainToFreeShipping_remain_price, "field 'remainPriceRemainToFreeShipping'", TextView.class);
        target.addProductRemainToFreeShipping = Utils.findOptionalViewAsType(source, R.id.cart_vendor_item_RemainToFreeShipping_add_product, "field 'addProductRemainToFreeShipping'", TextView.class);
        target.progressRemainToFreeShipping = Utils.findOptionalViewAsType(source, R.id.cart_vendor_item_RemainToFreeShipping_progress, "field 'progressRemainToFreeShipping'", ProgressBar.class);
        target.progressFullRemainToFreeShipping = Utils.findOptionalViewAsType(source, R.id.cart_vendor_item_RemainToFreeShipping_progress_full, "field 'progressFullRemainToFreeShipping'", ProgressBar.class);

        // The invoice fields are filled only when the row layout has the item_cart_vendor_invoice
        // ids.
        target.vendorName_Invoice = Utils.findOptionalViewAsType(source, R.id.item_cart_vendor_invoice_VendorName_textview, "field 'vendorName_Invoice'", TextView.class);
        target.productListInvoice = Utils.findOptionalViewAsType(source, R.id.item_cart_vendor_invoice_ProductList_recyclerview, "field 'productListInvoice'", RecyclerView.class);

    }

    /**
     * Empty: there is no listener to detach, and the fields are not cleared.
     */
    @Override
    public void unbind() {
    }
}
