/*
 * Renders one invoice line in a list: a title, a price and an optional struck-through primary
 * price, with row backgrounds alternating by position. The constructor binds the views and sets
 * the strike-through once, and bind is then called for each row to fill the text and show or hide
 * the primary price.
 */
package ir.bratera.app.view.cartpayment.viewholder;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.messaging.R;

import ir.bratera.app.utils.PriceUtils;

import ir.bratera.app.common.utils.other.model.InvoiceParameter;

public class InvoiceParameterListViewHolder extends RecyclerView.ViewHolder {

    @BindView(ir.bratera.app.R.id.title)
    public TextView title;
    @BindView(ir.bratera.app.R.id.price)
    public TextView price;
    @BindView(ir.bratera.app.R.id.primary_price)
    public TextView primaryPrice;
    @BindView(ir.bratera.app.R.id.container)
    public ConstraintLayout layout;

    public InvoiceParameterListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // This is done once here rather than in bind because the flag stays on the recycled view,
        // and OR-ing keeps the paint flags already set.
        primaryPrice.setPaintFlags(primaryPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public void bind(InvoiceParameter invoiceParameter, int position) {

        // Alternate row backgrounds
        if (position % 2 == 0) {
            layout.setBackgroundResource(2131100145);
        } else {
            layout.setBackgroundResource(R.color.window_background);
        }

        title.setText(invoiceParameter.getTitle());

        String formattedPrice = PriceUtils.formatWithCurrency(invoiceParameter.getPrice(), PriceUtils.defaultCurrency);
        // A price of zero or below shows a fixed string resource in place of the amount formatted
        // above.
        if (invoiceParameter.getPrice() > 0) {
            price.setText(formattedPrice);
        } else {
            price.setText(itemView.getResources().getString(2131886422));
        }
        // Any nonzero primary price, including a negative one, is shown. Visibility is set in both
        // branches so a recycled row never keeps the previous item's state.
        if (invoiceParameter.getPrimaryPrice() != 0) {
            primaryPrice.setVisibility(View.VISIBLE);
            String formattedPrimaryPrice = PriceUtils.formatWithCurrency(invoiceParameter.getPrimaryPrice(), PriceUtils.defaultCurrency);
            primaryPrice.setText(formattedPrimaryPrice);
        } else {
            primaryPrice.setVisibility(View.GONE);
        }
    }
}
