/*
 * Shows a full-screen, swipeable preview of users' stories and connects it to two view models.
 * StoryPager puts one page per user in a horizontal pager and reports which page is settled. It
 * also adds that page's index and user to every callback it passes down. UserStoriesPreviewRoute
 * keeps the story list and the pause flag in MutableState objects that it shares with its
 * collectors and lifecycle effect. It loads stories when the params arrive, reacts to the
 * StoryViewModel's states and effects, and turns UI callbacks into intents, tracking calls and
 * navigation.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import android.webkit.URLUtil
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.intent.StoryIntent
import com.bratera.app.feature_story.preview.presenetation.state.StoryStates
import com.bratera.app.feature_story.preview.presenetation.ui.PreviewManagementViewModel
import com.bratera.app.feature_story.preview.presenetation.ui.buildStoryEventData
import com.bratera.app.feature_story.preview.presenetation.viewmodel.StoryViewModel
import com.bratera.app.feature_story.utils.StoryComesFrom
import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils
import com.bratera.app.feature_story.utils.extenstion.logD
import com.bratera.app.feature_story.utils.toast
import com.bratera.app.navigation.route.ComesFrom
import com.bratera.app.navigation.route.StoriesPreviewRoute
import kotlinx.coroutines.launch

// Horizontal pager over the users' stories; forwards page, story and action events with the page's user.
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun StoryPager(
    modifier: Modifier = Modifier,
    stories: List<RealStoryUiModel.UserItem>,
    initialPage: Int,
    currentUserVendorId: Long?,
    isFixedWidgetEnabled: Boolean,
    isPaused: Boolean,
    exoPlayerUtils: ExoPlayerUtils?,
    onPauseChanged: (Boolean) -> Unit,
    onPageChanged: (Int) -> Unit,
    onStoryIndexChanged: (Int, Int) -> Unit,
    onStorySeen: (Int, RealStoryUiModel.UserItem, RealStoryUiModel.Story) -> Unit,
    onStoryEvent: (RealStoryUiModel.UserItem, RealStoryUiModel.Story) -> Unit,
    onFollowClick: (Int, RealStoryUiModel.UserItem) -> Unit,
    onLikeClick: (Int, RealStoryUiModel.UserItem, RealStoryUiModel.Story, Int) -> Unit,
    onProfileClick: (RealStoryUiModel.UserItem) -> Unit,
    onMoreClick: (Int, RealStoryUiModel.UserItem, RealStoryUiModel.Story) -> Unit,
    onProductClick: (RealStoryUiModel.UserItem, RealStoryUiModel.Story, Long) -> Unit,
    onLinkClick: (RealStoryUiModel.UserItem, RealStoryUiModel.Story, String) -> Unit,
    onHashtagClick: (RealStoryUiModel.UserItem, RealStoryUiModel.Story, RealStoryUiModel.Story.HashtagEntity) -> Unit,
    onDraftMessageChange: (Int, RealStoryUiModel.UserItem, String) -> Unit,
    onSendMessageClick: (RealStoryUiModel.UserItem, RealStoryUiModel.Story, String) -> Unit,
    onCreateHighlightClick: (Int, RealStoryUiModel.UserItem, RealStoryUiModel.Story) -> Unit,
    onFilterButtonClick : () -> Unit,
    onCloseStory: () -> Unit,
    onShowBanBottomSheet: () -> Unit
) {

    // Holds the scope for the animated scrolls started from the next/previous callbacks, which run
    // outside composition and so cannot call the suspending scroll directly.
    val scope = rememberCoroutineScope()

    // Clamps a requested page to a real index, e.g. initialPage 7 with 3 users gives page 2, so
    // the pager never starts past the end.
    val safeInitialPage = initialPage.coerceIn(
        minimumValue = 0,
        maximumValue = stories.lastIndex,
    )

    // The page count is read through a lambda, so the pager follows later changes to the size of
    // stories without being recreated.
    val pagerState = rememberPagerState(
        initialPage = safeInitialPage,
        pageCount = { stories.size },
    )

    // Re-runs when the requested page or the list size changes. The guard skips an index that does
    // not exist yet: initialPage 4 with 3 users loaded is ignored, then applied once the list
    // grows to 5 or more.
    LaunchedEffect(key1 = initialPage, key2 = stories.size) {
        // Jumps with scrollToPage, with no animation, and only when the pager is not already on
        // that page. This makes a page that comes back as initialPage a no-op.
        if (stories.isNotEmpty() && initialPage in stories.indices && pagerState.currentPage != initialPage) {
                pagerState.scrollToPage(initialPage)
        }
    }

    // Keyed on currentPage, so each settled page change is reported once. Scroll offsets in
    // between do not restart it.
    LaunchedEffect(key1 = pagerState.currentPage) {
        // In the route below, this goes to previewManagementViewModel.setCurrentUserStoryPage.
        onPageChanged(pagerState.currentPage)
    }

    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxSize(),
        verticalAlignment = Alignment.Top,
        reverseLayout = storyPagerReverseLayout(),
    ) { page: Int ->
        val item = stories[page]
        // Only the pager's current page is active. Neighbouring pages that are composed during a
        // swipe get isActive false.
        val isCurrentPage = page == pagerState.currentPage

        StoryUserPage(
            item = item,
            page = page,
            isActive = isCurrentPage,
            isFixedWidgetEnabled = isFixedWidgetEnabled,
            isPaused = isPaused,
            currentUserVendorId = currentUserVendorId,
            exoPlayerUtils = exoPlayerUtils,
            onPauseChanged = onPauseChanged,
            onStoryIndexChanged = onStoryIndexChanged,
            onStorySeen = onStorySeen,
            onStoryEvent = onStoryEvent,
            // Moves to the next user, or closes the stories after the last one.
            onNextUser = {
                if (page < stories.lastIndex) {
                    // page is the index of the page that raised the callback, so the scroll goes
                    // one step from that user, not from wherever the pager currently sits.
                    scope.launch { pagerState.animateScrollToPage(page + 1) }
                } else {
                    // Reached from the last user, so running past the final story closes the
                    // preview instead of scrolling.
                    onCloseStory()
                }
            },
            // Moves back to the previous user, if there is one.
            onPreviousUser = {
                if (page > 0) {
                    // On the first page this does nothing, so going back from the first user's
                    // first story stays put.
                    scope.launch { pagerState.animateScrollToPage(page - 1) }
                }
            },
            onFollowClick = { onFollowClick(page, item) },
            onLikeClick = { story, startIndex -> onLikeClick(page, item, story, startIndex) },
            onProfileClick = { onProfileClick(item) },
            onMoreClick = { story -> onMoreClick(page, item, story) },
            onProductClick = { story, productId -> onProductClick(item, story, productId) },
            onLinkClick = { story, link -> onLinkClick(item, story, link) },
            onHashtagClick = { story, hashtag -> onHashtagClick(item, story, hashtag) },
            onDraftMessageChange = { text -> onDraftMessageChange(page, item, text) },
            onSendMessageClick = { story, text -> onSendMessageClick(item, story, text) },
            onCreateHighlightClick = { story -> onCreateHighlightClick(page, item, story) },
            onFilterButtonClick = onFilterButtonClick,
            onCloseStory = onCloseStory,
            onShowBanBottomSheet = onShowBanBottomSheet,
        )
    }
}

/**
 * Loads and shows the user stories for the given params and connects each pager callback to a
 * StoryViewModel intent, a tracking call or navigation. The story list, the pause flag and the
 * current page are shared with the collectors through their state objects, so those collectors
 * read and write the same values the screen draws.
 */
@Composable
fun UserStoriesPreviewRoute(
    params: StoriesPreviewRoute.Params?,
    previewManagementViewModel: PreviewManagementViewModel,
    storyViewModel: StoryViewModel,
    exoPlayerUtils: ExoPlayerUtils,
    isStoryFixedWidgetEnabled: Boolean,
    navigateBack: () -> Unit,
    onCloseUserPreview: () -> Unit,
    onNavigateToBanBottomSheet: () -> Unit,
    onNavigateToMoreStoryBottomSheet: (RealStoryUiModel.UserItem, RealStoryUiModel.Story) -> Unit,
    onNavigateToAddStoryToHighlightBottomSheet: (Long) -> Unit,
    onNavigateToVendorProfile: (String) -> Unit,
    onNavigateToProduct: (String, Long) -> Unit,
    onNavigateToHashtag: (String) -> Unit,
    onNavigateToExternalStoryLink: (String) -> Unit,
    onNavigateToRules: () -> Unit
) {
    // The context is used for toasts here and is handed to both collectors.
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Collected with the lifecycle, so states are only gathered while the owner is at least
    // started.
    val uiState by storyViewModel.uiState.collectAsStateWithLifecycle()
    val sharedUserItem by previewManagementViewModel.userItemStories.collectAsStateWithLifecycle()
    // The State object is kept, not only its delegate, so the collector below can read the current
    // page itself.
    val currentUserStoryPageState = previewManagementViewModel.currentUserStoryPage.collectAsStateWithLifecycle()
    val currentUserStoryPage by currentUserStoryPageState
    // activity used for recording screen
    val activity = remember(context) { context as? FragmentActivity }
    // The MutableState is kept so the collectors and the lifecycle effect can replace the same
    // list this composable renders.
    val storiesState = remember { mutableStateOf<List<RealStoryUiModel.UserItem>>(emptyList()) }
    var stories by storiesState
    var comesFrom by remember { mutableStateOf(StoryComesFrom.DISCOVERY) }
    var jsonStories by remember { mutableStateOf("") }
    var isInitialized by remember { mutableStateOf(false) }
    var initialRequestSent by remember { mutableStateOf(false) }
    // Shared as a state object for the same reason: the collectors and the lifecycle effect can
    // pause or resume playback.
    val isPlaybackPausedState = remember { mutableStateOf(false) }
    var isPlaybackPaused by isPlaybackPausedState
    // Read once per storyViewModel instance; later changes to currentUser are not picked up.
    val vendorId = remember(storyViewModel) { storyViewModel.getCurrentUser()?.vendor?.id }

    // Builds a new list instead of changing one entry in place, so the state change triggers
    // recomposition. An index outside the list leaves every entry as it was.
    fun replaceStory(index: Int, item: RealStoryUiModel.UserItem) {
        stories = stories.mapIndexed { position, user -> if (position == index) item else user }
    }

    fun openMoreBottomSheet(item: RealStoryUiModel.UserItem, story: RealStoryUiModel.Story) {
        // Pauses before navigating, so the story stops advancing while the bottom sheet covers it.
        isPlaybackPaused = true
        onNavigateToMoreStoryBottomSheet(item, story)
    }

    fun openCreateHighlightBottomSheet(story: RealStoryUiModel.Story) {
        // Playback is paused here as well, before the highlight sheet opens for this story's id.
        isPlaybackPaused = true
        onNavigateToAddStoryToHighlightBottomSheet(story.storyId)
    }

    // Takes over the system back press and sends it to navigateBack.
    BackHandler {
        navigateBack()
    }
    // manage actions from viewmodel
    LaunchedEffect(previewManagementViewModel) {
        // Collects for as long as this view model instance stays the same; a new instance restarts
        // the collection.
        previewManagementViewModel.userStoriesPreviewActions.collect(
            UserStoriesPreviewCollector(
                previewManagementViewModel, onCloseUserPreview, context, isPlaybackPausedState,
                storiesState, currentUserStoryPageState, storyViewModel
            )
        )
    }

    // pause on ON_PAUSE, resume after ON_RESUME, and hand the stories to home when paused
    DisposableEffect(lifecycleOwner, effect = PlaybackLifecycleEffect(lifecycleOwner, isPlaybackPausedState, storyViewModel, storiesState))

    // load the stories for the given params and request them from the view model
    LaunchedEffect(params) {
        // Both flags are reset for each new params value, so the Idle branch below cannot act on
        // the previous load.
        isInitialized = false
        initialRequestSent = false
        if (params == null) {
            // Nothing to load; still mark initialized so the idle handler can run
            isInitialized = true
            return@LaunchedEffect
        }

        // A one-to-one mapping. Because the when is used as an expression over an enum, a new
        // ComesFrom value will not compile until it is mapped here.
        comesFrom = when (params.comesFrom) {
            ComesFrom.HOME -> StoryComesFrom.HOME
            ComesFrom.DISCOVERY -> StoryComesFrom.DISCOVERY
            ComesFrom.PDP -> StoryComesFrom.PDP
            ComesFrom.VENDOR -> StoryComesFrom.VENDOR
            ComesFrom.CHAT -> StoryComesFrom.CHAT
            ComesFrom.HIGHLIGHT -> StoryComesFrom.HIGHLIGHT
            ComesFrom.FEED -> StoryComesFrom.FEED
        }

        // The page is set from params.position before any data arrives, so the pager can jump to
        // it once the list is long enough.
        previewManagementViewModel.initializeUserStoryPage(params.position)
        // Cached in state because the Pause and Idle branches send this same JSON again.
        jsonStories = storyViewModel.getStoriesJsonData()
        // Clearing the list stops the previous user's stories from showing. It also makes the
        // empty check in the Pause branch true until new stories arrive.
        stories = emptyList()
        // Set before sending, so an Idle state seen in between does not send a second, duplicate
        // request.
        initialRequestSent = true

        storyViewModel.sendIntent(
            StoryIntent.GetFollowOrHighlightStories(
                jsonStories,
                comesFrom
            )
        )
        // isInitialized is a key of the uiState effect, so setting it re-runs that effect with the
        // current state.
        isInitialized = true
    }

    // A shared item either seeds an empty list or replaces the entry with the same itemId. For
    // example, with users [a, b] and a shared b', the list becomes [a, b']. A null value is
    // ignored.
    LaunchedEffect(sharedUserItem) {
        sharedUserItem?.let { shared ->
            stories = if (stories.isEmpty()) listOf(shared)
            else stories.map { if (it.itemId == shared.itemId) shared else it }
        }
    }
    // react to ui state changes: request stories, show errors or update the list
    LaunchedEffect(uiState, isInitialized) {
        // Each state is handled once per change of uiState or isInitialized. States other than
        // these four are ignored.
        when (val current = uiState) {
            is StoryStates.Pause -> {
                logD("create pause state after on click item because viewLifeCycle reStart")
                // Requests again only when nothing is loaded and the params have been handled. A
                // single shared user item is shown in preference to a full request.
                if (stories.isEmpty() && isInitialized) {
                    sharedUserItem?.let {
                        storyViewModel.sendIntent(StoryIntent.ShowStories(arrayListOf(it)))
                    } ?: run {
                        storyViewModel.sendIntent(
                            StoryIntent.GetFollowOrHighlightStories(
                                jsonStories, comesFrom
                            )
                        )
                    }
                }
            }

            is StoryStates.ErrorUserStory -> {
                // The error is shown first, then the preview closes.
                context.toast(current.message)
                onCloseUserPreview()
            }

            is StoryStates.ShowStories -> {
                // Replaces the whole list, including any local edits made through replaceStory.
                stories = current.stories
            }

            is StoryStates.Idle -> {
                // Covers the case where the params effect did not send anything, as when params is
                // null. The flag is set first, so a later Idle state does not send the request
                // again.
                if (!initialRequestSent && isInitialized) {
                    initialRequestSent = true
                    sharedUserItem?.let {
                        storyViewModel.sendIntent(StoryIntent.ShowStories(arrayListOf(it)))
                    } ?: run {
                        storyViewModel.sendIntent(
                            StoryIntent.GetFollowOrHighlightStories(
                                jsonStories, comesFrom
                            )
                        )
                    }
                }
            }
            else -> Unit
        }
    }

    // Keyed on Unit, so effects are collected for the whole time this route is in composition. The
    // coroutine scope itself is handed to the collector.
    LaunchedEffect(Unit) {
        storyViewModel.effect.collect(
            UserStoriesPreviewEffectCollector(
                this, previewManagementViewModel, context, activity, storiesState, isPlaybackPausedState, ::showSnackbar
            )
        )
    }

    // initialPage comes from the view model's current page, so the pager follows page changes made
    // there.
    UserStoriesPreviewScreen(
        stories = stories,
        initialPage = currentUserStoryPage,
        currentUserVendorId = vendorId,
        isFixedWidgetEnabled = isStoryFixedWidgetEnabled,
        isPaused = isPlaybackPaused,
        exoPlayerUtils = exoPlayerUtils,
        onPauseChanged = { isPlaybackPaused = it },
        onPageChanged = previewManagementViewModel::setCurrentUserStoryPage,
        onStoryIndexChanged = { page, position ->
            stories.getOrNull(page)?.let { item ->
                replaceStory(page, item.withCurrentStoryPosition(position))
                // The local list and the view model both record the new story position, so the
                // position survives when the list is rebuilt from shared data.
                previewManagementViewModel.updateCurrentStoryPosition(position)
            }
        },
        onStorySeen = { page, item, story ->
            if (story.seenAt.isNullOrEmpty()) {
                // Only stories with a null or empty seenAt are reported. The local item is marked
                // seen at the same time, so showing the story again does not send another request.
                storyViewModel.sendIntent(StoryIntent.SetStorySeen(story.storyId))
                replaceStory(page, item.withSeenStory(story.storyId))
            }
        },
        onStoryEvent = { item, story ->
            storyViewModel.trackEvent(buildEventStory(item, story))
        },
        onFollowClick = { page, item ->
            if (item.isFollowed && item.hashId != null) {
                // Without a hashId, neither follow nor unfollow is sent. With one, the action
                // follows isFollowed: a followed user is unfollowed, and any other user is
                // followed.
                storyViewModel.sendIntent(StoryIntent.UnFollow(item.hashId!!, page, item))
            } else if (item.hashId != null) {
                storyViewModel.sendIntent(StoryIntent.Follow(item.hashId!!, page, item))
            }
        },
        onLikeClick = { page, item, story, position ->
            if (item.itemUiMetaData.isUserBanned) {
                // A banned user gets the ban sheet, and the like state is left unchanged.
                onNavigateToBanBottomSheet()
            } else {
                // The old value is captured before the flip. The flag passed to the tracking call
                // is the new state: liking sends true, unliking sends false.
                val liked = story.isLiked
                val updatedItem = item.withCurrentStoryPosition(position)
                    .withStoryLikeState(story.storyId, !liked)
                // The list is updated at once, before the intent is handled, so the heart changes
                // right away. The same item also goes to the shared view model.
                replaceStory(page, updatedItem)
                previewManagementViewModel.replaceUserItem(updatedItem)
                // Event data is built from the updated item, so it carries the new position and
                // the new like state.
                val eventData = buildStoryEventData(updatedItem, story)
                if (!liked) {
                    storyViewModel.trackEventStoryLikeClick(eventData, true)
                    storyViewModel.sendIntent(StoryIntent.SetLike(page, updatedItem))
                } else {
                    storyViewModel.trackEventStoryLikeClick(eventData, false)
                    storyViewModel.sendIntent(StoryIntent.SetDislike(page, updatedItem))
                }
            }
        },
        onProfileClick = { item ->
            item.vendor?.id?.let {
                // Requires a vendor id and an identifier; the identifier is what is opened.
                item.vendor?.identifier?.let(onNavigateToVendorProfile)
            }
        },
        onMoreClick = { _, item, story ->
            openMoreBottomSheet(item, story)
        },
        onProductClick = { item, story, productId ->
            val eventData = buildStoryEventData(item, story)
            storyViewModel.trackEventProductClick(eventData, productId)
            item.vendor?.identifier?.let { onNavigateToProduct(it, productId) }
        },
        onLinkClick = { item, story, link ->
            if (link.isNotEmpty() && URLUtil.isValidUrl(link)) {
                // Only non-empty links that URLUtil.isValidUrl accepts are tracked and opened. Any
                // other link click is ignored.
                storyViewModel.trackEventLinkClick(buildStoryEventData(item, story))
                onNavigateToExternalStoryLink(link)
            }
        },
        onHashtagClick = { item, story, hashtag ->
            storyViewModel.trackEventHashtagClick(hashtag, story.storyId)
            storyViewModel.trackEventHashtagClick(buildStoryEventData(item, story), hashtag.hashtag)
            onNavigateToHashtag(hashtag.hashtag)
        },
        onDraftMessageChange = { page, item, message ->
            replaceStory(page, item.withTextMessage(message))
        },
        onSendMessageClick = { item, story, message ->
            storyViewModel.sendIntent(
                StoryIntent.SendMessage(message, item.withTextMessage(""), story)
            )
        },
        onCreateHighlightClick = { _, _, story ->
            openCreateHighlightBottomSheet(story)
        },
        onFilterButtonClick = onNavigateToRules,
        onCloseStory = { onCloseUserPreview() },
        onShowBanBottomSheet = onNavigateToBanBottomSheet
    )

}
