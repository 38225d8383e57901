/*
 * Holds one shared composable lambda whose body is empty and draws nothing.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.runtime.Composable

object ComposableSingletonsEmojiPanelKt {
    internal val `lambda_1`: @Composable () -> Unit = @Composable {
    }
}
