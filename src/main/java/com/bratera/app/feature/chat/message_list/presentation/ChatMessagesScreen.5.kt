package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratera.app.feature.chat.message_list.presentation.components.bottombar.ChatBottomBarState
import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.MediaPlaybackState
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderState
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageRowModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.message_list.presentation.state.ChatMessagesState
import com.bratera.app.feature.chat.message_list.presentation.state.ScreenError
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import kotlin.math.abs

/**
 * These helpers only read or write value. Reading inside composition records a snapshot read, so
 * the caller recomposes when the state changes.
 */
internal fun chatMessagesScreenRouteLambda0(
    state: State<ChatMessagesState>
): ChatMessagesState {
    return state.value
}

private fun chatMessagesScreenRouteLambda1(
    state: State<ChatBottomBarState>
): ChatBottomBarState {
    return state.value
}

private fun chatMessagesScreenRouteLambda2(
    state: State<VoiceRecorderState>
): VoiceRecorderState {
    return state.value
}

internal fun chatMessagesScreenRouteLambda5(
    state: MutableState<() -> Unit>
): Function0<Unit> {
    return state.value
}

private fun chatMessagesScreenRouteLambda7(
    state: State<Boolean>
): Boolean {
    return state.value
}

private fun chatMessagesScreenRouteLambda9(
    state: State<Boolean>
): Boolean {
    return state.value
}

private fun chatMessagesScreenRouteLambda11(
    state: State<Int>
): Int {
    return state.value
}

internal fun chatMessagesScreenRouteLambda17(
    state: MutableState<Int>
): Int {
    return state.value
}

internal fun chatMessagesScreenRouteLambda18(
    state: MutableState<Int>,
    value: Int
) {
    // Writing value makes every scope that read this state recompose.
    state.value = value
}

/**
 * Returns how many items targetIndex is from the middle of the visible range. Example: first
 * visible 10 with 5 visible items gives last 14 and center 12, so target 3 gives 9.
 */
internal fun calculateScrollDistance(listState: LazyListState, targetIndex: Int): Int {
    val firstVisibleIndex = listState.firstVisibleItemIndex

    // Get the visible items info
    val visibleItemsInfo = listState.layoutInfo.visibleItemsInfo
    // If no items are visible, this is firstVisibleIndex - 1.
    val lastVisibleIndex = firstVisibleIndex + visibleItemsInfo.size - 1

    // Calculate distance from center of current viewport
    val viewportCenter = (firstVisibleIndex + lastVisibleIndex) / 2
    return abs(targetIndex - viewportCenter)
}

@Composable
private fun debugHeader(
    rows: List<ChatMessageRowModel>,
    state: ChatMessagesState, e: ScreenError
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        Column(
            modifier = Modifier.padding(4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "Total Messages: ${rows.size}, Loading: ${state.isLoadingOnScreen}",
                style = BrateraTextStyle.caption_Small_Medium,
            )
            // The error line appears only while the state holds a screen error.
            if (state.screenError != null) {
                Text(
                    text = "Error: ${e.errorType}",
                    style = BrateraTextStyle.caption_Small_Medium,
                )
            }
            Text(
                text = "More Older: ${state.pagination.hasMoreOlder}, More Newer: ${state.pagination.hasMoreNewer}",
                style = BrateraTextStyle.caption_Small_Medium,
            )
        }
    }
}

internal fun getVoiceMessagePlaybackState(
    playingMediaId: Long?,
    voice: ChatMessageUIModel.MessageContent.Voice?,
    mediaState: MediaPlaybackState,
): MediaPlaybackState = if (playingMediaId == voice?.voiceData?.fileId) {
    mediaState
} else {
    MediaPlaybackState.Idle
}
