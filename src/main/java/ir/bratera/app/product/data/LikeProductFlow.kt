/*
 * Wraps an upstream flow of wishlist-add wrappers as a cold flow of Resource values.
 */
package ir.bratera.app.product.data

import com.bratera.app.api.list.v1_3.model.response.AddProductToWishListResponseModel
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LikeProductFlow<T : UIDataWrapper<AddProductToWishListResponseModel>>(
    private val flow: Flow<T>
) : Flow<Resource<AddProductToWishListResponseModel>> {
    override suspend fun collect(collector: FlowCollector<Resource<AddProductToWishListResponseModel>>) {
        // Each collect call builds a fresh collector and only then collects upstream; upstream
        // exceptions are not caught here.
        flow.collect(LikeProductCollector(collector))
    }
}
