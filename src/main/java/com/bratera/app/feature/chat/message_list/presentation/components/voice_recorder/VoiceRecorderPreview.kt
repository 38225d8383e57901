/*
 * Runs VoiceRecorder on its own: one remembered VoiceRecorderManagerImpl drives the recorder in
 * the bottom bar while its state is collected here, and each new state value restarts a
 * LaunchedEffect that posts that state as a snackbar.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

// Hosts the voice recorder in a scaffold and reports every state change in a snackbar.
internal val voiceRecorderPreview: @Composable (() -> Unit) =
    {
        val context = LocalContext.current
        val voiceRecorderManagerImpl =
            remember { VoiceRecorderManagerImpl(context, VoiceRecorderState.Idle) }
        val targetState = voiceRecorderManagerImpl.voiceRecorderState.collectAsState()
        val snackBarHostState = remember {
            // Remembered so the SnackbarHost and the effect below share one host across
            // recompositions.
            SnackbarHostState()
        }

        LaunchedEffect(key1 = targetState.value) {
            // A new key cancels a snackbar still waiting to be dismissed, so a fast run of states
            // leaves only the latest on screen; the initial Idle state is shown too.
            if (targetState.value is VoiceRecorderState.Error) {
                // State.value is a property getter, so Kotlin cannot smart-cast it, and the cast
                // below has to be written out.
                snackBarHostState.showSnackbar(
                    "${(targetState.value as VoiceRecorderState.Error).error}",
                )
            } else {
                // Any other state is shown in its string form.
                snackBarHostState.showSnackbar("${targetState.value}")
            }
        }

        Scaffold(
            bottomBar = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimen.defaultDimens.padding_24,
                            vertical = dimen.defaultDimens.padding_16
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // onSendClicked does nothing here, so a finished recording is not sent
                    // anywhere.
                    VoiceRecorder(
                        modifier = Modifier.fillMaxWidth(),
                        voiceRecorderManager = voiceRecorderManagerImpl,
                        onSendClicked = {}
                    )
                }
            },
            snackbarHost = {
                SnackbarHost(snackBarHostState)
            },
            content = scaffoldContent
        )
    }
