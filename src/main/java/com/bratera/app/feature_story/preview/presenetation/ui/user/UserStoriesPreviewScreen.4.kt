package com.bratera.app.feature_story.preview.presenetation.ui.user

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Preview(showBackground = true)
@Composable
private fun UserStoriesPreviewScreenPreview() {
    BrateraTheme {
        // Every callback is a no-op, so taps in the preview do nothing. totalStories and the
        // pager's pageCount are both 3, so change them together.
        UserStoriesPreviewScreen(
            title = "sample-shop",
            isCurrentUserLive = false,
            userStories = listOf(previewUserStory()),
            totalStories = 3,
            onLiveClicked = {},
            onBackClicked = {},
            mainStoryPagerState = rememberPagerState(initialPage = 0, pageCount = { 3 }),
            openedStoryIndex = 0,
            onStoryShown = { _, _ -> },
            onAllStoriesFinished = {},
            vendor = previewVendor,
            onFollowClicked = {},
            onUnFollowClicked = {},
            recommendedStoriesList = listOf(),
            loadingUserList = listOf(),
            onStartLoadingStories = { _, _ -> },
            onUserProfileClicked = {},
            isPlaying = true,
            onPauseContent = {},
            onPlayContent = {},
            isUserRecommendedSectionVisible = false,
            onContainerLongPress = {},
            storyTimerEnabled = true,
            linkConfirmationPopupEnabled = true,
            isNavigationFinished = false,
            clearLoadingUserList = {},
            showUserList = true,
        )
    }
}

/**
 * This vendor (id 1) is separate from the vendor inside the preview user item (id 10).
 */
private val previewVendor = RealStoryUiModel.Vendor(
    id = 1L,
    identifier = "sample-shop",
    name = "غرفه نمونه"
)

/**
 * Builds one user with a single story that carries a hashtag, a product and a link, so the preview
 * shows each of those parts.
 */
private fun previewUserStory(): RealStoryUiModel.UserItem {
    return RealStoryUiModel.UserItem(
        id = 1,
        name = "کاربر تستی",
        avatarUrl = "https://picsum.photos/80",
        vendor = RealStoryUiModel.Vendor(
            id = 10L,
            identifier = "test-vendor",
            name = "غرفه تستی"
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
                mediaUrl = "https://picsum.photos/720/1280",
                link = RealStoryUiModel.Story.StoryLink("https://shop.example","دیدن لینک")
            )
        )
    )
}

/**
 * Always returns false, so pages are never laid out in reverse order.
 */
fun storyPagerReverseLayout(): Boolean = false
