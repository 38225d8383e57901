/*
 * Converts each wishlist-add wrapper from an upstream flow into a Resource and forwards it to the
 * downstream collector, one emission out per emission in, in the same order.
 */
package ir.bratera.app.product.data

import com.bratera.app.api.list.v1_3.model.response.AddProductToWishListResponseModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class LikeProductCollector<T : UIDataWrapper<AddProductToWishListResponseModel>>(
    private val downstream: FlowCollector<Resource<AddProductToWishListResponseModel>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {

        val wrapper: UIDataWrapper<AddProductToWishListResponseModel> = value
        downstream.emit(when (wrapper) {
            is UIDataWrapper.Failure -> {
                // API errors keep their message, and any other error kind gets a fixed generic
                // text; both branches pass null as the first argument.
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
