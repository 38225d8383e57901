package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component.pager

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.uikit.MediaView

/** The selected media, one page each, keyed by id; video pages do not start on their own. */
@Composable
fun MediaPager(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    mediaItems: List<Media>,
) {
    HorizontalPager(
        modifier = modifier,
        state = pagerState,
        key = { mediaItems.getOrNull(it)?.id ?: it.toLong() },
    ) { page ->
        mediaItems.getOrNull(page)?.let { MediaView(media = it, autoVideoPlay = false) }
    }
}
