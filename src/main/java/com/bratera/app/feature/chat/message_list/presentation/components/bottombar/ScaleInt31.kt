/*
 * Scales an Int by 1.5, truncating toward zero: 5 gives 7, -5 gives -7.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

internal object ScaleInt31 : (Int) -> Int {
    override fun invoke(value: Int): Int = (value * 1.5).toInt()
}
