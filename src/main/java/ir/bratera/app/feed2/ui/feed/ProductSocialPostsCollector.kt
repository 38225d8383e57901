/*
 * Feeds product social post responses into FeedFragment by status: loading shows the loader, error
 * and empty stop refreshing, and other statuses are ignored.
 */
package ir.bratera.app.feed2.ui.feed

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import kotlinx.coroutines.flow.FlowCollector
import productsocial.ProductSocialPostsResponse

class ProductSocialPostsCollector(
    private val fragment: FeedFragment
) : FlowCollector<Resource<ProductSocialPostsResponse>> {

    override suspend fun emit(value: Resource<ProductSocialPostsResponse>) {
        when (value.status) {
            Status.SUCCESS -> {
                // The activities sit one level deeper, under the response's data field; a null at
                // either level passes null, with all three flags false.
                fragment.setFeedItems(value.data?.data?.activities, false, false, false)
            }

            Status.ERROR -> {
                fragment.setRefreshing(false)
            }

            Status.LOADING -> {
                fragment.showLoading()
            }

            Status.EMPTY -> {
                fragment.setRefreshing(false)
            }
            else -> {

            }
        }
    }
}
