/*
 * Bundles a host fragment, a province title and a product adapter into one immutable value.
 */
package ir.bratera.app.product.model

import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.productcard.adapter.NewProductAdapter

data class ProductItemRelatedModel(
    val baseFragment: BaseFragment,
    val provinceTitle : String,
    val adapter : NewProductAdapter
)
