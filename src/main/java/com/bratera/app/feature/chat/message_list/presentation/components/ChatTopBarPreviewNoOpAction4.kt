package com.bratera.app.feature.chat.message_list.presentation.components

/**
 * Ignores every action, so previews render without real handlers.
 */
private object ChatTopBarPreviewNoOpAction4 : (ChatTopBarAction) -> Unit {
    override fun invoke(it: ChatTopBarAction) = Unit
}
