/*
 * Forwards each raw value downstream as a success Resource after casting it to
 * GetProductBadgesResponseModel, so a value of any other type throws.
 */
package ir.bratera.app.product.data

import com.bratera.app.api.badge.v1.model.response.GetProductBadgesResponseModel
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class ProductBadgeCollector(private val collector: FlowCollector<Resource<GetProductBadgesResponseModel>>) :
    FlowCollector<Any?> {


    override suspend fun emit(value: Any?) {
        collector.emit(
            Resource.success(
                value as GetProductBadgesResponseModel
            )
        )
    }
}
