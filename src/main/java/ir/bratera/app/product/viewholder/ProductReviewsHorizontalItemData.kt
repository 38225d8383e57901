/*
 * Holds what a horizontal product-reviews row needs: the hosting fragment, the product, the vendor
 * as a User, and the adapter that lists the reviews.
 */
package ir.bratera.app.product.viewholder

import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.product.feature.review.adapter.HorizontalProductReviewAdapter
import ir.bratera.app.product.feature.review.model.User
import ir.bratera.app.product.model.ProductModel

data class ProductReviewsHorizontalItemData(
    val baseFragment: BaseFragment,
    val product: ProductModel,
    val vendor: User,
    val horizontalProductReviewAdapter: HorizontalProductReviewAdapter
)
