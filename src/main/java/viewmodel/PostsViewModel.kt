package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiResponse
import ir.bratera.app.common.data.webapi.WebApi
import posts.PostsResponse
import java.util.concurrent.Executors

/**
 * The social posts about one product, a page at a time, as the product page's posts list asks
 * for them (with the user, so that the posts the user likes are marked).
 */
class PostsViewModel : ViewModel() {
    private val executor = Executors.newSingleThreadExecutor()

    override fun onCleared() {
        executor.shutdown()
        super.onCleared()
    }
    /** Posts the page, else the error. */
    fun getProductPosts(userId: String?, productId: Int, limit: Int, offset: Int): LiveData<ApiResponse<PostsResponse>> {
        val result = MutableLiveData<ApiResponse<PostsResponse>>()
        executor.execute {
            result.postValue(
                try {
                    val reply = WebApi.getInstance().retrofitApiInterface.getProductPostsPage(productId, userId, limit, offset).execute()
                    if (reply.isSuccessful && reply.body() != null) ApiResponse(reply.body(), null)
                    else ApiResponse(null, Exception(reply.message()))
                } catch (e: Exception) {
                    ApiResponse(null, e)
                }
            )
        }
        return result
    }
}
