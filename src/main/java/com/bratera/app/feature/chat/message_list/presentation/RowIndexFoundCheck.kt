/*
 * Suspending check that treats any index of zero or more as found, so -1 fails.
 */
package com.bratera.app.feature.chat.message_list.presentation

class RowIndexFoundCheck : suspend (Int) -> Boolean {
    override suspend operator fun invoke(index: Int): Boolean = index >= 0
}
