package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bratera.app.feature.chat.message_list.presentation.components.ChatLabelMessage
import com.bratera.app.feature.chat.message_list.presentation.components.DateSeparatorLabel
import com.bratera.app.feature.chat.message_list.presentation.components.PaymentSecurityHint
import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.ChatMessageItemView
import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction
import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.MediaPlaybackState
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageAgreementModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageProductModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageRowModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatTypeConfig
import com.bratera.app.feature.chat.message_list.presentation.state.ChatMessagesState
import com.bratera.app.feature.chat.uikit.MessageUnreadLabel
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition

/**
 * Builds the content of a single row of the chat message list, picked by its index in [items].
 */
fun ChatMessagesScreenItemContent(
    items: List<ChatMessageRowModel>,
    state: ChatMessagesState,
    playingMediaId: Long?,
    mediaPlaybackState: State<MediaPlaybackState>?,
    handleActionsState: State<(ChatMessagesAction) -> Unit>,
    openLinkState: State<(String) -> Unit>,
    navigateToWebViewState: State<(String) -> Unit>,
    navigateToWebView: (String) -> Unit,
    navigateToWebViewWithObservationState: State<(String, ChatMessageUIModel) -> Unit>,
    navigateToPdpState: State<(ChatMessageProductModel) -> Unit>,
    onProductReminderClickState: State<(ChatMessageUIModel) -> Unit>,
    addToCartState: State<(ChatMessageUIModel) -> Unit>,
    onRegistrationRatingClickState: State<(ChatMessageUIModel) -> Unit>,
    onReviewRatingChangeState: State<(ChatMessageUIModel, Int) -> Unit>,
    onSubmitReviewClickState: State<(ChatMessageUIModel) -> Unit>,
    onMediaPreviewState: State<(ChatMessageUIModel) -> Unit>,
    onOrderButtonClickState: State<(ChatMessageUIModel, ChatMessageAgreementModel.Button) -> Unit>,
    onUpdateVideoThumbnailState: State<(ChatMessageUIModel) -> Unit>,
    onUnknownMessageActionClickedState: State<(ChatMessageUIModel.MessageContent.Unknown.SupportInClient) -> Unit>,
    chatTypeConfig: ChatTypeConfig?,
    onAvatarCLicked: (String) -> Unit,
    navigateToOrderProcessingScreen: (Long) -> Unit,
    onTopBarVendorClick: (String) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    when (val item = items[index]) {
        is ChatMessageRowModel.MessageItem -> {
            // Each handler reads State.value when it is called, not when it is remembered, so
            // keying on id alone still reaches the newest callback without rebuilding it.
            val message = item.message
            val id = message.id
            // The voice state handler also keys on the playing media, which it captures directly.
            val onVoicePlaybackStateNeeded = remember(id, playingMediaId, mediaPlaybackState) {
                OnVoicePlaybackStateNeeded(playingMediaId, mediaPlaybackState)
            }
            // The null check on isHighlighted stops a message without an id from being
            // highlighted while highlightedMessageId is also null, since null == null is true.
            ChatMessageItemView(
                uiModel = message,
                topSpacing = item.topSpacing,
                selectionMode = state.selectionModeEnabled,
                isHighlighted = item.message.id != null && item.message.id == state.highlightedMessageId,
                onMessageClicked = remember(id) { MessageClickHandler(handleActionsState) },
                onLinkClick = remember(id) { LinkClickHandler(openLinkState) },
                onOpenWebView = remember(id) { OpenWebViewHandler(navigateToWebView) },
                onOpenWebViewWithObservation = remember(id) { WebViewObservationHandler(navigateToWebViewWithObservationState) },
                onBotActionClick = remember(id) { BotActionClickHandler(handleActionsState) },
                onMessageLongPressed = remember(id) { MessageLongPressHandler(handleActionsState) },
                onVoicePlaybackStateNeeded = onVoicePlaybackStateNeeded,
                onVoiceActionTriggered = remember(id) { OnVoiceActionTriggered(message, handleActionsState) },
                onRepliedMessageClicked = remember(id) { RepliedMessageClickHandler(message, handleActionsState) },
                onProductDetailClicked = navigateToPdpState.value,
                onProductReminderClicked = onProductReminderClickState.value,
                onProductAddToCardClicked = addToCartState.value,
                onStoryClicked = remember(id) { OnStoryClicked(handleActionsState) },
                onRegistrationRatingClick = onRegistrationRatingClickState.value,
                onReviewRatingChange = onReviewRatingChangeState.value,
                onSubmitReviewClick = onSubmitReviewClickState.value,
                onOrderButtonClick = onOrderButtonClickState.value,
                onMessageRetry = remember(id) { MessageRetryHandler(handleActionsState) },
                onUpdateVideoThumbnail = onUpdateVideoThumbnailState.value,
                onMediaPreview = onMediaPreviewState.value,
                canReplyMessage = chatTypeConfig?.canReplyMessage == true,
                onReplySwipe = remember(id) { OnReplySwipe(handleActionsState) },
                onReplyMarkUpClicked = remember(id) { OnReplyMarkUpClicked(handleActionsState) },
                onUnknownMessageActionClicked = onUnknownMessageActionClickedState.value,
                onAvatarClicked = onAvatarCLicked,
                navigateToOrderProcessingScreen = navigateToOrderProcessingScreen,
                onVendorClick = onTopBarVendorClick
            )
        }

        is ChatMessageRowModel.Label.UnreadMessages -> {
            MessageUnreadLabel(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = item.topSpacing.dp),
                title = stringResource(R.string.unread_messages)
            )
        }

        is ChatMessageRowModel.Label.DateSeparator -> {
            DateSeparatorLabel(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = item.topSpacing.dp),
                date = item.date
            )
        }

        is ChatMessageRowModel.Label.Custom -> {
            // Custom labels get no top spacing, unlike the other label rows.
            ChatLabelMessage(
                modifier = Modifier
                    .fillMaxWidth(),
                content = item.text
            )
        }

        is ChatMessageRowModel.Label.Hint -> {
            // This is remembered with no keys, so one lambda lives for as long as this row slot.
            // The current web view action is still picked up through the State at click time.
            val onRulesClick = remember { OnRulesClick(navigateToWebViewState) }
            PaymentSecurityHint(
                modifier = Modifier.padding(
                    start = paddings.padding_16,
                    top = item.topSpacing.dp,
                    end = paddings.padding_16
                ),
                rulesText = item.rulesText,
                onRulesClick = onRulesClick
            )
        }

        is ChatMessageRowModel.Loading -> Unit

        is ChatMessageRowModel.Error -> {
            val errorType = item.errorType
            // This is rebuilt only when errorType changes. The item passed to onRetryClicked is
            // the one captured when the lambda was last built.
            val retry = remember(errorType) { OnRetryClick(errorType, item, handleActionsState) }
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                BSButton(
                    text = stringResource(R.string.lets_try_again),
                    iconPosition = BSButtonIconPosition.RightIcon(R.drawable.icon_refresh_1_fill_16dp),
                    onClick = retry
                )
            }
        }
    }
}
