package invoicepayment

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import invoicemodel.InvoiceItem
import ir.bratera.app.cart.basket.data.viewmodel.BasketViewModel
import ir.bratera.app.common.base.BaseActivity
import ir.bratera.app.purchase.payment.PaymentHandler
import ir.bratera.app.user.data.UserViewModel

/**
 * Pays an invoice of the older list: asks PaymentHandler for the invoice's payment link and opens
 * it in the browser.
 */
class InvoicePaymentHandler(private val activity: BaseActivity) {
    fun pay(invoiceItem: InvoiceItem) {
        val invoiceId = invoiceItem.id?.toIntOrNull() ?: return
        val provider = ViewModelProvider(activity)
        PaymentHandler(activity, provider[UserViewModel::class.java], provider[BasketViewModel::class.java])
            .generatePaymentLink(invoiceId)
            .observe(activity) { url ->
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
    }
}
