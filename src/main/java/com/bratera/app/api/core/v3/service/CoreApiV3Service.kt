/*
 * Retrofit endpoints for the core v3 API that look up products by id or by URL, page through a
 * vendor's products, and fetch a vendor; the caller supplies every URL except the default of the
 * bulk id lookup.
 */
package com.bratera.app.api.core.v3.service

import com.bratera.app.api.core.v3.model.response.GetProductResponseModel
import com.bratera.app.api.core.v3.model.response.GetProductsResponseModel
import com.bratera.app.api.core.v3.model.response.GetVendorProductsResponseModel
import com.bratera.app.api.core.v3.model.response.GetVendorResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface CoreApiV3Service {

    /**
     * Given ids [1, 2], Retrofit sends ids=1&ids=2 as repeated parameters; per_page is a non-null
     * Int, so it is always sent.
     */
    @GET
    suspend fun getProductsById(
        @Url url: String ="${BaseHosts.coreHost}/v3/products",
        @Query("ids") ids: List<Long>,
        @Query("per_page")perPage: Int
    ): DataWrapper<GetProductsResponseModel>?

    @GET
    suspend fun getProduct(@Url productUrl: String): DataWrapper<GetProductResponseModel>?

    @GET
    suspend fun getVendorProducts(
        @Url vendorUrl: String,
        @Query("title") title: String?,
        @Query("page") page: Int,
        @Query("per_page")perPage:Int,
        @Query("sort")sort:String,
        @Query("statuses")status:Long
    ): DataWrapper<GetVendorProductsResponseModel>?

    @GET
    suspend fun getVendor(@Url vendorUrl: String): DataWrapper<GetVendorResponseModel>
}
