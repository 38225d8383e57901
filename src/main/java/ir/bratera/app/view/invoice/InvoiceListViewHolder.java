/*
 * Fills one invoice row and decides what tapping its card does. The constructor saves the status
 * view's original background and text colors so binds can restore them on recycled rows.
 * bindInvoiceItem shows the date, a prefixed order code, the status text and the formatted amount,
 * then styles the status from the item's status code. Status "2998" either opens the invoice or
 * disables the card, depending on getClickable. Status "2999" opens the order, and any other
 * status has no click action.
 */
package ir.bratera.app.view.invoice;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.utils.PriceUtils;

import shared.app.core.data.model.InvoiceItem;
import shared.app.core.util.DateFormatter;
import shared.app.core.ui.invoice.listener.InvoiceListener;

public class InvoiceListViewHolder extends RecyclerView.ViewHolder {

    @BindView(2131363222)
    public CardView card;
    @BindView(2131363223)
    public TextView code;
    @BindView(2131363224)
    public TextView date;
    @BindView(2131363230)
    public TextView status;
    @BindView(2131363229)
    public TextView price;
    @BindView(2131363221)
    public ImageView arrow;

    /**
     * Captured once from the freshly bound layout, before any bind changes them, and used to reset
     * rows whose status gets no special styling.
     */
    private final Drawable defaultStatusBackground;
    private final ColorStateList defaultStatusTextColors;

    public InvoiceListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        defaultStatusBackground = status.getBackground();
        defaultStatusTextColors = status.getTextColors();
    }

    public void bindInvoiceItem(final InvoiceItem item, InvoiceListener listener) {

             // Reset to visible on each bind; only the non-clickable branch below hides it again.
             arrow.setVisibility(View.VISIBLE);

        // The payment date takes precedence over the creation date; when both are null the date
        // view is left untouched.
        if (item.getPaymentDate() != null) {
            date.setText(DateFormatter.formatDate(item.getPaymentDate()));
        } else if (item.getCreationDate() != null) {
            date.setText(DateFormatter.formatDate(item.getCreationDate()));
        }

        code.setText("کد سفارش : " + item.getCode());
        status.setText(item.getStatusText());

        if(item.getStatus().equals("2998")) {
            // A null clickable flag counts as not clickable, which removes the card click and
            // hides the arrow.
            if (item.getClickable() == null || item.getClickable() == false) {
                status.setBackground(itemView.getResources().getDrawable(2131230866));
                status.setTextColor(itemView.getResources().getColor(2131099933));
                status.setText(itemView.getResources().getString(2131886622));
                arrow.setVisibility(View.INVISIBLE);
                card.setOnClickListener(null);
            } else {
                status.setBackground(itemView.getResources().getDrawable(2131230865));
                status.setTextColor(itemView.getResources().getColor(2131100056));
                status.setText(itemView.getResources().getString(2131886672));
                card.setOnClickListener(view -> listener.openInvoice(item));
                arrow.setVisibility(View.VISIBLE);
            }
        } else if(item.getStatus().equals("2999")) {
            status.setBackground(itemView.getResources().getDrawable(2131230863));
            status.setTextColor(itemView.getResources().getColor(2131099781));
            status.setText(itemView.getResources().getString(2131886902));
            card.setOnClickListener(view -> listener.openOrder(item));
        } else {
            // Other statuses restore the captured default styling and drop any click listener left
            // from a previous bind.
            status.setBackground(defaultStatusBackground);
            status.setTextColor(defaultStatusTextColors);
            card.setOnClickListener(null);
        }

        price.setText(PriceUtils.formatWithCurrency(Long.valueOf(item.getAmount()),PriceUtils.defaultCurrency));
    }
}
