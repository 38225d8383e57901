/*
 * Binds the invoice holder's card, code, date, status, price and arrow fields to views found by id
 * in the source view, checking each type. unbind nulls those fields. The holder's constructor
 * reads the status view's background and colors right after binding, so this lookup must succeed
 * before those reads.
 */
package ir.bratera.app.view.invoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class InvoiceListViewHolder_ViewBinding implements Unbinder {

    protected InvoiceListViewHolder target;


    public InvoiceListViewHolder_ViewBinding(InvoiceListViewHolder target, View source) {
        this.target = target;

        target.card = Utils.findRequiredViewAsType(source, 2131363222, "field 'card'", CardView.class);
        target.code = Utils.findRequiredViewAsType(source, 2131363223, "field 'code'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, 2131363224, "field 'date'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, 2131363230, "field 'status'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, 2131363229, "field 'price'", TextView.class);
        target.arrow = Utils.findRequiredViewAsType(source, 2131363221, "field 'arrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        InvoiceListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw at the check above.
        this.target = null;

        target.card = null;
        target.code = null;
        target.date = null;
        target.status = null;
        target.price = null;
        target.arrow = null;
    }
}
