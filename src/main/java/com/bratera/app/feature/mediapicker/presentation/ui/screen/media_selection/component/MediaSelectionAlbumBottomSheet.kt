package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.domain.model.MediaAlbum
import com.bratera.app.feature.mediapicker.utils.VideoEnabledImageLoader
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Lists the gallery's albums; the one named [selectedAlbum] is marked. Picking one reports it and
 * leaves the sheet open; a swipe, the scrim or back dismiss it.
 */
@Composable
fun MediaSelectionAlbumBottomSheet(
    albums: List<MediaAlbum>,
    selectedAlbum: String?,
    onDismiss: () -> Unit,
    onAlbumSelected: (MediaAlbum) -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false),
        containerColor = Color.Transparent,
        dragHandle = null,
        contentWindowInsets = { WindowInsets.systemBars },
    ) {
        BSBottomSheet(title = stringResource(R.string.gallery_title), onClose = onDismiss) {
            LazyColumn {
                itemsIndexed(albums) { index, album ->
                    MediaAlbumItem(
                        mediaAlbum = album,
                        isSelected = album.folderName == selectedAlbum,
                        showDivider = index < albums.lastIndex,
                        onClick = { onAlbumSelected(album) },
                    )
                }
            }
        }
    }
}

/** One album row: its cover, name and item count, with a divider under all but the last. */
@Composable
fun MediaAlbumItem(
    mediaAlbum: MediaAlbum,
    isSelected: Boolean,
    showDivider: Boolean,
    onClick: () -> Unit = {},
) {
    val context = LocalContext.current
    val cover = when (val type = mediaAlbum.mediaType) {
        is MediaAlbum.MediaType.Image -> type.uri
        is MediaAlbum.MediaType.Video -> type.uri
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isSelected) BrateraTheme.colorScheme.lightPrimarySurface else BrateraTheme.colorScheme.whiteSurface)
            .clickable(onClick = onClick)
    ) {
        Row(
            modifier = Modifier.padding(BrateraTheme.dimens.defaultDimens.padding_12),
            horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_12),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(context)
                        .data(cover)
                        .placeholder(com.bratera.app.uikit.R.drawable.icon_bratera_logo)
                        .error(com.bratera.app.uikit.R.drawable.icon_bratera_logo)
                        .build(),
                    imageLoader = VideoEnabledImageLoader.get(context),
                ),
                contentDescription = mediaAlbum.folderName,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_8)),
            )
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = mediaAlbum.folderName,
                    color = BrateraTheme.colorScheme.titleText1,
                    style = BrateraTextStyle.subtitle_Small_Medium,
                )
                Text(
                    text = mediaAlbum.mediaCount.toString(),
                    color = BrateraTheme.colorScheme.captionText1,
                    style = BrateraTextStyle.body_Small_Regular,
                )
            }
        }
        if (showDivider) HorizontalDivider(color = BrateraTheme.colorScheme.lightBorder)
    }
}
