package ir.bratera.app.onboarding.data.repository

import ir.bratera.app.common.base.Resource
import ir.bratera.app.discovery.data.entity.Discovery
import ir.bratera.app.onboarding.data.remote.dto.UserInterestsMainModel
import kotlinx.coroutines.flow.Flow

/** The onboarding data: its subjects and tags, the chosen tags, and products upon them. */
interface OnBoardingRepository {
    suspend fun getProductsUponFavoriteTags(page: Int): Flow<Resource<Discovery>>

    suspend fun getSubjectsAndTags(): Flow<Resource<UserInterestsMainModel>>

    suspend fun setFavoritesTags(tagIds: List<Int>): Flow<Resource<Boolean?>>

    /** The products view model's names of setFavoritesTags and getProductsUponFavoriteTags. */
    suspend fun setFavoriteTags(tagIds: List<Int>): Flow<Resource<Boolean?>> = setFavoritesTags(tagIds)

    suspend fun getProductsByTag(page: Int): Flow<Resource<Discovery>> = getProductsUponFavoriteTags(page)
}
