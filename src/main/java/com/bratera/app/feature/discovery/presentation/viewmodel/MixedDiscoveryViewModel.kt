/*
 * Drives a home screen that pages through two feeds, home components and then mixed discovery
 * items, and loads a row of user stories, turning each intent into states for the list and one-off
 * effects for stories and pausing. Paging cursors live in mutable fields: each successful page
 * advances its cursor, an empty page sets a -1 sentinel that ends that feed, and resetPage rewinds
 * both. Feature flags are read once at construction and decide which feeds and which story
 * endpoint are used. Discovery pages and user clicks are also reported as tracking events.
 */
package com.bratera.app.feature.discovery.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.bratera.app.api.explore.v1.model.request.GetHomeDiscoveryRequestModel
import com.bratera.app.api_story.v1.model.request.GetStoriesRequestModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.mvi.BaseViewModelWithEffect
import ir.bratera.app.common.base.mvi.UiEffect
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.domain.story.SharedStoryDataUseCase
import com.bratera.app.feature.discovery.di.ResourcesProvider
import com.bratera.app.feature.discovery.domain.repository.DiscoveryRepository
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel
import com.bratera.app.feature.discovery.domain.repository.model.order.UserInProgressOrderModel
import com.bratera.app.feature.discovery.domain.repository.model.story.StoryUiModel
import com.bratera.app.feature.discovery.domain.repository.model.story.StoryUiModel.ItemUiMetaData
import com.bratera.app.feature.discovery.domain.repository.model.story.StoryUiModel.UserItem
import com.bratera.app.feature.discovery.presentation.effect.MixedDiscoveryEffect
import com.bratera.app.feature.discovery.presentation.event.EventHomeItemClick
import com.bratera.app.feature.discovery.presentation.event.EventMixedDiscovery
import com.bratera.app.feature.discovery.presentation.featureflag.HomePageFeatureFlag
import com.bratera.app.feature.discovery.presentation.featureflag.ThemeFeatureFlag
import com.bratera.app.feature.discovery.presentation.intent.MixedDiscoveryIntent
import com.bratera.app.feature.discovery.presentation.state.MixedDiscoveryStates
import com.bratera.app.navigation.route.StoriesData
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.uikit.R as UkR
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * Screen view model whose repository calls all go through fetchData from the base class, each with
 * a success and a failure callback; the paging fields below are shared across calls, so a caller
 * wanting a fresh list must call resetPage before the next GetMixedDiscovery intent.
 */
@HiltViewModel
class MixedDiscoveryViewModel @Inject constructor(
    private val discoveryRepository: DiscoveryRepository,
    private val sharedStoryDataUseCase: SharedStoryDataUseCase,
    private val resourcesProvider: ResourcesProvider,
    private val currentUserManager: CurrentUserManager,
    private val eventHelper: EventHelper,
    private val featureFlagHelper: FeatureFlagHelper

) : BaseViewModelWithEffect<MixedDiscoveryIntent, MixedDiscoveryStates, UiEffect>() {
    /**
     * Cursor sent to the mixed discovery request; 0 means the first page and -1 means the feed has
     * ended (see itemIsEnd).
     */
    private var nextComponentIndex = 0
    /**
     * Rank cursor for the home feed, following the same rules as nextComponentIndex, with -1f as
     * its end marker (see homeItemIsEnd).
     */
    private var nextHomeComponentRank = 0f
    var clickStoryPosition = 0
    /**
     * Page number reported with discovery view events; it starts at 1 and grows only when a
     * non-empty discovery page arrives.
     */
    private var pageForEvent = 1
    /**
     * Defaults to HomePageFeatureFlag() and is replaced in init; its explore, discovery and story
     * switches gate the branches in handleIntent.
     */
    var homePageFeatureFlag = HomePageFeatureFlag()

    var userStories = arrayListOf<StoryUiModel.UserItem>()
    /**
     * Chooses between getUserFeed and getStories in getStories; it stays true when the flag is
     * missing or cannot be parsed.
     */
    private var isMultiComponentsStoryEnabled = true

    var toolbarLogoUrl: String? = null
    /**
     * Written only by getVendorStories, from the banned state of the vendor's own story item.
     */
    var isUserBanned = false
        private set
    /**
     * When true, handleIntent skips both the home feed and the stories request, so only discovery
     * pages load.
     */
    var loadJustBazargardi = false

    override fun createInitialState(): MixedDiscoveryStates.Idle {
        return MixedDiscoveryStates.Idle
    }

    /**
     * Flags are read here, before any intent arrives, so flag changes made later have no effect on
     * this instance.
     */
    init {
        homePageFeatureFlag = homePageFeatureFlag()

        isMultiComponentsStoryEnabled =
            getFeatureFlag<Boolean>(STORY_FIXED_WIDGET) ?: true

        toolbarLogoUrl = getToolbarLogo()
    }

    /**
     * Each GetMixedDiscovery intent loads one page: home items come first while that feed is open,
     * and discovery starts only after home returns an empty page or is disabled. If both are
     * closed, nothing is emitted.
     */
    override fun handleIntent(intent: MixedDiscoveryIntent) {
        when (intent) {
            is MixedDiscoveryIntent.GetMixedDiscovery -> {
                when {
                    // Example: with explore and discovery both on, the first calls fetch home
                    // pages; once a home page comes back empty the rank becomes -1f, and the next
                    // intent falls through to discovery.
                    !homeItemIsEnd() && homePageFeatureFlag.explore && !loadJustBazargardi -> getHome()
                    !itemIsEnd() && homePageFeatureFlag.discovery -> getDiscovery()
                }
            }

            is MixedDiscoveryIntent.GetUserStories -> {
                if (homePageFeatureFlag.story && !loadJustBazargardi)
                    getStories(intent.refresh, intent.vendorIds)
            }

            is MixedDiscoveryIntent.PauseState -> {
                pauseState()
            }
        }
    }

    /**
     * State and effect are both set, so a screen observing either stream sees the pause.
     */
    private fun pauseState() {
        setState { MixedDiscoveryStates.Pause }
        setEffect { MixedDiscoveryEffect.Pause }
    }

    private fun getDiscovery() {
        setState { MixedDiscoveryStates.Loading }
        fetchData(
            { discoveryRepository.getMixedDiscovery(nextComponentIndex) },
            {
                // An empty page ends paging for good, until resetPage, by setting the sentinel; a
                // failed request leaves the cursor unchanged, so the same page can be retried.
                if (it.items.isNotEmpty()) {
                    nextComponentIndex = it.nextComponentIndex
                    setState {
                        MixedDiscoveryStates.DiscoveryItems(it.items)
                    }
                    // The event uses the page number from before the increment, so the first
                    // non-empty page is reported as page 1.
                    sendEvent(it.items, pageForEvent)
                    pageForEvent += 1
                } else {
                    nextComponentIndex = -1
                    setState {
                        MixedDiscoveryStates.Empty("")
                    }
                }
            },
            {
                setState {
                    MixedDiscoveryStates.Error(createErrorMessage(it))
                }
            })
    }


    fun sendDiscoveryMoreBtnClickedEvent() {
        val param = mapOf("location" to "home-top-bar-link")
        eventHelper.trackEvent("discovery_more_button_click", param)
    }

    /**
     * Rewinds both cursors and the event page number so the next GetMixedDiscovery starts again
     * from the first home page.
     */
    fun resetPage() {
        nextHomeComponentRank = 0f
        nextComponentIndex = 0
        pageForEvent = 1
    }

    fun itemIsEnd(): Boolean {
        return nextComponentIndex == -1
    }

    fun homeItemIsEnd(): Boolean {
        return nextHomeComponentRank == -1f
    }

    /**
     * Update story
     */
    private fun getStories(refresh: Boolean, vendorIds: ArrayList<Long>) {
        // A refresh skips the loading effect, so the row already on screen stays visible while it
        // reloads.
        if (!refresh) {
            setEffect { MixedDiscoveryEffect.StoriesLoading }
        }
        fetchData(
            {
                if (isMultiComponentsStoryEnabled) {
                    discoveryRepository.getUserFeed(
                        GetStoriesRequestModel(
                            vendorIds,
                            STORY_COUNT
                        )
                    )
                } else {
                    discoveryRepository.getStories(
                        GetStoriesRequestModel(
                            vendorIds,
                            STORY_COUNT
                        )
                    )
                }
            },
            { storyModel ->
                storyModel.storyUiModel.userItemStories.forEach { userItem ->
                    val stories = userItem.stories.filter { s ->
                        s.seenAt != null
                    }
                    // A user counts as seen only when all of their stories have a seenAt value.
                    // Example: 3 stories with 2 seen gives false. A user with no stories gives 0
                    // == 0, so true.
                    userItem.itemUiMetaData.isSeen = stories.size == userItem.stories.size
                }

                // The current vendor's own stories are shown separately
                storyModel.storyUiModel.userItemStories = arrayListOf<UserItem>().also { list ->
                    list.addAll(
                        storyModel.storyUiModel.userItemStories.filter { items ->
                            items.vendor?.id != currentUserManager.getCurrentUser()?.vendor?.id
                        }
                    )
                }

                // The vendor's own item is requested only for an active vendor with a user id and
                // only in the general request with no vendor ids. On this path ShowStories is
                // always sent, even if no other users remain, because the vendor item is put at
                // the front.
                if (currentUserManager.getCurrentUser()?.vendor?.isActive == true
                    && currentUserManager.getCurrentUser()?.currentUserId != null &&
                    vendorIds.isEmpty()
                ) {
                    // The vendor item goes in at index 0 so it is shown ahead of the other users;
                    // the effect waits for the vendor request to finish, whether it succeeds or
                    // fails.
                    getVendorStories { userItem ->
                        storyModel.storyUiModel.userItemStories.add(0, userItem)
                        setEffect {
                            MixedDiscoveryEffect.ShowStories(refresh, storyModel, vendorIds)
                        }
                    }
                } else {
                    if (storyModel.storyUiModel.userItemStories.isNotEmpty()) {
                        setEffect {
                            MixedDiscoveryEffect.ShowStories(refresh, storyModel, vendorIds)
                        }
                    } else {
                        setEffect { MixedDiscoveryEffect.EmptyStories }
                    }
                }
            }, {
                setEffect {
                    MixedDiscoveryEffect.ErrorStories
                }
            }
        )
    }

    /**
     * Hands the stories to the shared use case in viewModelScope; onCached is passed through to
     * that use case, so it decides when the callback runs.
     */
    fun cacheStoriesData(data: List<StoriesData>, onCached: () -> Unit) {
        viewModelScope.launch {
            sharedStoryDataUseCase.setStoriesData(data, onCached)
        }
    }

    /**
     * Reads a GrowthBook feature and parses its JSON value; null if missing or malformed.
     */
    private inline fun <reified T> getFeatureFlag(key: String): T? {
        // A missing feature returns null right away; otherwise the raw value is turned back into
        // JSON text and parsed into T, with a reified TypeToken so generic targets keep their type
        // arguments.
        val value = featureFlagHelper.growthBookSDK.getFeature(key)?.value ?: return null
        return try {
            // Only JsonSyntaxException is caught, so a malformed value becomes null and callers
            // fall back to their defaults.
            featureFlagHelper.gson.fromJson<T>(value.toString(), object : TypeToken<T>() {}.type)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        }
    }

    private fun homePageFeatureFlag() =
        getFeatureFlag<HomePageFeatureFlag>(HOME_PAGE_KEY)
            ?: HomePageFeatureFlag()

    /**
     * Gives an empty string when the theme flag or its logo is absent.
     */
    private fun getToolbarLogo(): String {
        return getFeatureFlag<ThemeFeatureFlag>(THEME_KEY)?.logo ?: ""
    }

    private fun getHome() {
        // The request is built with the rank as it is at call time; the cursor moves only in the
        // success callback.
        val requestModel = GetHomeDiscoveryRequestModel(
            userId = currentUserManager.getCurrentUser()?.currentUserId.toString(),
            size = HOME_SIZE,
            itemSize = HOME_ITEM_SIZE,
            rank = nextHomeComponentRank
        )
        setState { MixedDiscoveryStates.Loading }
        fetchData(
            {
                discoveryRepository.getHomeDiscovery(
                    requestModel
                )
            },
            {
                if (it.items.isNotEmpty()) {
                    // The next rank from the response is kept as a float; an empty page sets -1f
                    // instead, which ends the home feed.
                    nextHomeComponentRank = it.nextHomeComponentRank.toFloat()
                    setState {
                        MixedDiscoveryStates.HomeItems(it.items)
                    }
                } else {
                    nextHomeComponentRank = -1f
                    setState {
                        MixedDiscoveryStates.HomeEmpty("")
                    }
                }
            },
            {
                setState {
                    MixedDiscoveryStates.Error(createErrorMessage(it))
                }
            }
        )
    }

    /**
     * Always calls onVendorStories exactly once: with the fetched item on success, or with a
     * placeholder item on failure, so getStories always goes on to show the row.
     */
    private fun getVendorStories(
        onVendorStories: (UserItem) -> Unit
    ) {
        fetchData(
            {
                discoveryRepository.getVendorStories()
            },
            { userItem ->

                if (userItem?.avatarOrCoverUrl.isNullOrEmpty()) {
                    // A missing or empty avatar falls back to the current user's medium avatar, or
                    // to an empty string when there is none.
                    userItem!!.avatarOrCoverUrl = currentUserManager.getCurrentUser()?.avatar?.medium
                        ?: ""
                }

                val stories = userItem!!.stories.filter { s ->
                    s.seenAt != null
                }

                userItem.itemUiMetaData.isSeen = stories.size == userItem.stories.size
                isUserBanned = userItem.isUserBanned
                onVendorStories(userItem)
            },
            {
                onVendorStories(getDefaultUserItemVendorStory())
            }
        )
    }


    /**
     * Placeholder vendor entry with no stories, built from the current user's avatar and marked as
     * the vendor's own item.
     */
    private fun getDefaultUserItemVendorStory(): UserItem {
        return UserItem(
            title = "استوری جدید",
            avatarOrCoverUrl = currentUserManager.getCurrentUser()?.avatar?.medium ?: "",
            // The vendor row always shows the add badge.
            itemUiMetaData = ItemUiMetaData(isVendorItem = true)
        )
    }

    fun sendHomeItemClickEvent(
        homeItemClick: EventHomeItemClick
    ) {
        eventHelper.trackEvent(
            "home_click",
            TrackerUtils.toJsonObject(homeItemClick)
        )
    }

    fun sendPageViewEvent() {
        val param = mapOf("page_type" to "home")
        eventHelper.trackEvent("page_view", param)
    }

    /**
     * Asks for at most one in-progress order (limit 1, offset 0, minimal response) and maps the
     * base-class wrapper into the view wrapper type.
     */
    fun getInProgressOrderCount(): Flow<ViewDataWrapper<UserInProgressOrderModel>> {
        val query: HashMap<String, String> = hashMapOf(
            Pair("limit", "1"),
            Pair("offset", "0"),
            Pair("status", "inprogress"),
            Pair("minimal_response", "true")
        )

        val userwrapper =
            fetchData<UserInProgressOrderModel> {
                // The request starts 200 ms after the flow is collected.
                delay(200)
                discoveryRepository.getInProgressOrderCount(query)
            }
        // With a single flow, merge emits the same values as the mapped flow itself.
        return merge(userwrapper.map {
            when (it) {
                is UIDataWrapper.Success -> ViewDataWrapper.Success(it.data)
                is UIDataWrapper.Failure -> ViewDataWrapper.Failure(it.error)
            }
        })
    }


    /**
     * Builds one tracking component per discovery item, named by its kind and listing the ids it
     * shows; any other kind becomes an empty Component, so the list keeps one entry for each item.
     */
    private fun sendEvent(items: ArrayList<MixedDiscoveryUiModel.Item>, page: Int) {
        val list = items.map { item ->
            when (item) {
                is MixedDiscoveryUiModel.Item.Product -> EventMixedDiscovery.Component(
                    name = "product",
                    content = arrayListOf(EventMixedDiscovery.Component.Content(item.id))
                )
                is MixedDiscoveryUiModel.Item.Vendor -> EventMixedDiscovery.Component(
                    name = "vendor",
                    content = item.products.map { item ->
                        EventMixedDiscovery.Component.Content(item.id)
                    }.toCollection(ArrayList())
                )
                is MixedDiscoveryUiModel.Item.Story -> EventMixedDiscovery.Component(
                    name = "story",
                    content = arrayListOf(
                        EventMixedDiscovery.Component.Content(item.storyUiModel.userItemStories[0].stories[0].storyId)
                    )
                )
                is MixedDiscoveryUiModel.Item.Hashtag -> EventMixedDiscovery.Component(
                    name = "hashtags",
                    content = item.hashtags.map { item ->
                        EventMixedDiscovery.Component.Content(item.id)
                    }.toCollection(ArrayList())
                )
                is MixedDiscoveryUiModel.Item.Stories -> EventMixedDiscovery.Component(
                    name = "stories",
                    content = item.stories.map {
                        // Each story group contributes only the id of the first story of its first
                        // user.
                        EventMixedDiscovery.Component.Content(it.storyUiModel.userItemStories[0].stories[0].storyId)
                    }.toCollection(ArrayList())
                )
                is MixedDiscoveryUiModel.Item.Products -> EventMixedDiscovery.Component(
                    name = "tag",
                    content = item.products.map { item ->
                        EventMixedDiscovery.Component.Content(item.id)
                    }.toCollection(ArrayList())
                )
                else -> EventMixedDiscovery.Component()
            }
        }.toCollection(ArrayList())

        val discovery = EventMixedDiscovery(
            page, list
        )
        eventHelper.trackEvent(
            "discovery_mixed_view",
            TrackerUtils.toJsonObject(discovery)
        )
    }

    /**
     * API errors show the server's message, and a missing connection shows the no-internet string
     * resource.
     */
    private fun createErrorMessage(viewError: ViewError) = when (viewError) {
        is ViewError.API -> {
            viewError.message
        }
        is ViewError.NoNetworkConnection -> {
            resourcesProvider.getString(UkR.string.no_internet_error)
        }
    }

    companion object {
        /**
         * Number of home components requested per page; HOME_ITEM_SIZE is the item count per
         * component.
         */
        const val HOME_SIZE = 30
        const val HOME_ITEM_SIZE = 12
        const val HOME_PAGE_KEY = "home_page"
        const val THEME_KEY = "theme"
        /**
         * Story count sent with both story endpoints.
         */
        const val STORY_COUNT = 30
        const val STORY_FIXED_WIDGET = "story_fixed_widget"
        const val UPDATE_APP_KEY = "update_config"
    }

}
