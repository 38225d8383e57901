/*
 * Loads story data for the highlight strip, a single user and the current vendor, and sends
 * highlight re-rank requests. For the three loads, each call reads a remote feature flag and picks
 * either the fixed-widget or the regular repository method. A Failure is passed on with its error
 * unchanged, while Success data goes through a StoryMapper method into RealStoryUiModel types. The
 * flag is read again on every call, so calls made before and after a flag change can use different
 * variants.
 */
package ir.bratera.app.vendordetails.ui.highlightstory.domain.usecase

import com.bratera.app.api_story.v1.model.request.PostReRankHighlightRequestModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.bratera.app.feature.webivew.webview.data.RealStoryUiModel
import ir.bratera.app.vendordetails.ui.highlightstory.domain.mapper.StoryMapper
import ir.bratera.app.vendordetails.ui.highlightstory.repository.StoryRepository
import javax.inject.Inject

class StoryUseCase @Inject constructor(
    private val storyRepository: StoryRepository,
    private val storyMapper: StoryMapper,
    private val featureFlagHelper: FeatureFlagHelper
) {

    /**
     * lastRank and count are passed on unchanged; both repository variants feed the same
     * highLightStoryMapper call.
     */
    suspend fun getHighLightStories(
        userId: Long,
        lastRank: Int,
        count: Int
    ): DataWrapper<RealStoryUiModel> {
        val repositoryResult =
            if (isFixedWidgetStoryEnabled()) {
                storyRepository.getHighLightStoriesFixedWidget(userId, lastRank, count)
            } else {
                storyRepository.getHighLightStories(userId, lastRank, count)
            }

        return when (repositoryResult) {
            is DataWrapper.Failure -> DataWrapper.Failure(repositoryResult.error)
            is DataWrapper.Success -> DataWrapper.Success(
                storyMapper.highLightStoryMapper(
                    repositoryResult.data
                )
            )
        }
    }

    /**
     * Unlike the other loads, each variant has its own mapper, and a Success may hold a null user
     * item.
     */
    suspend fun getUserStories(userId: Long): DataWrapper<RealStoryUiModel.UserItem?> {
        if (!isFixedWidgetStoryEnabled()) {
            return when (val repositoryResult = storyRepository.getUserStories(userId)) {
                is DataWrapper.Failure -> DataWrapper.Failure(repositoryResult.error)
                is DataWrapper.Success -> DataWrapper.Success(
                    storyMapper.userStoryMapper(
                        repositoryResult.data
                    )
                )
            }
        } else {
            return when (val repositoryFixedResult = storyRepository.getUserStoriesFixedWidget(userId)) {
                is DataWrapper.Failure -> DataWrapper.Failure(repositoryFixedResult.error)
                is DataWrapper.Success -> DataWrapper.Success(
                    storyMapper.userStoryFixedWidgetMapper(
                        repositoryFixedResult.data
                    )
                )
            }
        }

    }

    /**
     * A missing isBlocked in the response is treated as not blocked when mapping.
     */
    suspend fun getVendorStories(
        oldResponse: Boolean = false,
        activeOnly: Boolean = true
    ): DataWrapper<RealStoryUiModel.UserItem> {
        val repositoryResult =
            if (isFixedWidgetStoryEnabled())
                storyRepository.getVendorStoriesFixedWidget(oldResponse, activeOnly)
            else
                storyRepository.getVendorStories(oldResponse, activeOnly)
        return when (repositoryResult) {
            is DataWrapper.Failure -> DataWrapper.Failure(repositoryResult.error)
            is DataWrapper.Success -> DataWrapper.Success(
                storyMapper.vendorStoryMapper(
                    repositoryResult.data.stories,
                    repositoryResult.data.isBlocked ?: false
                )
            )
        }
    }

    /**
     * Does not consult the feature flag; a null status becomes false, so Success(false) can mean
     * either a false or an absent status.
     */
    suspend fun highlightReRank(requestBody: PostReRankHighlightRequestModel): DataWrapper<Boolean> {
        val repositoryResult = storyRepository.highlightReRank(requestBody)
        return when (repositoryResult) {
            is DataWrapper.Failure -> DataWrapper.Failure(repositoryResult.error)
            is DataWrapper.Success -> DataWrapper.Success(
                repositoryResult.data.status ?: false
            )
        }
    }

    // The fixed widget is used unless the "story_fixed_widget" flag is explicitly false.
    private fun isFixedWidgetStoryEnabled(): Boolean {
        // A missing feature yields a null value, which leaves flag null and so enables the fixed
        // widget.
        val feature = featureFlagHelper.growthBookSDK.getFeature("story_fixed_widget")
        val value = feature?.value
        var flag: Boolean? = null
        if (value != null) {
            try {
                val type = object : TypeToken<Boolean>() {}.type
                // The value is turned into a string and parsed as a JSON Boolean, so a value of
                // false becomes "false" and then false, which disables the fixed widget.
                flag = featureFlagHelper.gson.fromJson<Boolean?>(value.toString(), type)
            } catch (e: JsonSyntaxException) {
                // On a parse error flag stays null, so the method falls back to the fixed widget.
                e.printStackTrace()
            }
        }
        return flag != false
    }

}
