/*
 * Data class whose only value is a ShelvesAdapter, fixed at construction.
 */
package ir.bratera.app.product.model

import ir.bratera.app.product.feature.shelves.adapter.ShelvesAdapter

data class ProductItemsShelvesModel(
    val adapter: ShelvesAdapter
)
