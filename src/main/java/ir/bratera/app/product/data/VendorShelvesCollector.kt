/*
 * Converts each vendor-shelves response wrapper from upstream into a Resource and emits it
 * downstream, so consumers see success or error instead of the wrapper type.
 */
package ir.bratera.app.product.data

import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import com.bratera.app.api.list.v2.model.GetVendorShelvesResponseModel
import kotlinx.coroutines.flow.FlowCollector

class VendorShelvesCollector<T : UIDataWrapper<GetVendorShelvesResponseModel>>(
    private val downstream: FlowCollector<Resource<GetVendorShelvesResponseModel>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {

        val wrapper: UIDataWrapper<GetVendorShelvesResponseModel> = value
        downstream.emit(when (wrapper) {
            is UIDataWrapper.Failure -> {
                // An API error forwards its own message; every other error becomes the fixed text,
                // with null as the first argument either way.
                when (val error = wrapper.error) {
                    is ViewError.API -> Resource.error(null, error.message)
                    else -> Resource.error(null, "Error Occurred!")
                }
            }
            is UIDataWrapper.Success -> {
                Resource.success(wrapper.data)
            }
        })
    }
}
