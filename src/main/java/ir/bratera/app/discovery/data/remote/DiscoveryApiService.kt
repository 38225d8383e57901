/*
 * Declares the Retrofit endpoint that fetches discovery products for a requested count.
 */
package ir.bratera.app.discovery.data.remote

import ir.bratera.app.discovery.data.entity.Discovery
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface DiscoveryApiService {
    /**
     * The absolute URL overrides any Retrofit base URL.
     */
    @GET("https://discovery.marketplace.example/api_v2.0/products")
    suspend fun getDiscovery(
        @Query("count") count: Int
    ): Response<Discovery>
}
