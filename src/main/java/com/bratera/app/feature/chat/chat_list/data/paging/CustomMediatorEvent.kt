/*
 * A sealed set passed to MediatorCustomEventExecutor.execute; Prepend is its only case.
 */
package com.bratera.app.feature.chat.chat_list.data.paging

sealed class CustomMediatorEvent {
    data object Prepend : CustomMediatorEvent()
}
