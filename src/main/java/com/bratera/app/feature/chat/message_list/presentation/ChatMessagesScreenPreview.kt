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
        messageRows = ChatMessagePreviewParameterProvider().values.toList()
            .map { chatMessageUIModel -> ChatMessageRowModel.MessageItem(chatMessageUIModel, rowStableId = chatMessageUIModel.id.toString()) }
    )
    BrateraTheme {
        // messageRows comes from the same state object, so the rows shown match that state.
        ChatMessagesScreen(
            state = state,
            bottomBarState = ChatBottomBarState(),
            snackBarState = rememberBSSnackbarHostState(),
            rows = state.messageRows,
            listState = rememberLazyListState(),
            voiceRecorderManager = VoiceRecorderManagerImpl(context = LocalContext.current),
            chatTypeConfig = ChatTypeConfig.PRIVATE,
            handleActions = {},
            navigateBack = {},
            onTopBarMoreClick = {},
            onTopBarVendorClick = {},
            onTopBarShowInfoClick = {},
            navigateToPdp = {},
            addToCart = {},
            onProductReminderClick = {},
            onRegistrationRatingClick = {},
            onReviewRatingChange = { _, _ -> },
            onSubmitReviewClick = {},
            onMediaPreview = {},
            openLink = {},
            navigateToWebView = {},
            navigateToWebViewWithObservation = { _, _ -> },
            onOrderButtonClick = { _, _ -> },
            approvalReportClicked = {},
            onUpdateVideoThumbnail = {},
            onUnknownMessageActionClicked = {},
            onAvatarCLicked = {},
            navigateToOrderProcessingScreen = {},
            onBottomBarAction = {}
        )
    }
}
