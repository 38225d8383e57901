package com.bratera.app.feature.chat.message_list.presentation

import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bratera.app.common.features.utils.ClipboardUtils
import com.bratera.app.feature.chat.ChatModule
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.chat_list.presentation.chatList.bottomsheet.ChatItemDeleteBottomSheet
import com.bratera.app.feature.chat.chat_list.presentation.chatList.bottomsheet.ChatItemLeaveChannelBottomSheet
import com.bratera.app.feature.chat.chat_list.presentation.chatList.bottomsheet.ChatItemLeaveGroupBottomSheet
import com.bratera.app.feature.chat.message_list.presentation.action.ChatMessagesAction
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.AttachmentBottomSheet
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.ChatInfoBottomSheet
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.ChatMessagesMoreBottomSheet
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.ChatMessagesMoreBottomSheetOption
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.DeleteMessageConfirmationBottomSheet
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.ExtensionBottomSheet
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.MessagePressedBottomSheet
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.MessagePressedOption
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.forward.ForwardButtonSheet
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.join_public_chat.JoinPublicChatBottomSheetContent
import com.bratera.app.feature.chat.message_list.presentation.components.bottombar.ChatBottomBarActions
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderError
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderState
import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesUIEffect
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageProductModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.navigation.route.ChatMessagesRoute
import com.bratera.app.navigation.route.WebViewRoutes
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarData
import com.bratera.app.uikit.compose.component.core.snackbar.rememberBSSnackbarHostState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun ChatMessagesScreenRoute(
    viewModel: ChatMessagesViewModel,
    addToCart: (ChatMessageUIModel) -> Unit,
    openLink: (String) -> Unit,
    navigateBack: () -> Unit,
    navigateToWebView: (String) -> Unit,
    navigateToWebViewWithObserveResults: (String, ChatMessageUIModel?) -> Unit,
    navigateToSelectProduct: (Int) -> Unit,
    navigateToSuccessAddToCartBottomSheet: (ChatMessageProductModel) -> Unit,
    navigateToStory: () -> Unit,
    navigateToSubmitReview: (ChatMessageUIModel) -> Unit,
    navigateToReviewScreen: (Long) -> Unit,
    navigateToSatisfactionScreen: (Long) -> Unit,
    navigateToReport: (Long) -> Unit,
    navigateToGallery: () -> Unit,
    navigateToPreviewScreen: (ChatMessageUIModel) -> Unit,
    navigateToChatAfterForward: (ChatMessagesRoute.Params) -> Unit,
    navigateToUpdateDialog: () -> Unit,
    navigateToMissingPermissionBottomSheet: () -> Unit,
) {
    val context = LocalContext.current
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val bottomBarState by viewModel.bottomBarState.collectAsStateWithLifecycle()
    val voiceRecorderState by viewModel.voiceRecorderState.collectAsStateWithLifecycle()
    val snackbarHostState = rememberBSSnackbarHostState()
    // A denied permission opens the missing-permission sheet. A grant does nothing more, so
    // recording has to be started again.
    val requestPermissionLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = { isGranted ->
                if (!isGranted) {
                    navigateToMissingPermissionBottomSheet()
                }
            },
        )
    val messageRows = state.messageRows
    val listState = rememberLazyListState()
    // Reading `state` inside the lambda gets the latest collected value when back is pressed, not
    // when the lambda was built. The lambda is only rebuilt when `navigateBack` changes.
    val navigateBackWithResult by remember(navigateBack) {
        mutableStateOf<() -> Unit>({
            // While multi-select is active, back only leaves selection mode and the screen stays
            // open.
            if (state.selectionModeEnabled) {
                viewModel.sendAction(ChatMessagesAction.DismissMultiSelect)
            } else {
                navigateBack()
            }
        })
    }
    BackHandler(onBack = navigateBackWithResult)

    // Derived state means this composable is only invalidated when the scrolling flag actually
    // flips, not on every scroll frame.
    val isScrolling by remember { derivedStateOf { listState.isScrollInProgress } }
    val canScroll by remember {
        derivedStateOf {
            // True when the list can move in either direction, meaning its content overflows the
            // viewport.
            listState.canScrollBackward || listState.canScrollForward
        }
    }
    // When the list cannot scroll, the number of visible items decides when to re-check seen items.
    val visibleItemsCountWhenCanNotScroll by remember {
        derivedStateOf {
            if (!canScroll) {
                listState.layoutInfo.visibleItemsInfo.size
            } else {
                0
            }
        }
    }

    // Rechecks seen items when scrolling stops, when scrollability flips, or when a non-scrollable
    // list shows a different number of rows.
    LaunchedEffect(isScrolling, canScroll, visibleItemsCountWhenCanNotScroll) {
        if (!isScrolling) {
            val visibleItems =
                listState.layoutInfo.visibleItemsInfo
                    .filter { it.offset >= 0 }
            viewModel.markVisibleItemsAsSeen(visibleItems)
        }
    }
    // Covers changes that the effect above misses: the first visible index moving, or rows being
    // added or removed without a scroll gesture.
    LaunchedEffect(listState) {
        snapshotFlow {
            // The pair is compared as a whole, so a repeated index with the same row count emits
            // nothing.
            listState.firstVisibleItemIndex to state.messageRows.size
        }.distinctUntilChanged()
            .collect {
                // Rows passing by during a fling or drag are not marked seen. The effect above
                // handles the moment scrolling stops.
                if (!listState.isScrollInProgress) {
                    val visibleItems =
                        listState.layoutInfo.visibleItemsInfo
                            .filter { it.offset >= 0 }
                    viewModel.markVisibleItemsAsSeen(visibleItems)
                }
            }
    }
    // Only an `Error` state does anything here. Every other recorder state leaves `error` null and
    // the block is skipped.
    LaunchedEffect(voiceRecorderState) {
        val error =
            (voiceRecorderState as? VoiceRecorderState.Error)
                ?.error
        error?.let {
            when (it) {
                is VoiceRecorderError.MissingPermission -> {
                    requestPermissionLauncher.launch(it.permissions)
                }

                VoiceRecorderError.NotEnoughSpace -> {
                    snackbarHostState.showSnackbar(
                        BSSnackbarData(
                            context.getString(R.string.voice_record_error_not_enough_space),
                            BSSnackbarType.ERROR,
                        ),
                    )
                }

                VoiceRecorderError.UnknownError -> {}
            }
            // Resetting after each error, including `UnknownError`, lets the same error trigger
            // this effect again later. Without it, a repeated identical state would not restart
            // the effect.
            viewModel.sendAction(ChatMessagesAction.ResetVoiceManagerState)
        }
    }
    // Keyed on whether rows exist as well as on the target id. That way a target set before the
    // first page loads is applied once rows arrive.
    LaunchedEffect(
        state.scrollToId,
        state.messageRows.isNotEmpty(),
    ) {
        val targetId = state.scrollToId ?: return@LaunchedEffect
        val rows = state.messageRows
        if (rows.isNotEmpty()) {
            // Rows are matched by `stableId`, not by position.
            val index = rows.indexOfFirst { it.stableId == targetId }
            // If the target is not among the loaded rows, the id is kept and nothing scrolls. It
            // is retried only when one of the keys changes.
            if (index >= 0) {
                listState.scrollToItem(index)
                // Cleared only after a successful jump, so a later change to the rows does not
                // pull the list back to this message.
                viewModel.sendAction(ChatMessagesAction.ClearScrollToLastSeenMessageId)
            }
        }
    }
    // Bumping this key restarts side-effect collection after it crashed.
    var sideEffectRestartKey by remember { mutableStateOf(0) }
    val sideEffect = viewModel.sideEffect
    // Keyed on the restart key, so bumping it from `catch` or the exception handler cancels this
    // collection and starts a fresh one.
    LaunchedEffect(sideEffectRestartKey, sideEffect) {
        try {
            viewModel.sideEffect
                .catch {
                    sideEffectRestartKey++
                }
                .collect { effect ->
                    handleSideEffect(
                        effect = effect,
                        messagesLazyListState = listState,
                        viewModel = viewModel,
                        navigateToSuccessAddToCartBottomSheet = navigateToSuccessAddToCartBottomSheet,
                        snackbarHostState = snackbarHostState,
                        navigateToStory = navigateToStory,
                        openLink = openLink,
                        navigateToSubmitReview = navigateToSubmitReview,
                        navigateToChatAfterForward = navigateToChatAfterForward,
                        navigateToWebView = navigateToWebView,
                        navigateToReport = navigateToReport,
                        uiState = state,
                        navigateBackWithResult = navigateBackWithResult,
                    )
                }
        } catch (e: Exception) {
            sideEffectRestartKey++
            Log.e("CHMSG", "LaunchedEffect scrollToRow: sideEffect crashed: $e")
        } finally {
            // Runs whenever this collection ends, including cancellation on restart or on leaving
            // composition. This way a programmatic operation started by a side effect is not left
            // open.
            viewModel.endProgrammaticOperation()
        }
    }
    // A null effect shows no sheet. Each sheet stays composed until its handlers clear the effect,
    // so a dismiss path that skips `clearUIEffect` leaves the sheet up.
    val uiEffect = viewModel.uiEffect.collectAsState(initial = null).value
    uiEffect?.let { effect ->
        when (effect) {
            is ChatMessagesUIEffect.ShowLeaveChannelBottomSheet -> {
                // Yes hands off to the view model without clearing the effect here. Only No clears
                // it directly.
                ChatItemLeaveChannelBottomSheet(
                    mutableStateOf(true),
                    message = effect.title,
                    onYesClick = {
                        viewModel.leaveChannel()
                    },
                    onNoClick = {
                        viewModel.clearUIEffect()
                    },
                )
            }

            is ChatMessagesUIEffect.ShowLeaveGroupBottomSheet -> {
                ChatItemLeaveGroupBottomSheet(
                    mutableStateOf(true),
                    message = effect.title,
                    onYesClick = {
                        viewModel.leaveGroup()
                    },
                    onNoClick = {
                        viewModel.clearUIEffect()
                    },
                )
            }

            is ChatMessagesUIEffect.ShowAttachmentBottomSheet -> {
                AttachmentBottomSheet(
                    userIsVendor = effect.userIsVendor,
                    sendMediaFeatureIsOn = effect.sendMediaFeatureIsOn,
                    onGalleryClick = {
                        navigateToGallery()
                        viewModel.chatFormAttachGalleryClickEvent()
                        viewModel.clearUIEffect()
                    },
                    onProductClick = {
                        navigateToSelectProduct(effect.maxSelectedProducts)
                        viewModel.chatFormAttachProductClickEvent()
                        viewModel.clearUIEffect()
                    },
                    onDismiss = {
                        viewModel.clearUIEffect()
                    },
                )
            }

            is ChatMessagesUIEffect.ShowExtensionsBottomSheet -> {
                ExtensionBottomSheet(
                    apps = effect.apps,
                    onReviewClicked = {
                        navigateToReviewScreen(effect.contactUserId)
                        viewModel.clearUIEffect()
                    },
                    onSatisfactionClicked = {
                        navigateToSatisfactionScreen(effect.contactUserId)
                        viewModel.clearUIEffect()
                    },
                    onFactorClicked = {
                        if (effect.chatId != null &&
                            effect.contactUserId != null
                        ) {
                            navigateToWebViewWithObserveResults.invoke(
                                WebViewRoutes.createFactorUrl(
                                    chatId = effect.chatId,
                                    contactId = effect.contactUserId,
                                    appName = ChatModule.app.appName,
                                ),
                                null,
                            )
                        }
                        viewModel.clearUIEffect()
                    },
                    onDismiss = {
                        viewModel.clearUIEffect()
                    },
                    onCalendlyClicked = { link ->
                        openLink.invoke(link)
                        viewModel.clearUIEffect()
                    },
                )
            }

            is ChatMessagesUIEffect.ShowRemoveChatBottomSheet -> {
                ChatItemDeleteBottomSheet(
                    mutableStateOf(true),
                    message = effect.title,
                    onYesClick = {
                        viewModel.removeChat()
                    },
                    onNoClick = {
                        viewModel.clearUIEffect()
                    },
                )
            }

            ChatMessagesUIEffect.ShowConfirmDeleteBottomSheet -> {
                // Confirming sends the delete action without clearing the effect here. Only
                // dismissing clears it directly.
                DeleteMessageConfirmationBottomSheet(
                    onConfirm = {
                        viewModel.sendAction(ChatMessagesAction.DeleteMessage)
                    },
                    onDismiss = {
                        viewModel.clearUIEffect()
                    },
                )
            }

            is ChatMessagesUIEffect.ShowMessagePressedBottomSheet -> {
                // With no selected message, nothing is drawn for this effect.
                val selectedMessage = state.selectedMessage
                if (selectedMessage != null) {
                    // False when the content or its caption is null, empty or whitespace only.
                    val messageHasText =
                        !selectedMessage.messageContent?.contentCaption
                            .isNullOrBlank()
                    MessagePressedBottomSheet(
                        message = selectedMessage,
                        messageHasText = messageHasText,
                        canEdit = effect.canEditMessage,
                        canDelete = effect.canDeleteMessages,
                        canReply = effect.canReplyMessage,
                        canForward = effect.canForwardMessage,
                        onOptionSelected = { option ->
                            when (option) {
                                MessagePressedOption.Copy -> {
                                    // The selection is read again at click time rather than using
                                    // the value captured when the sheet was built.
                                    val msg = state.selectedMessage
                                    ClipboardUtils.copyMessage(context, msg?.messageContent?.contentCaption)
                                    // Copying does not clear the effect directly. The sheet closes
                                    // through the deactivate action instead.
                                    viewModel.sendAction(ChatMessagesAction.DeactivateMessagePressed)
                                }

                                MessagePressedOption.Reply -> {
                                    viewModel.sendAction(ChatMessagesAction.ReplyToMessageClick)
                                }

                                MessagePressedOption.Forward -> {
                                    state.selectedMessage?.let {
                                        viewModel.forwardMessageClicked(it)
                                    }
                                }

                                MessagePressedOption.Edit -> {
                                    viewModel.sendAction(ChatMessagesAction.EditMessageClick)
                                }

                                MessagePressedOption.Delete -> {
                                    viewModel.sendAction(ChatMessagesAction.DeleteMessageClick)
                                }

                                else -> {}
                            }
                        },
                        onDismiss = {
                            viewModel.sendAction(ChatMessagesAction.DeactivateMessagePressed)
                        },
                    )
                }
            }

            is ChatMessagesUIEffect.ShowInfoBottomSheet -> {
                ChatInfoBottomSheet(
                    data = effect.info,
                    onDismiss = {
                        viewModel.clearUIEffect()
                    },
                )
            }

            is ChatMessagesUIEffect.ShowMoreBottomSheet -> {
                // An empty option list shows no sheet, but the effect stays set until something
                // clears it.
                if (effect.options.isNotEmpty()) {
                    ChatMessagesMoreBottomSheet(
                        title = effect.title,
                        options = effect.options,
                        onOptionSelected = { option ->
                            when (option) {
                                // Delete goes through the view model, which may follow with a
                                // confirmation effect, so the effect is not cleared here.
                                ChatMessagesMoreBottomSheetOption.Delete -> {
                                    viewModel.onDeleteChatClicked()
                                }

                                ChatMessagesMoreBottomSheetOption.Report -> {
                                    navigateToReport(effect.contactUserId)
                                    viewModel.clearUIEffect()
                                }

                                ChatMessagesMoreBottomSheetOption.Block -> {
                                    viewModel.handleBottomBarAction(ChatBottomBarActions.Block)
                                    viewModel.clearUIEffect()
                                }

                                ChatMessagesMoreBottomSheetOption.UnBlock -> {
                                    viewModel.handleBottomBarAction(ChatBottomBarActions.Unblock)
                                    viewModel.clearUIEffect()
                                }

                                ChatMessagesMoreBottomSheetOption.Rules -> {
                                    navigateToWebView.invoke("https://shop.example/about/messaging-terms")
                                }

                                // Leaving a channel or group is routed through the view model,
                                // which can replace this effect with the matching confirmation
                                // sheet.
                                ChatMessagesMoreBottomSheetOption.LeaveChannel -> {
                                    viewModel.onLeaveChannelClicked()
                                }

                                ChatMessagesMoreBottomSheetOption.LeaveGroup -> {
                                    viewModel.onLeaveGroupClicked()
                                }

                                else -> {}
                            }
                        },
                        onDismiss = {
                            viewModel.clearUIEffect()
                        },
                    )
                }
            }

            is ChatMessagesUIEffect.ShowJoinPublicChat -> {
                JoinPublicChatBottomSheetContent(
                    viewModel = viewModel,
                    publicChatHashId = effect.publicChatHashId,
                    publicChatName = effect.title,
                    description = effect.description,
                    snackbarHostState = snackbarHostState,
                    onPopupWindow = { isJoined ->
                        if (isJoined) {
                            viewModel.publicChatJoined(effect.title)
                        } else {
                            navigateBackWithResult()
                        }
                        viewModel.clearUIEffect()
                    },
                    onDismiss = {
                        viewModel.clearUIEffect()
                    },
                )
            }

            is ChatMessagesUIEffect.ShowForwardBottomSheet -> {
                // The forward target chosen in the sheet is sent together with the message
                // captured in the effect.
                ForwardButtonSheet(
                    onForwardClicked = { forwardResult ->
                        viewModel.sendAction(
                            ChatMessagesAction.ForwardMessageClick(effect.forwardMessage, forwardResult),
                        )
                    },
                    onDismiss = {
                        viewModel.clearUIEffect()
                    },
                )
            }
        }
    }

    val chatTypeConfig = viewModel.chatTypeConfig
    // Arguments are passed by position, so their order must match the `ChatMessagesScreen`
    // parameter list exactly. Several neighbouring lambdas share a shape, so a reordered parameter
    // could still compile but wire the wrong action.
    ChatMessagesScreen(
        state,
        bottomBarState,
        snackbarHostState,
        messageRows,
        listState,
        viewModel,
        chatTypeConfig,
        { viewModel.sendAction(it) },
        navigateBackWithResult,
        { viewModel.onMoreClicked() },
        { navigateToWebView.invoke(WebViewRoutes.vendorUrl(vendor = it)) },
        { viewModel.showInfoBottomSheet() },
        {
            navigateToWebView.invoke(
                WebViewRoutes.pdpUrl(it.vendorIdentifier, it.productId),
            )
        },
        addToCart,
        {
            viewModel.sendAction(
                ChatMessagesAction.AddProductReminder(it),
            )
        },
        {
            viewModel.sendAction(
                ChatMessagesAction.RegistrationRatingClicked(it),
            )
        },
        { message, star ->
            viewModel.sendAction(
                ChatMessagesAction.UpdateReviewRating(message, star),
            )
        },
        navigateToSubmitReview,
        navigateToPreviewScreen,
        openLink,
        navigateToWebView,
        navigateToWebViewWithObserveResults,
        { message, button ->
            viewModel.sendAction(
                ChatMessagesAction.OrderButtonClicked(message, button),
            )
        },
        {
            viewModel.navigateToReport()
        },
        {
            viewModel.sendAction(
                ChatMessagesAction.UpdateVideoThumbnail(it),
            )
        },
        { client ->
            when (client) {
                // The message type is unsupported here. An Android marker offers an app update, a
                // Web marker offers opening the chat in the browser, and any other value is
                // ignored.
                ChatMessageUIModel.MessageContent.Unknown.SupportInClient.Android -> navigateToUpdateDialog()
                ChatMessageUIModel.MessageContent.Unknown.SupportInClient.Web -> viewModel.onOpenChatFromWebClicked()
                else -> {}
            }
        },
        {
            viewModel.navigateToUserProfile(it)
        },
        {
            navigateToWebView.invoke(WebViewRoutes.orderUrl(it))
        },
        {
            viewModel.handleBottomBarAction(it)
        },
    )
}
