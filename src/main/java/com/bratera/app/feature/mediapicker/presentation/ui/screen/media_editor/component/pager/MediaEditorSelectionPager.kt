/*
 * Shows a strip of media thumbnails above a pager of the same media and keeps the two in step. The
 * pager's current page is the selected index. Tapping a thumbnail scrolls the pager, and each page
 * change reports the media through onMediaSelected and scrolls the strip to match. When an item
 * has an error message, the pager jumps to the first such item.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component.pager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlinx.coroutines.launch

@Composable
fun MediaEditorSelectionPager(
    modifier: Modifier = Modifier,
    mediaItems: List<Media>,
    disableAddMediaButton: Boolean = false,
    onMediaSelected: (Media) -> Unit,
    onAddMediaClick: () -> Unit,
) {
    // The page count is read from mediaItems each time it is needed, so it follows changes to the
    // list.
    val pagerState = rememberPagerState { mediaItems.size }
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val currentPage = pagerState.currentPage

    // Keyed on the list as well as the page, so the selection is reported again when the list
    // changes; the bounds check skips a page past the end, such as page 3 of a two-item list.
    LaunchedEffect(currentPage, mediaItems) {
        if (pagerState.currentPage < mediaItems.size) {
            val currentSelectedMedia = mediaItems[pagerState.currentPage]
            onMediaSelected(currentSelectedMedia)
            lazyListState.animateScrollToItem(index = pagerState.currentPage)
        }
    }

    // This is -1 when no item has an error; the effect below then does nothing.
    val firstErrorMediaIndex = mediaItems.indexOfFirst { it.errorMessage != null }

    // Jump to the first media item that has an error
    LaunchedEffect(firstErrorMediaIndex) {
        if (firstErrorMediaIndex != -1) {
            pagerState.scrollToPage(page = mediaItems.findIndex(mediaItems[firstErrorMediaIndex]))
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MediaSelection(
            mediaItems = mediaItems,
            selectedMediaIndex = currentPage,
            disableAddMediaButton = disableAddMediaButton,
            lazyListState = lazyListState,
            onMediaClick = { media ->
                coroutineScope.launch {
                    // The tap only moves the pager; the page-change effect above then reports the
                    // selection and scrolls the strip.
                    pagerState.scrollToPage(page = mediaItems.findIndex(media))
                }
            },
            onAddMediaClick = onAddMediaClick,
        )

        MediaPager(
            modifier = Modifier.fillMaxWidth(),
            pagerState = pagerState,
            mediaItems = mediaItems,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun MediaViewPreview(modifier: Modifier = Modifier) {
    val mediaItems = mutableListOf<Media>()
    // Adding 10 items to the list
    for (i in 0 until 10) {
        mediaItems.add(Media.default)
    }

    BrateraTheme {
        MediaEditorSelectionPager(
            mediaItems = mediaItems,
            onMediaSelected = {},
            onAddMediaClick = {}
        )
    }
}

// Looks up a media item by its id, returns -1 if it is not in the list
private fun List<Media>.findIndex(selectedMedia: Media): Int {
    // Items are matched by id, so the first index with an equal id wins.
    forEachIndexed { index, media ->
        if (media.id == selectedMedia.id) return index
    }
    return -1
}
