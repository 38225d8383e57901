/*
 * Shows one invoice parameter row in a RecyclerView. The constructor looks up the three text views
 * through ButterKnife and strikes through the primary price once. bind then fills the title, price
 * and primary price from an InvoiceParameter each time the row is reused.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartpayment.viewholder;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.PriceUtils;
import ir.bratera.app.common.utils.other.model.InvoiceParameter;

public class InvoiceParameterListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_invoice_detail_parameter_Title_textview)
    public TextView title;
    @BindView(R.id.item_invoice_detail_parameter_Price_textview)
    public TextView price;
    @BindView(R.id.item_invoice_detail_parameter_PrimaryPrice_textview)
    public TextView primaryPrice;

    public InvoiceParameterListViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // The strike-through is set here, not in bind, because paint flags stay on the view across
        // rebinds. OR-ing keeps any flags the view already has.
        primaryPrice.setPaintFlags(primaryPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void bind(InvoiceParameter invoice) {
        title.setText(invoice.getTitle());

        String priceValue = PriceUtils.getCurrencyPriceString(invoice.getPrice(), PriceUtils.DEFAULT_CURRENCY);

        // A price of zero or below shows the free string instead of a formatted amount. For
        // example, price 0 shows the free text and price 1500 shows its formatted value.
        if (invoice.getPrice() > 0)
            price.setText(priceValue);
        else
            price.setText(itemView.getResources().getString(R.string.free));

        // The GONE branch matters because holders are recycled. Without it, a row that once showed
        // a primary price would keep showing it for an item whose primary price is 0.
        if (invoice.getPrimaryPrice() > 0) {

            primaryPrice.setVisibility(View.VISIBLE);
            primaryPrice
                    .setText(PriceUtils.getCurrencyPriceString(invoice.getPrimaryPrice(), PriceUtils.DEFAULT_CURRENCY));
        } else {
            primaryPrice.setVisibility(View.GONE);
        }

    }
}
