/*
 * Draws a circle the size of a 72 avatar, filled with the light surface color, with a 24 loading
 * spinner in the primary icon color centered inside. As an extension on LazyItemScope, it can only
 * be called from inside a lazy list item block.
 */
package com.bratera.app.feature_story.highlight.presentation.add_to_highlight

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun LazyItemScope.AddStoryToHighlightLoadingItem() {
    val theme = BrateraTheme

    // The clip comes before the background, so the fill is cut to the circle; in the reverse order
    // the square background would paint past the clip.
    Box(
        modifier = Modifier
            .size(theme.dimens.avatarDimens.avatarSize_72.size)
            .clip(CircleShape)
            .background(theme.colorScheme.lightSurface),
        contentAlignment = Alignment.Center
    ) {
        // iconSize_24 is passed both as the modifier size and as size, so the spinner's
        // layout size and icon size stay the same.
        BSLoading(
            modifier = Modifier.size(theme.dimens.iconDimens.iconSize_24),
            size = theme.dimens.iconDimens.iconSize_24,
            color = theme.colorScheme.primaryIcon
        )
    }
}
