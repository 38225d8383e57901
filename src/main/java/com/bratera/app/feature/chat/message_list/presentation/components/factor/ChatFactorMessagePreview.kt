package com.bratera.app.feature.chat.message_list.presentation.components.factor

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Previews each factor state from the parameter provider. chatId is 0 because the click handlers
 * do nothing.
 */
@Preview(showBackground = true)
@Composable
private fun ChatFactorMessagePreview(
    @PreviewParameter(ChatFactorMessagePreviewParameterProvider::class) model: ChatMessageUIModel.MessageContent.Factor
) {
    // The theme wrapper is needed because the card reads colors and dimensions from BrateraTheme.
    BrateraTheme {
        ChatFactorMessage(
            chatId = 0L,
            messageContent = model,
            onButtonClick = {},
            onSelectAddressClick = {}
        )
    }
}
