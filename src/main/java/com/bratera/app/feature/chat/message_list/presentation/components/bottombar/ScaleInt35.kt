/*
 * Returns value times 1.5 truncated; out-of-range results clamp to the Int limits.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

internal object ScaleInt35 : (Int) -> Int {
    override fun invoke(value: Int): Int = (value * 1.5).toInt()
}
