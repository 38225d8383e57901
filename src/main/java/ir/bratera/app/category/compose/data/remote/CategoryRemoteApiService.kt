/*
 * Declares the Retrofit call that fetches the category navigation list.
 */
package ir.bratera.app.category.compose.data.remote

import ir.bratera.app.common.utils.other.model.Category
import retrofit2.http.GET

interface CategoryRemoteApiService {
    /**
     * An absolute URL here takes the place of the Retrofit base URL.
     */
    @GET("https://feature-flag.shop.example/api_v1.0/navigations")
    suspend fun categoryNavigation(): List<Category>
}
