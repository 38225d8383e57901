package com.bratera.app.feature.chat.message_list.presentation.components.review

// Callback that does nothing.
object ChatReviewMessageNoOp : () -> Unit {
    /**
     * One shared instance serves wherever an empty () -> Unit callback is needed.
     */
    override fun invoke() = Unit
}
