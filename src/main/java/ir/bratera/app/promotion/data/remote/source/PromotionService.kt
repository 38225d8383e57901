/*
 * Retrofit endpoint that fetches the splash promotion for one user as an explore-components
 * response.
 */
package ir.bratera.app.promotion.data.remote.source

import com.bratera.app.api.explore.v1.model.response.GetExploreComponentsResponseModel
import retrofit2.http.GET
import retrofit2.http.Path

interface PromotionService {
    /**
     * The absolute URL replaces the Retrofit base URL; userId fills the path segment, and the
     * query fixes the tab and one result.
     */
    @GET("https://api.marketplace.example/explore/api_v1.0/user/background/{userId}?tab=app-splash&size=1")
    suspend fun getPromotionData(
        @Path("userId") userId: String
    ): GetExploreComponentsResponseModel?
}
