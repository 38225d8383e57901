/*
 * Reports whether the given list state is scrolling, read anew on each call.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.foundation.lazy.LazyListState

class ScrollInProgressProvider(
    private val listState: LazyListState,
) : () -> Boolean {
    override fun invoke(): Boolean = listState.isScrollInProgress
}
