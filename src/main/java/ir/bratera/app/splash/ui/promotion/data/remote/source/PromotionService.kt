/*
 * Declares the Retrofit call that fetches the user's splash-tab background entry, asking for a
 * single item; the absolute URL replaces any configured base URL.
 */
package ir.bratera.app.splash.ui.promotion.data.remote.source

import com.bratera.app.api.explore.v1.model.response.GetExploreComponentsResponseModel
import retrofit2.http.GET
import retrofit2.http.Path

interface PromotionService {
    @GET("https://api.marketplace.example/explore/api_v1.0/user/background/{userId}?tab=app-splash&size=1")
    suspend fun getPromotionData(@Path("userId") userId: String): GetExploreComponentsResponseModel
}
