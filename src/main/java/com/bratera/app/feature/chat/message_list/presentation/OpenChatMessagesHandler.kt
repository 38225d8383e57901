/*
 * Navigates to the chat messages route built from the given params, using the NavController found
 * from the ComposeView, so another conversation can be opened from this screen.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

import com.bratera.app.navigation.route.ChatMessagesRoute

internal class OpenChatMessagesHandler(
    private val composeView: ComposeView
) : (ChatMessagesRoute.Params) -> Unit {

    override fun invoke(params: ChatMessagesRoute.Params) {
        composeView.findNavController()
            .navigate(ChatMessagesRoute(params))
    }

}
