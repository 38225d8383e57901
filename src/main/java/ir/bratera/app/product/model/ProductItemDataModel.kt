/*
 * Holds one product-page list entry: a view type, an untyped data payload, an optional listener
 * and an optional ordering number.
 */
package ir.bratera.app.product.model

import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.presenter.fragment.ProductFragment2

data class ProductItemDataModel(
    val viewType: ProductFragment2.ProductViewType? = null,
    var data: Any? = null,
    var listener: ProductListener? = null,
    var itemOrder: Int? = null
)
