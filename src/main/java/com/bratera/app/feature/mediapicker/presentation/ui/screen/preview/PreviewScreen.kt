package com.bratera.app.feature.mediapicker.presentation.ui.screen.preview

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.bratera.app.feature.mediapicker.presentation.viewmodel.MediaPickerViewModel
import com.bratera.app.feature.mediapicker.uikit.MediaView

/**
 * Shows one picked item, found by [id] in the picker's selection, full screen; back leaves
 * through [onBackClick].
 */
@Composable
fun PreviewScreen(
    stateHolder: MediaPickerViewModel,
    id: Long,
    onBackClick: () -> Unit,
) {
    val media = remember(id) { stateHolder.getMedia(id) }
    BackHandler(onBack = onBackClick)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.Center,
    ) {
        MediaView(media = media)
    }
}
