/*
 * Declares Retrofit suspend calls to the version 2.0 search endpoints: popular searches, filtered
 * product search and counts, similar and related products, shelf listings, image search and vendor
 * search. Each call takes an @Url whose default joins BaseHosts.searchHost with the endpoint path,
 * read when the call is made, so a caller may pass another full URL instead. Most calls yield a
 * DataWrapper of the response model; getSearchedProducts alone yields a Retrofit Response, leaving
 * the HTTP status and headers to the caller.
 */
package com.bratera.app.api.search.v2.service

import com.bratera.app.api.search.v2.model.request.GetVendorSearchesRequestModel
import com.bratera.app.api.search.v2.model.response.GetImageSearchesV2ResponseModel
import com.bratera.app.api.search.v2.model.response.GetMltProductResponseModel
import com.bratera.app.api.search.v2.model.response.GetPopularSearchResponseModel
import com.bratera.app.api.search.v2.model.response.GetProductSearchesResponseModel
import com.bratera.app.api.search.v2.model.response.GetProductSpecialResponseModel
import com.bratera.app.api.search.v2.model.response.GetRelatedProductsResponseModel
import com.bratera.app.api.search.v2.model.response.GetSearchedProductsResponseModel
import com.bratera.app.api.search.v2.model.response.GetVendorSearchesResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface SearchApiV2Service {

    @GET
    suspend fun getPopularSearches(
        @Url url: String = "${BaseHosts.searchHost}/ai-engine/api/v2.0/product/popular-searches"
    ): DataWrapper<GetPopularSearchResponseModel>

    /**
     * Entries of queryMap are marked encoded, so Retrofit sends keys and values as given and
     * callers must percent-encode them beforehand.
     */
    @GET
    suspend fun getProductSearches(
        @Url url: String = "${BaseHosts.searchHost}/ai-engine/api/v2.0/product/search",
        @QueryMap(encoded = true) queryMap: Map<String, String>
    ): DataWrapper<GetProductSearchesResponseModel>

    @GET
    suspend fun getProductSpecial(
        @Url url: String = "${BaseHosts.searchHost}/ai-engine/api/v2.0/product/special",
        @Query("q") query: String,
    ): DataWrapper<GetProductSpecialResponseModel>

    /**
     * Unlike the search calls, filters is not marked encoded, so Retrofit percent-encodes its keys
     * and values itself.
     */
    @GET
    suspend fun getProductSearchCount(
        @Url url: String = "${BaseHosts.searchHost}/ai-engine/api/v2.0/product/count",
        @QueryMap filters: Map<String, String>
    ): DataWrapper<Int>

    @GET
    suspend fun getMltProduct(
        @Url url: String = "${BaseHosts.searchHost}/ai-engine/api/v2.0/mlt",
        @Query("productId") productId: Long,
        @Query("from") from: Int,
        @Query("size") size: Int,
        @Query("ads") ads: Boolean,
        @Query("title") title: String,
        @Query("status") status: Long? = null,
        @Query("provinceId") provinceId: Long? = null,
        @Query("category_id") categoryId: Long? = null,
        @Query("comes_from") comesFrom: String? = null,
        @Query("fromCard") fromCard: Boolean? = null
    ): DataWrapper<GetMltProductResponseModel>

    /**
     * Hits the same mlt endpoint as getMltProduct, but every filter other than productId must be
     * passed explicitly, with null leaving it out, and the reply is read into a different model.
     */
    @GET
    suspend fun getRelatedProducts(
        @Url url: String = "${BaseHosts.searchHost}/ai-engine/api/v2.0/mlt",
        @Query("productId") productId: Long,
        @Query("from") from: Int?,
        @Query("size") size: Int?,
        @Query("ads") ads: Boolean?,
        @Query("title") title: String?,
        @Query("status") status: Long?,
        @Query("provinceId") provinceId: Long?,
        @Query("category_id") categoryId: Long?,
        @Query("comes_from") comesFrom: String?,
    ): DataWrapper<GetRelatedProductsResponseModel>

    @GET
    suspend fun getSearchedProducts(
        @Url url: String = "${BaseHosts.searchHost}/ai-engine/api/v2.0/product/search",
        @QueryMap(encoded = true) queryMap: Map<String, String>
    ): Response<GetSearchedProductsResponseModel>

    /**
     * Reuses the product search endpoint with fixed filter keys; by default it asks only for
     * in-stock items, sorted by vendorOrder ascending, paged by from and size.
     */
    @GET
    suspend fun getShelfProductList(
        @Url url: String = "${BaseHosts.searchHost}/ai-engine/api/v2.0/product/search",
        @Query("from") from: Int,
        @Query("size") size: Int,
        @Query("filters.isExists") isProductExistsInStock: Boolean = true,
        @Query("filters.vendorIdentifier") vendorIdentifier: String,
        @Query("filters.shelves") shelfId: Long,
        @Query("sort.field") sortType: String = "vendorOrder",
        @Query("sort.dir") sortDirection: String = "asc"
    ): DataWrapper<GetProductSearchesResponseModel>

    /**
     * Sends the image as a single multipart part; queryMap goes out unencoded as given, and a null
     * userCityId is left out of the query.
     */
    @Multipart
    @Headers("Accept:multipart/form-data")
    @POST
    suspend fun getImageSearches(
        @Url url: String = "${BaseHosts.searchHost}/ai-engine/api/v2.0/image/search",
        @Part part: MultipartBody.Part,
        @QueryMap(encoded = true) queryMap : Map<String, String>,
        @Query("userCityId") userCityId : Long?,
        @Query("photo_slider") photoSlider : Boolean,
    ): DataWrapper<GetImageSearchesV2ResponseModel>


    /**
     * The converter serializes the request model as the body; url comes after it, so a caller
     * overriding it passes it by name.
     */
    @POST
    suspend fun getVendorSearches(
        @Body requestBody : GetVendorSearchesRequestModel,
        @Url url: String = "${BaseHosts.searchHost}/ai-engine/api/v2.0/vendor/search"
    ): DataWrapper<GetVendorSearchesResponseModel>

}
