/*
 * Declares the Retrofit GET call for a vendor's order list: the caller supplies the full URL
 * through @Url, and customer_id, tab, limit and offset are added as query parameters.
 */
package com.bratera.app.api.orderprocessing.v2

import com.bratera.app.api.orderprocessing.v2.model.response.GetVendorOrdersResponseModel
import com.bratera.app.common.DataWrapper
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface OrderProcessingApiV2Service {
    @GET
    suspend fun getVendorOrders(
        @Url url: String,
        @Query("customer_id")customerId: Long,
        @Query("tab")tab: String,
        @Query("limit")limit: Long,
        @Query("offset")offset: Long
    ): DataWrapper<GetVendorOrdersResponseModel>
}
