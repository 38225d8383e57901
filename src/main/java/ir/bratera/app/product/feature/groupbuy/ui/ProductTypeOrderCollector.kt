/*
 * Drives the progress dialog around a Boolean check: loading shows it and error hides it. On
 * success it either passes the position to setProductToPayment, or hides the dialog and opens the
 * group screen with the captured arguments.
 */
package ir.bratera.app.product.feature.groupbuy.ui

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.utils.other.model.Product
import kotlinx.coroutines.flow.FlowCollector

class ProductTypeOrderCollector(
    private val fragment: GroupBuyFragment,
    private val position: Int,
    private val title: String,
    private val product: Product,
    private val state: GroupBuyFragment.GroupBuyState
) :
    FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) {
        when (value.status) {
            Status.SUCCESS -> {
                // A null payload takes the else branch, the same as false.
                if (value.data == true)
                    fragment.setProductToPayment(position)
                else {
                    fragment.progressDialog?.hide()
                    fragment.openGroupFragment(position, title, product, state)
                }
            }

            Status.ERROR -> {
                fragment.progressDialog?.hide()
            }

            Status.LOADING -> {
                fragment.progressDialog?.show()
            }
            else -> {}
        }
    }

}
