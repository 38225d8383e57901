/*
 * Draws one user's stories as a full-screen page and the screen that holds a pager of such pages,
 * with a few helpers and sample data for the preview. StoryUserPage keeps the current story index,
 * the progress of the current story and a touch-pause flag as Compose state. A coroutine timer
 * fills the progress bar and calls showNextStory when it is full. Taps from the gesture layer call
 * the same next and previous functions, and the media layer reports readiness and duration back
 * into the timer. Every user action goes out through callbacks, with the current story bound in.
 * UserStoriesPreviewScreen only picks a spinner or StoryPager and passes its callbacks on
 * unchanged.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarLength
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlinx.coroutines.delay

/**
 * Renders one user item: media, gradients, gesture layer, entity overlays, an optional filter
 * banner, the header with the progress bar, and then either owner details or the bottom actions.
 * Index and user changes leave through onStoryIndexChanged, onNextUser and onPreviousUser, so the
 * caller decides which page is shown.
 */
@Composable
internal fun StoryUserPage(
    modifier: Modifier = Modifier,
    item: RealStoryUiModel.UserItem,
    page: Int,
    isActive: Boolean,
    isPaused: Boolean,
    currentUserVendorId: Long?,
    isFixedWidgetEnabled: Boolean,
    exoPlayerUtils: ExoPlayerUtils?,
    onPauseChanged: (Boolean) -> Unit,
    onStoryIndexChanged: (Int, Int) -> Unit,
    onStorySeen: (Int, RealStoryUiModel.UserItem, RealStoryUiModel.Story) -> Unit,
    onStoryEvent: (RealStoryUiModel.UserItem, RealStoryUiModel.Story) -> Unit,
    onNextUser: () -> Unit,
    onPreviousUser: () -> Unit,
    onFollowClick: () -> Unit,
    onLikeClick: (RealStoryUiModel.Story, Int) -> Unit,
    onProfileClick: () -> Unit,
    onMoreClick: (RealStoryUiModel.Story) -> Unit,
    onProductClick: (RealStoryUiModel.Story, Long) -> Unit,
    onLinkClick: (RealStoryUiModel.Story, String) -> Unit,
    onHashtagClick: (RealStoryUiModel.Story, RealStoryUiModel.Story.HashtagEntity) -> Unit,
    onDraftMessageChange: (String) -> Unit,
    onSendMessageClick: (RealStoryUiModel.Story, String) -> Unit,
    onCreateHighlightClick: (RealStoryUiModel.Story) -> Unit,
    onFilterButtonClick: () -> Unit,
    onCloseStory: () -> Unit,
    onShowBanBottomSheet: () -> Unit,
) {
    // Without this return, coerceIn(0, lastIndex) would get a range of 0..-1 and throw, and
    // indexing stories would fail as well.
    if (item.stories.isEmpty()) return

    // The saved position is read again only when the user item or the story count changes.
    // Out-of-range values are clamped, so a saved position of 7 with 3 stories starts at index 2.
    val currentStoryIndex = remember(item.itemId, item.stories.size) {
        mutableIntStateOf(
            item.itemUiMetaData.currentStoryPosition.coerceIn(
                0,
                item.stories.lastIndex
            )
        )
    }
    // Keyed on the index, so each new story starts with an empty bar. A pause does not change the
    // key, so the filled part is kept.
    var storyProgress by remember(item.itemId, currentStoryIndex.intValue) {
        mutableFloatStateOf(0f)
    }
    // A video starts at 0 ms, which keeps isTimerRunning false until the media layer reports a
    // duration. A photo gets a fixed 5000 ms.
    var durationMs by remember(item.itemId, currentStoryIndex.intValue) {
        mutableLongStateOf(if (item.stories[currentStoryIndex.intValue].isVideo()) 0L else 5000L)
    }
    val currentStory = item.stories[currentStoryIndex.intValue]
    // Stories that need no media load count as ready at once. The others wait for
    // onMediaStateChanged.
    var mediaTimelineReady by remember(item.itemId, currentStoryIndex.intValue) { mutableStateOf(!currentStory.requiresMediaLoad()) }
    // Not keyed, so a finger held down keeps the timer stopped across a story change.
    var isTouchPaused by remember { mutableStateOf(false) }
    // The timer runs only while the page is active, nothing pauses it, the media is ready and a
    // positive duration is known.
    val isTimerRunning = isActive && !isPaused && !isTouchPaused && mediaTimelineReady && durationMs > 0L

    // On the last story, the index goes back to 0 and is reported before onNextUser, so returning
    // to this user starts from the first story.
    fun showNextStory() {
        if (currentStoryIndex.intValue < item.stories.lastIndex) {
            currentStoryIndex.intValue++
            onStoryIndexChanged(page, currentStoryIndex.intValue)
        } else {
            currentStoryIndex.intValue = 0
            onStoryIndexChanged(page, 0)
            onNextUser()
        }
    }

    // On the first story, the index stays at 0 and only onPreviousUser is called.
    fun showPreviousStory() {
        if (currentStoryIndex.intValue > 0) {
            currentStoryIndex.intValue--
            onStoryIndexChanged(page, currentStoryIndex.intValue)
        } else {
            onPreviousUser()
        }
    }

    // Runs again when the page becomes active or the story changes, so each story shown on the
    // active page is reported as seen once per change.
    LaunchedEffect(isActive, currentStory.storyId) {
        if (isActive) {
            onStorySeen(page, item, currentStory)
            onStoryEvent(item, currentStory)
        }
    }

    // Advances the progress bar every 50 ms and moves on once it is full.
    LaunchedEffect(isTimerRunning, durationMs, currentStory.storyId) {
        // A running effect is cancelled whenever isTimerRunning, durationMs or the story changes.
        // This early return makes a pause stop the ticks.
        if (!isTimerRunning) return@LaunchedEffect
        // If the bar was already full when the timer restarted, the code advances at once instead
        // of waiting one more tick.
        if (storyProgress >= 1f) {
            showNextStory()
            return@LaunchedEffect
        }
        delay(50L)
        while (true) {
            // Each tick adds 50 / durationMs. With 5000 ms that is 0.01, so the bar is full after
            // about 100 ticks, or 5 seconds. The cap keeps the value at 1 or below.
            storyProgress =
                (storyProgress + 50f / durationMs).coerceAtMost(1f)
            if (storyProgress >= 1f) {
                showNextStory()
                break
            }
            delay(50L)
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(BrateraTheme.colorScheme.titleText1),
        contentAlignment = Alignment.TopStart
    ) {
        // 0.5625 is 9/16, so the media keeps a portrait frame that is as tall as the page and
        // centred at the top.
        StoryMediaContent(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxHeight()
                .aspectRatio(0.5625f),
            story = currentStory,
            isActive = isActive,
            isPlaying = isTimerRunning,
            exoPlayerUtils = exoPlayerUtils,
            onMediaStateChanged = { ready, duration ->
                mediaTimelineReady = ready
                if (duration != null) {
                    // Durations shorter than 5000 ms are raised, so a 3 s video still gets a 5 s
                    // bar. A null duration keeps the previous value.
                    durationMs = duration.coerceAtLeast(5000L)
                }
            }
        )

        StoryGradients()

        // The padding leaves out a top band and a bottom band, so taps there do not trigger next,
        // previous or pause. The header and bottom actions are drawn later and lie in those bands.
        StoryGestureLayer(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = BrateraTheme.dimens.avatarDimens.avatarSize_96.size - BrateraTheme.dimens.defaultDimens.padding_4,
                    bottom = BrateraTheme.dimens.avatarDimens.avatarSize_96.size
                ),
            onNextStory = ::showNextStory,
            onPreviousStory = ::showPreviousStory,
            onCloseStory = onCloseStory,
            onPauseChanged = { pause ->
                isTouchPaused = pause
                onPauseChanged(pause)
            }
        )

        // The callbacks capture currentStory from this composition, so a click always names the
        // story that is shown.
        StoryEntityOverlays(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(
                    bottom = BrateraTheme.dimens.avatarDimens.avatarSize_96.size - BrateraTheme.dimens.defaultDimens.padding_8
                ),
            story = currentStory,
            isFixedWidgetEnabled = isFixedWidgetEnabled,
            onProductClick = { productId -> onProductClick(currentStory, productId) },
            onLinkClick = { link -> onLinkClick(currentStory, link) },
            onHashtagClick = { hashtag -> onHashtagClick(currentStory, hashtag) }
        )

        // The banner is aligned to the bottom and shares that area with the overlays and actions
        // drawn around it.
        if (currentStory.isFiltered) {
            FilteredStoryBanner(modifier = Modifier.align(Alignment.BottomCenter),onFilterButtonClick)
        }

        // The header gets the current index and progress, so it can draw the segmented bar for
        // this user.
        StoryHeader(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(
                    horizontal = MediaComponentAdapter.defaultPadding8(BrateraTheme),
                    vertical = BrateraTheme.dimens.defaultDimens.padding_8
                ),
            item = item,
            story = currentStory,
            currentStoryIndex = currentStoryIndex.intValue,
            progress = storyProgress,
            currentUserVendorId = currentUserVendorId,
            onFollowClick = onFollowClick,
            onProfileClick = onProfileClick,
            onMoreClick = { onMoreClick(currentStory) }
        )

        // The owner view is shown only when a vendor id is known and matches the item's vendor. A
        // null id always leads to the else branch. Highlights and items marked showOnlyStory get
        // no bottom actions.
        if (currentUserVendorId != null && item.vendor?.id == currentUserVendorId) {
            VendorStoryDetail(
                modifier = Modifier.align(Alignment.BottomCenter),
                item = item,
                story = currentStory,
                onCreateHighlightClick = { onCreateHighlightClick(currentStory) },
            )
        } else if (!item.itemUiMetaData.itemIsHighlight && !item.itemUiMetaData.showOnlyStory) {
            // The like callback passes the current index along with the story, so the caller can
            // update that position in the list.
            StoryBottomActions(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(
                        horizontal = MediaComponentAdapter.defaultPadding16(BrateraTheme),
                        vertical = BrateraTheme.dimens.defaultDimens.padding_16
                    ),
                item = item,
                story = currentStory,
                onLikeClick = { onLikeClick(currentStory, currentStoryIndex.intValue) },
                onMessageChange = onDraftMessageChange,
                onSendMessageClick = { message -> onSendMessageClick(currentStory, message) },
                onShowBanBottomSheet = onShowBanBottomSheet
            )
        }
    }
}

// Marks a bottom sheet as open, then asks for the highlight sheet of the given story
private fun openCreateHighlightBottomSheet(
    onOpenCreateHighlight: (Long) -> Unit,
    isBottomSheetOpen: MutableState<Boolean>,
    story: RealStoryUiModel.Story
) {
    // The flag is set before the callback, so state read during the open request already sees a
    // sheet as open.
    isBottomSheetOpen.value = true
    onOpenCreateHighlight(story.storyId)
}

// Marks a bottom sheet as open, then asks for the more-options sheet of the given story
private fun openMoreBottomSheet(
    onOpenMoreBottomSheet: (RealStoryUiModel.UserItem, RealStoryUiModel.Story) -> Unit,
    isBottomSheetOpen: MutableState<Boolean>,
    userItem: RealStoryUiModel.UserItem,
    story: RealStoryUiModel.Story
) {
    // Same order as the highlight sheet: the flag is set first, then the user item and story are
    // handed over.
    isBottomSheetOpen.value = true
    onOpenMoreBottomSheet(userItem, story)
}

/**
 * Assigns a new list to the state instead of changing the old one, so readers of the state see the
 * change.
 */
private fun replaceStory(
    newSourceList: MutableState<List<RealStoryUiModel.UserItem>>,
    pagerIndex: Int,
    newItem: RealStoryUiModel.UserItem
) {
    // replaceItem is given the pager index, so the user item at that page is the one swapped out.
    newSourceList.value = newSourceList.value.replaceItem(pagerIndex, newItem)
}

/**
 * Builds and shows a short snackbar at once. The caller chooses the message and the type.
 */
internal fun showSnackbar(
    context: Context,
    message: String,
    type: BSSnackbarType
) {
    BSSnackbar(context)
        .create(message, type, BSSnackbarLength.SHORT)
        .show()
}

// Full-size box with the titleText1 background that shows a progress indicator
// while no stories are loaded, and the story pager otherwise.
@Composable
fun UserStoriesPreviewScreen(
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
    onFilterButtonClick: () -> Unit,
    onCloseStory: () -> Unit,
    onShowBanBottomSheet: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(BrateraTheme.colorScheme.titleText1),
        contentAlignment = Alignment.TopStart
    ) {
        if (stories.isEmpty()) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = BrateraTheme.colorScheme.whiteIcon
            )
        } else {
            // Passes every callback on unchanged. Unlike StoryUserPage's callbacks, these take the
            // page index or user item, which the pager has to supply.
            StoryPager(
                stories = stories,
                initialPage = initialPage,
                currentUserVendorId = currentUserVendorId,
                isFixedWidgetEnabled = isFixedWidgetEnabled,
                isPaused = isPaused,
                exoPlayerUtils = exoPlayerUtils,
                onPauseChanged = onPauseChanged,
                onPageChanged = onPageChanged,
                onStoryIndexChanged = onStoryIndexChanged,
                onStorySeen = onStorySeen,
                onStoryEvent = onStoryEvent,
                onFollowClick = onFollowClick,
                onLikeClick = onLikeClick,
                onProfileClick = onProfileClick,
                onMoreClick = onMoreClick,
                onProductClick = onProductClick,
                onLinkClick = onLinkClick,
                onHashtagClick = onHashtagClick,
                onDraftMessageChange = onDraftMessageChange,
                onSendMessageClick = onSendMessageClick,
                onCreateHighlightClick = onCreateHighlightClick,
                onFilterButtonClick = onFilterButtonClick,
                onCloseStory = onCloseStory,
                onShowBanBottomSheet = onShowBanBottomSheet
            )
        }
    }
}

/**
 * The vendor id here is 1 and the sample item's vendor id is 10, so the owner branch is not taken.
 * With exoPlayerUtils null, no player is passed to the pages.
 */
@Preview(showBackground = true)
@Composable
private fun UserStoriesPreviewScreenPreview() {
    BrateraTheme {
        // Every callback is a no-op, so taps in the preview do nothing.
        UserStoriesPreviewScreen(
            stories = listOf(previewUserStory()),
            initialPage = 0,
            currentUserVendorId = previewVendor.id,
            isFixedWidgetEnabled = true,
            isPaused = false,
            exoPlayerUtils = null,
            onPauseChanged = {},
            onPageChanged = {},
            onStoryIndexChanged = { _, _ -> },
            onStorySeen = { _, _, _ -> },
            onStoryEvent = { _, _ -> },
            onFollowClick = { _, _ -> },
            onLikeClick = { _, _, _, _ -> },
            onProfileClick = {},
            onMoreClick = { _, _, _ -> },
            onProductClick = { _, _, _ -> },
            onLinkClick = { _, _, _ -> },
            onHashtagClick = { _, _, _ -> },
            onDraftMessageChange = { _, _, _ -> },
            onSendMessageClick = { _, _, _ -> },
            onCreateHighlightClick = { _, _, _ -> },
            onFilterButtonClick = {},
            onCloseStory = {},
            onShowBanBottomSheet = {},
        )
    }
}

/**
 * Only its id is read, to set currentUserVendorId in the preview.
 */
private val previewVendor = RealStoryUiModel.Vendor(
    id = 1L,
    identifier = "sample-shop",
    title = "غرفه نمونه"
)

/**
 * One user item with one photo story that has a hashtag, a product and a link, so the overlays
 * have content to draw. Being a photo, it runs on the fixed 5000 ms timer.
 */
internal fun previewUserStory(): RealStoryUiModel.UserItem {
    return RealStoryUiModel.UserItem(
        itemId = 1,
        title = "کاربر تستی",
        avatarOrCoverUrl = "https://picsum.photos/80",
        vendor = RealStoryUiModel.Vendor(
            id = 10L,
            identifier = "test-vendor",
            title = "غرفه تستی"
        ),
        stories = arrayListOf(
            RealStoryUiModel.Story(
                11L,
                22L,
                "2025-01-01T10:00:00Z",
                hashtags = listOf(
                    RealStoryUiModel.Story.Hashtag(1,"#باسلام")
                ),
                products = listOf(
                    RealStoryUiModel.Story.Product(
                        id = 100,
                        title = "محصول تستی",
                        price = 2500000
                    )
                ),
                photoUrl = "https://picsum.photos/720/1280",
                link = RealStoryUiModel.Story.StoryLink("https://shop.example","دیدن لینک")
            )
        )
    )
}

/**
 * Always returns false.
 */
fun storyPagerReverseLayout(): Boolean = false
