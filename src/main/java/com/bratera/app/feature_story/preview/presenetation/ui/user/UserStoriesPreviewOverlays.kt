/*
 * Compose overlays for a full-screen story viewer. They draw a header with segmented progress,
 * avatar, names and follow and more buttons, and a transparent gesture layer that pauses on press,
 * closes on a downward drag and steps stories on a tap. They also draw a bottom bar that switches
 * between like and send next to a message field, a vendor footer with a highlight button and view
 * and like counts, and a banner for filtered content. The caller owns all state and passes the
 * current item, story, index, progress and callbacks in. The only local state is the follow
 * snapshot in the header and the draft text in the bottom bar. Sample data and previews follow at
 * the end.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bratera.app.common.features.old.utils.DateUtils
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.abs

/**
 * Pointer positions in pointerInput are in pixels, so a release counts as a tap only if both the
 * horizontal and the vertical movement stay under 24 px.
 */
private const val TAP_SLOP = 24f
/**
 * Downward movement above 120 px closes the story. Upward drags have no matching branch and only
 * pause and resume.
 */
private const val CLOSE_DRAG_THRESHOLD = 120f

/**
 * Banner with a title, a one-line description that is ellipsized, and a button that forwards to
 * onFilterButtonClick.
 */
@Composable
fun FilteredStoryBanner(
    modifier: Modifier = Modifier,
    onFilterButtonClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color(0xE6FDEDEF))
            .padding(horizontal = 24.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.story_filtered_title),
            color = BrateraTheme.colorScheme.titleText1,
            style = BrateraTextStyle.body_Large_Bold,
        )
        Text(
            text = stringResource(R.string.story_filtered_desc),
            color = BrateraTheme.colorScheme.paragraphText1,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = BrateraTextStyle.body_Large_Medium,
        )
        BSButton(
            text = stringResource(R.string.story_read_terms),
            type = BSButtonType.PrimaryFill,
            size = BSButtonSize.Size32,
            onClick = onFilterButtonClick,
        )
    }
}

/**
 * Top overlay for the current story. Progress segments come from item.stories.size and
 * currentStoryIndex. Below them is a row with the avatar, a text column and a more button. The
 * text column takes one of three forms, depending on whether the item is a highlight, on
 * showOnlyStory, and on follow state compared with the snapshot taken when the item first
 * appeared.
 */
@Composable
fun StoryHeader(
    modifier: Modifier = Modifier,
    item: RealStoryUiModel.UserItem,
    story: RealStoryUiModel.Story,
    currentStoryIndex: Int,
    progress: Float,
    currentUserVendorId: Long?,
    onFollowClick: () -> Unit,
    onProfileClick: () -> Unit,
    onMoreClick: () -> Unit,
) {
    val isHighlight = item.itemUiMetaData.itemIsHighlight

    val context = LocalContext.current

    // Follow state captured when this item was first shown
    val wasFollowed = remember(item.itemId) {
        item.isFollowed
    }
    // The snapshot keeps the layout stable while the user follows. If the item was not followed
    // when shown and the user taps follow, isFollowed becomes true but wasFollowed stays false.
    // The header keeps the vendor row, and the button now reads as followed, until itemId changes.
    // An item that was followed from the start shows the compact layout.
    val showHighlight = isHighlight || (item.isFollowed && wasFollowed)
    // The button is hidden for highlights, for showOnlyStory items and for the user's own vendor.
    // If vendor is null and currentUserVendorId is also null, null equals null and the button is
    // hidden as well.
    val showFollowButton = !isHighlight &&
            !item.itemUiMetaData.showOnlyStory &&
            item.vendor?.id != currentUserVendorId
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        StoryProgressRow(
            stepsCount = item.stories.size,
            currentStep = currentStoryIndex,
            currentProgress = progress,
        )

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The avatar falls back to ic_no_avatar while loading and on error, and tapping it
            // opens the profile just like the name texts do.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(item.avatarOrCoverUrl)
                    .placeholder(R.drawable.ic_no_avatar)
                    .error(R.drawable.ic_no_avatar)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .clickable(onClick = onProfileClick),
                contentScale = ContentScale.Crop,
            )

            // weight(1f) gives the texts all the width between the 36 dp avatar and the more
            // button.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // When showOnlyStory is true and the item is not a highlight, neither branch runs
                // and the column stays empty, leaving only the avatar and the more button.
                if (showHighlight) {
                    // A followed item shows the vendor title, or an empty string when vendor is
                    // null. Otherwise it shows the item's own title.
                    Text(
                        text = if (item.isFollowed) item.vendor?.title.orEmpty() else item.title,
                        color = Color.White,
                        style = BrateraTextStyle.caption_large_Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The time text is built by DateUtils.elevate from story.createdAt after
                    // conversion to milliseconds, the same way as in the non-highlight branch
                    // below.
                    Text(
                        text = DateUtils.elevate(context, DateUtils.getTimeInMillis(story.createdAt)),
                        color = Color.White.copy(alpha = 0.9f),
                        maxLines = 1,
                        style = BrateraTextStyle.caption_Small_Regular,
                    )
                }else if(!item.itemUiMetaData.showOnlyStory) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        // The weight lets the vendor name shrink and ellipsize, so the follow
                        // button keeps its full size at the row end.
                        Text(
                            text = item.vendor?.title.orEmpty(),
                            modifier = Modifier
                                .weight(1f)
                                .clickable(onClick = onProfileClick),
                            color = Color.White,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = BrateraTextStyle.caption_large_Medium,
                        )
                        if (showFollowButton) {
                            FollowButton(
                                isFollowed = item.isFollowed,
                                onClick = onFollowClick,
                            )
                        }
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = item.title,
                            modifier = Modifier
                                .clickable(onClick = onProfileClick),
                            color = Color.White.copy(alpha = 0.9f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = BrateraTextStyle.caption_Small_Regular,
                        )

                        Text(
                            text = DateUtils.elevate(context, DateUtils.getTimeInMillis(story.createdAt)),
                            color = Color.White.copy(alpha = 0.9f),
                            maxLines = 1,
                            style = BrateraTextStyle.caption_Small_Regular,
                        )
                    }
                }
            }

            IconButton(onClick = onMoreClick) {
                Icon(
                    imageVector = Icons.Default.MoreVert,
                    contentDescription = null,
                    tint = Color.White,
                )
            }
        }
    }
}

/**
 * Draws stepsCount equal bars. Bars before currentStep are full, the current bar is filled by
 * currentProgress, and later bars are empty. Example: 3 steps, step 1, progress 0.45 gives
 * fractions 1, 0.45 and 0. With stepsCount 0 nothing is drawn. A negative currentStep leaves every
 * bar empty.
 */
@Composable
private fun StoryProgressRow(
    modifier: Modifier = Modifier,
    stepsCount: Int,
    currentStep: Int,
    currentProgress: Float,
) {
    // Forcing RTL here makes the first bar sit at the right edge and fill from the right, whatever
    // the surrounding layout direction is.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Row(
            modifier = modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            repeat(stepsCount) { index ->
                val progressFraction = when {
                    index < currentStep -> 1f
                    index == currentStep -> currentProgress
                    else -> 0f
                }
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(2.dp)
                        .clip(RoundedCornerShape(1.dp))
                        .background(Color.White.copy(alpha = 0.45f)),
                    contentAlignment = Alignment.TopStart,
                ) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .fillMaxHeight()
                            .fillMaxWidth(fraction = progressFraction.coerceIn(0f, 1f))
                            .background(Color.White),
                    )
                }
            }
        }
    }
}

/**
 * Invisible layer that turns raw pointer input into story commands. Each gesture pauses playback
 * from first press until every pointer is up. It then classifies the total movement of the first
 * pointer as a close, a tap, or nothing.
 */
@Composable
fun StoryGestureLayer(
    modifier: Modifier = Modifier,
    onNextStory: () -> Unit,
    onPreviousStory: () -> Unit,
    onCloseStory: () -> Unit,
    onPauseChanged: (Boolean) -> Unit,
) {
    Box(
        modifier = modifier.pointerInput(Unit) {
            forEachGesture {
                // Pause while pressed; a downward drag closes, a tap switches story by side.
                awaitPointerEventScope {
                    // Playback is paused on every press, so a tap also reports true and then false
                    // before the navigation callback runs.
                    val down = awaitFirstDown()
                    onPauseChanged(true)
                    var lastPosition = down.position
                    do {
                        val event = awaitPointerEvent()
                        // Only the first pointer is tracked. When it is absent from an event, the
                        // last known position is kept.
                        val change = event.changes.firstOrNull { it.id == down.id }
                        if (change != null) lastPosition = change.position
                    } while (event.changes.any { it.pressed })
                    onPauseChanged(false)
                    val dx = lastPosition.x - down.position.x
                    val dy = lastPosition.y - down.position.y
                    // Close is checked first, so a long downward drag never counts as a tap.
                    // Example on a 1080 px wide layer: down at x=100, release at (110, 105) gives
                    // dx 10 and dy 5, a tap. Since 100 is under 540, onPreviousStory runs. A
                    // horizontal swipe of 80 px matches neither branch.
                    when {
                        dy > CLOSE_DRAG_THRESHOLD -> onCloseStory()
                        abs(dx) < TAP_SLOP && abs(dy) < TAP_SLOP -> {
                            if (down.position.x < size.width / 2f) onPreviousStory() else onNextStory()
                        }
                    }
                }
            }
        },
    )
}


/**
 * Bottom bar. The draft text is remembered per item and story, seeded from
 * itemUiMetaData.textMessage, so moving to another story starts again from that stored value. Each
 * edit updates the local draft and reports it through onMessageChange.
 */
@Composable
fun StoryBottomActions(
    modifier: Modifier = Modifier,
    item: RealStoryUiModel.UserItem,
    story: RealStoryUiModel.Story,
    onLikeClick: () -> Unit,
    onMessageChange: (String) -> Unit,
    onSendMessageClick: (String) -> Unit,
    onShowBanBottomSheet: () -> Unit,
) {
    var message by remember(item.itemId, story.storyId) {
        mutableStateOf(item.itemUiMetaData.textMessage)
    }
    // A draft of only spaces counts as blank, so the like button stays and whitespace cannot be
    // sent.
    val canSend = message.isNotBlank()

    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (canSend) {
            IconActionButton(
                icon = R.drawable.ic_send_message,
                tint = Color.White
            ) {
                // The current text is sent first. The local draft is then cleared and the empty
                // value is reported, so the caller's stored draft is reset too.
                onSendMessageClick(message)
                message = ""
                onMessageChange("")
            }
        }else{
            IconActionButton(
                icon = if (story.isLiked) R.drawable.ic_like2_fill else R.drawable.ic_like2_white,
                tint = if(story.isLiked) null else Color.White,
                onClick = onLikeClick,
            )
        }

        StoryMessageField(
            modifier = Modifier.weight(1f),
            value = message,
            isUserBanned = item.itemUiMetaData.isUserBanned,
            onUserBannedClick = onShowBanBottomSheet,
            onValueChange = {
                message = it
                onMessageChange(it)
            }
        )

    }
}

/**
 * Single-line message box. When isUserBanned is true, the text field is disabled and the
 * surrounding box becomes clickable to open the ban sheet. When it is false, the box ignores
 * clicks and taps reach the field.
 */
@Composable
private fun StoryMessageField(
    modifier: Modifier = Modifier,
    value: String,
    isUserBanned: Boolean,
    onValueChange: (String) -> Unit,
    onUserBannedClick: () -> Unit,
) {
    // Text direction is fixed to RTL so typed text lays out right to left regardless of content.
    val textStyle = BrateraTextStyle.caption_large_Regular.copy(
        color = BrateraTheme.colorScheme.titleText1,
        textAlign = TextAlign.Start,
        textDirection = TextDirection.Rtl,
    )
    // clickable comes before padding, so the ban tap area covers the whole 40 dp box including its
    // horizontal padding.
    Box(
        modifier = modifier
            .height(40.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(Color.White)
            .clickable(enabled = isUserBanned) {
                onUserBannedClick()
            }
            .padding(horizontal = 14.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        // onValueChange is also guarded by the ban flag, alongside enabled, so a disabled field
        // cannot push edits upward.
        BasicTextField(
            value = value,
            onValueChange = {
                if (!isUserBanned) onValueChange(it)
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !isUserBanned,
            textStyle = textStyle,
            cursorBrush = SolidColor(BrateraTheme.colorScheme.primarySurface),
            decorationBox = { innerTextField ->
                if (value.isEmpty()) {
                    // The placeholder appears only for an empty value and is drawn before
                    // innerTextField, so the cursor sits over it.
                    Text(
                        text = stringResource(R.string.story_message_input_placeholder),
                        modifier = Modifier.fillMaxWidth(),
                        color = BrateraTheme.colorScheme.textFieldPlaceHolder,
                        textAlign = TextAlign.Start,
                        style = BrateraTextStyle.caption_large_Regular,
                    )
                }
                innerTextField()
            },
        )
    }
}

/**
 * Footer shown to the vendor. For non-highlight items it offers an add-to-highlight button,
 * followed by the view and like counts as the story provides them.
 */
@Composable
fun VendorStoryDetail(
    modifier: Modifier = Modifier,
    item: RealStoryUiModel.UserItem,
    story: RealStoryUiModel.Story,
    onCreateHighlightClick: () -> Unit,
) {

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color.Black)
            .padding(horizontal = 24.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        if (!item.itemUiMetaData.itemIsHighlight){
            // isLoading is passed as true when the story is already highlighted, when isFiltered
            // is true, or when highlighting is disabled. A null isFiltered counts as false.
            BSButton(
                text = stringResource(R.string.story_add_to_highlight),
                type = BSButtonType.SecondaryFill,
                size = BSButtonSize.Size32,
                iconPosition = BSButtonIconPosition.RightIcon(R.drawable.ic_story2),
                isLoading = story.isHighlighted || story.isFiltered == true || !item.itemUiMetaData.isHighlightEnabled,
                onClick = onCreateHighlightClick,
            )
        }

        // With SpaceBetween, the metrics go to the far end when the button is shown. When the
        // button is absent, they are the only child and sit at the start.
        Row(
            horizontalArrangement = Arrangement.spacedBy(
                BrateraTheme.dimens.defaultDimens.padding_12,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            VendorStoryMetric(
                icon = R.drawable.ic_eye_fill,
                text = story.viewCount,
            )
            VendorStoryMetric(
                icon = R.drawable.ic_like2_white_fill,
                text = story.likeCount,
            )
        }
    }
}
/**
 * Icon and text pair used for view and like counts. The count is shown exactly as the preformatted
 * string it receives.
 */
@Composable
private fun VendorStoryMetric(
    modifier: Modifier = Modifier,
    text: String,
    icon: Int
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BrateraIcon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = BrateraTheme.colorScheme.whiteIcon,
            modifier = Modifier.size(BrateraTheme.dimens.iconDimens.iconSize_20),
        )
        Text(
            text = text,
            color = BrateraTheme.colorScheme.whiteText,
            style = BrateraTextStyle.body_Large_Regular,
        )
    }
}

/**
 * One button that changes both its label and its style from the follow state and always calls the
 * same onClick.
 */
@Composable
private fun FollowButton(
    modifier: Modifier = Modifier,
    isFollowed: Boolean,
    onClick: () -> Unit
) {

    val title = if (isFollowed) {
        stringResource(R.string.followed_string)
    } else {
        stringResource(R.string.follow)
    }
    BSButton(
        text = title,
        type = if (isFollowed) BSButtonType.SecondaryFill else BSButtonType.PrimaryFill,
        size = BSButtonSize.Size32,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * Circular 40 dp tap target holding a 26 dp image. A null tint applies no color filter, so the
 * drawable keeps its own colors.
 */
@Composable
private fun IconActionButton(
    modifier: Modifier = Modifier,
    icon: Int,
    tint: Color? = Color.White,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .size(40.dp)
            .clip(CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(26.dp),
            colorFilter = tint?.let{
                ColorFilter.tint(it)
            }
        )
    }
}


//region preview data

internal fun previewOverlayStory(
    storyId: Long = 1L,
    isLiked: Boolean = false,
) = RealStoryUiModel.Story(
    storyId,
    20L,
    "2025-01-01T10:00:00Z",
    isLiked = isLiked,

    photoUrl = "https://picsum.photos/720/1280",

    likeCount = "۴۵",
    viewCount = "۱۲۳",
)

/**
 * Sample item with itemIsHighlight set to true. The header preview therefore shows the compact
 * highlight layout, and the footer preview hides the highlight button. The two stories give two
 * progress segments.
 */
internal fun previewOverlayUserItem(
    isFollowed: Boolean = false,
    isUserBanned: Boolean = false,
): RealStoryUiModel.UserItem = RealStoryUiModel.UserItem(
    itemId = 1L,
    title = "استوری تستی",
    hashId = "test-vendor",
    avatarOrCoverUrl = "https://picsum.photos/80",
    vendor = RealStoryUiModel.Vendor(
        10L,
        "test-vendor",
        "غرفه تستی",
    ),
    isFollowed = isFollowed,
    itemUiMetaData = RealStoryUiModel.ItemUiMetaData(
        itemIsHighlight = true,
        isUserBanned = isUserBanned,
    ),
    stories = arrayListOf(
        previewOverlayStory(),
        previewOverlayStory(storyId = 2L),
    ),
)

//endregion

//region preview

@Preview(showBackground = true, backgroundColor = 0xFF000000, widthDp = 360, heightDp = 128)
@Composable
private fun StoryHeaderPreview() {
    // Index 0 at progress 0.45 fills the right-hand segment just under halfway and leaves the
    // second one empty.
    val item = previewOverlayUserItem()
    BrateraTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Black)
                .padding(8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            StoryHeader(
                item = item,
                story = item.stories.first(),
                currentStoryIndex = 0,
                progress = 0.45f,
                currentUserVendorId = null,
                onFollowClick = {},
                onProfileClick = {},
                onMoreClick = {},
            )
        }
    }
}
@Preview(showBackground = true, backgroundColor = 0xFF000000, widthDp = 360)
@Composable
private fun StoryBottomActionsPreview() {
    BrateraTheme {
        // The story is not liked, so whenever the draft is blank the white outline like icon is
        // shown.
        StoryBottomActions(
            item = previewOverlayUserItem(),
            story = previewOverlayStory(isLiked = false),
            onMessageChange = {},
            onSendMessageClick = {},
            onShowBanBottomSheet = {},
            onLikeClick = {}
        )
    }
}
@Preview(showBackground = true, backgroundColor = 0xFF000000, widthDp = 360)
@Composable
private fun VendorStoryDetailPreview() {
    BrateraTheme {
        // The sample item is a highlight, so only the view and like metrics are drawn.
        VendorStoryDetail(
            item = previewOverlayUserItem(),
            story = previewOverlayStory(),
            onCreateHighlightClick = {},
        )
    }
}
@Preview(showBackground = true, widthDp = 360)
@Composable
private fun FilteredStoryBannerPreview() {
    BrateraTheme {
        // Banner on its own with a no-op button.
        FilteredStoryBanner(
            onFilterButtonClick = {},
        )
    }
}
//endregion
