/*
 * On success, copies the Boolean resource into the fragment's tpOrder and reveals the payment
 * section only when it is true; error and loading emissions leave the screen unchanged.
 */
package ir.bratera.app.product.feature.groupbuy.ui

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import com.bratera.chat.presentation.util.extension.show
import kotlinx.coroutines.flow.FlowCollector

class CanDoPaymentCollector(private val fragment: GroupBuyFragment) : FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) {
        when (value.status) {
            Status.SUCCESS -> {
                // A null payload is stored as false, and the section stays hidden.
                fragment.tpOrder = value.data ?: false
                if (value.data == true)
                    fragment.binding?.paymentSection?.container?.show()

            }

            Status.ERROR -> {

            }

            Status.LOADING -> {

            }
            else -> {}
        }
    }

}
