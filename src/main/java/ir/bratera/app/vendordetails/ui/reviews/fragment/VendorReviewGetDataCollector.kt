/*
 * Routes each Resource of the vendor's review data to the fragment's views. SUCCESS fills the rate
 * header and the review rows, while LOADING, EMPTY and ERROR each swap in their own view. On
 * success it also pushes the average rate, as text, to the fragment class's vendorReviewRate.
 * getDataCollector builds this collector for getData's flow, so the retry in the error view runs
 * this same path again.
 */
package ir.bratera.app.vendordetails.ui.reviews.fragment

import android.util.Log
import ir.bratera.app.R
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.vendordetails.ui.reviews.model.VendorReviewMainModel
import kotlinx.coroutines.flow.FlowCollector

internal class VendorReviewGetDataCollector(
    private val fragment: VendorReviewFragment
) : FlowCollector<Resource<VendorReviewMainModel>> {

    override suspend fun emit(value: Resource<VendorReviewMainModel>) {
        when (value.status) {
            Status.SUCCESS -> {
                // The rate block appears only when the data carries a vendorRateModel, but the
                // review rows below are shown either way.
                value.data?.vendorRateModel?.let {
                    // A missing total count is treated like a non-zero one
                    if ((it.totalRateCount ?: 1) != 0) {
                        fragment.showVendorRate(it, fragment.selectedSortTypeTitle)
                        // This is a suspending emit, so collection of the next status waits until
                        // it is accepted.
                        VendorReviewFragment.vendorReviewRate.emit(it.averageRate.toString())
                    }
                }
                Log.d("VRVWF", "reviews = ${value.data!!.reviews[0].user}")
                fragment.showReviewItems(value.data!!.reviews as ArrayList<Any>)
            }

            Status.LOADING -> {
                fragment.showLoadingReview()
            }

            Status.EMPTY -> {
                fragment.showEmptyViewReview()
            }
            Status.ERROR -> {
                // A server ERROR status uses the default server message, unlike the catch handler.
                val errorMessage: String =
                    fragment.getString(R.string.default_server_error_message)
                // Retry calls getData, which builds a new request whose results come back through
                // this collector.
                fragment.showErrorViewReview(
                    errorMessage, retryButtonClick = {
                        fragment.getData()
                    }
                )
            }
            else -> {

            }
        }
    }
}

/** The collector of the vendor's reviews, as getData hands it to the flow. */
internal fun getDataCollector(fragment: VendorReviewFragment): FlowCollector<Resource<VendorReviewMainModel>> =
    VendorReviewGetDataCollector(fragment)
