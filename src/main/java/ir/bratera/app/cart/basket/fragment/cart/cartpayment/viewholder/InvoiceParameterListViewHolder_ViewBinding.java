/*
 * Assigns the holder's three TextView fields from the row's view hierarchy and clears them again
 * on unbind. findRequiredViewAsType throws, naming the field, when an id is missing or the view
 * has another type, so a broken layout fails at bind time.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartpayment.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class InvoiceParameterListViewHolder_ViewBinding implements Unbinder {
    private InvoiceParameterListViewHolder target;

    @UiThread
    public InvoiceParameterListViewHolder_ViewBinding(InvoiceParameterListViewHolder target, View source) {
        // Kept so unbind can later null the same holder's fields.
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.item_invoice_detail_parameter_Title_textview, "field 'title'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.item_invoice_detail_parameter_Price_textview, "field 'price'", TextView.class);
        target.primaryPrice = Utils.findRequiredViewAsType(source, R.id.item_invoice_detail_parameter_PrimaryPrice_textview, "field 'primaryPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceParameterListViewHolder target = this.target;
        // A second unbind throws, since the first one nulled target. The local copy lets the
        // fields still be cleared after this.target is reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.price = null;
        target.primaryPrice = null;
    }
}
