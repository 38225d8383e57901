package profileviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import api.ApiResponse
import api.reviewPage
import core.app.shared.data.model.PageRequest
import ir.bratera.app.common.baseold.model.other.Review2
import ir.bratera.app.common.data.webapi.WebApi

/**
 * The older profile's own review list.
 */
class ReviewViewModel : ViewModel() {
    /** One page of the signed-in user's reviews. */
    fun getReviews(page: PageRequest): LiveData<ApiResponse<List<Review2>>> =
        reviewPage(WebApi.getInstance().retrofitApiInterface.getOwnReviews(page.limit, page.offset), Review2::class.java)
}
