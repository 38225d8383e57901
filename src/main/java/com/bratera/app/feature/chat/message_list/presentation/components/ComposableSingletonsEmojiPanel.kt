package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsEmojiPanel {
    /**
     * onEmojiSelected is a no-op, so tapping an emoji here does nothing.
     */
    internal val lambda1: @Composable () -> Unit = {
        EmojiPanel(
            onEmojiSelected = { },
        )
    }
}
