/*
 * Draws a loading placeholder for one chat list row: a round avatar block beside a wide bar, with
 * a thinner bar underneath. Every block is filled with the caller's brush, so any shimmer effect
 * comes from that brush.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun ChatListItemShimmerView(
    brush: Brush,
    modifier: Modifier = Modifier
) {
    val theme = BrateraTheme
    // The caller's modifier comes first in the chain, so it applies outside the full width and
    // padding set here. A padding_8 gap separates the top row from the lower bar.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = MediaComponentAdapter.horizontalPadding(theme),
                vertical = theme.dimens.defaultDimens.padding_12
            ),
        verticalArrangement = Arrangement.spacedBy(theme.dimens.defaultDimens.padding_8),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(theme.dimens.defaultDimens.padding_8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Avatar
            Box(
                modifier = Modifier
                    .size(theme.dimens.avatarDimens.avatarSize_44.size)
                    .clip(CircleShape)
                    .background(brush)
            )
            // The avatar has a fixed size, so fillMaxWidth here takes only the row width left
            // after the avatar. No clip is applied, so the bar keeps square corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(theme.dimens.defaultDimens.padding_22)
                    .background(brush)
            )
        }
        // This bar sits outside the row, so it spans the full column width, under the avatar as
        // well.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(theme.dimens.defaultDimens.padding_16)
                .background(brush)
        )
    }
}
