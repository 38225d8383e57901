/*
 * Renders the main row of the chat input bar from the flags on a BottomBarSlot.MainRow: optional
 * send, edit, voice and attachment controls, an emoji toggle, an optional bot-keyboard toggle, a
 * text field and an optional extensions button. The field's text lives in a local TextFieldValue.
 * Each edit goes out through onTextChanged, and a change to slot.inputText comes back in through a
 * keyed effect that replaces the local value. The send and edit clicks read this local text and
 * pass it to the callbacks. The recorder's state from VoiceRecorderManager sets the recorder's
 * width, and each voice send returns the manager to idle.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.bratera.app.feature.chat.message_list.domain.model.ChatMessageFileModel
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorder
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderManager
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderState
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageProductModel
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Holds no send logic of its own. Each click goes to a callback with the current local text, and
 * this function never clears the field: the text changes only by typing or when the caller
 * supplies a different slot.inputText.
 */
@Composable
internal fun MainRowContent(
    slot: BottomBarSlot.MainRow,
    voiceRecorderManager: VoiceRecorderManager,
    onTextChanged: (String) -> Unit,
    onSendText: (String) -> Unit,
    onEditMessage: (messageId: Long, text: String) -> Unit,
    onSendProduct: (product: ChatMessageProductModel, text: String) -> Unit,
    onVoiceSend: (ChatMessageFileModel) -> Unit,
    onAddAttachment: () -> Unit,
    onToggleEmoji: () -> Unit,
    onToggleKeyboardPanel: () -> Unit,
    onOpenExtensions: () -> Unit,
) {
    val colorScheme = BrateraTheme.colorScheme
    val dimens = BrateraTheme.dimens
    // Collecting the manager's StateFlow recomposes this row on each recorder state change, and
    // the voice section below reads it to choose its width.
    val voiceState by voiceRecorderManager.voiceRecorderState.collectAsState()
    // Remembered so the same requester stays attached to the text field across recompositions; the
    // sync effect calls it after composition, once the modifier is attached.
    val focusRequester = remember { FocusRequester() }

    // Not keyed, so slot.inputText is read here only on first composition; later changes arrive
    // through the effect below. The cursor starts at the end, so "hi" gives TextRange(2).
    var textFieldValue by remember {
        mutableStateOf(TextFieldValue(slot.inputText, TextRange(slot.inputText.length)))
    }

    // Sync text when inputText changes externally
    LaunchedEffect(slot.inputText) {
        // When the caller echoes back text it got from onTextChanged, the strings match and
        // nothing is replaced, so the user's cursor or selection in the middle of the text is
        // kept.
        if (slot.inputText != textFieldValue.text) {
            textFieldValue = TextFieldValue(slot.inputText, TextRange(slot.inputText.length))
            // Only a non-empty text set from outside pulls focus to the field; setting it to ""
            // updates the text without requesting focus.
            if (slot.inputText.isNotEmpty()) {
                focusRequester.requestFocus()
            }
        }
    }

    // Keyed on the text alone, so cursor or selection moves don't call onTextChanged. It also runs
    // once at first composition and after every external sync, reporting the text that was just
    // applied.
    LaunchedEffect(textFieldValue.text) {
        onTextChanged(textFieldValue.text)
    }

    // Bottom alignment keeps the icons on the baseline row while the field grows up to its five
    // lines.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimens.defaultDimens.padding_24,
                vertical = dimens.defaultDimens.padding_12
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom,
    ) {
        // Send button
        AnimatedVisibility(visible = slot.showSendButton) {
            // The click reads the delegated state when it fires, so it sends the text as it is at
            // the moment of the click. Blank text such as "   " sends nothing.
            BrateraIcon(
                modifier = Modifier
                    .testTag("CHAT_MESSAGE_INPUT_SEND_BTN")
                    .size(dimens.iconDimens.iconSize_24)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = {
                            val text = textFieldValue.text
                            if (text.isNotBlank()) {
                                // Copied to a local so the null check smart-casts. When a product
                                // is attached, it is sent together with the text and takes the
                                // place of a plain text send.
                                val product = slot.product
                                if (product != null) {
                                    onSendProduct(product, text)
                                } else {
                                    onSendText(text)
                                }
                            }
                        }
                    ),
                painter = painterResource(R.drawable.icon_send_fill_24dp),
                tint = colorScheme.primaryIcon
            )
        }

        // Edit button
        AnimatedVisibility(visible = slot.showEdit) {
            BrateraIcon(
                modifier = Modifier
                    .size(dimens.iconDimens.iconSize_24)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = {
                            val text = textFieldValue.text
                            if (text.isNotBlank() && slot.editingMessageId != null) {
                                // Fires only when there is an edit target id and the text is
                                // non-blank; otherwise the click does nothing.
                                onEditMessage(slot.editingMessageId!!, text)
                            }
                        }
                    ),
                painter = painterResource(R.drawable.icon_check_colory_24dp)
            )
        }

        // Voice recorder
        AnimatedVisibility(visible = slot.showVoice) {
            // Keyed on voiceState, so the flag is recomputed on each state change. Recording or
            // Recorded is true and every other state is false.
            val isRecordingOrRecorded by remember(voiceState) {
                mutableStateOf(
                    voiceState is VoiceRecorderState.Recording || voiceState is VoiceRecorderState.Recorded
                )
            }
            // At full width the recorder takes the remaining row width before the weighted text
            // field is measured. After a send, resetToIdle clears the flag and the recorder
            // shrinks back to its content width.
            VoiceRecorder(
                modifier = if (isRecordingOrRecorded) Modifier.fillMaxWidth() else Modifier.wrapContentWidth(),
                voiceRecorderManager = voiceRecorderManager,
                onSendClicked = { file ->
                    onVoiceSend(file)
                    voiceRecorderManager.resetToIdle()
                }
            )
        }

        // Attachment button
        AnimatedVisibility(visible = slot.showAttachment) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The spacer sits inside the AnimatedVisibility, so the gap appears and disappears
                // with the attachment button.
                Spacer(modifier = Modifier.width(dimens.defaultDimens.padding_12))
                IconButton(
                    onClick = onAddAttachment,
                    modifier = Modifier
                        .testTag("CHAT_MESSAGE_INPUT_ADD_ATTACHMENT_BTN")
                        .size(dimens.iconDimens.iconSize_24)
                ) {
                    BrateraIcon(
                        painter = painterResource(R.drawable.icon_attach2_line_24dp),
                        tint = colorScheme.defaultIcon
                    )
                }
            }
        }

        // This gap is always present, so the emoji button keeps its spacing whichever optional
        // controls are shown.
        Spacer(modifier = Modifier.width(dimens.defaultDimens.padding_12))

        // Emoji button
        IconButton(
            onClick = onToggleEmoji,
            modifier = Modifier
                .testTag("CHAT_MESSAGE_INPUT_EMOJI_BTN")
                .size(dimens.iconDimens.iconSize_24)
        ) {
            // Shows the keyboard icon while isEmojiActive is true and the emoji face otherwise;
            // the click always calls onToggleEmoji either way.
            BrateraIcon(
                painter = painterResource(
                    if (slot.isEmojiActive) R.drawable.icon_keyboard_line_24dp
                    else R.drawable.icon_emojiface_line_24dp
                ),
                tint = colorScheme.defaultIcon
            )
        }

        // Keyboard panel toggle (bot keyboard)
        if (slot.isKeyboardPanelActive) {
            // Gated by a plain if, not AnimatedVisibility, so this button and its spacer appear
            // and disappear without animation. isKeyboardPanelShowed only picks the icon.
            Spacer(modifier = Modifier.width(dimens.defaultDimens.padding_12))
            IconButton(
                onClick = onToggleKeyboardPanel,
                modifier = Modifier
                    .testTag("CHAT_MESSAGE_INPUT_BOT_KEYBOARD_BTN")
                    .size(dimens.iconDimens.iconSize_24)
            ) {
                BrateraIcon(
                    painter = painterResource(
                        if (slot.isKeyboardPanelShowed) R.drawable.icon_arrow_down_gray_24dp
                        else R.drawable.icon_bot_actions_line_24dp
                    ),
                    tint = colorScheme.defaultIcon
                )
            }
        }

        // The field after this spacer has weight 1f, so it fills whatever width the icons leave.
        // It lays text out right-to-left and puts each edit straight into textFieldValue. Its
        // decoration shows slot.placeholder only while the text is empty, and the message_hint
        // string when that placeholder is blank.
        Spacer(modifier = Modifier.width(dimens.defaultDimens.padding_16))

        // Text input
        BasicTextField(
            value = textFieldValue,
            onValueChange = { textFieldValue = it },
            modifier = Modifier
                .testTag("CHAT_MESSAGE_INPUT_TEXT_FIELD")
                .weight(1f)
                .focusRequester(focusRequester),
            textStyle = BrateraTextStyle.heading4_Regular.copy(
                color = colorScheme.paragraphText1,
                textAlign = TextAlign.Start,
                textDirection = TextDirection.Rtl
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            cursorBrush = SolidColor(colorScheme.primaryText),
            maxLines = 5,
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = textFieldValue.text,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = false,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = remember { MutableInteractionSource() },
                    isError = false,
                    placeholder = {
                        Text(
                            text = slot.placeholder.ifBlank { stringResource(id = R.string.message_hint) },
                            modifier = Modifier.fillMaxWidth(),
                            color = BrateraTheme.colorScheme.captionText2,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = BrateraTextStyle.heading4_Regular,
                        )
                    },
                    contentPadding = PaddingValues(0.dp),
                    colors = TextFieldDefaults.colors().copy(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        cursorColor = BrateraTheme.colorScheme.primaryText,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                    )
                )
            }
        )

        // Always present; when extensions are shown it adds to the padding_12 spacer below to make
        // a wider gap before that icon.
        Spacer(modifier = Modifier.width(dimens.defaultDimens.padding_8))

        // Extensions button
        if (slot.showExtensions) {
            Spacer(modifier = Modifier.width(dimens.defaultDimens.padding_12))
            // Modifier order matters here. The background and padding come before size, so the
            // icon is iconSize_20 inside a padded rounded chip. Clickable comes last, so only the
            // inner icon area responds to taps and shows the ripple.
            BrateraIcon(
                modifier = Modifier
                    .background(colorScheme.lightSurface, RoundedCornerShape(5.dp))
                    .padding(dimens.defaultDimens.padding_4)
                    .testTag("CHAT_MESSAGE_INPUT_EXTENSION_BTN")
                    .size(dimens.iconDimens.iconSize_20)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = onOpenExtensions
                    ),
                painter = painterResource(R.drawable.icon_extension_line_24dp),
                tint = colorScheme.defaultIcon
            )
        }
    }
}
