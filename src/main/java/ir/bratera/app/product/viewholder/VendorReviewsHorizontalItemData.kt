/*
 * Bundles one vendor-review row's inputs: the fragment for context and strings, the product whose
 * vendorReviews feed the carousel, that carousel's vendor and adapter, and optional rating totals.
 */
package ir.bratera.app.product.viewholder

import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.product.feature.review.adapter.HorizontalVendorReviewAdapter
import ir.bratera.app.product.feature.review.model.User
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.reviewuser.model.VendorRateModel

data class VendorReviewsHorizontalItemData(
    val baseFragment: BaseFragment,
    val product: ProductModel,
    val vendor: User,
    val horizontalVendorReviewAdapter: HorizontalVendorReviewAdapter,
    val aggregator :VendorRateModel?

)
