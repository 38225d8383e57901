package com.bratera.app.feature.chat.preview_media

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.navigation.route.ChatPreviewMediaRoute

/**
 * Design-time preview of the video variant; the no-op handler ignores every intent.
 */
@Composable
@Preview
fun ChatPreviewMediaPreview() {
    ChatPreviewMediaScreen(
        params = ChatPreviewMediaRoute.Params(
            type = ChatPreviewMediaRoute.Params.Type.Video,
            url = ""
        ),
        onIntent = { }
    )
}
