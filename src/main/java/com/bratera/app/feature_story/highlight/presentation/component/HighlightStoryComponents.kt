/*
 * Renders the pickers used when building a highlight: a fixed-column grid of story cards and a
 * horizontal row of circular cover candidates. HighlightStoryGrid hands its items to storyItems,
 * which matches each story against selectedStories by storyId to get its 1-based selection number
 * and whether its card is enabled. Each HighlightStoryCard stacks a thumbnail, a date badge, that
 * number and a radio button, and every click goes back through the caller's onStoryClick.
 * HighlightCoverSelectorRow marks a cover as selected by comparing ids. The hasVideo and
 * thumbnailUrl extensions choose between a story's video thumbnail and its photo.
 */
package com.bratera.app.feature_story.highlight.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bratera.app.common.features.old.utils.DateUtils
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.uikit.compose.radioButton.BSRadioButton
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Shows one circular cover button. A selected item gets the width_2 primary border and an
 * unselected one the width_1 light border, so selection is shown only by the ring.
 */
@Composable
internal fun HighlightCoverItem(
    modifier: Modifier = Modifier,
    coverUrl: String?,
    selected: Boolean,
    isAddItem: Boolean = false,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    // The clip comes first so the border, background and click ripple all follow the circle. The
    // padding comes last so the image is inset inside the ring while the whole circle stays
    // clickable.
    Box(
        modifier = modifier
            .size(BrateraTheme.dimens.avatarDimens.avatarSize_56.size)
            .clip(CircleShape)
            .border(
                width = if (selected) BrateraTheme.dimens.defaultDimens.width_2 else BrateraTheme.dimens.defaultDimens.width_1,
                color = if (selected) BrateraTheme.colorScheme.primaryBorder else BrateraTheme.colorScheme.lightBorder,
                shape = CircleShape
            )
            .background(BrateraTheme.colorScheme.whiteSurface)
            .clickable(onClick = onClick)
            .padding(BrateraTheme.dimens.defaultDimens.padding_2),
        contentAlignment = Alignment.Center
    ) {
        // An add item shows a fixed icon and ignores coverUrl completely.
        if (isAddItem) {
            Image(
                painter = painterResource(id = R.drawable.ic_square_image),
                contentDescription = null,
                modifier = Modifier.size(BrateraTheme.dimens.iconDimens.iconSize_24)
            )
        } else {
            // A failed load shows the same placeholder drawable that is shown while loading, so a
            // broken cover looks like one still loading.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(coverUrl)
                    .placeholder(R.drawable.drawable_picture_placeholder)
                    .error(R.drawable.drawable_picture_placeholder)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun HighlightCoverItemPreview() {
    BrateraTheme {
        HighlightCoverItem(
            coverUrl = "",
            selected = true,
            isAddItem = false,
            onClick = {}
        )
    }
}

/**
 * Selection is found by id equality. A null selectedCoverId leaves every item unselected, and the
 * cover's own id is never compared against null.
 */
@Composable
internal fun HighlightCoverSelectorRow(
    modifier: Modifier = Modifier,
    covers: List<HighlightCoverCandidate>,
    selectedCoverId: Long?,
    onCoverClick: (HighlightCoverCandidate) -> Unit
) {
    // reverseLayout puts the first cover at the end of the row, and the row starts there when
    // first shown.
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            horizontal = BrateraTheme.dimens.defaultDimens.padding_32
        ),
        horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_8),
        reverseLayout = true
    ) {
        // Items are keyed by id, so ids must be unique within covers; a LazyRow throws on
        // duplicate keys.
        items(
            items = covers,
            key = { it.id }
        ) { cover ->
            HighlightCoverItem(
                coverUrl = cover.coverUrl,
                selected = selectedCoverId != null && cover.id == selectedCoverId,
                isAddItem = cover.isAddItem,
                onClick = { onCoverClick(cover) }
            )
        }
    }
}

/**
 * columns is passed to GridCells.Fixed, which requires a count greater than zero. The two branches
 * differ only in whether a LazyGridState is passed.
 */
@Composable
internal fun HighlightStoryGrid(
    modifier: Modifier = Modifier,
    stories: List<RealStoryUiModel.Story>,
    selectedStories: List<RealStoryUiModel.Story>,
    columns: Int,
    contentPadding: PaddingValues,
    state: LazyGridState? = null,
    onStoryClick: (RealStoryUiModel.Story) -> Unit
) {
    // Without a state from the caller the grid keeps its own remembered one
    if (state == null) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = modifier,
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_12),
            horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_12)
        ) {
            storyItems(
                stories = stories,
                selectedStories = selectedStories,
                onStoryClick = onStoryClick
            )
        }
    } else {
        // Passing the caller's state lets the caller read or drive the grid's scroll position.
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = modifier,
            state = state,
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_12),
            horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_12)
        ) {
            storyItems(
                stories = stories,
                selectedStories = selectedStories,
                onStoryClick = onStoryClick
            )
        }
    }
}

/**
 * A null selectionOrder means the card is not selected. enabled gates both the card click and the
 * radio button, and both of them invoke the same onClick.
 */
@Composable
internal fun HighlightStoryCard(
    modifier: Modifier = Modifier,
    story: RealStoryUiModel.Story,
    selectionOrder: Int?,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // isSelected is derived from selectionOrder rather than passed in, so the radio state and the
    // number can never disagree.
    val isSelected = selectionOrder != null
    val shape = RoundedCornerShape(BrateraTheme.dimens.cornerDimens.corner_4)
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = BrateraTheme.colorScheme.whiteSurface)
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The thumbnail is dimmed both for a selected story and for one that is already
            // highlighted.
            StoryThumbnail(
                story = story,
                isSelected = isSelected,
                isAlreadyHighlighted = story.isHighlighted
            )
            StoryDateBadge(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(BrateraTheme.dimens.defaultDimens.padding_8),
                createdAt = story.createdAt
            )
            if (selectionOrder != null) {
                // Shows the story's position in the selection, drawn centred over the dimmed
                // thumbnail. The explicit 30.sp size overrides the size in the heading style.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = selectionOrder.toString(),
                    fontSize = 30.sp,
                    style = BrateraTextStyle.heading1_Bold,
                    color = BrateraTheme.colorScheme.primaryText
                )
            }
            // The radio button reuses the card's onClick, so tapping either the button or the card
            // goes through the same path.
            BSRadioButton(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(BrateraTheme.dimens.defaultDimens.padding_8),
                isSelected = isSelected,
                onClick = onClick,
                enabled = enabled
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun HighlightStoryCardPreview() {
    BrateraTheme {
        HighlightStoryCard(
            story = RealStoryUiModel.Story(
                storyId = 1L,
                photoUrl = "",
                videoUrl = null,
                videoHlsUrl = null,
                videoThumbnail = null
            ),
            selectionOrder = 1,
            enabled = true,
            onClick = {}
        )
    }
}

/**
 * The image is forced to a 9:16 aspect ratio and cropped to fill it. It is drawn at half opacity
 * when isSelected or isAlreadyHighlighted is true.
 */
@Composable
private fun StoryThumbnail(
    story: RealStoryUiModel.Story,
    isSelected: Boolean,
    isAlreadyHighlighted: Boolean
) {
    val context = LocalContext.current
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(story.thumbnailUrl())
            .placeholder(R.drawable.drawable_picture_placeholder)
            .error(R.drawable.drawable_picture_placeholder)
            .build(),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(9f / 16f)
            .alpha(if (isSelected || isAlreadyHighlighted) 0.5f else 1f),
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun StoryDateBadge(modifier: Modifier = Modifier, createdAt: String?) {
    // The date is parsed again only when createdAt changes. A null createdAt makes the !! throw,
    // and that throw, like any other exception from parsing, is caught and turned into an empty
    // list.
    val parts = remember(createdAt) {
        runCatching {
            DateUtils.getJalaliDateString(createdAt!!).split(" ")
        }.getOrDefault(emptyList())
    }
    // The result is split on single spaces. The first part is bold and the second is appended
    // after a space; any further parts are dropped. For example, "A B C" renders a bold A followed
    // by " B". With an empty list the badge text is empty.
    val formatted = buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(parts.getOrNull(0).orEmpty())
        }
        parts.getOrNull(1)?.let { append(" $it") }
    }
    Text(
        modifier = modifier
            .clip(RoundedCornerShape(BrateraTheme.dimens.cornerDimens.corner_2))
            .background(BrateraTheme.colorScheme.whiteSurface)
            .padding(
                horizontal = BrateraTheme.dimens.defaultDimens.padding_4,
                vertical = 0.dp
            ),
        text = formatted,
        style = BrateraTextStyle.caption_large_Regular,
        color = BrateraTheme.colorScheme.paragraphText1
    )
}

/**
 * Returns true when either video URL is non-empty. An empty string counts the same as null.
 */
fun RealStoryUiModel.Story.hasVideo(): Boolean {
    return !videoUrl.isNullOrEmpty() || !videoHlsUrl.isNullOrEmpty()
}

/**
 * For a video story this returns videoThumbnail, which may itself be null, and photoUrl is not
 * used as a fallback.
 */
fun RealStoryUiModel.Story.thumbnailUrl(): String? {
    return if (hasVideo()) videoThumbnail else photoUrl
}

/**
 * Items are keyed by storyId, so story ids must be unique within stories. Each item searches
 * selectedStories in a linear pass.
 */
private fun LazyGridScope.storyItems(
    stories: List<RealStoryUiModel.Story>,
    selectedStories: List<RealStoryUiModel.Story>,
    onStoryClick: (RealStoryUiModel.Story) -> Unit
) {
    items(
        count = stories.size,
        key = { index -> stories[index].storyId }
    ) { index ->
        val story = stories[index]
        // The position in selectedStories gives the order shown on the card. For example, with
        // selectedStories [id 7, id 3], the card for id 3 gets index 1 and shows 2, while a story
        // not in the list gets -1 and no number.
        val selectedIndex = selectedStories.indexOfFirst { it.storyId == story.storyId }
        // A story that is already highlighted is disabled unless it is in the selection. A
        // selected card therefore still accepts clicks even when it is highlighted.
        HighlightStoryCard(
            story = story,
            selectionOrder = if (selectedIndex >= 0) selectedIndex + 1 else null,
            enabled = !story.isHighlighted || selectedIndex >= 0,
            onClick = { onStoryClick(story) }
        )
    }
}
