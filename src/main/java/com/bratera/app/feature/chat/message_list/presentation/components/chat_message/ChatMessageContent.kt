package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.bratera.app.feature.chat.message_list.presentation.components.ChatLabelMessage
import com.bratera.app.feature.chat.message_list.presentation.components.bottombar.RepliedMessageView
import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.voice_message.ChatVoiceMessage
import com.bratera.app.feature.chat.message_list.presentation.components.factor.ChatFactorMessage
import com.bratera.app.feature.chat.message_list.presentation.components.order.ChatOldOrderMessage
import com.bratera.app.feature.chat.message_list.presentation.components.order.ChatOrderMessage
import com.bratera.app.feature.chat.message_list.presentation.components.product_card.ChatProductMessage
import com.bratera.app.feature.chat.message_list.presentation.components.review.ChatReviewMessage
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageAgreementModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageProductModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel.MessageContent
import com.bratera.app.feature.chat.message_list.presentation.model.getTimeState

/**
 * The inside of a message bubble: the message it replies to, then the view of its content type,
 * then the caption and time row. Each callback gets the message the bubble shows. [density] and
 * [textMessageWidth] are taken as the item passes them; nothing here reads them.
 */
@Composable
internal fun ChatMessageContent(
    messageContent: MessageContent,
    model: ChatMessageUIModel,
    density: Density,
    onMessageRetry: (ChatMessageUIModel) -> Unit,
    onMessageClicked: ((ChatMessageUIModel) -> Unit)?,
    onMessageLongPressed: ((ChatMessageUIModel) -> Unit)?,
    onLinkClick: ((String) -> Unit)?,
    onBotActionClick: ((String) -> Unit)?,
    onMediaPreview: (ChatMessageUIModel) -> Unit,
    onVendorClick: (String) -> Unit,
    onUpdateVideoThumbnail: (ChatMessageUIModel) -> Unit,
    onProductAddToCardClicked: (ChatMessageUIModel) -> Unit,
    onProductDetailClicked: (ChatMessageProductModel) -> Unit,
    onProductReminderClicked: (ChatMessageUIModel) -> Unit,
    onReviewRatingChange: (ChatMessageUIModel, Int) -> Unit,
    onRegistrationRatingClick: (ChatMessageUIModel) -> Unit,
    onSubmitReviewClick: (ChatMessageUIModel) -> Unit,
    onOrderButtonClick: (ChatMessageUIModel, ChatMessageAgreementModel.Button) -> Unit,
    navigateToOrderProcessingScreen: (Long) -> Unit,
    onStoryClicked: (ChatMessageUIModel) -> Unit,
    onUnknownMessageActionClicked: (MessageContent.Unknown.SupportInClient) -> Unit,
    onOpenWebView: ((String) -> Unit)?,
    onOpenWebViewWithObservation: ((String, ChatMessageUIModel) -> Unit)?,
    textMessageWidth: Dp,
    onRepliedMessageClicked: ((ChatMessageUIModel.RepliedMessage) -> Unit)?,
    onVoicePlaybackStateNeeded: (MessageContent.Voice) -> MediaPlaybackState?,
    onVoiceActionTriggered: (ChatMediaComponentEvent) -> Unit,
) {
    val onStoryClickedState = rememberUpdatedState(onStoryClicked)
    val onClick: () -> Unit = { onMessageClicked?.invoke(model) }
    val onLongClick: () -> Unit = { onMessageLongPressed?.invoke(model) }
    val onRetry = ChatMessageRetryAction(onMessageRetry, model)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        model.repliedMessage?.let { repliedMessage ->
            RepliedMessageView(
                modifier = Modifier.padding(paddings.padding_8),
                replyingMessage = repliedMessage,
                onRepliedMessageClicked = { onRepliedMessageClicked?.invoke(it) }
            )
        }
        when (messageContent) {
            is MessageContent.Text -> ChatTextMessage(
                modifier = Modifier.padding(paddings.padding_8),
                message = messageContent.text,
                urls = messageContent.links,
                commands = messageContent.commands,
                timeState = model.getTimeState(onRetry),
                onClickListener = onClick,
                onLongClickListener = onLongClick,
                onLinkClick = onLinkClick?.let { ChatLinkClick(it) },
                onBotActionClick = onBotActionClick
            )

            is MessageContent.Label -> ChatLabelMessage(content = messageContent.text)

            is MessageContent.Photo -> ChatPictureMessage(
                content = messageContent.photoData,
                onPreviewClicked = ChatMediaPreviewAction(onMediaPreview, model),
                onLongClickListener = onLongClick,
                retryUploadPicture = ChatMessageRetryText(onMessageRetry, model)
            )

            is MessageContent.Video -> ChatVideoMessage(
                content = messageContent.videoData,
                onPlayClicked = ChatMediaPreviewAction(onMediaPreview, model),
                onRetryUploadClicked = ChatMessageRetryText(onMessageRetry, model),
                updateVideoThumbnail = { onUpdateVideoThumbnail(model) },
                onLongClickListener = onLongClick
            )

            is MessageContent.Voice -> ChatVoiceMessage(
                content = messageContent.voiceData,
                playbackState = onVoicePlaybackStateNeeded(messageContent),
                onLongClickListener = onLongClick,
                onActionTriggered = onVoiceActionTriggered
            )

            is MessageContent.Sticker -> ChatStickerMessage(onLongClickListener = onLongClick, content = messageContent)

            is MessageContent.Story -> ChatStoryMessage(
                modifier = Modifier.clickable(onClick = StoryClick(messageContent, model, onStoryClickedState)),
                content = messageContent
            )

            is MessageContent.Review -> ChatReviewMessage(
                messageContent = messageContent,
                onRatingChange = ReviewRatingChange(onReviewRatingChange, model),
                onRegistrationRatingClick = RegistrationRatingClick(onRegistrationRatingClick, model),
                onAddReviewClick = SubmitReviewClick(onSubmitReviewClick, model),
                onReviewClick = onClick,
                onLongClickListener = onLongClick
            )

            is MessageContent.Order -> ChatOldOrderMessage(
                messageContent = messageContent,
                ordersButtonClick = navigateToOrderProcessingScreen,
                onOrderClick = onClick,
                onLongClickListener = onLongClick
            )

            is MessageContent.Product -> ChatProductMessage(
                messageContent = messageContent,
                onProductClicked = onClick,
                onLongClickListener = onLongClick,
                onAddToCardClicked = ProductAddToCartClick(onProductAddToCardClicked, model),
                onDetailsClicked = onProductDetailClicked,
                onReminderClicked = ProductReminderClick(onProductReminderClicked, model)
            )

            is MessageContent.Vendor -> ChatVendorMessage(
                onClick = ChatVendorClickAction(messageContent, onVendorClick),
                onLongClickListener = onLongClick,
                data = messageContent
            )

            is MessageContent.Agreement -> ChatOrderMessage(
                messageContent = messageContent,
                onButtonClick = OrderButtonClick(onOrderButtonClick, model),
                onOrderClick = onClick,
                onLongClickListener = onLongClick
            )

            is MessageContent.Factor -> ChatFactorMessage(
                chatId = model.chatId,
                messageContent = messageContent,
                onButtonClick = ChatFactorButtonClick(
                    onOpenWebView ?: {},
                    onOpenWebViewWithObservation ?: { _, _ -> },
                    model
                ),
                onSelectAddressClick = onOpenWebView ?: {}
            )

            is MessageContent.Unknown -> ChatUnknownMessage(
                actionClicked = onUnknownMessageActionClicked,
                content = messageContent
            )
        }
        CaptionAndTime(
            uiModel = model,
            onMessageClicked = { onMessageClicked?.invoke(it) },
            onLinkClick = onLinkClick ?: {},
            onRetry = onRetry
        )
    }
}
