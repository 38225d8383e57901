/*
 * Holds five composable lambdas, each built once and kept in a field so callers reuse the same
 * instance. Two show a loading indicator: one centred in a full-width lazy grid item, one tinted
 * with the theme's white icon colour inside an animated visibility block. The other three render
 * FeedStoryScreen with a fixed state and an action handler that ignores every action. Those three
 * differ only in their state: preview data, an active search, or a no-result message.
 */
package com.bratera.app.feature_story.feed.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.theme.BrateraTheme

internal object ComposableSingletonsFeedStoryScreen {
    @JvmField
    val lambda1: @Composable LazyGridItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(BrateraTheme.dimens.defaultDimens.padding_16),
            contentAlignment = Alignment.Center,
        ) {
            // The indicator size reuses the theme's 32 padding dimension, so it changes whenever
            // that padding value changes.
            BSLoading(
                size = BrateraTheme.dimens.defaultDimens.padding_32,
            )
        }
    }

    @JvmField
    val lambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
        BSLoading(color = BrateraTheme.colorScheme.whiteIcon)
    }

    @JvmField
    val lambda3: @Composable () -> Unit = {
        FeedStoryScreen(
            state = previewState(),
            onAction = {},
        )
    }

    @JvmField
    val lambda4: @Composable () -> Unit = {
        FeedStoryScreen(
            state = FeedStoryScreenState(isSearchActive = true),
            onAction = {},
        )
    }

    /**
     * Only noResultText is set here; every other state field keeps its default value.
     */
    @JvmField
    val lambda5: @Composable () -> Unit = {
        FeedStoryScreen(
            state = FeedStoryScreenState(noResultText = "استوری\u200cای پیدا نشد"),
            onAction = {},
        )
    }
}
