/*
 * Sets the fragment's ready flag and remind state from a boolean result.
 */
package ir.bratera.app.product.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status

import kotlinx.coroutines.flow.FlowCollector

class RemindingStateCollector(private val fragment: ProductFragment2) :
    FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) {
        if (value.status == Status.SUCCESS) {
            // On SUCCESS the flag takes the payload, which may be null, and the remind state
            // follows the fragment's current cartAdded value.
            fragment.isProductReady = value.data
            fragment.handleRemindChange(fragment.cartAdded)
        } else if (value.status == Status.ERROR) {
            // On ERROR both are forced to false, and other statuses are ignored.
            fragment.isProductReady = false
            fragment.handleRemindChange(false)
        }
    }
}
