/*
 * Returns the negated Int, so 8 becomes -8; Int.MIN_VALUE stays unchanged.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

internal object NegateInt11 : (Int) -> Int {
    override fun invoke(value: Int): Int = -value
}
