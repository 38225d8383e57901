/*
 * Displays the logs from the chat list state as one full-width text block in a light serif font.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListState

private class LogsContent(
    private val uiState: ChatListState
) {
    @Composable
    operator fun invoke() {
        Text(
            text = uiState.logs,
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            fontFamily = FontFamily.Serif,
            fontWeight = FontWeight.ExtraLight
        )
    }
}
