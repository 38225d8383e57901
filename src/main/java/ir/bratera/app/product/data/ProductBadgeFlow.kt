/*
 * Exposes a raw badge flow as a flow of Resource values. Each collect wraps the downstream
 * collector in a fresh ProductBadgeCollector, so every upstream value arrives as a success.
 */
package ir.bratera.app.product.data

import com.bratera.app.api.badge.v1.model.response.GetProductBadgesResponseModel
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductBadgeFlow(private val flow: Flow<Any?>) :
    Flow<Resource<GetProductBadgesResponseModel>> {
    override suspend fun collect(collector: FlowCollector<Resource<GetProductBadgesResponseModel>>) {
        flow.collect(
            ProductBadgeCollector(collector)
        )
    }
}
