/*
 * Keeps one composable lambda that draws SelectProductBottomBar with both callbacks as no-ops, so
 * taps change nothing outside it.
 */
package com.bratera.app.feature.chat.select_product.component

import androidx.compose.runtime.Composable

object ComposableSingletonsSelectProductBottomBarKt {
    internal var lambda_1: @Composable (() -> Unit) = @Composable {
        SelectProductBottomBar(
            onSelectedTypeChanged = {},
            onCurrentStateChanged = {}
        )
    }
}
