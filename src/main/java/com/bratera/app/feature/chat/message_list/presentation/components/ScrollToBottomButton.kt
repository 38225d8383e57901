package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.badge.BrateraBadge
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Round button over the message list that takes the list back to its newest message; [count]
 * unseen messages show as a badge on it when above zero.
 */
@Composable
fun ScrollToBottomButton(
    modifier: Modifier = Modifier,
    count: Int,
    onClick: () -> Unit,
) {
    Box(modifier = modifier) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .shadow(2.dp, CircleShape)
                .clip(CircleShape)
                .background(BrateraTheme.colorScheme.lightSurface)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(com.bratera.app.uikit.R.drawable.icon_arrow_down_line_24dp),
                contentDescription = null,
            )
        }
        if (count > 0) {
            BrateraBadge(modifier = Modifier.align(Alignment.TopCenter)) {
                Text(text = count.toString())
            }
        }
    }
}
