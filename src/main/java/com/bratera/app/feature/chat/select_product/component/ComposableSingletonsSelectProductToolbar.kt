/*
 * Keeps one composable lambda that draws SelectProductToolbar with a fixed count label, given as a
 * ready-made string.
 */
package com.bratera.app.feature.chat.select_product.component

import androidx.compose.runtime.Composable

object ComposableSingletonsSelectProductToolbarKt {
    internal var lambda_1: @Composable (() -> Unit) = @Composable {
        SelectProductToolbar(
            count = "1 از 3"
        )
    }
}
