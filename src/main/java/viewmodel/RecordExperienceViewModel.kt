package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiResponse
import com.bratera.app.network.BaseHosts
import core.app.shared.data.model.PageRequest
import ir.bratera.app.common.data.webapi.WebApi
import productreview.ProductReviewItems
import java.util.concurrent.Executors

/** The user's bought items that still wait for a review, one page at a time. */
class RecordExperienceViewModel : ViewModel() {

    private val executor = Executors.newSingleThreadExecutor()

    override fun onCleared() {
        executor.shutdown()
        super.onCleared()
    }

    /** A page of the items to review, of productId alone when it is given. */
    fun getPendingReviews(productId: Int?, page: PageRequest): LiveData<ApiResponse<List<ProductReviewItems.PendingItem>>> {
        val result = MutableLiveData<ApiResponse<List<ProductReviewItems.PendingItem>>>()
        executor.execute {
            result.postValue(
                try {
                    val reply = WebApi.getInstance().retrofitApiInterface
                        .getUserUnreviewed("${BaseHosts.reviewHost}/api_v2.0/user/unreviewed", productId, page.limit, page.offset)
                        .execute()
                    if (reply.isSuccessful) {
                        val items = reply.body()?.unreviewedItems.orEmpty()
                        ApiResponse(items.map { ProductReviewItems.PendingItem(ProductReviewItems.Data.of(it)) }, null)
                    } else {
                        ApiResponse(null, Exception(reply.errorBody()?.string() ?: reply.message()))
                    }
                } catch (e: Exception) {
                    ApiResponse(null, e)
                }
            )
        }
        return result
    }
}
