/*
 * Exposes an upstream flow of vendor-shelves wrappers as a cold flow of Resource values, mapped
 * one for one by VendorShelvesCollector.
 */
package ir.bratera.app.product.data

import com.bratera.app.api.list.v2.model.GetVendorShelvesResponseModel
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VendorShelvesFlow<T : UIDataWrapper<GetVendorShelvesResponseModel>>(
    private val flow: Flow<T>
) : Flow<Resource<GetVendorShelvesResponseModel>> {
    override suspend fun collect(collector: FlowCollector<Resource<GetVendorShelvesResponseModel>>) {
        // Upstream runs once per collect call.
        flow.collect(VendorShelvesCollector(collector))
    }
}
