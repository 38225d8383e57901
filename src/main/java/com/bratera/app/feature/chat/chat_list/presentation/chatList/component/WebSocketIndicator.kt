/*
 * Draws a small circular dot whose fill is the color carried by the given connection state, and
 * fades to a new color over 300 ms whenever that state changes. Three previews render it inside
 * the app theme for the connected, disconnected and connecting states.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bratera.app.feature.chat.chat_list.domain.model.WebSocketConnectionState
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The connection state has no default, so every caller must pass one. The single size value sets
 * both width and height, which keeps the dot round.
 */
@Composable
fun WebSocketIndicator(
    modifier: Modifier = Modifier,
    connectionState: WebSocketConnectionState,
    size: Dp = 8.dp
) {
    // Animate color changes
    val color by animateColorAsState(
        targetValue = connectionState.color,
        animationSpec = tween(durationMillis = 300),
        label = "WebSocketIndicatorColorAnimation"
    )

    // Clip comes before background so the fill stays inside the circle; with the order reversed,
    // the full square would be painted.
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(color)
    )
}

@Preview(showBackground = true)
@Composable
private fun WebSocketIndicatorPreview() {
    BrateraTheme {
        WebSocketIndicator(
            connectionState = WebSocketConnectionState.CONNECTED
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun WebSocketIndicatorDisconnectedPreview() {
    BrateraTheme {
        WebSocketIndicator(
            connectionState = WebSocketConnectionState.DISCONNECTED
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun WebSocketIndicatorConnectingPreview() {
    BrateraTheme {
        WebSocketIndicator(
            connectionState = WebSocketConnectionState.CONNECTING
        )
    }
}
