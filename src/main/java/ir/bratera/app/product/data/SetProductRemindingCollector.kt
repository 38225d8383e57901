/*
 * Turns each Boolean wrapper emitted upstream into a success or error Resource and forwards it
 * downstream, one for one and in order.
 */
package ir.bratera.app.product.data

import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class SetProductRemindingCollector<T : UIDataWrapper<Boolean>>(
    private val downstream: FlowCollector<Resource<Boolean>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {

        // Widened to the base wrapper type so the when below is checked against its Failure and
        // Success subtypes.
        val wrapper: UIDataWrapper<Boolean> = value
        downstream.emit(when (wrapper) {
            is UIDataWrapper.Failure -> {
                // Only API errors keep their message.
                when (val error = wrapper.error) {
                    is ViewError.API -> Resource.error(null, error.message)
                    else -> Resource.error(null, "ERRor")
                }
            }
            is UIDataWrapper.Success -> {
                Resource.success(data = wrapper.data)
            }
        })
    }
}
