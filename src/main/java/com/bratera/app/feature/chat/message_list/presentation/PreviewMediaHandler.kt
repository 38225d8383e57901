/*
 * Opens the media preview for a tapped chat message. The Photo or Video preview type is chosen
 * from the message content, and that content's file URI is passed as the url. Messages with any
 * other content type fall into the empty else branch, so tapping them does nothing.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.navigation.route.ChatPreviewMediaRoute

internal class PreviewMediaHandler(
    private val composeView: ComposeView
) : (ChatMessageUIModel) -> Unit {

    override fun invoke(uiModel: ChatMessageUIModel) {
        // Each branch casts messageContent to the type it matched before reading the fileUri from
        // photoData or videoData.
        when (uiModel.messageContent) {
            is ChatMessageUIModel.MessageContent.Photo -> {
                composeView.findNavController().navigate(
                    ChatPreviewMediaRoute(
                        params = ChatPreviewMediaRoute.Params(
                            type = ChatPreviewMediaRoute.Params.Type.Photo,
                            url = (uiModel.messageContent as ChatMessageUIModel.MessageContent.Photo).photoData.fileUri
                        )
                    )
                )
            }

            is ChatMessageUIModel.MessageContent.Video -> {
                composeView.findNavController().navigate(
                    ChatPreviewMediaRoute(
                        params = ChatPreviewMediaRoute.Params(
                            type = ChatPreviewMediaRoute.Params.Type.Video,
                            url = (uiModel.messageContent as ChatMessageUIModel.MessageContent.Video).videoData.fileUri
                        )
                    )
                )
            }

            else -> {}
        }
    }

}
