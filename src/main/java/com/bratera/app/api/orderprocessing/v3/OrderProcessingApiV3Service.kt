/*
 * Declares the Retrofit GET call for vendor order statistics, with defaults for the URL and
 * resource_count that Kotlin fills in for callers passing only vendorId, as the data source does.
 */
package com.bratera.app.api.orderprocessing.v3

import com.bratera.app.api.orderprocessing.v3.model.response.GetVendorOrdersCountResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface OrderProcessingApiV3Service {
    @GET

    suspend fun getVendorOrdersCount(
        @Url url: String = "${BaseHosts.orderProcessingHost}/v3/orders-calculate-stats",
        @Query("vendor_id") vendorId: Long,
        @Query("resource_count") resourceCount: String? = "number-of-not-shipped-orders-per-vendor"
    ): DataWrapper<GetVendorOrdersCountResponseModel>
}
