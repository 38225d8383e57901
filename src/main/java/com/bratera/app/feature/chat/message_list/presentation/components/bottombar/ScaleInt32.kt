/*
 * Multiplies by 1.5 in Double and truncates, so 3 gives 4.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

internal object ScaleInt32 : (Int) -> Int {
    override fun invoke(value: Int): Int = (value * 1.5).toInt()
}
