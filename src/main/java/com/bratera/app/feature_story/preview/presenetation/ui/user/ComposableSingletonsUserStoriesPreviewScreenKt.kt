/*
 * Holds one composable lambda that draws UserStoriesPreviewScreen with a one-item list holding
 * previewUserStory at index 0, null for two arguments, the flags true and false, and an empty
 * lambda for every callback.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsUserStoriesPreviewScreenKt {
    /**
     * All arguments are positional, so the lambda arities, from zero to four parameters, must keep
     * matching the screen's parameter order if that order changes.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        UserStoriesPreviewScreen(
            Modifier,
            listOf(previewUserStory()),
            0,
            null,
            true,
            false,
            null,
            {},
            {},
            { _, _ -> },
            { _, _, _ -> },
            { _, _ -> },
            { _, _ -> },
            { _, _, _, _ -> },
            {},
            { _, _, _ -> },
            { _, _, _ -> },
            { _, _, _ -> },
            { _, _, _ -> },
            { _, _, _ -> },
            { _, _, _ -> },
            { _, _, _ -> },
            {},
            {},
            {}
        )
    }
}
