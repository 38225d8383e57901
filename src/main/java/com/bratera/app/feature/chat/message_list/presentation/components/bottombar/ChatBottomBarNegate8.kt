/*
 * Returns the negated integer, with Int.MIN_VALUE wrapping back to itself.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

private object ChatBottomBarNegate8:(Int)->Int{
    override fun invoke(value: Int): Int = -value
}
