/*
 * Suspending function that inverts a scroll flag, so true becomes false.
 */
package com.bratera.app.feature.chat.message_list.presentation

class ScrollFlagNegation : suspend (Boolean) -> Boolean {
    override suspend operator fun invoke(value: Boolean): Boolean = !value
}
