/*
 * Renders a chat screen's bottom bar as a vertical stack of views chosen from an ordered list of
 * slot values, and turns every user gesture in those views into a ChatBottomBarActions value
 * passed to one callback. It holds no chat data of its own: which banners, rows and panels appear
 * depends only on which slots the caller supplies, so showing or hiding anything means emitting an
 * action and receiving a new list. Local state covers only the soft keyboard: a layout listener
 * reports whether it is open, and the last large IME inset height is remembered to size the
 * emoji/sticker panel. Opening the keyboard closes both panels, and the back button closes
 * whichever is open.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratera.app.feature.chat.message_list.presentation.components.EmojiStickerPanel
import com.bratera.app.feature.chat.message_list.presentation.components.MarkReplyKeyboardPanel
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderManager
import com.bratera.app.feature.chat.message_list.presentation.model.KeyboardPanel
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Container composable quyết định layout và conditional rendering
 * cho từng slot của BottomBar.
 *
 * Nhận toàn bộ dữ liệu qua params và phát sự kiện qua onAction lambda.
 */
@Composable
fun ChatBottomBarContainer(
    /** Danh sách slots xác định layout. */
    slots: List<BottomBarSlot>,
    /** VoiceRecorderManager quản lý trạng thái ghi âm. */
    voiceRecorderManager: VoiceRecorderManager,
    /** Callback phát UI actions. */
    onAction: (ChatBottomBarActions) -> Unit
) {
    // Can be null when no software keyboard controller is available; the panel toggles below then
    // skip hiding the keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current
    val localDensity = LocalDensity.current
    // Tied to this composable, so a coroutine launched by a panel toggle is cancelled if the bar
    // leaves composition, and its pending panel request is dropped.
    val scope = rememberCoroutineScope()
    // Fallback height for the emoji/sticker panel until a keyboard taller than 100 dp has been
    // measured; it survives recomposition but resets if the bar leaves composition.
    var lastKeyboardHeight by remember { mutableStateOf(250.dp) }

    // Determine when to show overlay
    val isStickerPanelOpen = slots.any { it is BottomBarSlot.EmojiStickerPanel }
    // A panel counts as open just because its slot is in the list; these two flags decide whether
    // the back handler is enabled and what it hides.
    val isKeyboardPanelOpen = slots.any { it is BottomBarSlot.MarkReplyKeyboardPanel }

    // Comes from the window's visible frame rather than from the IME inset, so it can change at a
    // different moment than imeHeightDp.
    val isKeyboardOpen by keyboardAsState()

    // Read during composition, so the bar recomposes as the IME inset changes, including during
    // the keyboard's slide animation.
    val imeHeightDp = with(localDensity) {
        WindowInsets.ime.getBottom(localDensity).toDp()
    }

    // Only remember heights of a keyboard that is actually shown
    LaunchedEffect(imeHeightDp) {
        // Small values such as 0 dp after the keyboard closes, or partial heights while it
        // animates, are ignored; for example, a keyboard measured at 310 dp keeps the panel at 310
        // dp after it closes instead of collapsing it.
        if (imeHeightDp > 100.dp) {
            lastKeyboardHeight = imeHeightDp
        }
    }

    // Lets the effect below, keyed only on isKeyboardOpen, call the newest callback without
    // restarting whenever the caller passes a new lambda.
    val onActionState by rememberUpdatedState(onAction)

    // Runs on first composition and whenever the flag flips; only the change to true sends
    // anything, and both hide actions are sent even when neither panel is open.
    LaunchedEffect(isKeyboardOpen) {
        if (isKeyboardOpen) {
            onActionState(ChatBottomBarActions.HideEmojiStickerPanel)
            onActionState(ChatBottomBarActions.HideMarkReplyKeyboardPanel)
        }
    }

    // Hỗ trợ nút back khi đang mở panel (emoji/keyboard)
    BackHandler(enabled = isStickerPanelOpen || isKeyboardPanelOpen) {
        // The two checks are independent, so with both panel slots present a single back press
        // sends both hide actions.
        if (isStickerPanelOpen) {
            onAction(ChatBottomBarActions.HideEmojiStickerPanel)
        }
        if (isKeyboardPanelOpen) {
            onAction(ChatBottomBarActions.HideMarkReplyKeyboardPanel)
        }
    }

    // Slots are drawn top to bottom in list order, so the caller decides placement; a reply banner
    // listed before the main row appears above it.
    Column(
        modifier = Modifier.fillMaxWidth().background(BrateraTheme.colorScheme.whiteSurface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        slots.forEach { slot ->
            when (slot) {
                is BottomBarSlot.Block -> {
                    BlockView(unBlockClicked = { onAction(ChatBottomBarActions.Unblock) })
                }

                is BottomBarSlot.Approval -> {
                    ApprovalView(
                        onConfirmClicked = { onAction(ChatBottomBarActions.ApprovalConfirm) },
                        onReportClicked = { onAction(ChatBottomBarActions.ApprovalReport) }
                    )
                }

                is BottomBarSlot.MainRow -> {
                    // Milliseconds between asking the keyboard to hide and asking for a panel, so
                    // the panel request follows the keyboard's dismissal instead of racing it.
                    val dismissDelay = 100L
                    // The voice send handler resets the recorder to idle right after emitting its
                    // action, so the recorder is cleared here rather than by whoever handles the
                    // action.
                    MainRowContent(
                        slot = slot,
                        voiceRecorderManager = voiceRecorderManager,
                        // Map contract lambdas → onAction intents
                        onTextChanged = { text -> onAction(ChatBottomBarActions.TextChanged(text)) },
                        onSendText = { text -> onAction(ChatBottomBarActions.SendTextMessage(text)) },
                        onEditMessage = { id, text -> onAction(ChatBottomBarActions.EditMessage(id, text)) },
                        onSendProduct = { product, caption ->
                            onAction(ChatBottomBarActions.SendProductMessage(product, caption, null))
                        },
                        onVoiceSend = { file ->
                            onAction(ChatBottomBarActions.SendVoiceMessage(file))
                            voiceRecorderManager.resetToIdle()
                        },
                        onAddAttachment = { onAction(ChatBottomBarActions.AddAttachment) },
                        onToggleEmoji = {
                            scope.launch {
                                // Order matters: hide, wait, then show; the show action is still
                                // sent after the delay when there is no keyboard controller.
                                keyboardController?.hide()
                                delay(dismissDelay)
                                onAction(ChatBottomBarActions.ShowEmojiStickerPanel)
                            }
                        },
                        onToggleKeyboardPanel = {
                            scope.launch {
                                // Same hide-wait-show sequence as the emoji toggle, ending in the
                                // mark-reply panel request; unlike the quick-message row's toggle,
                                // it never sends a hide action.
                                keyboardController?.hide()
                                delay(dismissDelay)
                                onAction(ChatBottomBarActions.ShowMarkReplyKeyboardPanel)
                            }
                        },
                        onOpenExtensions = { onAction(ChatBottomBarActions.OpenExtensions) }
                    )
                }

                is BottomBarSlot.ReplyBanner -> {
                    // Visibility is fixed at true, so whether the banner appears depends only on
                    // the slot being in the list.
                    AnimatedVisibility(
                        visible = true,
                        enter = slideInVertically(tween(100)) { it },
                        exit = slideOutVertically(tween(100)) { it }
                    ) {
                        RepliedMessageView(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 24.dp, top = 6.dp, end = 24.dp),
                            replyingMessage = slot.message,
                            isShowCloseButton = true,
                            onRepliedMessageClicked = {},
                            onRepliedMessageCloseClicked = {
                                onAction(ChatBottomBarActions.RemoveReply)
                            },
                        )
                    }
                }

                is BottomBarSlot.EditBanner -> {
                    AnimatedVisibility(
                        visible = true,
                        enter = slideInVertically(tween(100)) { it },
                        exit = slideOutVertically(tween(100)) { it }
                    ) {
                        // A null caption is shown as an empty string.
                        MessageEditingView(
                            onClose = { onAction(ChatBottomBarActions.CancelEditMessage) },
                            textMessage = slot.message.messageContent.contentCaption.orEmpty(),
                        )
                    }
                }

                is BottomBarSlot.ProductBanner -> {
                    AnimatedVisibility(
                        visible = true,
                        enter = slideInVertically(tween(100)) { it },
                        exit = slideOutVertically(tween(100)) { it }
                    ) {
                        // The price is passed as its toString() result; no formatting is applied
                        // here.
                        ProductBottomBarView(
                            title = slot.product.name,
                            price = slot.product.price.toString(),
                            photoUrl = slot.product.photoUrl,
                            onCancelClick = { onAction(ChatBottomBarActions.CancelProduct) }
                        )
                    }
                }

                is BottomBarSlot.BotStartButton -> {
                    BotStartButton(onClick = { onAction(ChatBottomBarActions.SendBotStartCommand) })
                }

                is BottomBarSlot.QuickMessageRow -> {
                    // Selecting a quick message sends the slot's product along with the node id
                    // and text, so a product attached to the row travels with the message.
                    QuickMessageRowContent(
                        slot = slot,
                        onSearchQueryChanged = { query ->
                            onAction(ChatBottomBarActions.QuickMessageSearchChanged(query))
                        },
                        onQuickMessageSelected = { nodeId, text ->
                            onAction(ChatBottomBarActions.SendQuickMessage(nodeId, text, slot.product))
                        },
                        onNodeSelected = { nodeId ->
                            onAction(ChatBottomBarActions.QuickMessageNodeSelected(nodeId))
                        },
                        onBackClicked = { onAction(ChatBottomBarActions.QuickMessageBack) },
                        onLoadTemplates = { onAction(ChatBottomBarActions.GetQuickMessages) },
                        onAddAttachment = { onAction(ChatBottomBarActions.AddAttachment) },
                        onOpenExtensions = { onAction(ChatBottomBarActions.OpenExtensions) },
                        onToggleKeyboardPanel = {
                            if (slot.isKeyboardPanelShowed) {
                                // Flips the panel based on the slot's own flag rather than on
                                // isKeyboardPanelOpen, and does so without hiding the soft
                                // keyboard or waiting first.
                                onAction(ChatBottomBarActions.HideMarkReplyKeyboardPanel)
                            } else {
                                onAction(ChatBottomBarActions.ShowMarkReplyKeyboardPanel)
                            }
                        }
                    )
                }

                is BottomBarSlot.MarkReplyKeyboardPanel -> {
                    AnimatedVisibility(
                        visible = true,
                        enter = slideInVertically(tween(100)) { it },
                        exit = slideOutVertically(tween(100)) { it }
                    ) {
                        // Rebuilt on each recomposition from the slot's buttons; isShowed is
                        // always true because the slot's presence already means the panel is
                        // shown.
                        val keyboardPanel = KeyboardPanel(
                            isShowed = true,
                            keyboard = slot.buttons,
                        )

                        MarkReplyKeyboardPanel(
                            keyboardModel = keyboardPanel,
                            onButtonClick = {
                                onAction(ChatBottomBarActions.SendMarkReplyKeyboardMessage(it))
                            },
                        )
                    }
                }

                is BottomBarSlot.EmojiStickerPanel -> {
                    AnimatedVisibility(
                        visible = true,
                        enter = slideInVertically(tween(100)) { it },
                        exit = slideOutVertically(tween(100)) { it }
                    ) {
                        // The height follows the remembered keyboard height, so swapping the
                        // keyboard for this panel keeps the bar at about the same height; it is
                        // 250 dp if no keyboard has been measured yet.
                        EmojiStickerPanel(
                            stickerList = slot.stickers,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(lastKeyboardHeight),
                            getStickers = {
                                onAction(ChatBottomBarActions.GetStickers)
                            },
                            onEmojiSelected = {
                                onAction(ChatBottomBarActions.EmojiSelected(it))
                            },
                            onStickerSelected = {
                                onAction(ChatBottomBarActions.SendSticker(it))
                            }
                        )
                    }
                }

                else -> Unit
            }


        }
    }
}

/**
 * Reports whether the soft keyboard looks open by comparing the window's visible frame with the
 * root view height on every global layout pass. It returns a State that callers read so they
 * recompose when the result changes.
 */
@Composable
private fun keyboardAsState(): State<Boolean> {
    // Starts false, so the keyboard is treated as closed until the first layout pass runs the
    // listener.
    val keyboardState = remember { mutableStateOf(false) }
    val view = LocalView.current

    // Keyed on the view: if LocalView changes, the old listener is removed and a new one is added
    // to the new view's tree observer.
    DisposableEffect(view) {
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val rect = Rect()
                view.getWindowVisibleDisplayFrame(rect)
                // Measures the root view, so the whole window height is compared, not just this
                // composable's view.
                val screenHeight = view.rootView.height
                // Height hidden below the visible frame. For example, a 2400 px root with a frame
                // bottom of 1400 px gives 1000 px, above the 360 px (15%) threshold, so the
                // keyboard counts as open; a 126 px navigation strip alone stays below it, so it
                // counts as closed.
                val keypadHeight = screenHeight - rect.bottom
                // The keyboard counts as open when it covers more than 15% of the root view
                keyboardState.value = keypadHeight > screenHeight * 0.15
            }
        }
        // Registered once per view; the removal in onDispose stops the listener from writing to
        // this state after the composable is gone.
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
    // Returned as read-only State; reading .value inside a composable subscribes that composable
    // to changes.
    return keyboardState
}

// ---- Preview ----

@Preview(name = "1. MainRow - Default", showBackground = true)
@Composable
private fun PreviewMainRowDefault() {
    // Each preview wraps one sample in BrateraTheme, which provides the colorScheme the container
    // reads for its background.
    BrateraTheme {
        MainRowPreviewDefault()
    }
}

@Preview(name = "2. MainRow - With Text", showBackground = true)
@Composable
private fun PreviewMainRowWithText() {
    BrateraTheme {
        MainRowPreviewWithText()
    }
}

@Preview(name = "3. With Reply Banner", showBackground = true)
@Composable
private fun PreviewWithReplyBanner() {
    BrateraTheme {
        ReplyBannerPreview()
    }
}

@Preview(name = "4. With Edit Banner", showBackground = true)
@Composable
private fun PreviewWithEditBanner() {
    BrateraTheme {
        EditBannerPreview()
    }
}

@Preview(name = "5. With Product Banner", showBackground = true)
@Composable
private fun PreviewWithProductBanner() {
    BrateraTheme {
        ProductBannerPreview()
    }
}

@Preview(name = "6. Block View", showBackground = true)
@Composable
private fun PreviewBlockView() {
    BrateraTheme {
        BlockViewPreview()
    }
}

@Preview(name = "7. Approval View", showBackground = true)
@Composable
private fun PreviewApprovalView() {
    BrateraTheme {
        ApprovalViewPreview()
    }
}

@Preview(name = "8. Bot Start Button", showBackground = true)
@Composable
private fun PreviewBotStartButton() {
    BrateraTheme {
        BotStartButtonPreview()
    }
}

@Preview(name = "9. QuickMessage Row", showBackground = true)
@Composable
private fun PreviewQuickMessageRow() {
    BrateraTheme {
        QuickMessageRowPreview()
    }
}

@Preview(name = "10. With Emoji Panel", showBackground = true)
@Composable
private fun PreviewWithEmojiPanel() {
    BrateraTheme {
        EmojiPanelPreview()
    }
}

@Preview(name = "11. With Keyboard Panel", showBackground = true)
@Composable
private fun PreviewWithKeyboardPanel() {
    BrateraTheme {
        KeyboardPanelPreview()
    }
}

@Preview(name = "12. Combined - Reply + QuickMessage", showBackground = true)
@Composable
private fun PreviewCombinedReplyQuickMessage() {
    BrateraTheme {
        // Follows the same pattern as the previews above; only the sample it calls differs.
        CombinedReplyQuickMessagePreview()
    }
}
