/*
 * Negates an integer; Int.MIN_VALUE returns unchanged because its negation overflows.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

private object ChatBottomBarNegate7:(Int)->Int{
    override fun invoke(value: Int): Int = -value
}
