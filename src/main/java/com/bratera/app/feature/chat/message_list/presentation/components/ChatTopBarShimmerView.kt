/*
 * Draws a static placeholder for the chat top bar while its content loads: boxes standing in for a
 * leading icon, a round avatar, two text lines and two trailing icons. Every box paints with the
 * one brush the caller passes, so any shimmer motion comes from how the caller changes that brush.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.uikit.compose.theme.BrateraDefaultDimens
import com.bratera.app.uikit.compose.theme.BrateraDimens
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.theme.designSystem.BrateraColorSchema

/**
 * Read once when the file's top-level values initialize, outside any composition, so every call
 * uses the same dimension set.
 */
private val dimens: BrateraDimens = BrateraTheme.dimens

@Composable
internal fun ChatTopBarShimmerView(
    brush: Brush,
    modifier: Modifier = Modifier,
) {
    // The minimum height matches the toolbar, so the placeholder is at least as tall as the real
    // bar it stands in for.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = dimens.toolbarDimens.height)
            .background(colors.whiteSurface)
            .padding(horizontal = paddings.padding_24, vertical = paddings.padding_12),
        horizontalArrangement = Arrangement.spacedBy(paddings.padding_12),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(dimens.iconDimens.iconSize_24)
                .background(brush)
        )

        // Clipping before the background limits the brush to the circle, matching an avatar's
        // shape.
        Box(
            modifier = Modifier
                .size(dimens.avatarDimens.avatarSize_44.size)
                .clip(CircleShape)
                .background(brush)
        )

        // The weight gives this column the width left after the fixed-size boxes and gaps.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(paddings.padding_4),
            horizontalAlignment = Alignment.Start
        ) {
            // The fraction is of the column's width: a 200dp column gives a 140dp bar here and a
            // 120dp bar below, so the two lines have unequal lengths.
            Box(
                modifier = Modifier
                    .height(dimens.iconDimens.iconSize_20)
                    .fillMaxWidth(0.7f)
                    .background(brush)
            )

            Box(
                modifier = Modifier
                    .height(dimens.iconDimens.iconSize_20)
                    .fillMaxWidth(0.6f)
                    .background(brush)
            )
        }

        // The two trailing boxes use the leading icon's size and sit after the weighted column.
        Box(
            modifier = Modifier
                .size(dimens.iconDimens.iconSize_24)
                .background(brush)
        )

        Box(
            modifier = Modifier
                .size(dimens.iconDimens.iconSize_24)
                .background(brush)
        )
    }
}

@Preview
@Composable
private fun ChatTopBarShimmerViewPreview() {
    // A fixed two-color gradient gives the preview a visible fill without animation.
    val brush = Brush.linearGradient(
        colors = listOf(
            Color.Gray,
            Color.LightGray
        ), start = Offset(1f, 0f), end = Offset(0f, 1f)
    )
    BrateraTheme {
        ChatTopBarShimmerView(brush = brush)
    }
}
