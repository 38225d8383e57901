package com.bratera.app.feature.chat.uikit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * A full-width bar with [title] centred on it, marking where the unread items of a list start.
 */
@Composable
fun MessageUnreadLabel(
    title: String,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .background(BrateraTheme.colorScheme.darkSurface.copy(alpha = 0.8f))
            .padding(vertical = BrateraTheme.dimens.defaultDimens.padding_4),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = title,
            color = BrateraTheme.colorScheme.whiteText,
            style = BrateraTextStyle.body_Small_Regular
        )
    }
}
