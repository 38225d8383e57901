package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Preview(heightDp = 2000, widthDp = 500)
@Composable
private fun ChatMessagePreview() {
    val previewProvider = ChatMessagePreviewParameterProvider()
    BrateraTheme {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = paddings.padding_16),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            chatMessagePreviewItems(previewProvider)
        }
    }
}
