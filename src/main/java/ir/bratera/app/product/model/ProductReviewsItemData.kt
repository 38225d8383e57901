/*
 * Bundles the hosting fragment, a product and a vendor user for one review item.
 */
package ir.bratera.app.product.model

import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.product.feature.review.model.User

data class ProductReviewsItemData(
    val baseFragment: BaseFragment,
    val product: ProductModel,
    val vendor: User
)
