/*
 * Drives the story viewer screen. The view sends intents to handleIntent, which either sets a
 * StoryStates value directly or calls a private method that runs a StoryUseCase call through the
 * base class's fetchData. Each result becomes either a lasting state through setState or a one-off
 * StoryEffect through setEffect. Loading paths tag each UserItem's itemUiMetaData with comesFrom
 * before publishing. Action paths (like, follow, message, block) pass the item and position back
 * in their effects, so the view can update its own list. Public helpers expose the highlight flag,
 * delete flows, the EventBus and analytics to the view.
 */
package com.bratera.app.feature_story.preview.presenetation.viewmodel

import androidx.lifecycle.viewModelScope
import com.bratera.app.api.chat.v3.model.request.GetChatRequestModel
import com.bratera.app.api.chat.v3.model.request.SendMessageRequestModelV3
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.features.StoryEvent
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import ir.bratera.app.common.base.mvi.BaseViewModelWithEffect
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.domain.story.SharedStoryDataUseCase
import com.bratera.app.feature_story.di.ResourcesProvider
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.domain.usecase.StoryUseCase
import com.bratera.app.feature_story.preview.presenetation.effect.StoryEffect
import com.bratera.app.feature_story.preview.presenetation.event.EventRealStory
import com.bratera.app.feature_story.preview.presenetation.event.StoryEventData
import com.bratera.app.feature_story.preview.presenetation.event.model.EventHashTagClick
import com.bratera.app.feature_story.preview.presenetation.event.model.EventNewStoryViewed
import com.bratera.app.feature_story.preview.presenetation.event.model.EventStoryHashTagClicked
import com.bratera.app.feature_story.preview.presenetation.event.model.EventStoryLikeClicked
import com.bratera.app.feature_story.preview.presenetation.event.model.EventStoryLinkClicked
import com.bratera.app.feature_story.preview.presenetation.event.model.EventStoryProductClicked
import com.bratera.app.feature_story.preview.presenetation.event.model.EventStoryShareClicked
import com.bratera.app.feature_story.preview.presenetation.featureflag.RealStoryConfig
import com.bratera.app.feature_story.preview.presenetation.intent.StoryIntent
import com.bratera.app.feature_story.preview.presenetation.state.StoryStates
import com.bratera.app.feature_story.utils.StoryComesFrom
import com.bratera.app.khabarchin.core.ComesFromData
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * The generic arguments fix the contract with the base class: StoryIntent comes in, StoryStates is
 * the observable screen state, and StoryEffect carries one-shot events.
 */
@HiltViewModel
class StoryViewModel @Inject constructor(
    private val storyUseCase: StoryUseCase,
    private val sharedStoryDataUseCase: SharedStoryDataUseCase,
    private val featureFlagHelper: FeatureFlagHelper,
    private val eventHelper: EventHelper,
    currentUserManager: CurrentUserManager,
    val resourcesProvider: ResourcesProvider
) : BaseViewModelWithEffect<StoryIntent, StoryStates, StoryEffect>() {

    /**
     * The screen starts in Idle until a ShowStories or loading intent arrives, and
     * StoryIntent.Idle puts it back here.
     */
    override fun createInitialState(): StoryStates {
        return StoryStates.Idle
    }

    /**
     * This is the single entry point for the view, and each branch maps one intent to either a
     * state or a use case method. Adding a new StoryIntent subtype needs a branch here.
     */
    override fun handleIntent(intent: StoryIntent) {
        when (intent) {
            is StoryIntent.ShowStories -> setState { StoryStates.ShowStories(intent.stories) }
            is StoryIntent.Pause -> {
                // Pause is published both as a state and as an effect, so it reaches state
                // observers and effect collectors alike.
                setState { StoryStates.Pause }
                setEffect { StoryEffect.Pause }
            }
            is StoryIntent.SetLike -> setLike(intent.position, intent.story)
            is StoryIntent.SetDislike -> setDisLike(intent.position, intent.story)
            is StoryIntent.Follow -> setFollow(intent.hashId, intent.position, intent.story)
            is StoryIntent.UnFollow -> setUnFollow(intent.hashId, intent.position, intent.story)
            is StoryIntent.SetStorySeen -> setStorySeen(intent.storyId)
            is StoryIntent.SendMessage -> createPrivateChatAndSendMessage(intent.message, intent.item, intent.story)
            is StoryIntent.GetUserStories -> getUserStories(intent.userId, intent.currentStoryId, intent.comesFrom)
            is StoryIntent.GetSingleStory -> getSingleStory(intent.currentStoryId, intent.comesFrom)
            is StoryIntent.BlockUser -> blockUser(intent.userId)
            is StoryIntent.UnBlockUser -> unBlockUser(intent.userId)
            is StoryIntent.GetFollowOrHighlightStories -> getFollowOrHighlightStories(intent.stories, intent.comesFrom)
            is StoryIntent.Idle -> setState { StoryStates.Idle }
        }
    }

    private fun getSingleStory(currentStoryId: Long, comesFrom: StoryComesFrom) {
        fetchData(
            call = {
                storyUseCase.getSingleStory(currentStoryId)
            },
            onSuccess = { data ->
                data?.let {
                    // A null or empty result sets no state, so the screen keeps its previous
                    // state. Only a failed call reaches onError.
                    if (data.stories.isNotEmpty()) {
                        // comesFrom lives on the item's metadata rather than on each story, so
                        // every iteration writes the same field.
                        data.stories.forEach { _ ->
                            data.itemUiMetaData.comesFrom = comesFrom
                        }

                        setState(ShowSingleStory(data))
                    }
                }
            },
            onError = {
                setState(SingleStoryErrorReducer(this, it))
            }
        )
    }

    private fun getUserStories(userId: Long, currentStoryId: Long, comesFrom: StoryComesFrom) {
        fetchData(
            call = {
                storyUseCase.getUserStories(userId)
            },
            onSuccess = { data ->
                data?.let {
                    if (data.stories.isNotEmpty()) {
                        // currentStoryPosition becomes the index of the story whose id matches
                        // currentStoryId. For example, ids [10, 20, 30] with currentStoryId 20
                        // give 1. If no id matches, the field keeps the value the item arrived
                        // with. setLike and setDisLike later read this position.
                        data.stories.forEachIndexed { index, story ->
                            data.itemUiMetaData.comesFrom = comesFrom

                            if (story.storyId == currentStoryId)
                                data.itemUiMetaData.currentStoryPosition = index
                        }

                        setState(ShowUserStories(data))
                    }
                }
            },
            onError = {
                setState(UserStoriesErrorReducer(this, it))
            }
        )
    }

    /**
     * Sending is a two-step chain: first a private chat with the story's author is requested, and
     * only a returned chat id lets sendMessage run. A failure at either step produces the same
     * error effect.
     */
    private fun createPrivateChatAndSendMessage(
        message: String,
        item: RealStoryUiModel.UserItem,
        story: RealStoryUiModel.Story
    ) {
        // If the response has no chat or no id, the null-check chain stops, so no message is sent
        // and no effect is set.
        fetchData(
            call = {
                storyUseCase.createNewPrivateChat(GetChatRequestModel(story.userId, null, "private"))
            },
            onSuccess = { data ->
                data?.chat?.id?.toLong()?.let { sendMessage(message, item, story, it) }
            },
            onError = {
                setEffect(StoryViewModelSendMessageError)
            }
        )
    }

    /**
     * The request ties the text to the story through storyId and the "story" type. tempId is
     * always 0 on this path.
     */
    private fun sendMessage(
        message: String,
        item: RealStoryUiModel.UserItem,
        story: RealStoryUiModel.Story,
        chatId: Long
    ) {
        val requestModel = SendMessageRequestModelV3(
            chatId, SendMessageRequestModelV3.Content(
                message,
                story.storyId
            ), "story",
            tempId = 0L
        )

        fetchData(
            call = {
                storyUseCase.sendMessageToChat(requestModel)
            },
            onSuccess = {
                setEffect(StoryViewModelSendMessageSuccess(item, story))
            },
            onError = {
                setEffect(StoryViewModelSendMessageError)
            }
        )
    }


    /**
     * Likes the story currently shown inside the UserItem, not one the caller picks; position is
     * only echoed back in the effect. With 3 stories and currentStoryPosition 5, the clamp gives
     * 2, and -1 gives 0. An empty stories list makes coerceIn(0, -1) throw, because the range is
     * empty.
     */
    private fun setLike(position: Int, story: RealStoryUiModel.UserItem) {
        // Get the story's position, ensuring it's within bounds of the stories List
        val storyPosition = story.itemUiMetaData.currentStoryPosition.coerceIn(
            0,
            story.stories.lastIndex
        )
        // Get the id of the story to be liked at the determined position
        val id = story.stories[storyPosition].storyId

        // Success yields a LikeSet effect and failure a LikeClear effect, so the view can undo the
        // like when the call fails.
        fetchData(
            call = {
                storyUseCase.setLike(id)
            },
            onSuccess = {
                setEffect(StoryViewModelLikeSet(position, story, id, storyPosition))
            },
            onError = {
                setEffect(StoryViewModelLikeClear(position, story, id, storyPosition))
            }
        )
    }

    /**
     * On success the effect also carries the use case result; on failure it carries only the item
     * and position.
     */
    private fun setFollow(hashId: String, position: Int, story: RealStoryUiModel.UserItem) {
        fetchData(
            call = {
                storyUseCase.userFollow(hashId)
            },
            onSuccess = {
                setEffect(StoryViewModelFollowValue(story, position, it))
            },
            onError = {
                setEffect(StoryViewModelFollowClear(story, position))
            }
        )
    }

    /**
     * The effect pairing mirrors setFollow: success carries the use case result, and failure emits
     * UnFollowSet with the item and position.
     */
    private fun setUnFollow(hashId: String, position: Int, story: RealStoryUiModel.UserItem) {
        fetchData(
            call = {
                storyUseCase.userUnfollow(hashId)
            },
            onSuccess = {
                setEffect(
                    StoryViewModelUnFollowValue(
                        story,
                        position,
                        it
                    )
                )
            },
            onError = {
                setEffect(
                    StoryViewModelUnFollowSet(
                        story,
                        position
                    )
                )
            }
        )
    }

    /**
     * Clamping works the same way as in setLike, and it carries the same requirement that stories
     * is not empty. Note that the pairing is reversed here: success emits DisLikeClear and failure
     * emits DisLikeSet.
     */
    private fun setDisLike(position: Int, story: RealStoryUiModel.UserItem) {
        // Get the story's position, ensuring it's within the bounds of the stories List
        val storyPosition = story.itemUiMetaData.currentStoryPosition.coerceIn(
            0,
            story.stories.lastIndex
        )
        // Get the id of the story to be disliked at the determined position
        val id = story.stories[storyPosition].storyId

        fetchData(
            call = {
                storyUseCase.setLike(id)
            },
            onSuccess = {
                setEffect(StoryViewModelDisLikeClear(position, story, id, storyPosition))
            },
            onError = {
                setEffect(StoryViewModelDisLikeSet(position, story, id, storyPosition))
            }
        )
    }

    /**
     * Both callbacks are empty, so neither success nor failure changes state or emits an effect.
     */
    private fun setStorySeen(id: Long) {
        fetchData(call = {
            storyUseCase.setStorySeen(id)
        }, onSuccess = {
        }, onError = {
        })
    }

    /**
     * The block effect is emitted only on success. A failure leaves the screen unchanged.
     */
    private fun blockUser(userId: Long) {
        fetchData({
            storyUseCase.blockUser(userId)
        }, {
            setEffect(BlockUserEffectProvider(userId))
        }, {})
    }

    /**
     * Unblocking reports nothing to the view either way.
     */
    private fun unBlockUser(userId: Long) {
        fetchData({
            storyUseCase.unBlockUser(userId)
        }, {}, {})
    }

    /**
     * stories is a JSON array of UserItem. The anonymous TypeToken keeps the generic list type at
     * runtime, so Gson builds UserItem objects rather than plain maps.
     */
    private fun getFollowOrHighlightStories(stories: String, comesFrom: StoryComesFrom) {
        val myType = object : TypeToken<MutableList<RealStoryUiModel.UserItem?>?>() {}
        val items: MutableList<RealStoryUiModel.UserItem> =
            Gson().fromJson(stories, myType.getType())
        items.forEach { item ->
            item.itemUiMetaData.isUserBanned = currentUserManager.currentUser?.isSocialBanned ?: false
            item.itemUiMetaData.comesFrom = comesFrom
            // isHighlightEnabled re-reads the feature flag once for every item.
            item.itemUiMetaData.isHighlightEnabled = isHighlightEnabled()
        }

        // The parsed list is copied into an ArrayList before it is placed in the state.
        setState(ShowFollowOrHighlightStories(ArrayList(items)))
    }

    /**
     * This is a suspend function, so callers must invoke it from a coroutine.
     */
    suspend fun getStoriesJsonData() = sharedStoryDataUseCase.getStoriesJsonData()

    /**
     * Reads the STORY_CUSTOMER_FLAG feature, turns its value into a string and parses that string
     * as RealStoryConfig. A missing feature, a null value or malformed JSON all fall back to
     * RealStoryConfig.defaultConfig().
     */
    fun isHighlightEnabled(): Boolean {
        val realStoryConfig = featureFlagHelper.growthBookSDK.getFeature(STORY_CUSTOMER_FLAG)?.takeIf { it.value != null }
            ?.value?.toString()?.let {
                try {
                    featureFlagHelper.gson.fromJson<RealStoryConfig>(it, object : TypeToken<RealStoryConfig>() {}.type)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }
            } ?: RealStoryConfig.defaultConfig()
        return realStoryConfig.enableHighlight
    }

    /**
     * Emits Loading through flowOf, merged with the mapped request result.
     */
    fun deleteStory(storyId: Long): Flow<ViewDataWrapper<String>> {
        return merge(
            flowOf(ViewDataWrapper.Loading),
            DeleteStoryFlow(fetchData(call = {
                storyUseCase.deleteStory(storyId)
            }), this)
        )
    }

    /**
     * Unlike deleteStory, no Loading value is merged in here, so collectors see only what
     * DeleteHighlightFlow emits.
     */
    fun deleteHighlight(highlightId: Long): Flow<ViewDataWrapper<String>> {
        return DeleteHighlightFlow(fetchData(call = {
            storyUseCase.deleteHighlight(highlightId)
        }), this)
    }

    /**
     * Returns null when no user is signed in.
     */
    fun getCurrentUser(): CurrentUser? = currentUserManager.currentUser

    /**
     * A no-network error maps to a localized string, while an API error shows the server's message
     * as is. The when has no else branch, so it covers exactly these two ViewError cases.
     */
    fun createErrorMessage(viewError: ViewError): String = when (viewError) {
        is ViewError.NoNetworkConnection -> resourcesProvider.getString(com.bratera.app.uikit.R.string.no_internet_error)
        is ViewError.API -> viewError.message
    }

    fun publishEventBus(storyEvent: StoryEvent) {
        // Launching in viewModelScope ties the publish coroutine to this view model's lifetime.
        viewModelScope.launch {
            EventBus.publish(storyEvent)
        }
    }

    fun subscribeEventBus(onSubscribe: (StoryEvent) -> Unit) {
        // Each call launches a new coroutine running its own subscribe, which lives until
        // viewModelScope is cancelled.
        viewModelScope.launch {
            EventBus.subscribe<StoryEvent> { onSubscribe(it) }
        }
    }

    fun trackEvent(storyData: EventRealStory) {
        // This mutates the passed event object, using 0 when no user is signed in.
        storyData.userIdViewed = getCurrentUser()?.currentUserId ?: 0L
        // Only this tracker takes comesFrom from the event data. The other trackers below pass the
        // fixed "story" value.
        eventHelper.trackEvent(EventNewStoryViewed.from(storyData), ComesFromData(storyData.comesFrom))
    }

    /**
     * This overload builds the event from full story event data, while the next one needs only the
     * hashtag entity and a story id.
     */
    fun trackEventHashtagClick(storyData: StoryEventData, hashtag: String) {
        eventHelper.trackEvent(EventStoryHashTagClicked.from(storyData, hashtag), ComesFromData("story"))
    }

    fun trackEventHashtagClick(hashtag: RealStoryUiModel.Story.HashtagEntity, storyId: Long) {
        eventHelper.trackEvent(EventHashTagClick(hashtag.hashtag, storyId, "story"), ComesFromData("story"))
    }

    fun trackEventStoryLikeClick(storyData: StoryEventData, isLiked: Boolean) {
        eventHelper.trackEvent(EventStoryLikeClicked.from(storyData, isLiked), ComesFromData("story"))
    }

    fun trackEventShareClick(storyData: StoryEventData) {
        eventHelper.trackEvent(EventStoryShareClicked.from(storyData), ComesFromData("story"))
    }

    fun trackEventLinkClick(storyData: StoryEventData) {
        eventHelper.trackEvent(EventStoryLinkClicked.from(storyData), ComesFromData("story"))
    }

    /**
     * productId is recorded alongside the story event data.
     */
    fun trackEventProductClick(storyData: StoryEventData, productId: Long) {
        eventHelper.trackEvent(EventStoryProductClicked.from(storyData, productId), ComesFromData("story"))
    }

    companion object {
        /**
         * This is the feature key that isHighlightEnabled looks up.
         */
        const val STORY_CUSTOMER_FLAG = "story_customer"
    }

}
