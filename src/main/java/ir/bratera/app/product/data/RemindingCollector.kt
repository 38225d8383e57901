/*
 * Turns each reminder-status UIDataWrapper<Boolean> into a Resource<Boolean> and forwards it to
 * the downstream collector.
 */
package ir.bratera.app.product.data

import android.util.Log
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class RemindingCollector(
    private val collector: FlowCollector<Resource<Boolean>>
) : FlowCollector<UIDataWrapper<Boolean>> {
    override suspend fun emit(value: UIDataWrapper<Boolean>) {
        // Logs every incoming value at debug level before mapping, failures included.
        Log.d("PF2", "getProductReminding : resp = $value")
        val productModel = when (value) {
            is UIDataWrapper.Success -> Resource.success(value.data)
            is UIDataWrapper.Failure -> {
                // Only API errors keep their message; any other error gets a fixed message with
                // null data.
                if (value.error is ViewError.API)
                    Resource.error(null, (value.error as ViewError.API).message)
                else
                    Resource.error(null, "ERRor")
            }
        }
        collector.emit(productModel)
    }
}
