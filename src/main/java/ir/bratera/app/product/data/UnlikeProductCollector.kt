/*
 * Adapts a collector of ViewDataWrapper wish-list delete results so it can receive UIDataWrapper
 * results, translating each emission one to one.
 */
package ir.bratera.app.product.data

import com.bratera.app.api.list.v1_3.model.response.DeleteBulkItemToWishListResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper

import kotlinx.coroutines.flow.FlowCollector

internal class UnlikeProductCollector(
    private val collector: FlowCollector<ViewDataWrapper<DeleteBulkItemToWishListResponseModel>>,
) : FlowCollector<UIDataWrapper<DeleteBulkItemToWishListResponseModel>> {
    override suspend fun emit(value: UIDataWrapper<DeleteBulkItemToWishListResponseModel>) {
        // As an expression, the when must cover every case, so each upstream value yields exactly
        // one downstream emission carrying the same error or data.
        collector.emit(
            when (value) {
                is UIDataWrapper.Failure -> ViewDataWrapper.Failure(value.error)
                is UIDataWrapper.Success -> ViewDataWrapper.Success(value.data)
            },
        )
    }
}
