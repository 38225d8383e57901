/*
 * Provides a Compose preview entry point that renders the chat media preview screen with
 * video-type route parameters and a no-op back callback.
 */
package com.bratera.app.feature.chat.preview_media

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.navigation.route.ChatPreviewMediaRoute

/**
 * Design-time preview of the video variant; back does nothing.
 */
@Composable
@Preview
fun ChatPreviewMediaPreview() {
    ChatPreviewMediaScreen(
        routeParams = ChatPreviewMediaRoute.Params(
            type = ChatPreviewMediaRoute.Params.Type.Video,
            url = ""
        ),
        navigateToBack = { }
    )
}
