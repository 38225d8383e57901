/*
 * Wraps remote onboarding calls in cold flows that first emit Loading, then either Success with
 * the fetched value or Error with the caught exception. No request runs until a flow is collected.
 * Saving favorite tags sends the same request to a feature-flag call and to the tag-save call at
 * once, and it succeeds only when both confirm.
 */
package ir.bratera.app.onboarding.data.repository

import com.google.gson.JsonObject
import ir.bratera.app.common.base.Resource
import ir.bratera.app.discovery.data.entity.Discovery
import onboardingremote.OnBoardingRemoteDataSource
import onboardingrequest.TagsRequest
import ir.bratera.app.onboarding.data.remote.dto.UserInterestsMainModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OnBoardingRepositoryImpl(
    private val remoteDataSource: OnBoardingRemoteDataSource
) : OnBoardingRepository {

    override suspend fun getProductsUponFavoriteTags(page: Int): Flow<Resource<Discovery>> = flow {
        emit(Resource.Loading)
        try {
            val response = remoteDataSource.getProductsUponFavoriteTags(page)
            emit(Resource.Success(response))
        } catch (throwable: Exception) {
            emit(Resource.Error(throwable))
        }
    }

    override suspend fun getSubjectsAndTags(): Flow<Resource<UserInterestsMainModel>> = flow {
        emit(Resource.Loading)
        try {
            val subjectsAndTags = remoteDataSource.getSubjectsAndTags()
            emit(Resource.Success(subjectsAndTags))
        } catch (throwable: Exception) {
            emit(Resource.Error(throwable))
        }
    }

    override suspend fun setFavoritesTags(tagIds: List<Int>): Flow<Resource<Boolean?>> = flow {
        emit(Resource.Loading)
        try {
            // The scope runs both calls in parallel, and if either throws, the other is cancelled
            // and the exception reaches the catch below.
            coroutineScope {
                val getFeatureResponse =
                    async { remoteDataSource.getFeatureFlag(createTagsRequest(tagIds)) }
                val tagResponseDiscovery = async {
                    remoteDataSource.setFavoritesTags(
                        createTagsRequest(
                            tagIds
                        )
                    )
                }
                // Both results are awaited, and a false flag or a message other than "done" yields
                // an Error carrying an empty exception.
                if (getFeatureResponse.await() && isDone(tagResponseDiscovery.await())) {
                    emit(Resource.Success(true))
                } else {
                    emit(Resource.Error(Exception()))
                }
            }
        } catch (throwable: Exception) {
            emit(Resource.Error(throwable))
        }
    }

    /**
     * A missing "message" key short-circuits to false before get is called.
     */
    private fun isDone(responseDiscovery: JsonObject) =
        responseDiscovery.has("message") && responseDiscovery.get("message").asString == "done"


    /**
     * The same id list fills both request fields.
     */
    private fun createTagsRequest(ids: List<Int>) = TagsRequest(ids, ids)
}
