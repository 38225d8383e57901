/*
 * Holds a result flag and a string list, either of which may be null.
 */
package ir.bratera.app.product.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ProductListingIdModel(
    val result: Boolean?,
    val list: List<String>?
)
