/*
 * Groups a host fragment, a province title and a product adapter, with the same fields as
 * ProductItemRelatedModel.
 */
package ir.bratera.app.product.model

import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.productcard.adapter.NewProductAdapter

data class ProductItemShelfProductsModel(
    val baseFragment: BaseFragment,
    val provinceTitle : String,
    val adapter : NewProductAdapter
)
