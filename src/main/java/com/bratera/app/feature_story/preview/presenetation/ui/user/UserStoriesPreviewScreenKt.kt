package com.bratera.app.feature_story.preview.presenetation.ui.user

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils
import kotlinx.coroutines.launch

// Horizontal pager over the users' stories; forwards page, story and action events with the page's user.
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun StoryPager(
    modifier: Modifier = Modifier,
    stories: List<RealStoryUiModel.UserItem>,
    initialPage: Int,
    currentUserVendorId: Long?,
    isFixedWidgetEnabled: Boolean,
    isPaused: Boolean,
    exoPlayerUtils: ExoPlayerUtils,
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

    val scope = rememberCoroutineScope()

    // Clamps the requested page into the list's range, e.g. 7 with 3 users gives 2 and -1 gives 0,
    // so the pager starts on a real page.
    val safeInitialPage = initialPage.coerceIn(
        minimumValue = 0,
        maximumValue = stories.lastIndex,
    )

    // The page count is read through a lambda, so the pager follows later changes in list size.
    val pagerState = rememberPagerState(
        initialPage = safeInitialPage,
        pageCount = { stories.size },
    )

    // rememberPagerState uses initialPage only on first composition; this scrolls to a later
    // requested page. It also reruns when the list size changes, so a page that was out of range
    // can be reached once it exists. Out-of-range values are ignored here rather than clamped.
    LaunchedEffect(key1 = initialPage, key2 = stories.size) {
        if (stories.isNotEmpty() && initialPage in stories.indices && pagerState.currentPage != initialPage) {
                pagerState.scrollToPage(initialPage)
        }
    }

    // Reports the page whenever currentPage changes, including the starting page on first
    // composition.
    LaunchedEffect(key1 = pagerState.currentPage) {
        onPageChanged(pagerState.currentPage)
    }

    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxSize(),
        verticalAlignment = Alignment.Top,
        reverseLayout = storyPagerReverseLayout(),
    ) { page: Int ->
        val item = stories[page]
        // Only the pager's current page counts as active; pages scrolled partly into view get
        // false.
        val isCurrentPage = page == pagerState.currentPage

        StoryUserPage(
            item = item,
            index = page,
            isCurrentPage = isCurrentPage,
            isFixedWidgetEnable = isFixedWidgetEnabled,
            isPausedFromParent = isPaused,
            currentUserVendorId = currentUserVendorId,
            exoPlayerUtils = exoPlayerUtils,
            onPauseChanged = onPauseChanged,
            onStoryIndexChanged = onStoryIndexChanged,
            onStorySeen = onStorySeen,
            onStoryEvent = onStoryEvent,
            // Moves to the next user, or closes the stories after the last one.
            onNextUser = {
                if (page < stories.lastIndex) {
                    // Page scrolling suspends, so it runs in the composition's scope and stops if
                    // the pager leaves composition.
                    scope.launch { pagerState.animateScrollToPage(page + 1) }
                } else {
                    onCloseStory()
                }
            },
            // Moves back to the previous user, if there is one.
            onPreviousUser = {
                if (page > 0) {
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
