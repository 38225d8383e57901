/*
 * Pairs an ErrorType with a ViewError, so ChatMessagesState.screenError can hold one screen-level
 * error as a single value.
 */
package com.bratera.app.feature.chat.message_list.presentation.state

import androidx.compose.runtime.Stable
import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.chat.message_list.presentation.model.ErrorType

@Stable
data class ScreenError(
    val errorType: ErrorType,
    val viewError: ViewError,
)
