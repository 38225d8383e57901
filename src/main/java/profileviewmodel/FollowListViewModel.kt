package profileviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import api.ApiResponse
import api.reviewPage
import core.app.shared.data.model.PageRequest
import ir.bratera.app.common.baseold.model.other.Review
import ir.bratera.app.common.data.webapi.WebApi

/**
 * The older profile's person lists: the reviews that a user wrote.
 */
class FollowListViewModel : ViewModel() {
    /** One page of the reviews of the user named by hashId. */
    fun getUserReviews(hashId: String?, page: PageRequest): LiveData<ApiResponse<List<Review>>> =
        reviewPage(
            WebApi.getInstance().retrofitApiInterface.getPersonReviews(hashId.orEmpty(), page.limit, page.offset),
            Review::class.java,
        )
}
