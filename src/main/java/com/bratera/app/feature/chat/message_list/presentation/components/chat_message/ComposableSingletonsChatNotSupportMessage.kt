package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import androidx.compose.runtime.Composable

// Sample not-supported message with all default arguments.
internal object ComposableSingletonsChatNotSupportMessageKt {
  /**
   * Held once in this object, so every use shares the same lambda instance.
   */
  internal val lambda_1: @Composable () -> Unit = {
    ChatNotSupportMessage()
  }
}
