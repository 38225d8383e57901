/*
 * Tracks whether the soft keyboard is showing and exposes shared theme dimensions and colors as
 * file-level values. keyboardAsState keeps one Boolean state per composition and registers a
 * global layout listener on the hosting view while the composable is active. On each layout pass
 * the listener recomputes the flag by comparing the visible window frame with the root view
 * height. Callers read the returned State and recompose when the flag flips.
 */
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

/**
 * Top-level values are initialized once, when the file's class loads, so paddings and colors below
 * hold whatever the theme object returned at that moment rather than per-composition values.
 */
private val dimens = BrateraTheme.dimens

internal val paddings = dimens.defaultDimens

internal val colors = BrateraTheme.colorScheme

@Composable
@Preview
fun MessageInputPreview() {
    BrateraTheme {

    }
}

@Composable
fun keyboardAsState(): State<Boolean> {
    // Starts false, so the keyboard counts as hidden until the listener first runs on a layout
    // pass; remember keeps the same state object across recompositions.
    val keyboardState = remember { mutableStateOf(false) }
    val view = LocalView.current
    // Keyed on the view, so a different host view disposes the old listener and registers a new
    // one.
    DisposableEffect(view) {
        // Kept in a val so that onDispose removes exactly the listener instance that was added.
        val onGlobalListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            // The visible frame's bottom edge moves up when something such as the keyboard covers
            // the lower part of the window.
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.rootView.height
            // Pixels between the bottom of the visible frame and the bottom of the root view.
            val keypadHeight = screenHeight - rect.bottom
            // Only a gap larger than 15% of the root height counts as an open keyboard. With a
            // 2400 px root the threshold is 360, so a visible bottom of 1500 gives a 900 px gap
            // and true, while a bottom of 2300 gives a 100 px gap and false.
            keyboardState.value = keypadHeight > screenHeight * 0.15
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalListener)

        onDispose {
            // Without this removal the listener would keep writing into the state of a composition
            // that has already left.
            view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalListener)
        }
    }

    // Returned as read-only State, so composables that read value recompose whenever the listener
    // changes it.
    return keyboardState
}
