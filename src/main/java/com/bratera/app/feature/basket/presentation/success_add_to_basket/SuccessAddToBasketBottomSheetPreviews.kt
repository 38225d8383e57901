/*
 * Renders the success bottom sheet in the IDE preview with fixed sample product data, no-op
 * callbacks and a sheet state that starts fully open.
 */
package com.bratera.app.feature.basket.presentation.success_add_to_basket

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.navigation.route.AddedToCartBottomSheetRoute

@Preview(showBackground = true)
@Composable
private fun SuccessAddToBasketBottomSheetPreview() {
    val density = LocalDensity.current
    // Passing true skips the partially expanded stop, and the initial value is Expanded, so the
    // preview draws the sheet fully open. remember keeps one state across recompositions.
    val state = remember { SheetState(true, density, SheetValue.Expanded) }
    SuccessAddToBasketBottomSheet(
        state = state,
        params = AddedToCartBottomSheetRoute.Params(
            productName = "محصول تستی",
            photoUrl = "https://picsum.photos/200",
            price = 150_000L,
            primaryPrice = 25_00_000,
            netWeight = 0,
            variationData = emptyList()
        ),
        onGoToCartClick = {},
        onClose = {}
    )
}
