/*
 * Clear action for the top-bar search field, resetting the shared text and notifying listeners.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.component

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ChatListTopBarClearSearch(
    private val onSearchTextChanged: (String) -> Unit,
    private val searchText: MutableState<String>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        searchText.value = ""
        // The callback receives the same empty string stored above.
        onSearchTextChanged.invoke("")
    }

}
