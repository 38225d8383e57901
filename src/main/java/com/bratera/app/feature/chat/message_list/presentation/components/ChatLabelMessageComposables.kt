/*
 * Holds a composable lambda that renders ChatLabelMessage with fixed Persian text.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.runtime.Composable

internal val ChatLabelMessageLambda1: @Composable () -> Unit = {
    ChatLabelMessage(
        content = "فلانی به گروه پیوست"
    )
}
