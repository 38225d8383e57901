/*
 * Turns story-screen actions into repository calls and reshapes their results for the UI layer.
 * Every method makes one StoryRepository call and passes a Failure on with its error unchanged. On
 * Success it either forwards the data, maps it with StoryMapper, or reduces it to a Boolean. The
 * two story-loading methods first read the "story_fixed_widget" flag from FeatureFlagHelper. That
 * flag chooses between a fixed-widget endpoint and mapper pair and an older pair. No state is kept
 * between calls, so the methods can be called in any order.
 */
package com.bratera.app.feature_story.preview.domain.usecase

import com.bratera.app.api.chat.v3.model.request.GetChatRequestModel
import com.bratera.app.api.chat.v3.model.request.SendMessageRequestModelV3
import com.bratera.app.api.chat.v3.model.response.GetChatResponseModel
import com.bratera.app.api.chat.v3.model.response.SendMessageResponseModelV3
import com.bratera.app.api_story.service.model.request.PostFollowRequestModel
import com.bratera.app.api_story.v1.model.request.PostBlockUserRequestModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature_story.preview.data.repository.StoryRepository
import com.bratera.app.feature_story.preview.domain.mapper.StoryMapper
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/**
 * Holds no mutable state; each result comes from the single repository call made inside the
 * suspend method.
 */
class StoryUseCase @Inject constructor(
    private val storyRepository: StoryRepository,
    private val storyMapper: StoryMapper,
    private val featureFlagHelper: FeatureFlagHelper
) {

    /**
     * Any Success becomes true whatever the response body holds, so this never returns
     * Success(false). The Failure is rebuilt rather than returned so the same error carries this
     * method's Boolean result type.
     */
    suspend fun blockUser(userId: Long): DataWrapper<Boolean> {
        return when (val response =
            storyRepository.blockUser(PostBlockUserRequestModel(targetUserId = userId))) {
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
            is DataWrapper.Success -> DataWrapper.Success(true)
        }
    }

    /**
     * The chat model is forwarded as-is and is nullable by the declared type, so a Success does
     * not guarantee a chat to open.
     */
    suspend fun createNewPrivateChat(body: GetChatRequestModel): DataWrapper<GetChatResponseModel?> {
        return when (val response = storyRepository.createPrivateChat(body)) {
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
            is DataWrapper.Success -> DataWrapper.Success(response.data)
        }
    }

    suspend fun deleteHighlight(highlightId: Long): DataWrapper<Boolean> {
        return when (val response = storyRepository.deleteHighlight(highlightId)) {
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
            is DataWrapper.Success -> DataWrapper.Success(true)
        }
    }

    /**
     * Unlike block or like, the result follows the server's status field. A missing status counts
     * as false, so Success(false) means the request completed but the deletion was not confirmed.
     */
    suspend fun deleteStory(storyId: Long): DataWrapper<Boolean> {
        return when (val response = storyRepository.deleteStory(storyId)) {
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
            is DataWrapper.Success -> DataWrapper.Success(response.data.status ?: false)
        }
    }

    /**
     * The flag is read again on every call, so a changed flag value takes effect on the next load.
     */
    suspend fun getSingleStory(storyId: Long): DataWrapper<RealStoryUiModel.UserItem> {
        // The flag value is turned to text and parsed as a JSON Boolean. A value printing as
        // "false" gives false, "true" gives true, and a missing feature or value gives null.
        val storyFixedFeature = featureFlagHelper.growthBookSDK.getFeature(
            "story_fixed_widget"
        )?.value?.toString()?.let {
            try {
                featureFlagHelper.gson.fromJson<Boolean?>(
                    it,
                    object : TypeToken<Boolean>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                // Unparsable text is logged and treated as null, which by the rule below routes
                // the call to the fixed-widget endpoint instead of failing the load.
                e.printStackTrace()
                null
            }
        }
        // The fixed-widget endpoint is used unless the flag is explicitly false
        return if (storyFixedFeature == false) {
            // Each branch pairs an endpoint with its own mapper, so changing one side of a pair
            // needs the matching change on the other.
            when (val response = storyRepository.getSingleStory(storyId)) {
                is DataWrapper.Failure -> DataWrapper.Failure(response.error)
                is DataWrapper.Success -> DataWrapper.Success(storyMapper.singleStoryMapper(response.data))
            }
        } else {
            when (val response = storyRepository.getSingleStoryFixedWidget(storyId)) {
                is DataWrapper.Failure -> DataWrapper.Failure(response.error)
                is DataWrapper.Success -> DataWrapper.Success(storyMapper.singleStoryFixedMapper(response.data))
            }
        }
    }

    /**
     * Uses the same flag parsing and branching as getSingleStory, but the result is nullable, so a
     * Success may carry no user item.
     */
    suspend fun getUserStories(userId: Long): DataWrapper<RealStoryUiModel.UserItem?> {
        val storyFixedFeature = featureFlagHelper.growthBookSDK.getFeature(
            "story_fixed_widget"
        )?.value?.toString()?.let {
            try {
                featureFlagHelper.gson.fromJson<Boolean?>(
                    it,
                    object : TypeToken<Boolean>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        }
        // The fixed-widget endpoint is used unless the flag is explicitly false
        return if (storyFixedFeature == false) {
            // Flag false: the older user-stories call with userStoryMapper. True, missing or
            // unparsable: the fixed-widget call with userStoryFixedWidgetMapper.
            when (val response = storyRepository.getUserStories(userId = userId)) {
                is DataWrapper.Failure -> DataWrapper.Failure(response.error)
                is DataWrapper.Success -> DataWrapper.Success(storyMapper.userStoryMapper(response.data))
            }
        } else {
            when (val response = storyRepository.getUserStoriesFixedWidget(userId = userId)) {
                is DataWrapper.Failure -> DataWrapper.Failure(response.error)
                is DataWrapper.Success -> DataWrapper.Success(storyMapper.userStoryFixedWidgetMapper(response.data))
            }
        }
    }

    suspend fun sendMessageToChat(body: SendMessageRequestModelV3): DataWrapper<SendMessageResponseModelV3?> {
        return when (val response = storyRepository.sendMessage(body)) {
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
            is DataWrapper.Success -> DataWrapper.Success(response.data)
        }
    }

    /**
     * As with blockUser, any Success maps to true; only a Failure shows the like was not recorded.
     */
    suspend fun setLike(storyId: Long): DataWrapper<Boolean> {
        return when (val response = storyRepository.setLikeStory(storyId)) {
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
            is DataWrapper.Success -> DataWrapper.Success(true)
        }
    }

    /**
     * Any Success maps to true; the response body is not inspected.
     */
    suspend fun setStorySeen(storyId: Long): DataWrapper<Boolean> {
        return when (val response = storyRepository.setStorySeen(storyId)) {
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
            is DataWrapper.Success -> DataWrapper.Success(true)
        }
    }

    /**
     * Takes the raw id, unlike blockUser, which wraps it in a request model; any Success maps to
     * true.
     */
    suspend fun unBlockUser(userId: Long): DataWrapper<Boolean> {
        return when (val response = storyRepository.unBlockUser(userId)) {
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
            is DataWrapper.Success -> DataWrapper.Success(true)
        }
    }

    /**
     * Follow and unfollow share one repository call and differ only in the action string. The
     * result is true only when status equals "success" exactly, so any other or missing status
     * gives Success(false).
     */
    suspend fun userFollow(hashId: String): DataWrapper<Boolean> {
        return when (val response = storyRepository.follow(
            PostFollowRequestModel(
                userHashId = hashId,
                action = "follow"
            )
        )) {
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
            is DataWrapper.Success -> DataWrapper.Success(response.data.status == "success")
        }
    }

    /**
     * Callers must read the Boolean, since a completed unfollow call can still hold false.
     */
    suspend fun userUnfollow(hashId: String): DataWrapper<Boolean> {
        return when (val response = storyRepository.follow(
            PostFollowRequestModel(
                userHashId = hashId,
                action = "unfollow"
            )
        )) {
            is DataWrapper.Failure -> DataWrapper.Failure(response.error)
            is DataWrapper.Success -> DataWrapper.Success(response.data.status == "success")
        }
    }
}
