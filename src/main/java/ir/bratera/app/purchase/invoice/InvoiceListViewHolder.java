/*
 * Fills one invoice row of a RecyclerView from an InvoiceItem and wires the row's card tap to an
 * InvoiceCallback. The constructor binds the annotated view fields, and bind then sets the date,
 * code, status badge, product thumbnails and price on each call. Holders are reused for different
 * items, so bind first resets the arrow, the extra-count label and the thumbnails before setting
 * what the current item needs. The status code decides the badge style and whether a tap pays the
 * invoice, opens its details or does nothing.
 */
package ir.bratera.app.purchase.invoice;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.app.R;
import ir.bratera.app.common.baseold.utils.DateUtils;
import ir.bratera.app.common.baseold.utils.PriceUtils;

import invoicelistener.InvoiceCallback;

import invoicemodel.InvoiceItem;

import ir.bratera.app.common.utils.glide.ImageLoader;

public class InvoiceListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_invoice_card_cardview)
    public CardView card;
    @BindView(R.id.item_invoice_code_textview)
    public TextView code;
    @BindView(R.id.item_invoice_date_textview)
    public TextView date;
    @BindView(R.id.item_invoice_status_textview)
    public TextView status;
    @BindView(R.id.item_invoice_price_textview)
    public TextView price;
    @BindView(R.id.item_invoice_arrow_imageview)
    public ImageView arrow;
    /**
     * The three thumbnail slots are filled in order from the first three entries of the item's
     * product image list.
     */
    @BindView(R.id.item_invoice_product_first_imageview)
    public ImageView firstProduct;
    @BindView(R.id.item_invoice_product_second_imageview)
    public ImageView secondProduct;
    @BindView(R.id.item_invoice_product_third_imageview)
    public ImageView thirdProduct;
    /**
     * Shows how many product images go beyond the three thumbnails, for example "2+".
     */
    @BindView(R.id.item_invoice_more_textview)
    public TextView more;

    public InvoiceListViewHolder(View itemView) {
        super(itemView);
        // Fills every @BindView field from itemView; the fields stay null until this runs, so bind
        // must not be called earlier.
        ButterKnife.bind(this, itemView);
    }

    @SuppressLint("SetTextI18n")
    public void bind(InvoiceItem invoiceItem, InvoiceCallback callBack) {
        // This reset is needed because a reused holder may still have the arrow hidden by the
        // non-payable branch of a previous item.
        arrow.setVisibility(View.VISIBLE);
        // Uses getDate() first and falls back to getCreatedDate(). If both are null, the date text
        // is cleared.
        if (invoiceItem.getDate() != null)
            date.setText(DateUtils.formatPersianDateLong(invoiceItem.getDate()));
        else if (invoiceItem.getCreatedDate() != null)
            date.setText(DateUtils.formatPersianDateLong(invoiceItem.getCreatedDate()));
        else
            date.setText("");

        // The order code is appended to a fixed label, and string concatenation turns a null code
        // into the text "null".
        code.setText("کد سفارش : " + invoiceItem.getCode());
        // This call must run before showProducts, because it hides the extra-count label and
        // showMoreCount may show it again for items with more than three images.
        hideMoreLabel(invoiceItem, callBack);
        showProducts(invoiceItem);
        status.setText(invoiceItem.getStatusTitle());
        // Only status codes 2998 and 2999 restyle the badge and make the card clickable, while any
        // other code keeps the plain status title and has no click listener. getStatusCode() must
        // not be null, since equals is called on it.
        if (invoiceItem.getStatusCode().equals("2998")) {
            // isPayable() returns a Boolean that may be null. The null check avoids unboxing it,
            // and null counts as not payable.
            if (invoiceItem.isPayable()!=null&&invoiceItem.isPayable()) {
                status.setBackground(itemView.getResources().getDrawable(R.drawable.btn_rounded_green));
                status.setTextColor(itemView.getResources().getColor(R.color.pure_white));
                // The payment label replaces the status title set above.
                status.setText(itemView.getResources().getString(R.string.payment));
                card.setOnClickListener(view -> onPaymentClick(callBack, invoiceItem, view));
                arrow.setVisibility(View.VISIBLE);
            } else {
                status.setBackground(itemView.getResources().getDrawable(R.drawable.btn_rounded_light_gray));
                status.setTextColor(itemView.getResources().getColor(R.color.light_gray));
                status.setText(itemView.getResources().getString(R.string.no_period_payment));
                arrow.setVisibility(View.INVISIBLE);
                // Clearing the listener stops a reused card from still firing the previous item's
                // action.
                card.setOnClickListener(null);
            }
        } else if (invoiceItem.getStatusCode().equals("2999")) {
            status.setBackground(itemView.getResources().getDrawable(R.drawable.btn_rounded_border_primary_light));
            status.setTextColor(itemView.getResources().getColor(R.color.dark_secondary));
            status.setText(itemView.getResources().getString(R.string.successful_payment));
            // The arrow is not touched in this branch, so it stays visible from the reset at the
            // start of bind.
            card.setOnClickListener(view -> onDetailsClick(callBack, invoiceItem, view));
        } else {
            card.setOnClickListener(null);
        }
        // The price arrives as a string and is parsed to long before formatting, so it must hold a
        // plain integer or Long.parseLong throws NumberFormatException.
        if (invoiceItem.getPrice() != null && !invoiceItem.getPrice().isEmpty()) {
            price.setText(PriceUtils.formatPriceWithCurrency(Long.parseLong(invoiceItem.getPrice()), PriceUtils.currency));
        }
    }

    /**
     * Hides the extra-count label unconditionally, and showMoreCount is the only method here that
     * shows it again.
     */
    public final void hideMoreLabel(InvoiceItem invoiceItem, InvoiceCallback callBack) {
        more.setVisibility(View.GONE);
    }

    /**
     * Hides all three thumbnails, then shows as many as the item has images, capped at three. With
     * 2 images, only the first and second slots appear. More than three falls to the default case,
     * which also shows the extra count, and a null image list leaves every thumbnail hidden.
     */
    private void showProducts(InvoiceItem invoiceItem) {
        hideProducts(invoiceItem);
        if (invoiceItem.getProductImages() != null)
            switch (invoiceItem.getProductImages().size()) {
                case 0:
                    break;
                case 1:
                    showFirstProduct(invoiceItem);
                    break;
                case 2:
                    showFirstProduct(invoiceItem);
                    showSecondProduct(invoiceItem);
                    break;
                case 3:
                    showFirstProduct(invoiceItem);
                    showSecondProduct(invoiceItem);
                    showThirdProduct(invoiceItem);
                    break;
                default:
                    showFirstProduct(invoiceItem);
                    showSecondProduct(invoiceItem);
                    showThirdProduct(invoiceItem);
                    showMoreCount(invoiceItem);
                    break;
            }
    }

    /**
     * Counts the images beyond the three thumbnails, so 5 images give "2+". It is called only from
     * the default case of showProducts, so the count there is at least 1.
     */
    @SuppressLint("SetTextI18n")
    public final void showMoreCount(InvoiceItem invoiceItem) {
        more.setVisibility(View.VISIBLE);
        more.setText((invoiceItem.getProductImages().size() - 3) + "+");
    }

    /**
     * Each showXProduct reads a fixed index of the image list, so the list must be longer than
     * that index; showProducts ensures this through its size switch.
     */
    public final void showFirstProduct(InvoiceItem invoiceItem) {
        firstProduct.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(invoiceItem.getProductImages().get(0), firstProduct);
    }

    public final void showSecondProduct(InvoiceItem invoiceItem) {
        secondProduct.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(invoiceItem.getProductImages().get(1), secondProduct);
    }

    public final void showThirdProduct(InvoiceItem invoiceItem) {
        thirdProduct.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(invoiceItem.getProductImages().get(2), thirdProduct);
    }

    private void hideProducts(InvoiceItem invoiceItem) {
        firstProduct.setVisibility(View.GONE);
        secondProduct.setVisibility(View.GONE);
        thirdProduct.setVisibility(View.GONE);
    }

    /**
     * The card listeners set in bind call these handlers, which forward the item to the callback;
     * the callback decides how details are opened or how payment runs.
     */
    public static void onDetailsClick(InvoiceCallback callBack, InvoiceItem invoiceItem, View v) {
        callBack.showInvoiceDetails(invoiceItem);
    }

    public static void onPaymentClick(InvoiceCallback callBack, InvoiceItem invoiceItem, View v) {
        callBack.payInvoice(invoiceItem);
    }
}
