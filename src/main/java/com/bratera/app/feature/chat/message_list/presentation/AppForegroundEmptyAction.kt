/*
 * Shared no-op callback; invoking it does nothing and returns Unit.
 */
package com.bratera.app.feature.chat.message_list.presentation

private object AppForegroundEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
