package shared.app.core.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import api.ApiResponse
import api.reviewPage
import core.app.shared.data.model.PageRequest
import core.app.shared.data.model.ProductReview
import ir.bratera.app.common.data.webapi.WebApi

/**
 * The older view layer's own review list, read as its rows' ProductReview.
 */
class ReviewViewModel : ViewModel() {
    /** One page of the signed-in user's reviews. */
    fun getReviews(page: PageRequest): LiveData<ApiResponse<List<ProductReview>>> =
        reviewPage(WebApi.getInstance().retrofitApiInterface.getOwnReviews(page.limit, page.offset), ProductReview::class.java)
}
