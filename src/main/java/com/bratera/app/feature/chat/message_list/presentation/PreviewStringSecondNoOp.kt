/*
 * Has the same empty string callback as PreviewStringNoOp, but is a separate object.
 */
package com.bratera.app.feature.chat.message_list.presentation

internal object PreviewStringSecondNoOp : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
