/*
 * Negates an Int, for example -3 becomes 3; Int.MIN_VALUE wraps to itself.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

internal object NegateInt4 : (Int) -> Int {
    override fun invoke(value: Int): Int = -value
}
