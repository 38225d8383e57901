/*
 * Shows a full-screen vertical pager with two pages, user stories preview and vendor stories
 * preview, and keeps its page in sync with PreviewManagementViewModel. PreviewManagementRoute
 * collects the current page and the fixed-widget flag from the view model, then passes them and
 * the navigation callbacks to the private pager. The pager scrolls when the view model's page
 * changes and reports back each page it lands on, so the two states follow each other both ways.
 * Back first returns to the user page, then leaves the screen. Reaching the vendor page stores a
 * tooltip flag in shared preferences.
 */
package com.bratera.app.feature_story.preview.presenetation.ui

import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.ui.user.UserStoriesPreviewRoute
import com.bratera.app.feature_story.preview.presenetation.ui.vendor.VendorStoriesPreviewRoute
import com.bratera.app.feature_story.preview.presenetation.viewmodel.StoryViewModel
import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils
import com.bratera.app.feature_story.utils.extenstion.getSharedPreferences
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The page indices 0 and 1 must stay the lowest and highest index, because coerceIn clamps to
 * them. This count must match the branches of the pager's when.
 */
private const val PREVIEW_PAGE_COUNT = 2
/**
 * This preference key is set to true each time the vendor page becomes current. Nothing in this
 * file reads it back or resets it.
 */
private const val SHOW_TOOLTIP_KEY = "TooltipPager"
private const val USER_PREVIEW_PAGE = 0
private const val VENDOR_PREVIEW_PAGE = 1

@Composable
fun PreviewManagementRoute(
    previewManagementViewModel: PreviewManagementViewModel,
    storyViewModel: StoryViewModel,
    exoPlayerUtils: ExoPlayerUtils,
    onNavigateUp: () -> Unit,
    onCloseUserPreview: () -> Unit,
    onPopBackStack: () -> Unit,
    onNavigateToBanBottomSheet: () -> Unit,
    onNavigateToMoreStoryBottomSheet: (RealStoryUiModel.UserItem?, RealStoryUiModel.Story?) -> Unit,
    onNavigateToAddStoryToHighlightBottomSheet: (storyId: Long) -> Unit,
    onNavigateToVendorProfile: (vendorId: String) -> Unit,
    onNavigateToProduct: (vendorId: String, productId: Long) -> Unit,
    onNavigateToHashtag: (hashtag: String) -> Unit,
    onNavigateToExternalStoryLink: (externalStoryLink: String) -> Unit,
    onNavigateToRules: () -> Unit,
    onNavigateToCreateStory: (isShowStoryUsers:Boolean) -> Unit
) {
    val context= LocalContext.current
    val currentPage by previewManagementViewModel.currentPage.collectAsStateWithLifecycle()
    val isStoryFixedWidgetEnabled by previewManagementViewModel.isStoryFixedWidgetEnabled.collectAsStateWithLifecycle()
    Log.e("kjsvfoijgoid", "isFixed: $isStoryFixedWidgetEnabled")
    // commit() writes the flag synchronously on the calling thread. The lambda runs from the
    // pager's LaunchedEffect, so every visit to the vendor page rewrites the same true value.
    PreviewManagementPager(
        currentPage = currentPage,
        onPageChanged = previewManagementViewModel::setCurrentPage,
        onUserPageRequested = previewManagementViewModel::openUserPage,
        onVendorPageShown = {
            val sharedPreferences= context.getSharedPreferences()
            val editor=sharedPreferences.edit()
            editor.putBoolean(SHOW_TOOLTIP_KEY,true)
            editor.commit()
        },
        onNavigateUp = onNavigateUp,
        userContent = {
            UserStoriesPreviewRoute(
                null,
                previewManagementViewModel = previewManagementViewModel,
                storyViewModel = storyViewModel,
                exoPlayerUtils = exoPlayerUtils,
                isStoryFixedWidgetEnabled = isStoryFixedWidgetEnabled,
                navigateBack = onNavigateUp,
                onCloseUserPreview = onCloseUserPreview,
                onNavigateToBanBottomSheet = onNavigateToBanBottomSheet,
                onNavigateToMoreStoryBottomSheet = onNavigateToMoreStoryBottomSheet,
                onNavigateToAddStoryToHighlightBottomSheet = onNavigateToAddStoryToHighlightBottomSheet,
                onNavigateToVendorProfile = onNavigateToVendorProfile,
                onNavigateToProduct = onNavigateToProduct,
                onNavigateToHashtag = onNavigateToHashtag,
                onNavigateToExternalStoryLink = onNavigateToExternalStoryLink,
                onNavigateToRules = onNavigateToRules
            )
        },
        vendorContent = {
            VendorStoriesPreviewRoute(
                previewManagementViewModel = previewManagementViewModel,
                storyViewModel = storyViewModel,
                isStoryFixedWidgetEnabled = isStoryFixedWidgetEnabled,
                onPopBackStack = onPopBackStack,
                onNavigateToMoreStoryBottomSheet = onNavigateToMoreStoryBottomSheet,
                onNavigateToCreateStory = onNavigateToCreateStory
            )
        }
    )
}

@Composable
private fun PreviewManagementPager(
    modifier: Modifier = Modifier,
    currentPage: Int,
    onPageChanged: (Int) -> Unit,
    onUserPageRequested: () -> Unit,
    onVendorPageShown: () -> Unit,
    onNavigateUp: () -> Unit,
    userContent: @Composable () -> Unit,
    vendorContent: @Composable () -> Unit
) {
    // The clamp keeps a bad index from the view model inside the pager's range. For example, 5
    // opens page 1 and -1 opens page 0. initialPage only applies when the state is first
    // remembered. Later page changes arrive through the LaunchedEffect below.
    val pagerState = rememberPagerState(
        initialPage = currentPage.coerceIn(USER_PREVIEW_PAGE, VENDOR_PREVIEW_PAGE),
        pageCount = { PREVIEW_PAGE_COUNT }
    )
    // On the vendor page, back does not scroll directly. It asks the view model for the user page,
    // and the resulting currentPage change drives the animated scroll in the next effect.
    BackHandler() {
        if (pagerState.currentPage != USER_PREVIEW_PAGE) {
            onUserPageRequested()
        } else {
            onNavigateUp()
        }
    }
    // This effect restarts only when the view model's page changes. The inequality check skips the
    // animation when the change came from the user's own swipe, because the pager is already on
    // that page.
    LaunchedEffect(currentPage) {
        if (pagerState.currentPage != currentPage) {
            pagerState.animateScrollToPage(currentPage.coerceIn(USER_PREVIEW_PAGE, VENDOR_PREVIEW_PAGE))
        }
    }
    // Keying on pagerState.currentPage restarts this effect whenever the pager's current page
    // changes, including on first composition. That means the view model hears the initial page
    // right away. Example: swiping from page 0 to 1 calls setCurrentPage(1) and onVendorPageShown.
    // The first effect then restarts, finds the pager already on page 1, and does not scroll.
    LaunchedEffect(pagerState.currentPage) {
        onPageChanged(pagerState.currentPage)
        if (pagerState.currentPage == VENDOR_PREVIEW_PAGE) {
            onVendorPageShown()
        }
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(BrateraTheme.colorScheme.titleText1),
        contentAlignment = Alignment.TopStart
    ) {
        // Pages are built lazily by index. An index outside the two constants would fall through
        // the when and render nothing.
        VerticalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) { page ->
            when (page) {
                USER_PREVIEW_PAGE -> userContent()
                VENDOR_PREVIEW_PAGE -> vendorContent()
            }
        }
    }
}

/**
 * Fills the space with the same background as the pager and centers a single line of title text.
 */
@Composable
internal fun PreviewManagementPlaceholderPage(
    modifier: Modifier = Modifier,
    title: String
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(BrateraTheme.colorScheme.titleText1),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = title,
            color = BrateraTheme.colorScheme.whiteText,
            style = BrateraTextStyle.body_Large_Medium
        )
    }
}

/**
 * Renders the pager on the user page with empty content and no-op callbacks, so only the
 * background is visible.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewManagementUserPagePreview() {
    PreviewManagementPagerPreview(currentPage = USER_PREVIEW_PAGE)
}

/**
 * Same as the user preview, but starting on the vendor page through the clamped initialPage.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewManagementVendorPagePreview() {
    PreviewManagementPagerPreview(currentPage = VENDOR_PREVIEW_PAGE)
}

/**
 * Supplies no-op lambdas for every callback so the previews need no view model, player or
 * preferences.
 */
@Composable
private fun PreviewManagementPagerPreview(
    modifier: Modifier = Modifier,
    currentPage: Int
) {
    // The empty onVendorPageShown keeps previews from touching shared preferences when the vendor
    // page composes.
    PreviewManagementPager(
        modifier = modifier,
        currentPage = currentPage,
        onPageChanged = {},
        onUserPageRequested = {},
        onVendorPageShown = {},
        onNavigateUp = {},
        userContent = {},
        vendorContent = {}
    )
}
