package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.bratera.app.uikit.compose.theme.BrateraDefaultDimens
import com.bratera.app.uikit.compose.theme.BrateraDimens
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.theme.designSystem.BrateraColorSchema

// Shared theme values used by the chat message screen.
private val dimens: BrateraDimens = BrateraTheme.dimens
internal val paddings: BrateraDefaultDimens = dimens.defaultDimens
private val colors: BrateraColorSchema = BrateraTheme.colorScheme

// Runs callbacks when the whole app process moves to the foreground or the background.
@Composable
private fun AppForegroundListener(
    onEnterForeground: () -> Unit,
    onEnterBackground: () -> Unit = {},
    ignoreFirstStart: Boolean = true
) {
    val lifecycle = remember { ProcessLifecycleOwner.get().lifecycle }
    // The observer reads the latest callbacks without being re-registered when they change.
    val onFg by rememberUpdatedState(onEnterForeground)
    val onBg by rememberUpdatedState(onEnterBackground)
    var hasStartedOnce by rememberSaveable { mutableStateOf(false) } // doesn’t reset on rotation

    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    // Adding an observer replays ON_START when the process is already started, so
                    // by default that first event is skipped and only later returns fire onFg.
                    if (!ignoreFirstStart || hasStartedOnce) {
                        onFg()
                    }
                    // Set after the check so exactly one start is skipped.
                    hasStartedOnce = true
                }
                Lifecycle.Event.ON_STOP -> onBg()
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        // The process lifecycle outlives this composable, so the observer must be removed here.
        onDispose { lifecycle.removeObserver(observer) }
    }
}
