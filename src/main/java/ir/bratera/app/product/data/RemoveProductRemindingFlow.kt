/*
 * Presents an upstream flow of Boolean wrappers as a cold flow of Resource values via
 * RemoveProductRemindingCollector.
 */
package ir.bratera.app.product.data

import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoveProductRemindingFlow<T : UIDataWrapper<Boolean>>(
    private val flow: Flow<T>
) : Flow<Resource<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Resource<Boolean>>) {
        // A new collector is made for each collection.
        flow.collect(RemoveProductRemindingCollector(collector))
    }
}
