package com.bratera.app.feature.chat.notifications.presentation

import com.bratera.app.feature.chat.notifications.presentation.model.NotificationTabUIModel

// Maps a list index to the content type of the tab at that position.
private class NotificationTabsItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<NotificationTabUIModel>
) : (Int) -> Any? {
    /**
     * The index must lie within items, or this throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
