/*
 * Presents a flow of UIDataWrapper wish-list delete results as a flow of ViewDataWrapper results,
 * converting each value only while it is collected.
 */
package ir.bratera.app.product.data

import com.bratera.app.api.list.v1_3.model.response.DeleteBulkItemToWishListResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UnlikeProductFlow(
    private val upstream: Flow<UIDataWrapper<DeleteBulkItemToWishListResponseModel>>,
) : Flow<ViewDataWrapper<DeleteBulkItemToWishListResponseModel>> {
    override suspend fun collect(collector: FlowCollector<ViewDataWrapper<DeleteBulkItemToWishListResponseModel>>) {
        // Nothing runs until collect is called; each call starts a new upstream collection through
        // an UnlikeProductCollector that forwards converted values.
        upstream.collect(UnlikeProductCollector(collector))
    }
}
