/*
 * Search-field change handler that stores each new text in the shared state, then forwards that
 * same text to the change callback.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.component

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ChatListTopBarSearchChange(
    private val onSearchTextChanged: (String) -> Unit,
    private val searchText: MutableState<String>
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(text: String) {
        searchText.value = text
        onSearchTextChanged.invoke(text)
    }
}
