/*
 * Keeps one reusable composable lambda that draws ChatStickerMessage with fixed placeholder
 * content.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import androidx.compose.runtime.Composable
import com.bratera.app.feature.chat.message_list.domain.model.ChatMessageFileModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

// Sample sticker message with an empty sticker file.
internal object ComposableSingletonsChatStickerMessageKt {
  /**
   * The file model gets positional zeros, an empty string and one null, so their meaning depends
   * on ChatMessageFileModel's parameter order.
   */
  internal val lambda_1: @Composable () -> Unit = {
    ChatStickerMessage(content = ChatMessageUIModel.MessageContent.Sticker(stickerData = ChatMessageFileModel(0L, "", 0L, null, 0, 0)))
  }
}
