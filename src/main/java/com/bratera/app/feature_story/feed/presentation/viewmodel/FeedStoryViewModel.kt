/*
 * Drives a story feed screen as an intent-driven view model: handleIntent sends each intent either
 * to a loader or straight to the state or effect stream. Story pages are fetched through the use
 * case with a shared cursor (nextIdx) and page size. Each result becomes a Loading, Stories, Empty
 * or Error state, while hashtag lists go out as one-off effects. GrowthBook feature JSON supplies
 * the toolbar logo and the story configuration, and feed-view and hashtag-click events are sent
 * through the event helper.
 */
package com.bratera.app.feature_story.feed.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.bratera.app.api_story.v1.model.response.GetSuggestHashtagsResponseModel
import ir.bratera.app.common.base.mvi.BaseViewModelWithEffect
import com.bratera.app.domain.story.SharedStoryDataUseCase
import com.bratera.app.feature_story.common.featureflag.ThemeFeatureFlag
import com.bratera.app.feature_story.feed.domain.usecase.FeedStoryUseCase
import com.bratera.app.feature_story.feed.presentation.effect.FeedStoryEffect
import com.bratera.app.feature_story.feed.presentation.intent.FeedStoryIntent
import com.bratera.app.feature_story.feed.presentation.state.FeedStoryStates
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.event.model.EventHashTagClick
import com.bratera.app.feature_story.preview.presenetation.event.model.EventStoryFeedView
import com.bratera.app.feature_story.preview.presenetation.featureflag.RealStoryConfig
import com.bratera.app.khabarchin.core.ComesFromData
import com.bratera.app.navigation.route.StoriesData
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FeedStoryViewModel @Inject constructor(
    private val useCase: FeedStoryUseCase,
    private val sharedStoryDataUseCase: SharedStoryDataUseCase,
    private val featureFlagHelper: FeatureFlagHelper,
    private val eventHelper: EventHelper
) : BaseViewModelWithEffect<FeedStoryIntent, FeedStoryStates, FeedStoryEffect>() {

    /**
     * Paging cursor shared by both story loaders. It is advanced from each non-empty response and
     * set to -1 when a page comes back empty. Nothing here resets it to 0, so switching between
     * the plain and hashtag feeds carries the last cursor over unless a caller sets it.
     */
    var nextIdx: Long = 0L
    /**
     * Starts at 1 and rises by one after each non-empty page, so after two loaded pages it reads
     * 3. It is sent with the feed-view event.
     */
    var pageEvent = 1
    /**
     * Page size passed to both story requests.
     */
    var count = 20
    /**
     * Read once when the view model is built. A missing or unparsable theme flag yields an empty
     * string, never null, even though the type is nullable.
     */
    var toolbarLogoUrl: String? = getToolbarLogo()

    override fun createInitialState(): FeedStoryStates.Idle = FeedStoryStates.Idle

    override fun handleIntent(intent: FeedStoryIntent) {
        when (intent) {
            is FeedStoryIntent.GetStories -> getStories()
            is FeedStoryIntent.GetStoriesWithHashtag -> getStoriesWithHashtag(intent.hashtag)

            is FeedStoryIntent.UpdateState -> {
                // UpdateState and UpdateEffect let the screen push a ready-made state or effect
                // through without loading anything.
                setState { intent.state }
            }

            is FeedStoryIntent.UpdateEffect -> {
                setEffect { intent.effect }
            }

            is FeedStoryIntent.GetHashtags -> getHashtags()
            is FeedStoryIntent.SetActiveHashtag -> {
                setActiveHashtag(intent.hashtag)
            }
        }
    }

    /**
     * Marks the given hashtag active by changing the caller's object in place. It then emits an
     * effect whose list holds only that one hashtag.
     */
    private fun setActiveHashtag(hashtag: GetSuggestHashtagsResponseModel.Hashtag) {
        setEffect { FeedStoryEffect.Hashtags(
            GetSuggestHashtagsResponseModel(
                arrayListOf(hashtag.apply {
                    isActive = true
                })
            )
        )
        }
    }

    /**
     * Clears isActive on every returned hashtag before emitting them, so each one in a fresh list
     * starts inactive. A null hashtag list is skipped, and a failed request emits nothing.
     */
    private fun getHashtags() {
        fetchData({ useCase.getHashtags() }, {
            it.hashtags?.forEach {
                it.isActive = false
            }
            setEffect { FeedStoryEffect.Hashtags(it) }
        }, {})
    }

    private fun getStories() {
        // Loading is set before the request, so the screen sees Loading followed by exactly one of
        // Stories, Empty or Error.
        setState { FeedStoryStates.Loading }
        fetchData({ useCase.getStories(nextIdx, count) }, {
            if (it.stories.userItemStories.isNotEmpty()) {
                setState {
                    FeedStoryStates.Stories(
                        it
                    )
                }
                // If the response's nextIdx is null, the old cursor is kept, so the next call
                // requests the same cursor again.
                nextIdx = it.nextIdx?.toLong() ?: nextIdx
                pageEvent++
            } else {
                // An empty page marks the end of the feed with -1 and leaves pageEvent unchanged.
                nextIdx = -1
                setState { FeedStoryStates.Empty("") }
            }
        }, { setState { FeedStoryStates.Error("") } })
    }

    /**
     * Same flow as getStories, but filtered by hashtag, and the next cursor is read from the
     * response's lastId instead of nextIdx.
     */
    private fun getStoriesWithHashtag(hashtag: String) {
        setState { FeedStoryStates.Loading }
        fetchData({ useCase.getStoriesWithHashtag(hashtag, nextIdx, count) }, {
            if (it.stories.userItemStories.isNotEmpty()) {
                setState {
                    FeedStoryStates.Stories(
                        it
                    )
                }
                nextIdx = it.lastId?.toLong() ?: nextIdx
                pageEvent++
            } else {
                nextIdx = -1
                setState { FeedStoryStates.Empty("") }
            }
        }, { setState { FeedStoryStates.Error("") } })
    }

    // Reads the "theme" GrowthBook feature as JSON; an unparsable value is treated as absent.
    private fun getToolbarLogo(): String {
        var themeFeatureFlag: ThemeFeatureFlag? = null
        val feature = featureFlagHelper.growthBookSDK.getFeature(THEME_KEY)
        if (feature != null && feature.value != null) {
            val json = feature.value.toString()
            // Only JsonSyntaxException is caught here. Because this runs from a property
            // initializer, any other exception thrown here would surface while the view model is
            // being constructed.
            try {
                val type = object : TypeToken<ThemeFeatureFlag>() {}.type
                themeFeatureFlag = featureFlagHelper.gson.fromJson(json, type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        return themeFeatureFlag?.logo ?: ""
    }

    /**
     * The caching work runs in viewModelScope, so it is cancelled if the view model is cleared.
     * The use case decides when onCached runs.
     */
    fun cacheStoriesData(data: List<StoriesData>, onCached: () -> Unit) {
        viewModelScope.launch {
            sharedStoryDataUseCase.setStoriesData(data, onCached)
        }
    }

    /**
     * Parses the "story_customer" feature the same way as the theme flag. It falls back to
     * RealStoryConfig.defaultConfig() when the feature is missing, has no value or fails JSON
     * parsing.
     */
    fun getStoryConfig(): RealStoryConfig {
        var storyConfig: RealStoryConfig? = null
        val feature = featureFlagHelper.growthBookSDK.getFeature("story_customer")
        if (feature != null && feature.value != null) {
            val json = feature.value.toString()
            try {
                val type = object : TypeToken<RealStoryConfig>() {}.type
                storyConfig = featureFlagHelper.gson.fromJson(json, type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        return storyConfig ?: RealStoryConfig.defaultConfig()
    }

    /**
     * Builds one event item per user from that user's first story, so every user item must hold at
     * least one story. A missing vendor is reported as id 0, and like and view counts are
     * converted to Int.
     */
    fun trackFeedViewEvent(stories: ArrayList<RealStoryUiModel.UserItem>) {
        eventHelper.trackEvent(
            EventStoryFeedView(
                stories.map { userItem ->
                    userItem.stories[0].let { story ->
                        EventStoryFeedView.Item(
                            storyId = story.storyId,
                            userId = story.userId,
                            vendorId = userItem.vendor?.id ?: 0L,
                            createdAt = story.createdAt,
                            like = story.likeCount.toInt(),
                            seen = story.viewCount.toInt()
                        )
                    }
                }, pageEvent
            )
        )
    }

    /**
     * Reports the click with source "feed" in both the event and ComesFromData. The hashtag title
     * must be non-null, since it is force-unwrapped.
     */
    fun trackHashtagClickEvent(hashtag: GetSuggestHashtagsResponseModel.Hashtag) {
        eventHelper.trackEvent(
            EventHashTagClick(hashtag.title!!, 0, "feed"),
            ComesFromData("feed")
        )
    }

    companion object {
        /**
         * Key of the GrowthBook feature that holds the theme JSON read by getToolbarLogo.
         */
        const val THEME_KEY = "theme"
    }
}
