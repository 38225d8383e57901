/*
 * Groups a page of product reviews with its total count, limit and offset, a flag for reviews with
 * photos, and product and vendor rating summaries that default to fresh instances.
 */
package ir.bratera.app.product.model

import ir.bratera.app.product.feature.review.model.ProductReviewModel
import ir.bratera.app.reviewuser.model.VendorRateModel

data class ProductReviewsModel(
    var reviews: List<ProductReviewModel>? = null,
    var totalCount: Int? = null,
    var limit: Int? = null,
    var offset: Int? = null,
    var hasReviewsWithPhoto: Boolean = false,
    val productReviewsGroupModel: ProductReviewsGroupModel = ProductReviewsGroupModel(),
    val vendorReviewsGroupModel: VendorRateModel = VendorRateModel()
)
