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
    mediaPlaybackState: State<VoiceMessagePlaybackState>,
    handleActionsState: State<ChatMessagesActionHandler>,
    openLinkState: State<(String) -> Unit>,
    navigateToWebViewState: State<() -> Unit>,
    navigateToWebView: (String) -> Unit,
    navigateToWebViewWithObservationState: State<(String, String) -> Unit>,
    navigateToPdpState: State<(Long) -> Unit>,
    onProductReminderClickState: State<(Long) -> Unit>,
    addToCartState: State<(Long) -> Unit>,
    onRegistrationRatingClickState: State<(ChatMessageUIModel) -> Unit>,
    onReviewRatingChangeState: State<(ChatMessageUIModel, Int) -> Unit>,
    onSubmitReviewClickState: State<(ChatMessageUIModel) -> Unit>,
    onMediaPreviewState: State<(ChatMessageUIModel) -> Unit>,
    onOrderButtonClickState: State<(ChatMessageUIModel) -> Unit>,
    onUpdateVideoThumbnailState: State<(videoId: Long, data: ByteArray) -> Unit>,
    onUnknownMessageActionClickedState: State<(String, String) -> Unit>,
    chatTypeConfig: ChatTypeConfig,
    onAvatarCLicked: (Long) -> Unit,
    navigateToOrderProcessingScreen: (String) -> Unit,
    onTopBarVendorClick: (id: Long) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    when (val item = items[index]) {
        is ChatMessageRowModel.MessageItem -> {
            // Each handler below reads State.value when it is called, not when it is remembered.
            // Keying on id alone therefore still reaches the newest handler without rebuilding the
            // lambda.
            val message = item.message
            val id = message.id
            // Callbacks are remembered per message id so rows keep stable lambdas across recompositions.
            val onRepliedMessageClicked = remember(id) {
                fun(repliedId: Long) {
                    handleActionsState.value.onRepliedMessageClicked(message, repliedId)
                }
            }
            val onMessageClicked = remember(id) {
                fun(clicked: ChatMessageUIModel) {
                    handleActionsState.value.onMessageClicked(clicked)
                }
            }
            val onMessageLongPressed = remember(id) {
                fun(pressed: ChatMessageUIModel) {
                    handleActionsState.value.onMessageLongPressed(pressed)
                }
            }
            val onLinkClick = remember(id) {
                fun(link: String) {
                    openLinkState.value.invoke(link)
                }
            }
            val onOpenWebView = remember(id) {
                fun(url: String) {
                    navigateToWebView(url)
                }
            }
            val onOpenWebViewObservation = remember(id) {
                fun(url: String, title: String) {
                    navigateToWebViewWithObservationState.value.invoke(url, title)
                }
            }
            val onBotActionClick = remember(id) {
                fun(action: String) {
                    handleActionsState.value.onBotQuickActionButtonClicked(action)
                }
            }
            // Unlike the other callbacks, this one also takes playingMediaId and
            // mediaPlaybackState as keys, because it captures them directly. Keyed on id alone, it
            // would keep reporting whatever media was playing when the row first composed.
            val onVoicePlaybackStateNeeded = remember(id, playingMediaId, mediaPlaybackState) {
                // Only the media that is playing now gets a state; every other voice message gets
                // null. For example, playingMediaId 7 and mediaId 9 give null.
                fun(mediaId: Long): VoiceMessagePlaybackState? =
                    if (mediaId == playingMediaId) mediaPlaybackState.value else null
            }
            val onVoiceActionTriggered = remember(id) {
                fun(action: VoiceMessageAction) {
                    handleActionsState.value.onVoiceActionTriggered(message, action)
                }
            }
            val onStoryClicked = remember(id) {
                fun(storyId: Long) {
                    handleActionsState.value.onStoryClicked(storyId)
                }
            }
            val onReplySwipe = remember(id) {
                fun(swiped: ChatMessageUIModel) {
                    handleActionsState.value.onMessageReplySwiped(swiped)
                }
            }
            val onReplyMarkUpClicked = remember(id) {
                fun(markUpMessage: ChatMessageUIModel, markUp: String) {
                    handleActionsState.value.onMessageReplyMarkUpClicked(markUpMessage, markUp)
                }
            }
            val onMessageRetry = remember(id) {
                fun(retried: ChatMessageUIModel) {
                    handleActionsState.value.onMessageRetry(retried)
                }
            }
            // The State values passed straight through here are read during composition, so this
            // row recomposes whenever any of them is replaced. The null check on isHighlighted
            // stops a message without an id from being highlighted while highlightedMessageId is
            // also null, since null == null would be true.
            ChatMessageItemView(
                message = message,
                topSpacing = item.topSpacing,
                isSelectable = state.selectionModeEnabled,
                isHighlighted = item.message.id != null && item.message.id == state.highlightedMessageId,
                onMessageClicked = onMessageClicked,
                onLinkClick = onLinkClick,
                onNavigateWebViewAction = onOpenWebView,
                onNavigateWebViewActionWithObservation = onOpenWebViewObservation,
                onBotQuickActionButtonClicked = onBotActionClick,
                onLongPressed = onMessageLongPressed,
                getPlaybackState = onVoicePlaybackStateNeeded,
                onVoiceAction = onVoiceActionTriggered,
                onRepliedMessageClicked = onRepliedMessageClicked,
                onNavigateToPdb = navigateToPdpState.value,
                onProductReminderClick = onProductReminderClickState.value,
                onAddToCart = addToCartState.value,
                onStoryClicked = onStoryClicked,
                onRegistrationRatingClick = onRegistrationRatingClickState.value,
                onReviewRatingChange = onReviewRatingChangeState.value,
                onSubmitReviewClick = onSubmitReviewClickState.value,
                onOrderButtonClick = onOrderButtonClickState.value,
                onMessageRetry = onMessageRetry,
                onUpdateVideoThumbnail = onUpdateVideoThumbnailState.value,
                onMediaPreview = onMediaPreviewState.value,
                canReplyMessage = chatTypeConfig.canReplyMessage,
                onMessageReplySwiped = onReplySwipe,
                onMessageReplyMarkUpClicked = onReplyMarkUpClicked,
                onUnknownMessageActionClicked = onUnknownMessageActionClickedState.value,
                onAvatarClicked = onAvatarCLicked,
                navigateToOrderDetail = navigateToOrderProcessingScreen,
                onTopBarVendorClick = onTopBarVendorClick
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
                text = item.text
            )
        }

        is ChatMessageRowModel.Label.Hint -> {
            // This is remembered with no keys, so one lambda lives for as long as this row slot.
            // The current web view action is still picked up through the State at click time.
            val onRulesClick = remember {
                fun() {
                    navigateToWebViewState.value.invoke()
                }
            }
            PaymentSecurityHint(
                modifier = Modifier.padding(
                    start = paddings.padding_16,
                    top = item.topSpacing.dp,
                    end = paddings.padding_16
                ),
                ruleLabel = item.rulesText,
                onRulesClick = onRulesClick
            )
        }

        is ChatMessageRowModel.Loading -> Unit

        is ChatMessageRowModel.Error -> {
            val errorType = item.errorType
            // This is rebuilt only when errorType changes. The item passed to onRetryClicked is
            // the one captured when the lambda was last built.
            val retry = remember(errorType) {
                fun() {
                    handleActionsState.value.onRetryClicked(errorType, item)
                }
            }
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
