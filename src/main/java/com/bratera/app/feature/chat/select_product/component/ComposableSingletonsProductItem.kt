/*
 * Keeps a single composable lambda that draws ProductItem from a fixed sample Product, so the item
 * can render with no view model or real data.
 */
package com.bratera.app.feature.chat.select_product.component

import androidx.compose.runtime.Composable
import com.bratera.app.feature.chat.select_product.viewmodel.state.SelectProductState

object ComposableSingletonsProductItemKt {
    internal var lambda_1: @Composable (() -> Unit) = @Composable {
        // onCheckedChange does nothing, so a toggle is never recorded; the sample's ids, counts
        // and shop fields are all zero or empty.
        ProductItem(
            productItem = SelectProductState.Product(
                id = 0,
                title = "عنوان محصول",
                photo = "",
                score = 4,
                price = "10000000",
                priceCompare = "10000",
                rate = 0f,
                rateCount = 0,
                isInStock = false,
                stock = 0,
                isSelected = false,
                shopId = 0,
                shopName = "",
                shopPageUrl = "",
                shopLogoUrl = "",
                viewsCount = 0,
                salesCount = 0,
                status = true
            ),
            onCheckedChange = {}
        )
    }
}
