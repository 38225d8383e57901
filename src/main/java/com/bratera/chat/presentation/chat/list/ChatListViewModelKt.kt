/*
 * Provides a load-more test on scroll counts and a retrying compare-and-set update for
 * MutableStateFlow.
 */
package com.bratera.chat.presentation.chat.list

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * With 10 items visible, last position 40 and threshold 25, the sum is 75, and 75 >= 70 items
 * gives true.
 */
internal fun getShouldFetchMore(scroll: UiAction.Scroll): Boolean {
    val lastIndex = scroll.visibleItemCount + scroll.lastVisibleItemPosition +
            VISIBLE_THRESHOLD

    return lastIndex >= scroll.totalItemCount
}

// Retries until the compare-and-set succeeds.
inline fun <T> MutableStateFlow<T>.update(function: (T) -> T) {
    while (true) {
        val prevValue = value
        val nextValue = function(prevValue)
        if (compareAndSet(prevValue, nextValue)) {
            return
        }
    }
}

private const val VISIBLE_THRESHOLD = 25
