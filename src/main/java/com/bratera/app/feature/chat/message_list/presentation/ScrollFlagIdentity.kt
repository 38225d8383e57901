/*
 * Suspending function that returns a scroll flag unchanged.
 */
package com.bratera.app.feature.chat.message_list.presentation

class ScrollFlagIdentity : suspend (Boolean) -> Boolean {
    override suspend operator fun invoke(value: Boolean): Boolean = value
}
