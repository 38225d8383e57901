/*
 * Keeps one reusable composable lambda that draws ChatUnknownMessage with placeholder content.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import androidx.compose.runtime.Composable
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

// Sample unknown message that has no in-client support.
internal object ComposableSingletonsChatUnknownMessageKt {
  /**
   * The first three content fields are null, client support is None, and onAction does nothing.
   */
  internal val lambda_1: @Composable () -> Unit = {
    ChatUnknownMessage(
      content = ChatMessageUIModel.MessageContent.Unknown(null, null, null, ChatMessageUIModel.MessageContent.Unknown.SupportInClient.None),
      onAction = { }
    )
  }
}
