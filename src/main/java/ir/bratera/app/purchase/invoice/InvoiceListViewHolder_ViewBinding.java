/*
 * Assigns each of the ten view fields of an InvoiceListViewHolder by looking up its id in the row
 * view and casting the view to the field's type, covering the same fields the holder annotates
 * with @BindView.
 */
package ir.bratera.app.purchase.invoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class InvoiceListViewHolder_ViewBinding implements Unbinder {
  public InvoiceListViewHolder_ViewBinding(InvoiceListViewHolder target, View source) {
    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted
    // description, when source lacks the id, so the row layout must contain every one of these
    // ids.
    target.card = Utils.findRequiredViewAsType(source, R.id.item_invoice_card_cardview, "field 'card'", CardView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.item_invoice_code_textview, "field 'code'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.item_invoice_date_textview, "field 'date'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.item_invoice_status_textview, "field 'status'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.item_invoice_price_textview, "field 'price'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.item_invoice_arrow_imageview, "field 'arrow'", ImageView.class);
    target.firstProduct = Utils.findRequiredViewAsType(source, R.id.item_invoice_product_first_imageview, "field 'firstProduct'", ImageView.class);
    target.secondProduct = Utils.findRequiredViewAsType(source, R.id.item_invoice_product_second_imageview, "field 'secondProduct'", ImageView.class);
    target.thirdProduct = Utils.findRequiredViewAsType(source, R.id.item_invoice_product_third_imageview, "field 'thirdProduct'", ImageView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.item_invoice_more_textview, "field 'more'", TextView.class);
  }

    /**
     * Does nothing, so the holder's view fields keep their references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
