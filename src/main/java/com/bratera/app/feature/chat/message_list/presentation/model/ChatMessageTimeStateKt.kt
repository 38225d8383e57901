/*
 * Turns a chat message into a time-state variant: received messages get Received, while the user's
 * own messages get the variant matching their send status. Theme dimens, paddings and colors are
 * also exposed as file-level values.
 */
@file:JvmName("ChatMessageTimeStateKt")

package com.bratera.app.feature.chat.message_list.presentation.model

import com.bratera.app.uikit.compose.theme.BrateraDefaultDimens
import com.bratera.app.uikit.compose.theme.BrateraDimens
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.theme.designSystem.BrateraColorSchema

internal val dimens: BrateraDimens = BrateraTheme.dimens
internal val paddings: BrateraDefaultDimens = dimens.defaultDimens
internal val colors: BrateraColorSchema = BrateraTheme.colorScheme

fun ChatMessageUIModel.getTimeState(
    onRetry: (() -> Unit)? = null
): ChatMessageTimeState {
    // "H:mm"; a missing date renders as "null"
    val time = createdAt?.hours.toString() + ":" + createdAt?.minutes.toString().padStart(2, '0')
    return when {
        // Incoming messages ignore the send status entirely.
        isCreatedByMe.not() -> ChatMessageTimeState.Received(time)
        else -> when (sendOrSeenStatus) {
            SendMessageStatus.CREATED -> ChatMessageTimeState.Created(time)
            SendMessageStatus.SENT -> ChatMessageTimeState.Sent(time)
            // Only the failed state carries the retry callback, which stays null unless the caller
            // passes one.
            SendMessageStatus.FAILED -> ChatMessageTimeState.Error(time, onRetry)
            SendMessageStatus.SEEN -> ChatMessageTimeState.Seen(time)
        }
    }
}
