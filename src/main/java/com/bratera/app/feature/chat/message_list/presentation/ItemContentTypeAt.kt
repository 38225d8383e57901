/*
 * Turns a per-item content-type lambda into a lookup by position in a fixed item list.
 */
package com.bratera.app.feature.chat.message_list.presentation

private class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside items throws IndexOutOfBoundsException.
        return contentType(items[index])
    }
}
