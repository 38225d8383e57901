/*
 * Implements the order operations by delegating to two injected Retrofit services. Basket and
 * invoice calls go to the first service, and the factor lookup goes to the second, which takes a
 * full URL. No result is transformed: each service's DataWrapper is returned as is.
 */
package com.bratera.app.api.order.source

import com.bratera.app.api.order.service.OrderApiService
import com.bratera.app.api.order.service.model.request.AddToBasketLightRequestModel
import com.bratera.app.api.order.service.model.response.AddToBasketLightResponseModel
import com.bratera.app.api.order.service.model.response.GetBasketSummaryResponseModel
import com.bratera.app.api.order.service.model.response.GetUnpaidInvoicesItemResponseModel
import com.bratera.app.api.order.v2.model.GetFactorResponseModel
import com.bratera.app.api.order.v2.service.OrderApiV2Service
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import javax.inject.Inject

class OrderDataSourceImpl @Inject constructor(
    private val apiService: OrderApiService,
    private val apiServiceV2 : OrderApiV2Service
) : OrderDataSource {

    /**
     * The request model gets its arguments by position in the order productId, quantity,
     * variationId, which differs from this method's parameter order, so keep it matched to that
     * model's constructor.
     */
    override suspend fun addToBasketLight(
        productId: Long,
        variationId: Long?,
        quantity: Long
    ): DataWrapper<AddToBasketLightResponseModel> {
        // The first two service parameters keep their defaults
        return apiService.addToBasketLight(
            request = AddToBasketLightRequestModel(
                productId,
                quantity,
                variationId
            )
        )
    }

    override suspend fun getBasketSummary(): DataWrapper<GetBasketSummaryResponseModel> {
        return apiService.getBasketSummary()
    }

    override suspend fun getFactor(factorId: Long): DataWrapper<GetFactorResponseModel> {
        // The path is built by hand; for example, factorId 42 gives orderHost followed by
        // /v2/factors/42. If orderHost is an absolute URL, Retrofit ignores its configured base
        // URL for this call.
        return apiServiceV2.getFactor("${BaseHosts.orderHost}/v2/factors/$factorId")
    }

    override suspend fun getUnpaidInvoices(): DataWrapper<List<GetUnpaidInvoicesItemResponseModel>> {
        return apiService.getUnpaidInvoices()
    }

}
