package com.bratera.app.uikit.compose.textField

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The design system's one-line text field: an optional [label] above, the box with
 * [placeholder], and an optional [caption] (and the [maxCharacter] count) below. The border is
 * the primary colour while focused and the error colour when [isError]. Input beyond
 * [maxCharacter]'s amount is refused; [onValueChange] gets the new text.
 */
@Composable
fun BSNormalTextField(
    modifier: Modifier = Modifier,
    value: MutableState<TextFieldValue>,
    placeholder: String? = null,
    label: TextFieldTitle? = null,
    caption: TextFieldCaption? = null,
    isError: Boolean = false,
    inputType: KeyboardType = KeyboardType.Text,
    maxCharacter: TextFieldMaxCharacter? = null,
    action: ImeAction = ImeAction.Done,
    textDirection: TextDirection = TextDirection.Content,
    align: TextAlign = TextAlign.Start,
    onValueChange: (String) -> Unit = {},
) {
    BSTextFieldBox(
        modifier = modifier,
        value = value,
        placeholder = placeholder,
        title = label,
        caption = caption,
        isError = isError,
        keyboardType = inputType,
        maxCharacter = maxCharacter,
        imeAction = action,
        textDirection = textDirection,
        align = align,
        onValueChange = onValueChange,
    )
}

/** The box shared by the text fields of this package; [endContent] sits at the box's end. */
@Composable
internal fun BSTextFieldBox(
    modifier: Modifier,
    value: MutableState<TextFieldValue>,
    placeholder: String?,
    title: TextFieldTitle?,
    caption: TextFieldCaption?,
    isError: Boolean,
    keyboardType: KeyboardType,
    maxCharacter: TextFieldMaxCharacter?,
    imeAction: ImeAction,
    textDirection: TextDirection = TextDirection.Content,
    align: TextAlign = TextAlign.Start,
    onValueChange: (String) -> Unit,
    endContent: (@Composable () -> Unit)? = null,
) {
    val colors = BrateraTheme.colorScheme
    val dimens = BrateraTheme.dimens
    val paddings = dimens.defaultDimens
    var focused by remember { mutableStateOf(false) }
    val borderColor = when {
        isError -> colors.errorColor
        focused -> colors.primaryBorder
        else -> colors.lightBorder
    }
    val shape = RoundedCornerShape(dimens.textFieldDimens.roundedCorner)
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(paddings.padding_8)) {
        if (title != null) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(paddings.padding_4)) {
                Text(
                    text = title.text,
                    style = BrateraTextStyle.body_Small_Medium,
                    color = colors.titleText1,
                    maxLines = title.maxLines,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f, fill = false),
                )
                title.requiredIconId?.let { TextFieldIcon(it) }
                title.rightIconId?.let { TextFieldIcon(it) }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colors.whiteSurface, shape)
                .border(dimens.textFieldDimens.mainBorderWidth, borderColor, shape)
                .padding(horizontal = paddings.padding_12, vertical = paddings.padding_12),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(modifier = Modifier.weight(1f)) {
                if (value.value.text.isEmpty() && !placeholder.isNullOrEmpty()) {
                    Text(
                        text = placeholder,
                        style = BrateraTextStyle.body_Large_Regular.copy(textAlign = align, textDirection = textDirection),
                        color = colors.textFieldPlaceHolder,
                        maxLines = 1,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                BasicTextField(
                    value = value.value,
                    onValueChange = { new ->
                        if (maxCharacter == null || new.text.length <= maxCharacter.amount) {
                            val changed = new.text != value.value.text
                            value.value = new
                            if (changed) onValueChange(new.text)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged { focused = it.isFocused },
                    singleLine = true,
                    textStyle = BrateraTextStyle.body_Large_Regular.copy(
                        color = colors.titleText1,
                        textAlign = align,
                        textDirection = textDirection,
                    ),
                    cursorBrush = SolidColor(colors.primaryBorder),
                    keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
                    visualTransformation = if (keyboardType == KeyboardType.Password) {
                        PasswordVisualTransformation()
                    } else {
                        VisualTransformation.None
                    },
                )
            }
            endContent?.invoke()
        }
        val showCount = maxCharacter?.isShown == true
        if (caption != null && caption.text.isNotEmpty() || showCount) {
            Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(paddings.padding_4)) {
                caption?.iconId?.let { TextFieldIcon(it) }
                Text(
                    text = caption?.text.orEmpty(),
                    style = BrateraTextStyle.caption_large_Regular,
                    color = if (isError) colors.errorText else colors.captionText2,
                    modifier = Modifier.weight(1f),
                )
                if (showCount && maxCharacter != null) {
                    Text(
                        text = "${value.value.text.length}/${maxCharacter.amount}",
                        style = BrateraTextStyle.caption_large_Regular,
                        color = colors.captionText2,
                    )
                }
            }
        }
    }
}

@Composable
private fun TextFieldIcon(iconId: Int) {
    BrateraIcon(
        modifier = Modifier.size(BrateraTheme.dimens.textFieldDimens.endBoxIconSize),
        painter = painterResource(iconId),
    )
}
