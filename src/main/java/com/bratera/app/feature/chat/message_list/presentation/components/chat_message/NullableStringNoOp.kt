/*
 * A shared nullable String callback that ignores both null and non-null text.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

internal object NullableStringNoOp : (String?) -> Unit {
    override fun invoke(text: String?) = Unit
}
