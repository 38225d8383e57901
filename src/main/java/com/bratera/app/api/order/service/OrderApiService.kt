/*
 * Retrofit calls to the order host for the basket summary, a light add-to-basket and the list of
 * unpaid invoices. Each call takes a full @Url under BaseHosts.orderHost and returns a
 * DataWrapper.
 */
package com.bratera.app.api.order.service

import com.bratera.app.api.order.service.model.request.AddToBasketLightRequestModel
import com.bratera.app.api.order.service.model.response.AddToBasketLightResponseModel
import com.bratera.app.api.order.service.model.response.GetBasketSummaryResponseModel
import com.bratera.app.api.order.service.model.response.GetUnpaidInvoicesItemResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface OrderApiService {
    @GET
    suspend fun getBasketSummary(
        @Url url: String = "${BaseHosts.orderHost}/basket/summary"
    ): DataWrapper<GetBasketSummaryResponseModel>

    @POST
    suspend fun addToBasketLight(
        @Url url: String = "${BaseHosts.orderHost}/basket/item",
        @Query("light") light: Boolean = true,
        @Body request: AddToBasketLightRequestModel
    ): DataWrapper<AddToBasketLightResponseModel>

    @GET
    suspend fun getUnpaidInvoices(
        @Url url: String = "${BaseHosts.orderHost}/invoice/unpaid"
    ): DataWrapper<List<GetUnpaidInvoicesItemResponseModel>>
}
