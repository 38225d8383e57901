package com.bratera.app.feature.chat.message_list.presentation.components

import android.graphics.Rect
import android.util.Log
import android.view.ViewTreeObserver
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratera.app.feature.chat.message_list.domain.model.StickerPackModel
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorder
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderManager
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderState
import com.bratera.app.feature.chat.message_list.presentation.model.ChatBottomBarModel
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.component.core.button.BSTextButton
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonType
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
private fun BlockView(modifier: Modifier = Modifier, unBlockClicked: () -> Unit) {
    Box(
        modifier
            .fillMaxWidth()
            .background(BrateraTheme.colorScheme.whiteSurface)
            .padding(
                horizontal = BrateraTheme.dimens.defaultDimens.padding_24,
                vertical = BrateraTheme.dimens.defaultDimens.padding_12
            ),
        contentAlignment = Alignment.TopStart
    ) {
        BSTextButton(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
            text = stringResource(com.bratera.app.feature.chat.R.string.unblock),
            size = BSTextButtonSize.Size40,
            type = BSTextButtonType.TextPrimary,
            enabled = true,
            onClick = unBlockClicked
        )
    }
}

@Composable
fun ChatBottomBar(
    modifier: Modifier = Modifier,
    bottomBarData: ChatBottomBarModel,
    voiceRecorderManager: VoiceRecorderManager,
    stickerList: List<StickerPackModel>,
    getStickers: () -> Unit,
    onActionClicked: (MessageInputAction) -> Unit,
    onUnBlockClicked: () -> Unit,
    approvalConfirmClicked: () -> Unit,
    approvalReportClicked: () -> Unit,
) {
    val voiceRecorderState = voiceRecorderManager.voiceRecorderState.collectAsState()
    // Click lambdas below are remembered with keys that do not include onActionClicked. They read
    // the newest callback through this state instead of the one captured on first composition.
    val onActionClickedState = rememberUpdatedState(newValue = onActionClicked)
    val localFocusManager = LocalSoftwareKeyboardController.current
    val density = LocalDensity.current
    val isKeyboardVisible by keyboardAsState()
    val imeHeightPx = WindowInsets.ime.getBottom(density)
    val imeHeightDp = with(density) { imeHeightPx.toDp() }
    val coroutineScope = rememberCoroutineScope()
    // This holds a Dp, not pixels. It is the emoji/sticker panel's height: 250.dp until a real
    // keyboard height has been recorded, then the last one seen.
    val lastKeyboardHeightPx = remember { mutableStateOf(250.dp) }
    val focusRequester = remember { FocusRequester() }
    // Remembered once, with the cursor at the end of the initial text. Later outside changes
    // arrive only through the effect below.
    val textState = remember {
        mutableStateOf(
            TextFieldValue(
                bottomBarData.inputText,
                selection = TextRange(bottomBarData.inputText.length)
            )
        )
    }
    // The field is replaced only when the outside text differs from what is already shown. Without
    // that check, echoing back the user's own typing would reset the selection. Focus is requested
    // only for non-empty text, so clearing the input after a send does not pop the keyboard.
    LaunchedEffect(bottomBarData.inputText) {
        if (bottomBarData.inputText != textState.value.text) {
            // update from out of composition
            textState.value = TextFieldValue(
                bottomBarData.inputText,
                selection = TextRange(bottomBarData.inputText.length)
            )
            if (bottomBarData.inputText.isNotEmpty())
                focusRequester.requestFocus()
        }

    }
    // Only insets above 100.dp are recorded. Zero after the keyboard closes, and small in-between
    // values, leave the previous full height in place, so the panel does not shrink.
    LaunchedEffect(imeHeightDp) {
        if (imeHeightDp > 100.dp)
            lastKeyboardHeightPx.value = imeHeightDp
    }
    // Whenever the keyboard appears, both panels are hidden so neither stays stacked above the
    // keyboard.
    LaunchedEffect(isKeyboardVisible) {
        if (isKeyboardVisible) {
            onActionClickedState.value.invoke(MessageInputAction.HideEmojiStickerPanel)
            onActionClickedState.value.invoke(MessageInputAction.HideMarkReplyKeyboardPanel)
        }
    }
    // Back is intercepted only while a panel is open; otherwise it falls through to normal
    // handling. One press hides every panel that is showing.
    val isPanelShowing = bottomBarData.isEmojiStickerPanelShowed || (bottomBarData.keyboardPanel?.isShowed == true)
    BackHandler(enabled = isPanelShowing) {
        if (bottomBarData.isEmojiStickerPanelShowed) onActionClickedState.value.invoke(MessageInputAction.HideEmojiStickerPanel)
        if (bottomBarData.keyboardPanel?.isShowed == true) onActionClickedState.value.invoke(
            MessageInputAction.HideMarkReplyKeyboardPanel
        )
    }
    // The block view and the approval view replace the whole bar. These returns come after the
    // state and effects above, so the typed text and the recorded keyboard height survive while
    // the bar is replaced.
    if (bottomBarData.showBlockView) {
        BlockView(unBlockClicked = { onUnBlockClicked() })
        return
    }
    if (bottomBarData.showApprovalView) {
        ApprovalView(modifier, approvalConfirmClicked, approvalReportClicked)
        return
    }
    // delay between closing one input panel and opening the other
    val dismissDelay = 100L
    Column(
        Modifier
            .fillMaxWidth()
            .background(colors.whiteSurface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The null check is still needed inside. During the exit animation replyingMessage is
        // already null, and the content must then draw nothing.
        AnimatedVisibility(visible = bottomBarData.replyingMessage != null) {
            bottomBarData.replyingMessage?.let { replyingMessage ->
                RepliedMessageView(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, top = 6.dp, end = 24.dp),
                    replyingMessage = replyingMessage,
                    replying = true,
                    replyingMessageContent = { },
                    {
                        // A ReplyMessage with isReplying set to false is how the reply is
                        // cancelled.
                        val replyMessage = ReplyMessage().apply {
                            isReplying = false
                        }
                        onActionClickedState.value
                            .invoke(MessageInputAction.ReplyMessageInput(replyMessage))
                    })
            }
        }
        bottomBarData.editingMessage?.let { editingMessage ->
            MessageEditingView(
                onCancelClick = {
                    onActionClickedState.value.invoke(MessageInputAction.CancelEditMessage)
                },
                messageContent = editingMessage.messageContent?.contentCaption ?: ""
            )
        }
        bottomBarData.product?.let { product ->
            ProductBottomBarView(
                Modifier,
                product.name,
                "${product.price}",
                product.photoUrl,
                onCancelClick = {
                    onActionClickedState.value.invoke(MessageInputAction.CancelProduct)
                }
            )
        }

        val panel = bottomBarData.keyboardPanel
        // When the bot asks for a start, this single button takes the place of the whole input
        // row.
        if (panel != null && panel.showBotStartButton) {
            Spacer(modifier.width(paddings.padding_12))
            BSButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("CHAT_MESSAGE_INPUT_START_BTN"),
                text = stringResource(R.string.start),
                type = BSButtonType.PrimaryFill,
                size = BSButtonSize.Size44,
                onClick = {
                    onActionClickedState.value.invoke(
                        MessageInputAction.SendBotStartCommand
                    )
                }
            )
        } else {
            Row(
                modifier
                    .fillMaxWidth()
                    .padding(horizontal = paddings.padding_24, vertical = paddings.padding_12),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Bottom,
            ) {
                // Send shows only for non-blank text outside of editing. While editing, the
                // confirm icon below takes its place.
                AnimatedVisibility(visible = textState.value.text.isNotBlank()
                        && bottomBarData.editingMessage == null) {
                    BrateraIcon(
                        Modifier
                            .testTag("CHAT_MESSAGE_INPUT_SEND_BTN")
                            .size(dimens.iconDimens.iconSize_24)
                            .clickable(
                                interactionSource = remember {
                                    MutableInteractionSource()
                                },
                                indication = ripple(),
                                onClick = remember(
                                    onActionClickedState, bottomBarData
                                ) {
                                    {
                                        if (bottomBarData.product != null)
                                            onActionClickedState.value.invoke(
                                                MessageInputAction.SendMessageWithProduct(
                                                    textState.value.text, bottomBarData.product
                                                )
                                            )
                                        else if (textState.value.text.isNotBlank()) {
                                            onActionClickedState.value.invoke(
                                                MessageInputAction.SendMessageInput(
                                                    textState.value.text
                                                )
                                            )
                                        }
                                    }
                                }
                            ),
                        painter = painterResource(R.drawable.icon_send_fill_24dp),
                        tint = colors.primaryIcon
                    )
                }
                bottomBarData.editingMessage?.let { editingMessage ->
                    AnimatedVisibility(visible = textState.value.text.isNotBlank()) {
                        BrateraIcon(
                            Modifier
                                .size(dimens.iconDimens.iconSize_24)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(),
                                    onClick = remember(
                                        editingMessage, onActionClickedState
                                    ) {
                                        {
                                            // Sends the current text together with the message
                                            // being edited. Visibility already ensures the text is
                                            // not blank.
                                            onActionClickedState.value.invoke(
                                                MessageInputAction.ConfirmEditMessage(
                                                    textState.value.text, editingMessage
                                                )
                                            )
                                        }
                                    }
                                ),
                            painter = painterResource(R.drawable.icon_check_colory_24dp)
                        )
                    }
                }
                // The voice recorder replaces send only when the input is blank, the feature is
                // on, and nothing is being edited.
                AnimatedVisibility(visible = textState.value.text.isBlank() && bottomBarData.sendVoiceFeatureIsOn && bottomBarData.editingMessage == null) {
                    val state = voiceRecorderState.value
                    // While recording or holding a recording, the recorder takes the full row
                    // width. Otherwise it wraps its content.
                    val makeFullWidth by remember(state) {
                        mutableStateOf(
                            state is VoiceRecorderState.Recording || state is VoiceRecorderState.Recorded
                        )
                    }
                    VoiceRecorder(
                        modifier = if (makeFullWidth) {
                            Modifier.fillMaxWidth()
                        } else Modifier.wrapContentWidth(),
                        voiceRecorderManager = voiceRecorderManager,
                        onAction = remember(onActionClickedState, voiceRecorderManager) {
                            { action: VoiceRecorderAction ->
                                when (action) {
                                    VoiceRecorderAction.OnDelete -> {
                                        voiceRecorderManager.setVoiceRecorderState(
                                            VoiceRecorderState.Recording(0)
                                        )
                                    }

                                    VoiceRecorderAction.OnSend -> {
                                        // Reads the manager's state at the moment of sending, not
                                        // the state captured during composition. A recording can
                                        // be sent from either Recording or Recorded. Any other
                                        // state sends nothing.
                                        when (val state = voiceRecorderManager.voiceRecorderState.value) {
                                            is VoiceRecorderState.Recorded -> {
                                                onActionClickedState.value.invoke(
                                                    MessageInputAction.SendVoiceMessage(
                                                        state.uri,
                                                        state.durationInSecond
                                                    )
                                                )
                                            }

                                            is VoiceRecorderState.Recording -> {
                                                onActionClickedState.value.invoke(
                                                    MessageInputAction.SendVoiceMessage(
                                                        state.uri,
                                                        state.durationInSecond
                                                    )
                                                )
                                            }

                                            else -> {}
                                        }
                                    }
                                }
                            }
                        }
                    )
                }

                // Attachments are offered only for a blank input outside of editing, the same
                // condition that hides the send button.
                AnimatedVisibility(visible = textState.value.text.isBlank() && bottomBarData.editingMessage == null) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Spacer(modifier.width(paddings.padding_12))

                        IconButton(
                            onClick = remember(onActionClickedState) {
                                {
                                    onActionClickedState.value.invoke(
                                        MessageInputAction.ClickPickAttachmentAction
                                    )
                                }
                            },
                            modifier = Modifier
                                .testTag("CHAT_MESSAGE_INPUT_ADD_ATTACHMENT_BTN")
                                .size(dimens.iconDimens.iconSize_24)
                        ) {
                            BrateraIcon(
                                painter = painterResource(R.drawable.icon_add_line_24dp),
                                tint = colors.defaultIcon
                            )
                        }
                    }
                }


                Spacer(modifier.width(paddings.padding_12))

                // The order of steps matters in both directions. When opening the panel, the
                // keyboard is hidden first and the panel shown after the delay. When closing it,
                // the panel is hidden first, then focus is requested and the keyboard shown.
                // Either way, keyboard and panel never occupy the space at once.
                IconButton(
                    onClick = remember(coroutineScope, bottomBarData, onActionClickedState, localFocusManager) {
                        {
                            coroutineScope.launch {
                                if (bottomBarData.isEmojiStickerPanelShowed) {
                                    onActionClickedState.value.invoke(MessageInputAction.HideEmojiStickerPanel)
                                    delay(dismissDelay)
                                    // Focus must land on the text field before show(), so the
                                    // keyboard attaches to this input.
                                    focusRequester.requestFocus()
                                    localFocusManager?.show()
                                } else {
                                    localFocusManager?.hide()
                                    delay(dismissDelay)
                                    onActionClickedState.value.invoke(MessageInputAction.ShowEmojiStickerPanel)
                                }
                            }
                        }
                    },
                    modifier = Modifier
                        .testTag("CHAT_MESSAGE_INPUT_EMOJI_BTN")
                        .size(dimens.iconDimens.iconSize_24)
                ) {
                    BrateraIcon(
                        painter = painterResource(
                            if (bottomBarData.isEmojiStickerPanelShowed)
                                R.drawable.icon_keyboard_line_24dp
                            else R.drawable.icon_emojiface_line_24dp
                        ),
                        tint = colors.defaultIcon
                    )
                }

                bottomBarData.keyboardPanel?.let { keyboardPanel ->
                    Spacer(modifier.width(paddings.padding_12))
                    // Hiding happens at once. Showing waits dismissDelay before the panel opens.
                    // The soft keyboard is not touched here; the keyboard effect above hides this
                    // panel whenever the keyboard opens.
                    IconButton(
                        onClick = remember(coroutineScope, bottomBarData, onActionClickedState) {
                            {
                                coroutineScope.launch {
                                    // bottomBarData is the value this lambda was remembered with.
                                    // It is keyed, so a new model rebuilds the lambda.
                                    if (bottomBarData.keyboardPanel?.isShowed == true) {
                                        onActionClickedState.value.invoke(MessageInputAction.HideMarkReplyKeyboardPanel)
                                    } else {
                                        delay(dismissDelay)
                                        onActionClickedState.value.invoke(MessageInputAction.ShowMarkReplyKeyboardPanel)
                                    }
                                }
                            }
                        },
                        modifier = Modifier
                            .testTag("CHAT_MESSAGE_INPUT_BOT_KEYBOARD_BTN")
                            .size(dimens.iconDimens.iconSize_24)
                    ) {
                        BrateraIcon(
                            painter = painterResource(
                                if (keyboardPanel.isShowed)
                                    R.drawable.icon_arrow_down_gray_24dp
                                else R.drawable.icon_bot_actions_line_24dp
                            ),
                            tint = colors.defaultIcon
                        )
                    }

                }
                Spacer(modifier.width(paddings.padding_16))
                // textState is the only source of the field's value. Every edit, including
                // selection changes, replaces it whole.
                BasicTextField(
                    value = textState.value,
                    onValueChange = remember {
                        {
                            Log.d("CHMSG", "send message : onValueChange")
                            textState.value = it
                        }
                    },
                    modifier = Modifier
                        .testTag("CHAT_MESSAGE_INPUT_TEXT_FIELD")
                        .weight(1f)
                        .focusRequester(focusRequester),
                    textStyle = BrateraTextStyle.heading4_Regular.copy(
                        color = BrateraTheme.colorScheme.paragraphText1,
                        textAlign = TextAlign.Start,
                        textDirection = TextDirection.Rtl,
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text
                    ),
                    maxLines = 5,
                    cursorBrush = SolidColor(BrateraTheme.colorScheme.primaryText),
                    decorationBox = { innerTextField ->
                        TextFieldDefaults.DecorationBox(
                            value = textState.value.text,
                            innerTextField = innerTextField,
                            enabled = true,
                            singleLine = false,
                            visualTransformation = VisualTransformation.None,
                            interactionSource = remember { MutableInteractionSource() },
                            placeholder = {
                                Text(text = stringResource(com.bratera.app.feature.chat.R.string.message))
                            },
                            colors = TextFieldDefaults.colors().copy(
                                focusedContainerColor = Color.Transparent,
                                unfocusedContainerColor = Color.Transparent,
                                cursorColor = BrateraTheme.colorScheme.primaryText,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                                disabledIndicatorColor = Color.Transparent
                            ),
                            contentPadding = PaddingValues(0.dp)
                        )
                    }
                )
                Spacer(modifier.width(paddings.padding_8))
                // This is added on top of the 8 dp spacer above, so the extension button sits 20
                // dp from the text field.
                if (bottomBarData.showExtensionsTools) {
                    Spacer(modifier.width(paddings.padding_12))

                    BrateraIcon(
                        Modifier
                            .background(
                                color = BrateraTheme.colorScheme.lightSurface,
                                shape = RoundedCornerShape(5.dp)
                            )
                            .padding(dimens.defaultDimens.padding_4)
                            .testTag("CHAT_MESSAGE_INPUT_EXTENSION_BTN")
                            .size(dimens.iconDimens.iconSize_20)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(),
                                onClick = remember(onActionClickedState) {
                                    {
                                        onActionClickedState.value.invoke(
                                            MessageInputAction.OpenExtensions
                                        )
                                    }
                                }
                            ),
                        painter = painterResource(R.drawable.icon_extension_line_24dp),
                        tint = colors.defaultIcon
                    )
                }


            }
        }
        AnimatedVisibility(
            visible = bottomBarData.isEmojiStickerPanelShowed,
            enter = slideInVertically(tween(100), initialOffsetY = { fullHeight -> fullHeight }),
            exit = slideOutVertically(tween(100), targetOffsetY = { fullHeight -> fullHeight })
        ) {
            // The panel uses the last keyboard height, so swapping between keyboard and panel
            // keeps the bar at the same overall height.
            EmojiStickerPanel(
                Modifier
                    .fillMaxWidth()
                    .height(lastKeyboardHeightPx.value),
                stickerList, getStickers,
                onTextInput = remember {
                    {
                        // Emoji are always appended to the end, not inserted at the cursor. The
                        // cursor then moves to the end and any selection is dropped.
                        val newText = textState.value.text + it
                        textState.value = TextFieldValue(newText, TextRange(newText.length))
                    }
                },
                onStickerAction = remember(onActionClickedState) {
                    {
                        // Stickers are sent straight away and do not touch the typed text.
                        onActionClickedState.value(
                            MessageInputAction.SendStickerMessage(
                                it.id, it.path
                            )
                        )
                    }
                }
            )

        }

        AnimatedVisibility(
            visible = bottomBarData.keyboardPanel?.isShowed == true,
            enter = slideInVertically(tween(100), initialOffsetY = { fullHeight -> fullHeight }),
            exit = slideOutVertically(tween(100), targetOffsetY = { fullHeight -> fullHeight })
        ) {
            bottomBarData.keyboardPanel?.let { panel ->
                MarkReplyKeyboardPanel(
                    Modifier,
                    panel,

                    onMarkReplyKeyboardAction = remember(onActionClickedState) {
                        { action ->
                            when (action) {
                                is MarkReplyKeyboardAction.MarkReplyKeyboardItemClick -> {
                                    // Send, edit and delete act only when the item carries an
                                    // actionValue; without one, the tap does nothing.
                                    // RESIZE_KEYBOARD does nothing either way.
                                    when (action.item.actionType) {
                                        ReplyKeyboardActionType.SEND_COMMAND -> {
                                            action.item.actionValue?.let {
                                                onActionClickedState.value(
                                                    MessageInputAction.SendBotMessage(
                                                        it
                                                    )
                                                )
                                            }
                                        }

                                        ReplyKeyboardActionType.RESIZE_KEYBOARD -> {

                                        }

                                        ReplyKeyboardActionType.EDIT_KEYBOARD -> {
                                            action.item.actionValue?.let {
                                                onActionClickedState.value(
                                                    MessageInputAction.EditMessage(
                                                        it
                                                    )
                                                )
                                            }
                                        }

                                        ReplyKeyboardActionType.DELETE_KEYBOARD -> {
                                            action.item.actionValue?.let {
                                                onActionClickedState.value(
                                                    MessageInputAction.DeleteMessage(
                                                        it
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }

                                is MarkReplyKeyboardAction.MarkReplyKeyboardCloseClick -> {
                                    // The close button inside the panel takes the same path as the
                                    // toggle button and the back press.
                                    onActionClickedState.value(
                                        MessageInputAction.HideMarkReplyKeyboardPanel
                                    )
                                }
                            }

                        }
                    }

                )
            }

        }
    }

}
