/*
 * Retrofit endpoints for the core v2 API: a paged, filterable vendor product list, a product cache
 * lookup, and a shelf's details and shelf list, each reached through a URL supplied by the caller.
 */
package com.bratera.app.api.core.v2.service

import com.bratera.app.api.core.v2.model.response.GetProductCacheResponseModel
import com.bratera.app.api.core.v2.model.response.GetVendorProductsResponse
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import ir.bratera.app.shelf.shelf_list.data.model.VendorShelfResponseModel
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface CoreApiV2Service {

    /**
     * The default URL targets the core host; null query arguments are left out, and each list
     * entry is sent as its own repeated parameter, e.g. statuses ["a", "b"] gives
     * status=a&status=b.
     */
    @GET
    suspend fun getVendorProducts(
        @Url url: String = "${BaseHosts.coreHost}/api_v2/vendor/products",
        @Query("page") page: Int? = null,
        @Query("page-size") pageSize: Int? = null,
        @Query("status") statuses: List<String>? = null,
        @Query("product_name") productName: String? = null,
        @Query("order_by") orderBy : List<String>? = null
    ): DataWrapper<GetVendorProductsResponse>?

    @GET
    suspend fun getProductCache(@Url productUrl: String): DataWrapper<GetProductCacheResponseModel>

    @GET
    suspend fun getShelfDetails(@Url shelfUrl: String): DataWrapper<VendorShelfResponseModel>

    /**
     * By default only shelves that hold products are listed.
     */
    @GET
    suspend fun getShelfList(
        @Url shelvesUrl: String,
        @Query("have_product") haveProducts: Boolean = true
    ): DataWrapper<List<VendorShelfResponseModel>>

}
