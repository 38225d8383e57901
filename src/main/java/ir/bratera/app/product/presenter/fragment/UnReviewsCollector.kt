/*
 * Fills the fragment's list of items awaiting review from flow results. The first success fills
 * the empty list and shows the view. Later successes go through addNewUnReviewItems instead.
 */
package ir.bratera.app.product.presenter.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.reviewuser.model.UserUnReviewModel
import kotlinx.coroutines.flow.FlowCollector

internal class UnReviewsCollector(
    private val productFragment: ProductFragment2
) : FlowCollector<Resource<out List<UserUnReviewModel>>> {
    override suspend fun emit(userUnReviewModel: Resource<out List<UserUnReviewModel>>) {
        when (userUnReviewModel.status) {
            Status.SUCCESS -> {
                if (productFragment.unReviewList.isEmpty()) {
                    userUnReviewModel.data?.let { productFragment.unReviewList.addAll(it) }
                    productFragment.showUnReviewsView()
                } else productFragment.addNewUnReviewItems(userUnReviewModel.data)
            }

            // Failures hide the whole view only when nothing has been loaded. Otherwise only the
            // loading indicator is removed, and the existing items stay.
            Status.EMPTY, Status.UNAUTHORIZED, Status.ERROR -> {
                if (productFragment.unReviewList.isEmpty()) productFragment.hideUnReviewsView()
                else
                    productFragment.hideUnReviewLoading()
            }

            else -> {}
        }
    }
}
