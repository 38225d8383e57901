package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.feature.chat.message_list.presentation.components.bottombar.ChatBottomBarState
import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.ChatMessagePreviewParameterProvider
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderManagerImpl
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageRowModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatTypeConfig
import com.bratera.app.feature.chat.message_list.presentation.state.ChatMessagesState
import com.bratera.app.uikit.compose.component.core.snackbar.rememberBSSnackbarHostState
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Renders the whole screen in a private chat using the preview provider's sample messages. Every
 * callback is a no-op, so taps in the preview change nothing.
 */
@Preview
@Composable
fun ChatMessagesScreenPreview() {
    // Each sample message becomes a row keyed by its id as text, so id 42 gives key "42". Two
    // samples sharing an id would produce equal keys.
    val state = ChatMessagesState(
        messageDataList = ChatMessagePreviewParameterProvider().values.toList()
            .map { chatMessageUIModel -> ChatMessageRowModel.MessageItem(chatMessageUIModel, key = chatMessageUIModel.id.toString()) }
    )
    BrateraTheme {
        // messageRows comes from the same state object, so the rows shown match that state.
        ChatMessagesScreen(
            state = state,
            bottomBarState = ChatBottomBarState(),
            snackbarHostState = rememberBSSnackbarHostState(),
            messageRows = state.messageRows,
            listState = rememberLazyListState(),
            voiceRecorderManager = VoiceRecorderManagerImpl(context = LocalContext.current),
            onSend = { {} },
            onClickTamuhadTemplate = { {} },
            onClickFilePathHeader = { {} },
            onClickFilePathContent = { {} },
            config = ChatTypeConfig.PRIVATE,
            onClickActionItemTemplate = { _, _ -> },
            onClickProduct = {},
            onClickQuestion = {},
            onClickAnswer = {},
            onClickImage = {},
            onClickResendMessage = { _, _ -> },
            onClickCopyContent = {},
            onClickDeleteMessage = {},
            onClickAgreementMessage = { uiMessageModel, agreementButtonModel -> },
            onSupportInClient = {},
            onClickOrderStatusTracking = {},
            onRefreshChat = {},
            onClickCallButton = {},
            onRetryClick = {},
            onRetryBottomBarClick = {},
            onBackClick = {},
            onClickToolbar = {},
            onLoadMore = {}
        )
    }
}
