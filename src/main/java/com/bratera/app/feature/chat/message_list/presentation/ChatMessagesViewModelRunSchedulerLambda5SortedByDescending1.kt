/*
 * Orders ActionQueuePriority entries by level, highest first: for levels 1 and 3, compareValues(3,
 * 1) is positive, so 3 sorts first.
 */
package com.bratera.app.feature.chat.message_list.presentation

class ChatMessagesViewModelRunSchedulerLambda5SortedByDescending1<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (b as ChatMessagesViewModel.ActionQueuePriority).level,
        (a as ChatMessagesViewModel.ActionQueuePriority).level        // higher level first
    )
}
