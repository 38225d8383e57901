package com.bratera.chat.presentation.chat.single.adapter

/**
 * What a swipe on a message row does.
 */
interface SwipeControllerActions {
    fun showReplyUI(position: Int)
}
