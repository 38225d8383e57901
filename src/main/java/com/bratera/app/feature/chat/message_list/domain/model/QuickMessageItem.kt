/*
 * Models quick messages as a tree: Node items hold nested children, and Leaf items end a branch.
 */
package com.bratera.app.feature.chat.message_list.domain.model

sealed class QuickMessageItem {
    abstract val id: Long
    abstract val text: String

    /**
     * Besides the shared text field, a Leaf carries a separate messageText.
     */
    data class Leaf(
        override val id: Long,
        override val text: String,
        val messageText: String
    ) : QuickMessageItem()

    data class Node(
        override val id: Long,
        override val text: String,
        val children: List<QuickMessageItem>
    ) : QuickMessageItem()
}
