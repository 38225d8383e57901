/*
 * Declares the Retrofit call that fetches products similar to a given one. It returns the raw
 * Response so the data source can check the status and body itself.
 */
package ir.bratera.app.discoverysimilar.data.remote

import ir.bratera.app.search.model.product.SearchProduct
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface DiscoverySimilarApiService {
    /**
     * The absolute URL replaces any Retrofit base URL, and query parameters passed as null are
     * omitted from the request.
     */
    @GET("https://search.marketplace.example/ai-engine/api/v2.0/mlt")
    suspend fun getSimilarProduct(
        @Query("productId") productId: Int,
        @Query("from") from: Int,
        @Query("size") size: Int,
        @Query("ads") ads: Boolean,
        @Query("title") title: String,
        @Query("status") status: Int? = null,
        @Query("provinceId") provinceId: Int? = null,
        @Query("category_id") category_id: Int? = null,
        @Query("comes_from") comes_from: String,
    ): Response<SearchProduct>
}
