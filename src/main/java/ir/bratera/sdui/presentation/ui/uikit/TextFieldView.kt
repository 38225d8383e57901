/*
 * Renders a server-described text field from a TextFieldUI model as a Material outlined text
 * field, with an optional title above it and an optional description below it, and reports the
 * text to an optional callback. The typed text lives in saveable state that is seeded once from
 * textField.text, and every edit goes through that state before the callback sees it. The callback
 * first receives the initial text on the first composition, then each new value as the user types.
 * Each leading or trailing icon is either text or an image that Coil loads asynchronously from
 * icon.value, chosen by a type string.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import ir.bratera.sdui.presentation.entity.TextFieldUI
import ir.bratera.sdui.presentation.theme.anjomanFontFamily

@Composable
fun TextFieldView(
    textField: TextFieldUI,
    onTextChanged: ((text: String) -> Unit)? = null
) {
    // rememberSaveable has no keys here, so textField.text is read only when the state is first
    // created. A later model with different text does not reset what is shown, while the current
    // text survives activity recreation.
    var text   = rememberSaveable { mutableStateOf(textField.text) }
    // The flag is saved together with the text, so restoring state after recreation does not
    // repeat the initial notification.
    val isFirstComposition = rememberSaveable { mutableStateOf(true) }

    // Notify the listener once on first composition
    if (isFirstComposition.value) {
        // This runs directly in the composable body, before the visibility check. The caller
        // therefore gets the initial value even when the field is hidden and nothing is drawn.
        onTextChanged?.invoke(text.value)
        isFirstComposition.value = false
    }

    // When the field is hidden, no UI is emitted. The state above stays remembered, so the text
    // comes back unchanged if isVisible becomes true again.
    if (textField.isVisible) {
        // Aligning to the end matches the right-to-left text direction used for the title and the
        // description.
        Column(
            modifier            = textField.modifier,
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.End
        ) {
            // The title is drawn only when the model supplies one. It uses its own color, a fixed
            // 14sp size and forced right-to-left direction, independent of
            // textField.textDirection.
            textField.title?.let {
                Text(
                    text     = it.text,
                    modifier = Modifier.padding(bottom = 8.dp),
                    style    = TextStyle(
                        color         = it.textColor,
                        fontSize      = 14.sp,
                        fontFamily    = anjomanFontFamily,
                        textAlign     = TextAlign.Justify,
                        textDirection = TextDirection.Rtl
                    )
                )
            }

            // The field is controlled by the local state, and edits are never written back into
            // textField. The model's text only matters for the initial value.
            OutlinedTextField(
                value         = text.value,
                onValueChange = remember(text, onTextChanged) {
                    { newText ->
                        text.value = newText
                        // Local state is updated before the callback runs, so the callback always
                        // gets the value the field will display. The lambda is remembered with
                        // text and onTextChanged as keys, so it is rebuilt only when the caller
                        // passes a different callback instance.
                        onTextChanged?.invoke(newText)
                    }
                },
                label        = textField.label?.let { labelInfo ->
                    {
                        // Only the label's base textColor goes into this TextStyle. Its focused,
                        // unfocused, disabled and error colors are passed through the colors
                        // argument below, which falls back to Color.Red for errors when there is
                        // no label.
                        Text(
                            text  = labelInfo.text,
                            style = TextStyle(
                                color = labelInfo.textColor
                            )
                        )
                    }
                },
                placeholder  = textField.placeholder?.let { ph ->
                    { Text(text = ph.text) }
                },
                leadingIcon  = textField.leadingIcon?.let { icon ->
                    {
                        // Only "TEXT" and "IMAGE" produce content. Any other type gives an empty
                        // slot, but because the lambda is not null the field still keeps room for
                        // the leading icon.
                        when (icon.type) {
                            "TEXT"  -> Text(
                                text  = icon.value,
                                style = TextStyle(
                                    fontSize      = 14.sp,
                                    fontFamily    = anjomanFontFamily,
                                    textAlign     = TextAlign.Justify,
                                    textDirection = TextDirection.Rtl
                                )
                            )
                            "IMAGE" -> Image(
                                painter           = rememberAsyncImagePainter(icon.value),
                                contentDescription= null,
                                contentScale      = ContentScale.Crop
                            )
                        }
                    }
                },
                trailingIcon = textField.trailingIcon?.let { icon ->
                    {
                        // Uses the same type dispatch as the leading icon. An unknown type gives
                        // an empty but reserved trailing slot, and an image icon has no content
                        // description.
                        when (icon.type) {
                            "TEXT"  -> Text(
                                text  = icon.value,
                                style = TextStyle(
                                    fontSize      = 14.sp,
                                    fontFamily    = anjomanFontFamily,
                                    textAlign     = TextAlign.Justify,
                                    textDirection = TextDirection.Rtl
                                )
                            )
                            "IMAGE" -> Image(
                                painter           = rememberAsyncImagePainter(icon.value),
                                contentDescription= null,
                                contentScale      = ContentScale.Crop
                            )
                        }
                    }
                },
                enabled             = textField.isEnabled,
                readOnly            = textField.isReadOnly,
                textStyle           = TextStyle(
                    fontFamily    = anjomanFontFamily,
                    textDirection = textField.textDirection
                ),
                isError             = textField.isError,
                visualTransformation= textField.visualTransformation,
                keyboardOptions     = KeyboardOptions(imeAction = textField.imeAction),
                keyboardActions     = textField.keyboardActions,
                singleLine          = textField.isSingleLine,
                maxLines            = textField.maxLines,
                shape               = textField.shape,
                colors              = TextFieldDefaults.outlinedTextFieldColors(
                    textColor             = textField.textColor,
                    disabledTextColor     = textField.disabledTextColor,
                    backgroundColor       = textField.backgroundColor,
                    cursorColor           = textField.cursorColor,
                    errorCursorColor      = textField.errorCursorColor,
                    focusedBorderColor    = textField.focusedBorderColor,
                    unfocusedBorderColor  = textField.unfocusedBorderColor,
                    disabledBorderColor   = textField.disabledBorderColor,
                    errorBorderColor      = textField.errorBorderColor,
                    leadingIconColor       = textField.leadingIcon?.color        ?: Color.Unspecified,
                    disabledLeadingIconColor = textField.leadingIcon?.disabledColor ?: Color.Unspecified,
                    errorLeadingIconColor    = textField.leadingIcon?.errorColor    ?: Color.Red,
                    trailingIconColor        = textField.trailingIcon?.color        ?: Color.Unspecified,
                    disabledTrailingIconColor= textField.trailingIcon?.disabledColor?: Color.Unspecified,
                    errorTrailingIconColor   = textField.trailingIcon?.errorColor   ?: Color.Red,
                    focusedLabelColor        = textField.label?.focusedTextColor    ?: Color.Unspecified,
                    unfocusedLabelColor      = textField.label?.unfocusedTextColor  ?: Color.Unspecified,
                    disabledLabelColor       = textField.label?.disabledTextColor   ?: Color.Unspecified,
                    errorLabelColor          = textField.label?.errorTextColor      ?: Color.Red,
                    disabledPlaceholderColor = textField.placeholder?.disabledTextColor ?: Color.Unspecified
                )
            )

            // The description is placed 8dp below the field in a smaller 12sp right-to-left style.
            // Like the title, it is skipped entirely when desc is null.
            textField.desc?.let {
                Text(
                    text     = it.text,
                    modifier = Modifier.padding(top = 8.dp),
                    style    = TextStyle(
                        color         = it.textColor,
                        fontSize      = 12.sp,
                        fontFamily    = anjomanFontFamily,
                        textAlign     = TextAlign.Justify,
                        textDirection = TextDirection.Rtl
                    )
                )
            }
        }
    }
}
