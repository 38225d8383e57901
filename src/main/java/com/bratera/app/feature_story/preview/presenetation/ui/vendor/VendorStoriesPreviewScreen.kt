/*
 * Shows a vendor's own stories as a two-column grid and lets the vendor select and delete them.
 * VendorStoriesPreviewRoute collects the stories and the current user item from
 * PreviewManagementViewModel and keeps a local copy of the list, together with a selection flag
 * and a deleting flag. All of this state is passed down to the stateless
 * VendorStoriesPreviewScreen. That screen draws the top bar and the grid, then either a
 * Cancel/Delete bar or an Add Story button at the bottom. Each cell is a VendorStoryCard, and
 * every click in it is sent back up to the route, which is the only place the local state is
 * changed.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.vendor

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.preview.presenetation.ui.PreviewManagementViewModel
import com.bratera.app.feature_story.preview.presenetation.ui.vendor.model.VendorStoriesUiModel
import com.bratera.app.feature_story.preview.presenetation.viewmodel.StoryViewModel
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import com.bratera.app.feature_story.R
import com.bratera.app.uikit.R as UiR

@Composable
fun VendorStoriesPreviewRoute(
    previewManagementViewModel: PreviewManagementViewModel,
    storyViewModel: StoryViewModel,
    isStoryFixedWidgetEnabled: Boolean,
    onPopBackStack: () -> Unit,
    onNavigateToMoreStoryBottomSheet: (RealStoryUiModel.UserItem, RealStoryUiModel.Story) -> Unit,
    onNavigateToCreateStory: (Boolean) -> Unit
) {
    // Scope for the delete coroutine, tied to this composition, so an unfinished delete loop is
    // cancelled when the route leaves the screen.
    val scope = rememberCoroutineScope()
    // Both flows are collected only while the lifecycle is at least STARTED, and each emission
    // recomposes the route.
    val vendorStories = previewManagementViewModel.vendorStoriesUiModel.collectAsStateWithLifecycle()
    val userItemStories = previewManagementViewModel.userItemStories.collectAsStateWithLifecycle()
    val uiModel = vendorStories.value
    // Keyed on uiModel, so a new model from the view model replaces the local copy, and earlier
    // local edits to the list are dropped at that point.
    val localStories = remember(uiModel) { mutableStateOf(uiModel.stories.toList()) }
    // Not keyed, so this is computed once from the first list, and afterwards only the handlers
    // and the effect below change it.
    val selectionMode = remember { mutableStateOf(localStories.value.any { it.isSelected }) }
    // Set while a delete batch runs. It drives the button's loading state and stops a second batch
    // from starting.
    val isDeleting = remember { mutableStateOf(false) }

    // Runs again each time the view model emits a new model, and rebuilds the local list from it.
    LaunchedEffect(uiModel) {
        // Each incoming story takes its isSelected value from the local entry with the same
        // storyId, or false if there is none. For example, if story 7 was selected locally and is
        // still in the new model, it stays selected, while a story new to the model starts
        // unselected.
        localStories.value = vendorStories.value.stories.map { story ->
            story.copy(isSelected = localStories.value.any { item -> item.story.storyId == story.story.storyId }.let { previousSelected ->
                if (previousSelected) localStories.value.firstOrNull { it.story.storyId == story.story.storyId }?.isSelected ?: false else false
            })
        }

        // Selection mode stays on only while at least one story is still selected after the merge.
        selectionMode.value = localStories.value.any { it.isSelected }
    }

    VendorStoriesPreviewScreen(
        stories = localStories.value,
        selectionMode = selectionMode.value,
        deleting = isDeleting.value,
        onBackClick = { previewManagementViewModel.openUserPage() },
        onCreateStoryClick = {
            onPopBackStack()
            onNavigateToCreateStory(isStoryFixedWidgetEnabled)
        },
        onCancelSelectionClick = {
            localStories.value = localStories.value.clearSelection()
            selectionMode.value = false
        },
        onDeleteSelectionClick = deleteSelectedStories@{
            // The selected stories are taken as a snapshot here, so stories selected or deselected
            // while the coroutine runs do not change which ids are deleted.
            val selectedStories = localStories.value.filter { it.isSelected }
            // An empty selection or a batch already in progress ends the handler at once, so
            // repeated taps on Delete start at most one batch.
            if (selectedStories.isEmpty() || isDeleting.value) return@deleteSelectedStories

            isDeleting.value = true
            // Each collect suspends until its delete flow finishes, so the stories are deleted one
            // after another in selection order. A failing delete is only logged by catch, and the
            // loop then moves on.
            scope.launch {
                val resultList = mutableListOf<VendorStoriesUiModel.Story>()

                // The index is used to tell which story is the last one in the snapshot.
                selectedStories.forEachIndexed { index, story ->
                    storyViewModel.deleteStory(story.story.storyId)
                        .catch { throwable ->
                            throwable.printStackTrace()
                        }
                        .collect {
                            resultList.add(story)

                            // The list is only updated when the last story in the snapshot emits.
                            // For example, with three selected stories (indices 0 to 2), nothing
                            // changes on screen until the delete for index 2 emits.
                            if (index == selectedStories.lastIndex) {
                                // Every story still marked as selected in the current local list
                                // is removed, and the deleting flag is then cleared.
                                localStories.value = localStories.value.filterNot { it.isSelected }
                                selectionMode.value = false
                                isDeleting.value = false

                                // Once no stories are left, the route pops itself off the back
                                // stack instead of showing an empty grid.
                                if (localStories.value.isEmpty()) {
                                    onPopBackStack()
                                }
                            }
                        }
                }
            }
        },
        onLongPress = { vendorStory ->
            selectionMode.value = true
            localStories.value = localStories.value.withSelection(vendorStory.story.storyId, true)
        },
        // Story clicks only toggle the selection while selection mode is active
        onStoryClick = { vendorStory, _ ->
            if (selectionMode.value) {
                // Flips the tapped story's selection. Selection mode is then worked out again, so
                // deselecting the only selected story, for example 1 selected going to 0, leaves
                // selection mode.
                localStories.value = localStories.value.withSelection(vendorStory.story.storyId, !vendorStory.isSelected)
                selectionMode.value = localStories.value.any { it.isSelected }
            }
        },
        onMoreClick = { vendorStory, _ ->
            userItemStories.value?.let { userItem ->
                onNavigateToMoreStoryBottomSheet(
                    userItem,
                    vendorStory.story
                )
            }
        },
        onRadioChanged = { vendorStory, isChecked ->
            localStories.value = localStories.value.withSelection(vendorStory.story.storyId, isChecked)
            selectionMode.value = localStories.value.any { story -> story.isSelected }
        }
    )
}

/**
 * Stateless grid screen that draws whatever stories, selection flag and deleting flag it is given,
 * and sends every user action back through its callbacks.
 */
@Composable
fun VendorStoriesPreviewScreen(
    stories: List<VendorStoriesUiModel.Story>,
    selectionMode: Boolean,
    deleting: Boolean,
    onBackClick: () -> Unit,
    onCreateStoryClick: () -> Unit,
    onCancelSelectionClick: () -> Unit,
    onDeleteSelectionClick: () -> Unit,
    onLongPress: (VendorStoriesUiModel.Story) -> Unit,
    onStoryClick: (VendorStoriesUiModel.Story, Int) -> Unit,
    onMoreClick: (VendorStoriesUiModel.Story, Int) -> Unit,
    onRadioChanged: (VendorStoriesUiModel.Story, Boolean) -> Unit,
) {
    Column(
        modifier = MediaComponentAdapter.applyWhiteSurfaceBackground(
            BrateraTheme,
            Modifier.fillMaxSize(),
            null,
            2,
            null
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back arrow in the top bar calls onBackClick, which the route links to openUserPage.
        VendorPreviewTopBar(onBackClick = onBackClick)

        // weight(1f) lets the grid fill the height left between the top bar and the bottom bar, so
        // the bottom bar always stays visible.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(BrateraTheme.dimens.defaultDimens.padding_6),
            verticalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_12),
            horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_6)
        ) {
            // Items are keyed by storyId, so a card's item state follows its story when others are
            // removed. LazyVerticalGrid requires these keys to be unique, and a repeated storyId
            // throws.
            itemsIndexed(
                stories,
                key = { _, story -> story.story.storyId }
            ) { index, vendorStory ->
                VendorStoryCard(
                    vendorStory = vendorStory,
                    selectionMode = selectionMode,
                    onClick = { onStoryClick(vendorStory, index) },
                    onLongPress = { onLongPress(vendorStory) },
                    onMoreClick = { onMoreClick(vendorStory, index) },
                    onRadioChanged = { isChecked -> onRadioChanged(vendorStory, isChecked) },
                )
            }
        }

        // The bottom area switches on selectionMode: the Cancel/Delete pair while selecting,
        // otherwise a single Add Story button.
        if (selectionMode) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = MediaComponentAdapter.defaultPadding24(BrateraTheme),
                        vertical = BrateraTheme.dimens.defaultDimens.padding_12
                    ),
                horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_12),
                verticalAlignment = Alignment.Top
            ) {
                BSButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.cancel),
                    type = BSButtonType.PrimaryBorder,
                    size = BSButtonSize.Size36,
                    onClick = onCancelSelectionClick
                )
                // isLoading follows the deleting flag, so the button shows progress while the
                // route's delete batch runs.
                BSButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.delete),
                    size = BSButtonSize.Size36,
                    onClick = onDeleteSelectionClick,
                    isLoading = deleting
                )
            }
        } else {
            // CenterEnd places the Add Story button at the right edge of the full-width row.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(BrateraTheme.dimens.defaultDimens.padding_16),
                contentAlignment = Alignment.CenterEnd
            ) {
                BSButton(
                    text = stringResource(R.string.add_story),
                    size = BSButtonSize.Size44,
                    iconPosition = BSButtonIconPosition.RightIcon(icon = com.bratera.app.uikit.R.drawable.icon_plus_line_24dp),
                    onClick = onCreateStoryClick
                )
            }
        }
    }
}

@Composable
private fun VendorPreviewTopBar(onBackClick: () -> Unit) {
    // Top bar with a back icon and a fixed "all stories" title. It holds no state.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = MediaComponentAdapter.defaultPadding16(BrateraTheme),
                vertical = BrateraTheme.dimens.defaultDimens.padding_12
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_12)
    ) {
        // The icon has no content description, and its click goes straight to onBackClick.
        BrateraIcon(
            painter = painterResource(com.bratera.app.uikit.R.drawable.icon_back_24dp),
            contentDescription = null,
            tint = BrateraTheme.colorScheme.defaultIcon,
            modifier = Modifier
                .size(BrateraTheme.dimens.iconDimens.iconSize_24)
                .combinedClickable(onClick = onBackClick)
        )
        Text(
            text = stringResource(R.string.all_stories),
            color = BrateraTheme.colorScheme.titleText1,
            style = BrateraTextStyle.heading4_Bold
        )
    }
}

/**
 * One grid cell: a 9:16 preview image with a gradient overlay, a play icon for videos, and view
 * and like counts. When not selecting it shows a more button, and when selecting it shows a
 * selection circle.
 */
@Composable
internal fun VendorStoryCard(
    modifier: Modifier = Modifier,
    vendorStory: VendorStoriesUiModel.Story,
    selectionMode: Boolean,
    onClick: () -> Unit,
    onLongPress: () -> Unit,
    onMoreClick: () -> Unit,
    onRadioChanged: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    val story = vendorStory.story
    // isMask is true only when both videoUrl and videoHlsUrl are null or empty, so the story is
    // shown as a photo.
    val isMask = story.videoUrl.isNullOrEmpty().and(story.videoHlsUrl.isNullOrEmpty())
    // True when there is a video thumbnail that can be loaded instead of the video itself.
    val thumbnail = !story.videoThumbnail.isNullOrEmpty()

    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(BrateraTheme.dimens.cornerDimens.corner_8))
            .combinedClickable(
                onClick = onClick,
                onLongClick = onLongPress
            )
    ) {
        // The image source is chosen by the when below: photoUrl for photo stories, videoThumbnail
        // for videos that have one, otherwise null. The same placeholder drawable is passed for
        // both placeholder arguments.
        AsyncImage(
            model = MediaComponentAdapter.buildPlaceholderRequest(
                ImageRequest.Builder(context)
                    .data(
                        when {
                            // A photo story uses photoUrl even if a thumbnail is also set, because
                            // this branch is checked first.
                            isMask -> story.photoUrl
                            thumbnail -> story.videoThumbnail
                            else -> null
                        }
                    ),
                UiR.drawable.placeholder_photo,
                UiR.drawable.placeholder_photo
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(BrateraTheme.dimens.cornerDimens.corner_8))
                .aspectRatio(9f / 16f)
                .background(
                    if (isMask) {
                        // Photo stories get no backing colour, while videos get a dark surface
                        // behind the image.
                        Color.Transparent
                    } else {
                        BrateraTheme.colorScheme.darkSurface
                    }
                ),
            contentScale = ContentScale.Crop
        )

        // Drawn over the image at 25% alpha at the top and 45% at the bottom, with a clear middle,
        // to darken the parts where the white icons and counts sit.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            BrateraTheme.colorScheme.titleText1.copy(alpha = 0.25f),
                            Color.Transparent,
                            BrateraTheme.colorScheme.titleText1.copy(alpha = 0.45f)
                        )
                    )
                )
        )

        // The play overlay marks every non-photo story, whether or not it has a thumbnail.
        if (!isMask) {
            BrateraIcon(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(BrateraTheme.dimens.iconDimens.iconSize_32),
                painter = painterResource(R.drawable.ic_video_thumbnail),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }

        // The more button is hidden during selection, so a story's menu can't be opened while
        // choosing stories to delete.
        if (!selectionMode) {
            BrateraIcon(
                painter = painterResource(com.bratera.app.uikit.R.drawable.icon_dots_vertical_line_24dp),
                contentDescription = null,
                tint = BrateraTheme.colorScheme.whiteIcon,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(
                        start = MediaComponentAdapter.defaultPadding4(BrateraTheme),
                        top = MediaComponentAdapter.defaultPadding8(BrateraTheme)
                    )
                    .size(BrateraTheme.dimens.iconDimens.iconSize_24)
                    .combinedClickable(onClick = onMoreClick)
            )
        }

        Row(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(
                    start = BrateraTheme.dimens.defaultDimens.padding_10,
                    end = MediaComponentAdapter.defaultPadding8(BrateraTheme),
                    bottom = MediaComponentAdapter.defaultPadding8(BrateraTheme)
                ),
            horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The counts are shown as the plain strings held in the story, without formatting.
            VendorMetric(
                text = story.viewCount,
                icon = com.bratera.app.uikit.R.drawable.icon_eyeview_line_20dp
            )
            VendorMetric(
                text = story.likeCount,
                icon = R.drawable.ic_heart_outline_black_gray_white_700
            )
        }

        // The selection circle is drawn last, so it is above the card and takes taps in its own
        // area.
        if (selectionMode) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        end = MediaComponentAdapter.defaultPadding8(BrateraTheme),
                        bottom = MediaComponentAdapter.defaultPadding8(BrateraTheme)
                    )
                    .size(BrateraTheme.dimens.defaultDimens.padding_22)
                    .clip(CircleShape)
                    .background(
                        color = if (vendorStory.isSelected) {
                            BrateraTheme.colorScheme.primarySurface
                        } else {
                            BrateraTheme.colorScheme.whiteSurface.copy(alpha = 0.9f)
                        }
                    )
                    .combinedClickable(onClick = { onRadioChanged(!vendorStory.isSelected) }),
                contentAlignment = Alignment.Center
            ) {
                if (vendorStory.isSelected) {
                    BrateraIcon(
                        modifier = Modifier.size(BrateraTheme.dimens.defaultDimens.padding_14),
                        painter = painterResource(com.bratera.app.uikit.R.drawable.icon_check2_colory_16dp),
                        contentDescription = null,
                        tint = BrateraTheme.colorScheme.whiteIcon
                    )
                }
            }
        }
    }
}

/**
 * A small icon and caption pair. The icon is a drawable resource id, drawn with a white tint at a
 * fixed 14 size.
 */
@Composable
private fun VendorMetric(text: String, icon: Int) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_2)
    ) {
        BrateraIcon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = BrateraTheme.colorScheme.whiteIcon,
            modifier = Modifier.size(BrateraTheme.dimens.defaultDimens.padding_14)
        )
        Text(
            text = text,
            style = BrateraTextStyle.caption_Small_Regular,
            color = BrateraTheme.colorScheme.whiteText
        )
    }
}

/**
 * Design-time preview with an empty list and selection off. It shows only the top bar, an empty
 * grid and the Add Story button.
 */
@Preview(showBackground = true)
@Composable
private fun VendorStoriesPreviewScreenPreview() {
    BrateraTheme {
        VendorStoriesPreviewScreen(
            stories = emptyList(),
            selectionMode = false,
            deleting = false,
            onBackClick = {},
            onCreateStoryClick = {},
            onCancelSelectionClick = {},
            onDeleteSelectionClick = {},
            onLongPress = {},
            onStoryClick = { _, _ -> },
            onMoreClick = { _, _ -> },
            onRadioChanged = { _, _ -> }
        )
    }
}
