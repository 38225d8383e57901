/*
 * Supplies a composable checkbox for an animated-visibility slot. Its checked state mirrors the
 * bound message's selection flag, and any change reports that message to the click callback.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.uikit.compose.checkBox.BSCheckbox

class ChatCheckboxSlot(
    private val uiModel: ChatMessageUIModel,
    private val onMessageClicked: (ChatMessageUIModel) -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        BSCheckbox(
            checked = uiModel.isSelected,
            onCheckedChange = {
                onMessageClicked(uiModel)
            },
        )
    }
}
