/*
 * Converts a measured pixel size to Dp using the given density and writes only the width into
 * shared mutable state.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

internal class TextMessageWidthUpdate(
    private val density: Density,
    private val textMessageWidth: MutableState<Dp>,
) : Function1<IntSize, Unit> {

    override fun invoke(size: IntSize) {
        // At density 2.0, a width of 300 px becomes 150 dp; the height is not read.
        textMessageWidth.value = with(density) { size.width.toDp() }
    }

}
