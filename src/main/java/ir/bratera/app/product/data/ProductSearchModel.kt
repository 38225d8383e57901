/*
 * Holds an optional query text plus from and size values, which default to 0 and 12.
 */
package ir.bratera.app.product.data

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ProductSearchModel(
    val q: String? = null,
    val from: Int = 0,
    val size: Int = 12
)
