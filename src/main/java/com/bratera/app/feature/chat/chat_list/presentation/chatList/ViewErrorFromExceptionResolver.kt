package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.data.paging.ThrowableDataError
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.setViewError

/**
 * Resolves a [Throwable] into a [ViewError] state.
 * If the throwable wraps a [com.bratera.app.common.DataError], `handleDefaultEvents` runs first and the
 * `DataError` is mapped to `ViewError`; if there is no `DataError` or it maps to nothing,
 * [com.bratera.app.common.features.ViewErrorMapper.fromThrowable] is used as a fallback.
 */
internal class ViewErrorFromExceptionResolver(
    private val exception: Throwable,
    private val viewModel: ChatListViewModel,
) {
    suspend operator fun invoke() {
        // Only a ThrowableDataError carries a DataError; any other throwable skips
        // handleDefaultEvents.
        val dataError = (exception as? ThrowableDataError)?.dataError
        val viewError = if (dataError != null) {
            // Default events run whenever a DataError exists, even if it maps to no ViewError.
            viewModel.handleDefaultEvents(dataError)
            // A null mapping falls back to the throwable mapping.
            viewModel.viewErrorMapper.fromDataError(dataError)
                ?: viewModel.viewErrorMapper.fromThrowable(exception)
        } else {
            viewModel.viewErrorMapper.fromThrowable(exception)
        }
        viewModel.setState { viewModel.currentState.setViewError(viewError) }
    }
}
