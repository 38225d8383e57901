/*
 * Handles review items for the product page, branching on whether the fragment's relatedProducts
 * list is still empty: on SUCCESS an empty list is filled and the gallery binder refreshed,
 * otherwise the data goes to setUnReviewsList; on ERROR, EMPTY or UNAUTHORIZED the same test picks
 * the wishlist or review view.
 */
package ir.bratera.app.product.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import iy.ReviewItem
import kotlinx.coroutines.flow.FlowCollector

class UnReviewsCollector(
    private val fragment: ProductFragment2
) : FlowCollector<Resource<out List<ReviewItem>>> {
    override suspend fun emit(value: Resource<out List<ReviewItem>>) {
        when (value.status) {
            Status.SUCCESS -> {
                if (fragment.relatedProducts.isEmpty()) {
                    // Null data leaves relatedProducts empty, yet refreshGalleryBinder still runs.
                    value.data?.let { fragment.relatedProducts.addAll(it) }
                    fragment.refreshGalleryBinder()
                } else {
                    fragment.setUnReviewsList(value.data)
                }
            }
            Status.ERROR,  Status.EMPTY, Status.UNAUTHORIZED -> {
                if (fragment.relatedProducts.isEmpty()) {
                    fragment.showWishlistView()
                } else {
                    fragment.showReviewView()
                }
            }
            else -> Unit
        }
    }
}
