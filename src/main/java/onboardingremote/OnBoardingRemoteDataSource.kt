package onboardingremote

import com.google.gson.JsonObject
import ir.bratera.app.common.data.api.retrofit.RetrofitInterface
import ir.bratera.app.discovery.data.entity.Discovery
import ir.bratera.app.onboarding.data.remote.dto.UserInterestsMainModel
import onboardingrequest.TagsRequest

/** The onboarding calls of OnBoardingRepositoryImpl, sent through the app's Retrofit service. */
class OnBoardingRemoteDataSource(private val api: RetrofitInterface) {

    suspend fun getProductsUponFavoriteTags(page: Int): Discovery = api.getProductsUponFavoriteTags(page)

    suspend fun getSubjectsAndTags(): UserInterestsMainModel = api.getOnBoardingSubjectsAndTags()

    suspend fun getFeatureFlag(request: TagsRequest): Boolean = api.getOnBoardingFeatureFlag(request)

    suspend fun setFavoritesTags(request: TagsRequest): JsonObject = api.setFavoritesTags(request)
}
