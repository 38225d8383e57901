/*
 * Drives the fragment's progress dialog from payment result emissions. Loading shows it. Success
 * hides it and opens the payment screen for the stored product id. Error shows a fixed long toast
 * before hiding it.
 */
package ir.bratera.app.product.feature.groupbuy.ui

import android.widget.Toast
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import kotlinx.coroutines.flow.FlowCollector
import pu.PaymentResult

class PaymentStateCollector(
    private val fragment: GroupBuyFragment,
    private val productId: Int
) : FlowCollector<Resource<PaymentResult>> {
    override suspend fun emit(value: Resource<PaymentResult>) {
        when (value.status) {
            Status.SUCCESS -> {
                fragment.progressDialog.hide()
                GroupBuyFragment.openPaymentFragmentFor(fragment, productId)
            }

            Status.ERROR -> {
                Toast.makeText(
                    fragment.context,
                    "خطا در برقراری ارتباط با سرور",
                    Toast.LENGTH_LONG
                ).show()
                fragment.progressDialog.hide()
            }

            Status.LOADING -> {
                fragment.progressDialog.show()
            }

            else -> {

            }
        }
    }
}
