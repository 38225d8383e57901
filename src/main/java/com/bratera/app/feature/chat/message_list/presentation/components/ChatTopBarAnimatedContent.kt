/*
 * Shows one of two top bars inside an animated content slot. When the model carries selection
 * data, it shows the selection bar; otherwise it shows the normal chat content. The action
 * callback given to the constructor is passed to whichever one is shown.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.bratera.app.feature.chat.message_list.presentation.model.ChatTopBarModel

internal class ChatTopBarAnimatedContent(
    private val onActionClicked: (ChatTopBarAction) -> Unit
) {
    @Composable
    fun AnimatedContentScope.invoke(state: ChatTopBarModel) {
        // A non-null selectionData alone switches to selection mode, whatever the rest of the
        // model holds.
        if (state.selectionData != null) {
            SelectionMode(
                modifier = Modifier.fillMaxWidth(),
                selectionData = state.selectionData,
                onActionClicked = onActionClicked
            )
        } else {
            TopBarContent(
                data = state,
                onActionClicked = onActionClicked
            )
        }
    }
}
