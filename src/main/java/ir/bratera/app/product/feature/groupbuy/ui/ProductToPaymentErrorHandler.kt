/*
 * Handles a failure in the payment result flow by showing the same fixed long toast text that
 * PaymentStateCollector uses on error, then hiding the fragment's progress dialog.
 */
package ir.bratera.app.product.feature.groupbuy.ui

import android.widget.Toast
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector
import pu.PaymentResult

private class ProductToPaymentErrorHandler(private val fragment: GroupBuyFragment) {
    suspend operator fun invoke(collector: FlowCollector<Resource<PaymentResult>>, e: Throwable) {
        Toast.makeText(
            fragment.context,
            "خطا در برقراری ارتباط با سرور",
            Toast.LENGTH_LONG
        ).show()
        fragment.progressDialog.hide()
    }
}
