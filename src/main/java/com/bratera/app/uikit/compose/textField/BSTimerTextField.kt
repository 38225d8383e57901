package com.bratera.app.uikit.compose.textField

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlinx.coroutines.delay
import java.util.Locale

/**
 * A [BSNormalTextField] with a countdown (mm:ss) at its end. While [enabled] is true, [duration]
 * (milliseconds) drops by a second each second; at zero, [enabled] turns false and [onTimerEnd]
 * is called. Setting [duration] and [enabled] again restarts it.
 */
@Composable
fun BSTimerTextField(
    modifier: Modifier = Modifier,
    textFieldValue: MutableState<TextFieldValue>,
    hint: String? = null,
    title: TextFieldTitle? = null,
    caption: TextFieldCaption? = null,
    isError: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
    duration: MutableLongState,
    enabled: MutableState<Boolean>,
    imeAction: ImeAction = ImeAction.Done,
    onValueChange: (String) -> Unit = {},
    onTimerEnd: () -> Unit = {},
) {
    LaunchedEffect(enabled.value) {
        while (enabled.value && duration.longValue > 0L) {
            delay(TICK_MS)
            duration.longValue = (duration.longValue - TICK_MS).coerceAtLeast(0L)
        }
        if (enabled.value) {
            enabled.value = false
            onTimerEnd()
        }
    }
    BSTextFieldBox(
        modifier = modifier,
        value = textFieldValue,
        placeholder = hint,
        title = title,
        caption = caption,
        isError = isError,
        keyboardType = keyboardType,
        maxCharacter = null,
        imeAction = imeAction,
        onValueChange = onValueChange,
        endContent = if (enabled.value) {
            {
                Text(
                    text = formatTimer(duration.longValue),
                    style = BrateraTextStyle.body_Small_Medium,
                    color = BrateraTheme.colorScheme.captionText1,
                )
            }
        } else {
            null
        },
    )
}

private const val TICK_MS = 1_000L

/** [millis] as minutes:seconds, both two digits, rounded up to the whole second. */
internal fun formatTimer(millis: Long): String {
    val seconds = (millis + 999) / 1000
    return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
}
