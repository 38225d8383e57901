/*
 * Maps an Int to its negation; Int.MIN_VALUE overflows back to itself.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

internal object NegateInt5 : (Int) -> Int {
    override fun invoke(value: Int): Int = -value
}
