/*
 * A no-op, no-argument callback for slots that need a () -> Unit.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.component

import kotlin.jvm.internal.Lambda

object ChatListTopBarPreviewLambda1 :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }

}
