/*
 * Fills the five @BindView fields of a CartVendorListViewHolder from its item view, covering both
 * the cart-list and invoice forms; ButterKnife.bind looks this class up by name.
 */
package ir.bratera.app.view.carttlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import ir.bratera.app.R;

public class CartVendorListViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup is required, so the layout must contain all five ids or binding throws with the
     * quoted field name.
     */
    public CartVendorListViewHolder_ViewBinding(CartVendorListViewHolder target, View source) {
        target.vendorName = Utils.findRequiredViewAsType(source, R.id.vendorName, "field 'vendorName'", TextView.class);
        target.productTypeQuantity = Utils.findRequiredViewAsType(source, R.id.productTypeQuantity, "field 'productTypeQuantity'", TextView.class);
        target.productList = Utils.findRequiredViewAsType(source, R.id.productList, "field 'productList'", RecyclerView.class);
        target.vendorName_Invoice = Utils.findRequiredViewAsType(source, R.id.vendorName_Invoice, "field 'vendorName_Invoice'", TextView.class);
        target.productListInvoice = Utils.findRequiredViewAsType(source, R.id.productListInvoice, "field 'productListInvoice'", RecyclerView.class);
    }

    /**
     * unbind clears nothing, so the fields keep their views.
     */
    @Override
    public void unbind() {

    }
}
