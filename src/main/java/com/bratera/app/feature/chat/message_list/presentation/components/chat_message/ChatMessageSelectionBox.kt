package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import androidx.compose.runtime.Composable
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.uikit.compose.checkBox.BSCheckbox

/**
 * The check box beside a message in selection mode. It shows [model]'s isSelected as given; a tap
 * hands the message to [onMessageClicked], which flips the selection.
 */
@Composable
internal fun ChatMessageSelectionBox(
    model: ChatMessageUIModel,
    onMessageClicked: ((ChatMessageUIModel) -> Unit)?,
) {
    BSCheckbox(
        checked = model.isSelected,
        onCheckedChange = { onMessageClicked?.invoke(model) },
    )
}
