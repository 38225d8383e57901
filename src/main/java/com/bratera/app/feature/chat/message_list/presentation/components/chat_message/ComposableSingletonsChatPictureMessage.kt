/*
 * Keeps one reusable composable lambda that draws ChatPictureMessage with fixed placeholder data.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import androidx.compose.runtime.Composable
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageMediaFileModel

// Sample picture message backed by an empty remote file.
internal object ComposableSingletonsChatPictureMessageKt {
  /**
   * Width, height, duration and thumbnail are null and both callbacks are empty, so image-state
   * changes and the trailing lambda's events are ignored.
   */
  internal val lambda_1: @Composable () -> Unit = {
    ChatPictureMessage(
      fileModel = ChatMessageMediaFileModel(
        id = 0L,
        url = "",
        width = null,
        height = null,
        duration = null,
        thumbnail = null,
        state = ChatMessageMediaFileModel.State.Remote
      ),
      onImageStateChanged = { }
    ) { }
  }
}
