/*
 * Groups a fragment, a list of UserUnReviewModel entries and a ProductSubmitUnReviewsAdapter into
 * one immutable value, so the three can be passed together.
 */
package ir.bratera.app.product.model

import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.product.adapter.ProductSubmitUnReviewsAdapter
import ir.bratera.app.reviewuser.model.UserUnReviewModel

data class ProductSubmitUnReviewItemModel(
    val baseFragment: BaseFragment,
    val list: List<UserUnReviewModel>,
    val adapter: ProductSubmitUnReviewsAdapter,
)
