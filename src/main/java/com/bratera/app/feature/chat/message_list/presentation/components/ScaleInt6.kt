/*
 * Scales an integer by 1.5, truncating toward zero: 7 gives 10.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

internal object ScaleInt6 : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return (value * 1.5).toInt()

    }
}
