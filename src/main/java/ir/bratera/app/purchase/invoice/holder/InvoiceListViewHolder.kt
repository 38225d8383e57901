/*
 * Fills one invoice row of a RecyclerView list from an InvoiceItemsResult.InvoiceItem. The row
 * shows a date, the order id, up to three product thumbnails with an overflow count, the
 * status-dependent buttons and the price. bind is the only public entry point. It calls the
 * private show helpers in order, first, second and then third, and each helper sets the visibility
 * of the slots before it. Because holders are recycled, bind resets the overflow label and every
 * click listener before it applies the new item's state.
 */
package ir.bratera.app.purchase.invoice.holder

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.DateUtils
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.ItemInvoiceBinding
import ir.bratera.app.purchase.invoice.call.InvoiceCallBack
import ir.bratera.app.purchase.invoice.model.InvoiceItemsResult

class InvoiceListViewHolder(private val view : ItemInvoiceBinding, private val callBack : InvoiceCallBack) : RecyclerView.ViewHolder(view.root) {
    private fun showFirstPhoto(data: InvoiceItemsResult.InvoiceItem) {
        view.itemInvoiceProductSecondImageview.gone()
        view.itemInvoiceProductThirdImageview.gone()
        view.itemInvoiceProductFirstImageview.visible()
        // Requires a non-empty productUrl, which bind checks before calling any show helper.
        GlideHelper.imageNormalNoBitmap(data.productUrl!![0], view.itemInvoiceProductFirstImageview)
    }

    @SuppressLint("SetTextI18n")
    private fun showMoreTextView(data: InvoiceItemsResult.InvoiceItem) {
        view.itemInvoiceMoreTextview.visible()
        // Three thumbnails are already shown, so five URLs give the text "2+".
        view.itemInvoiceMoreTextview.text =
            (data.productUrl!!.size - 3).toString() + "+"
    }

    private fun showSecondPhoto(data: InvoiceItemsResult.InvoiceItem) {
        view.itemInvoiceProductFirstImageview.visible()
        view.itemInvoiceProductThirdImageview.gone()
        view.itemInvoiceProductSecondImageview.visible()
        GlideHelper.imageNormalNoBitmap(data.productUrl!![1], view.itemInvoiceProductSecondImageview)
    }

    private fun showThirdPhoto(data: InvoiceItemsResult.InvoiceItem) {
        view.itemInvoiceProductFirstImageview.visible()
        view.itemInvoiceProductSecondImageview.visible()
        view.itemInvoiceProductThirdImageview.visible()
        GlideHelper.imageNormalNoBitmap(data.productUrl!![2], view.itemInvoiceProductThirdImageview)
    }

    @SuppressLint("SetTextI18n")
    fun bind(invoiceItem: InvoiceItemsResult.InvoiceItem) {
        // A null or empty paidAt falls back to createdAt, so unpaid invoices still show a date.
        view.itemInvoiceDateTextview.text = if (invoiceItem.paidAt.isNullOrEmpty())
            DateUtils.getJalaliDateString(invoiceItem.createdAt)
        else
            DateUtils.getJalaliDateString(invoiceItem.paidAt)

        view.itemInvoiceCodeTextview.text = "کد سفارش : ${invoiceItem.id}"

        // Hidden up front because only the more-than-three branch shows it again, so a recycled
        // row does not keep an old count.
        view.itemInvoiceMoreTextview.gone()

        if (invoiceItem.productUrl == null || invoiceItem.productUrl!!.size == 0) {
            // INVISIBLE keeps the first slot's space in the layout, while the other two slots
            // collapse with gone.
            view.itemInvoiceProductFirstImageview.visibility = View.INVISIBLE
            view.itemInvoiceProductSecondImageview.gone()
            view.itemInvoiceProductThirdImageview.gone()
        } else
        {
            // For two URLs, showFirstPhoto hides the second slot and then showSecondPhoto makes it
            // visible again, so the later call wins.
            when(invoiceItem.productUrl!!.size){
                1 -> {
                    showFirstPhoto(invoiceItem)
                }
                2 -> {
                    showFirstPhoto(invoiceItem)
                    showSecondPhoto(invoiceItem)
                }
                3 -> {
                    showFirstPhoto(invoiceItem)
                    showSecondPhoto(invoiceItem)
                    showThirdPhoto(invoiceItem)
                }
                else -> {
                    showFirstPhoto(invoiceItem)
                    showSecondPhoto(invoiceItem)
                    showThirdPhoto(invoiceItem)
                    showMoreTextView(invoiceItem)
                }
            }
        }

        // All three click targets are cleared so a recycled row cannot keep the previous item's
        // handlers. Status codes other than the two checked below get no handler at all.
        view.itemInvoiceNotPaidTextview.setOnClickListener(null)
        view.itemInvoiceCardCardview.setOnClickListener(null)
        itemView.setOnClickListener(null)
        // For "2998", a payable item shows the pay text and wallet icon. The pay text opens
        // payment, and a tap anywhere on the row opens the unpaid invoice by its id.
        if (invoiceItem.statusCode == "2998"){
            if(invoiceItem.isPayable){
                view.itemInvoiceNotPaidTextview.visible()
                view.walletIcon.visible()
                view.imgArrow.gone()

                view.itemInvoiceNotPaidTextview.setOnClickListener(View.OnClickListener {
                    callBack.openPayment(invoiceItem)
                })

                itemView.setOnClickListener {
                    callBack.openUnpaidInvoice(invoiceItem.id.toInt())

                }

            }
            else{
                view.itemInvoiceNotPaidTextview.gone()
                view.walletIcon.gone()
                view.imgArrow.gone()
                view.itemInvoiceCardCardview.setOnClickListener(null)
            }
        }
        else if(invoiceItem.statusCode == "2999"){
            view.itemInvoiceNotPaidTextview.gone()
            view.walletIcon.gone()
            view.imgArrow.visible()
            view.itemInvoiceCardCardview.setOnClickListener {
             callBack.openOrder(invoiceItem)
            }
        }

        view.itemInvoicePriceTextview.text = PriceUtils.getCorrectPriceString(invoiceItem.amount)
    }
}
