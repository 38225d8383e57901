/*
 * Draws one square cell of a media picker grid. It shows a Coil-loaded thumbnail sized from the
 * screen width and column count, a play marker for videos, a numbered selection checkbox and a
 * preview button. Taps on the cell or the checkbox report the item through onSelectedChangeItem,
 * and taps on the preview icon report it through onPreviewClicked. The checkbox state is read only
 * from item.selectedNumber, so the caller must pass an updated Media for the cell to change.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.model.getOriginalUri
import com.bratera.app.feature.mediapicker.uikit.MediaPickerCheckBox
import com.bratera.app.feature.mediapicker.utils.VideoEnabledImageLoader
import com.bratera.app.feature.mediapicker.utils.screenWidth
import com.bratera.app.uikit.R as BrateraUiKitR
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
internal fun MediaItem(
    item: Media,
    gridCellCount: Int,
    onPreviewClicked: (Media) -> Unit,
    onSelectedChangeItem: (Media) -> Unit
) {
    val isVideo = item.type is Media.Type.Video
    val context = LocalContext.current
    // Requested image size: one grid cell's share of the screen width
    val itemSize by remember(context, gridCellCount) {
        // gridCellCount must be above zero, and integer division truncates: a width of 1080 across
        // 4 cells gives 270. Keying remember on context and gridCellCount recomputes this only
        // when one of them changes.
        mutableIntStateOf(screenWidth(context) / gridCellCount)
    }
    // Image and video items use the same request, and the logo drawable shows both while loading
    // and after a failed load.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(context)
            .data(getOriginalUri(item))
            .size(itemSize)
            .placeholder(BrateraUiKitR.drawable.icon_bratera_logo)
            .error(BrateraUiKitR.drawable.icon_bratera_logo)
            .build(),
        imageLoader = VideoEnabledImageLoader.get(context)
    )
    // fillMaxWidth followed by aspectRatio(1f) makes the cell a square whose side is the column
    // width. Tapping anywhere on the cell toggles selection, the same as the checkbox.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelectedChangeItem(item) }
            .aspectRatio(1f),
        contentAlignment = Alignment.TopStart
    ) {
        // Crop fills the square and cuts off any overflow. The white background is visible
        // wherever the painter draws nothing.
        Image(
            painter = painter,
            contentDescription = "MediaImage",
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            contentScale = ContentScale.Crop
        )

        if (isVideo) {
            BrateraIcon(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(BrateraTheme.dimens.defaultDimens.padding_4),
                painter = painterResource(R.drawable.icon_play),
                tint = BrateraTheme.colorScheme.whiteIcon
            )
        }

        // A selectedNumber above zero counts as selected and is shown as the order number. Zero or
        // below shows an empty box.
        MediaPickerCheckBox(
            selected = item.selectedNumber > 0,
            selectedItemNumber = item.selectedNumber,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(BrateraTheme.dimens.defaultDimens.padding_4),
            onClick = {
                onSelectedChangeItem(item)
            }
        )

        // This icon has its own clickable, so a tap on it opens the preview instead of reaching
        // the cell's selection handler.
        BrateraIcon(
            modifier = Modifier
                .clickable { onPreviewClicked(item) }
                .padding(BrateraTheme.dimens.defaultDimens.padding_4)
                .align(Alignment.BottomEnd),
            painter = painterResource(R.drawable.icon_preview)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun MediaItemPreview(modifier: Modifier = Modifier) = BrateraTheme {
}
