/*
 * Shows a horizontal strip of square media thumbnails with an add button at its end.
 * MediaSelection works out each thumbnail's width from the screen width and passes the list to a
 * LazyRow keyed by media id. The item whose position in the list equals selectedMediaIndex is
 * drawn with a border. Each MediaItem stacks a thumbnail loaded by Coil, a centred play badge for
 * videos and a bottom-start warning badge when the media has an error message. Taps pass the
 * tapped Media up, and the caller owns the scroll state, the selection index and the add action.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component.pager

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.model.originalUri
import com.bratera.app.feature.mediapicker.utils.VideoEnabledImageLoader
import com.bratera.app.uikit.R as CoreR
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTheme
import java.util.ArrayList

@Composable
internal fun MediaItem(
    modifier: Modifier,
    loadMedia: Media,
    isSelected: Boolean,
    onMediaClick: (Media) -> Unit
) {
    // The click passes no interaction source and no indication, so a tap shows no ripple. Tapping
    // anywhere on the tile, badges included, sends this Media to onMediaClick.
    Box(
        modifier = modifier
            .clickable(interactionSource = null, indication = null) {
                onMediaClick(loadMedia)
            },
        contentAlignment = Alignment.TopStart
    ) {
        ImageThumbnail(loadMedia.originalUri, isSelected)
        // A video is detected only by Media.type being a Media.Type.Video instance at runtime; any
        // other type gets no play badge.
        val isVideo = (loadMedia.type as? Media.Type.Video) != null
        if (isVideo) {
            VideoIcon(Modifier.align(Alignment.Center))
        }
        // Any non-null errorMessage shows the badge, even an empty one. The message text itself is
        // never drawn here.
        loadMedia.errorMessage?.let {
            ErrorIcon(Modifier.align(Alignment.BottomStart).padding(BrateraTheme.dimens.defaultDimens.padding4))
        }
    }
}

@Composable
fun MediaSelection(
    modifier: Modifier = Modifier,
    mediaItems: List<Media>,
    selectedMediaIndex: Int,
    disableAddMediaButton: Boolean = false,
    lazyListState: LazyListState,
    onMediaClick: (Media) -> Unit,
    onAddMediaClick: () -> Unit,
) {
    // The state is rebuilt whenever the mediaItems key changes and otherwise returns the same
    // list, so the LazyRow always reads exactly the list that was passed in.
    val mediaList by remember(mediaItems) {
        derivedStateOf {
            mediaItems
        }
    }

    // Four thumbnails fit across the screen after the row paddings, the button and the gaps
    val itemWidth: Dp
    // The width comes from the whole screen, not from the Row's measured width, so a modifier that
    // narrows the Row does not shrink the thumbnails. As an example, if the paddings were 24, 16
    // and 12 dp, a 360dp screen gives 360 - 48 - 16 - 36 = 260dp, which makes each thumbnail 65dp
    // wide.
    with(BrateraTheme) {
        val availableWidth = LocalConfiguration.current.screenWidthDp.dp -
            dimens.defaultDimens.padding24 * 2 -
            dimens.defaultDimens.padding16 -
            dimens.defaultDimens.padding12 * 3
        itemWidth = availableWidth / 4
    }

    // These paddings and the button's start padding are the same values subtracted above; change
    // them together, or the number of thumbnails that fit will change.
    Row(
        modifier
            .fillMaxWidth()
            .padding(
                start = BrateraTheme.dimens.defaultDimens.padding24,
                top = BrateraTheme.dimens.defaultDimens.padding24,
                end = BrateraTheme.dimens.defaultDimens.padding24,
                bottom = BrateraTheme.dimens.defaultDimens.padding20
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) lets the LazyRow take only the space left after the button is measured. The
        // button stays pinned at the end while the thumbnails scroll under the caller's
        // lazyListState.
        LazyRow(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding12),
            state = lazyListState,
        ) {
            // Keys come from media.id, so ids must be unique within the list, since LazyRow
            // rejects duplicate keys. indexOf returns the first element equal to media, which
            // makes the selection check a linear scan per item. An index outside the list
            // highlights nothing.
            items(
                mediaList,
                key = { media ->
                    media.id
                }
            ) { media ->
                MediaItem(
                    modifier = Modifier.width(itemWidth),
                    loadMedia = media,
                    isSelected = mediaItems.indexOf(media) == selectedMediaIndex,
                    onMediaClick = onMediaClick
                )
            }
        }

        // The add button is left out of the thumbnail width calculation. disableAddMediaButton
        // only turns it off; the thumbnails stay clickable.
        BSButton(
            modifier = Modifier.padding(start = BrateraTheme.dimens.defaultDimens.padding16),
            type = BSButtonType.SecondaryBorder,
            size = BSButtonSize.Size44,
            iconPosition = BSButtonIconPosition.Center(CoreR.drawable.icon_plus_gray_24dp),
            onClick = onAddMediaClick,
            isDisabled = disableAddMediaButton
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun MediaEditorSelectionPreview(modifier: Modifier = Modifier) {
    // Ten items is more than the four thumbnails that fit, so the preview shows the row
    // overflowing.
    val items = ArrayList<Media>().apply {
        repeat(10) {
            add(Media.default)
        }
    }
    BrateraTheme {
        MediaSelection(
            mediaItems = items,
            selectedMediaIndex = 0,
            onMediaClick = {
            },
            onAddMediaClick = {
            },
            lazyListState = rememberLazyListState()
        )
    }
}

@Composable
private fun ImageThumbnail(data: Uri, drawBorder: Boolean = false) {
    val context = LocalContext.current
    // The placeholder and the error image are the same logo, so a failed load looks the same as
    // one still in progress. Loading goes through the loader returned by
    // VideoEnabledImageLoader.get for this context.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(context)
            .data(data)
            .placeholder(CoreR.drawable.icon_bratera_logo)
            .error(CoreR.drawable.icon_bratera_logo)
            .build(),
        imageLoader = VideoEnabledImageLoader.get(context),
    )
    // Modifier order matters here. The border comes before the clip, so it is not clipped away.
    // aspectRatio(1f) makes the tile square within its given width. The white background sits
    // behind the cropped image.
    Image(
        painter = painter,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .then(
                if (drawBorder) {
                    Modifier.border(
                        BrateraTheme.dimens.defaultDimens.padding4,
                        BrateraTheme.colorScheme.primaryBorder,
                        RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding8)
                    )
                } else {
                    Modifier
                }
            )
            .then(Modifier.fillMaxSize())
            .aspectRatio(1f)
            .clip(RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding8))
            .background(Color.White)
    )
}

@Composable
private fun VideoIcon(modifier: Modifier = Modifier) {
    // A dark backing at 70 percent opacity keeps the white play icon readable over any thumbnail.
    Box(
        modifier
            .background(
                BrateraTheme.colorScheme.blackRipple.copy(alpha = 0.7f),
                RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding4)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        BrateraIcon(
            painter = painterResource(CoreR.drawable.icon_play_line_16dp),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    horizontal = BrateraTheme.dimens.defaultDimens.padding4,
                    vertical = BrateraTheme.dimens.defaultDimens.padding4
                ),
            tint = BrateraTheme.colorScheme.whiteIcon
        )
    }
}

@Composable
private fun ErrorIcon(modifier: Modifier = Modifier) {
    // A white rounded backing sits behind the red warning icon, which is inset by padding4 on
    // every side.
    Box(
        modifier
            .background(
                BrateraTheme.colorScheme.whiteIcon,
                RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding4)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        BrateraIcon(
            painter = painterResource(CoreR.drawable.icon_report_problem_line_24dp),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    horizontal = BrateraTheme.dimens.defaultDimens.padding4,
                    vertical = BrateraTheme.dimens.defaultDimens.padding4
                ),
            tint = BrateraTheme.colorScheme.redIcon
        )
    }
}
