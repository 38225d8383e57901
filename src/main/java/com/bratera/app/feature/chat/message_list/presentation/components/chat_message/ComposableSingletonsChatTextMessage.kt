/*
 * Keeps one reusable composable lambda that stacks several ChatTextMessage calls, so short, long,
 * entity-bearing and escaped-character text can be seen together.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageTimeState

// Sample text messages, one for each time state.
internal object ComposableSingletonsChatTextMessageKt {
  /**
   * Children are spaced 16 dp apart and aligned to the start edge, which flips with layout
   * direction.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
      ChatTextMessage(text = "سلام خوبی؟", timeState = ChatMessageTimeState.Seen(time = "8:45"))
      ChatTextMessage(text = "سلام. خوبی؟ این محصول رنگ آبی سایز لارجش هم موجوده؟ چروک نمیشه؟ ", timeState = ChatMessageTimeState.Sent(time = "8:45"))
      // Only this call passes entity, and the listed substring appears verbatim in the text.
      ChatTextMessage(text = "Here is an command: /help", entity = listOf("/help"), timeState = ChatMessageTimeState.Error(time = "8:45"))
      // Uses the same text as the Sent sample, so only the time state differs between the two.
      ChatTextMessage(text = "سلام. خوبی؟ این محصول رنگ آبی سایز لارجش هم موجوده؟ چروک نمیشه؟ ", timeState = ChatMessageTimeState.Created(time = "8:45"))
      ChatTextMessage(text = "\uD83D\uDE09", timeState = ChatMessageTimeState.Received(time = "8:45"))
    }
  }
}
