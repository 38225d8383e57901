/*
 * Adapts an upstream likes flow to emit Resource values, delegating the per-element conversion to
 * ProductLikesCollector.
 */
package ir.bratera.app.product.data

import com.bratera.app.api.list.v2.model.GetProductLikesResponseModel
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductLikesFlow(
    private val upstream: Flow<UIDataWrapper<GetProductLikesResponseModel>>
) : Flow<Resource<GetProductLikesResponseModel>> {
    override suspend fun collect(collector: FlowCollector<Resource<GetProductLikesResponseModel>>) {
        // A new collector wrapper is built for each collect call, so separate collectors share no
        // state.
        upstream.collect(
            ProductLikesCollector(
                collector
            )
        )
    }
}
