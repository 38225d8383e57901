/*
 * Turns a list index into a key by applying the key function to the item at that index.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

internal class ChatMessagePreviewKeyItems(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(it: Int): Any = key(items[it])
}
