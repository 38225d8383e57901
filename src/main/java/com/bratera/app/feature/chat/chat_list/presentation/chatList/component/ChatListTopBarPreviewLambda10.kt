package com.bratera.app.feature.chat.chat_list.presentation.chatList.component

import kotlin.jvm.internal.Lambda

/**
 * Ignores the given text and changes nothing.
 */
object ChatListTopBarPreviewLambda10 :
    Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(it: String) {
    }

}
