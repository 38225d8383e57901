package profileviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiResponse
import api.reviewPage
import core.app.shared.data.model.PageRequest
import ir.bratera.app.common.baseold.model.other.Review
import ir.bratera.app.common.data.webapi.WebApi
import ir.bratera.app.feed.oldclasses.model.AddFollowBody
import follow.FollowResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The older profile's person lists: the reviews that a user wrote; and the older vendor page's follow of the vendor's owner.
 */
class FollowListViewModel : ViewModel() {
    /** Follows (or, as the body says, unfollows) the user of the body for the signed-in user. */
    fun follow(userId: String?, body: AddFollowBody): LiveData<network.ApiResponse<FollowResponse>> {
        val result = MutableLiveData<network.ApiResponse<FollowResponse>>()
        WebApi.getInstance().retrofitApiInterface.follow(userId.orEmpty(), body).enqueue(object : Callback<FollowResponse> {
            override fun onResponse(call: Call<FollowResponse>, response: Response<FollowResponse>) {
                val data = response.body()
                result.value = if (response.isSuccessful && data != null) network.ApiResponse.success(data)
                else network.ApiResponse.error(response.message())
            }

            override fun onFailure(call: Call<FollowResponse>, t: Throwable) {
                result.value = network.ApiResponse.error(t.message)
            }
        })
        return result
    }

    /** One page of the reviews of the user named by hashId. */
    fun getUserReviews(hashId: String?, page: PageRequest): LiveData<ApiResponse<List<Review>>> =
        reviewPage(
            WebApi.getInstance().retrofitApiInterface.getPersonReviews(hashId.orEmpty(), page.limit, page.offset),
            Review::class.java,
        )
}
