/*
 * Builds the chat message list as a function over LazyListScope. Each call emits one lazy item per
 * row, keyed by that row's stableId. A single ChatMessagesScreenItemContent renders every row and
 * receives the whole row list, the screen state, the media playback values, the chat type config
 * and all the click and navigation callbacks. The builder keeps no state of its own. It only holds
 * its constructor values and forwards them on each invoke.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction
import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.MediaPlaybackState
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageAgreementModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageProductModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageRowModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatTypeConfig
import com.bratera.app.feature.chat.message_list.presentation.state.ChatMessagesState

/**
 * Holds everything the item content needs. The callbacks wrapped in State are passed on as State
 * objects and are never unwrapped here. The plain lambdas and the nullable playback and config
 * values are passed on exactly as given.
 */
internal class ChatMessagesLazyListBuilder(
    private val rows: List<ChatMessageRowModel>,
    private val state: ChatMessagesState,
    private val playingMediaId: Long?,
    private val mediaPlaybackState: State<MediaPlaybackState>?,
    private val chatTypeConfig: ChatTypeConfig?,
    private val onAvatarCLicked: (String) -> Unit,
    private val navigateToOrderProcessingScreen: (Long) -> Unit,
    private val onTopBarVendorClick: (String) -> Unit,
    private val handleActionsState: State<(ChatMessagesAction) -> Unit>,
    private val openLinkState: State<(String) -> Unit>,
    private val navigateToWebView: (String) -> Unit,
    private val navigateToWebViewWithObservationState: State<(String, ChatMessageUIModel) -> Unit>,
    private val navigateToPdpState: State<(ChatMessageProductModel) -> Unit>,
    private val addToCartState: State<(ChatMessageUIModel) -> Unit>,
    private val onProductReminderClickState: State<(ChatMessageUIModel) -> Unit>,
    private val onRegistrationRatingClickState: State<(ChatMessageUIModel) -> Unit>,
    private val onReviewRatingChangeState: State<(ChatMessageUIModel, Int) -> Unit>,
    private val onSubmitReviewClickState: State<(ChatMessageUIModel) -> Unit>,
    private val onMediaPreviewState: State<(ChatMessageUIModel) -> Unit>,
    private val onOrderButtonClickState: State<(ChatMessageUIModel, ChatMessageAgreementModel.Button) -> Unit>,
    private val onUpdateVideoThumbnailState: State<(ChatMessageUIModel) -> Unit>,
    private val onUnknownMessageActionClickedState: State<(ChatMessageUIModel.MessageContent.Unknown.SupportInClient) -> Unit>,
    private val navigateToWebViewState: State<(String) -> Unit>,
) : (LazyListScope) -> Unit {
    // Called with the list's scope. Each call declares the items again from the rows captured at
    // construction, and rows is a val, so showing a different rows list needs a new builder.
    override fun invoke(lazyColumn: LazyListScope) {
        // Emits rows.size items, so an empty list adds none. The key lambda maps index i to
        // rows[i].stableId; for example, three rows give the keys rows[0].stableId,
        // rows[1].stableId and rows[2].stableId. Compose rejects duplicate keys, so stableId must
        // differ between rows. Keeping the same key lets an item keep its state when rows are
        // inserted or moved.
        lazyColumn.items(
            count = rows.size,
            key = { index -> rows[index].stableId },
            itemContent = ChatMessagesScreenItemContent(
                items = rows,
                state = state,
                playingMediaId = playingMediaId,
                mediaPlaybackState = mediaPlaybackState,
                handleActionsState = handleActionsState,
                openLinkState = openLinkState,
                navigateToWebViewState = navigateToWebViewState,
                navigateToWebView = navigateToWebView,
                navigateToWebViewWithObservationState = navigateToWebViewWithObservationState,
                navigateToPdpState = navigateToPdpState,
                onProductReminderClickState = onProductReminderClickState,
                addToCartState = addToCartState,
                onRegistrationRatingClickState = onRegistrationRatingClickState,
                onReviewRatingChangeState = onReviewRatingChangeState,
                onSubmitReviewClickState = onSubmitReviewClickState,
                onMediaPreviewState = onMediaPreviewState,
                onOrderButtonClickState = onOrderButtonClickState,
                onUpdateVideoThumbnailState = onUpdateVideoThumbnailState,
                onUnknownMessageActionClickedState = onUnknownMessageActionClickedState,
                chatTypeConfig = chatTypeConfig,
                onAvatarCLicked = onAvatarCLicked,
                navigateToOrderProcessingScreen = navigateToOrderProcessingScreen,
                onTopBarVendorClick = onTopBarVendorClick,
            ),
        )
    }
}
