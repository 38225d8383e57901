/*
 * Wraps group-buy repository calls in cold flows that each emit a loading state, then a success or
 * error Resource. Nothing runs until a flow is collected, and each collection repeats the request.
 * The only state shared between calls is groupBuyCount. It is the paging offset that
 * getProductGroupBuy reads and advances, and participantCount exposes it under another name. Join,
 * make and create calls treat a false success flag as an error, while the load calls turn missing
 * fields into caught exceptions.
 */
package ir.bratera.app.product.feature.groupbuy.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import bw.GroupBuyActionResponse
import bw.GroupBuyData
import bw.GroupBuyResponse
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import pu.ProductData

class GroupBuyViewModel(val repository: GroupBuyRepository) : ViewModel() {
    /**
     * Count of items received so far, starting at 0; only getProductGroupBuy and the
     * participantCount setter change it, and nothing here resets it.
     */
    var groupBuyCount = 0

    /** The group dialog's name of groupBuyCount. */
    var participantCount: Int
        get() = groupBuyCount
        set(value) {
            groupBuyCount = value
        }
    /**
     * Number of items requested per getProductGroupBuy call.
     */
    val pageSize = 2

    fun getProductGroupBuy(
        productId: String,
        groupHashID: String,
    ): Flow<Resource<GroupBuyResponse>> =
        flow {
            // A non-numeric productId makes toInt throw, and that ends in the error state below.
            emit(Resource.loading(data = null))
            try {
                val response =
                    repository.getProductGroupBuy(
                        productId.toInt(),
                        groupHashID,
                        pageSize,
                        groupBuyCount,
                    )
                // Each !! turns a missing field into a caught NullPointerException. Example: at
                // offset 0 with 2 items returned, groupBuyCount becomes 2, so the next call asks
                // from offset 2.
                emit(Resource.success(data = response!!.data!!.content!!.groupBuy!!))
                // The next page starts after the items already loaded
                groupBuyCount += response.data?.content?.groupBuy?.groupBuyList?.items?.size ?: 0
            } catch (exception: Exception) {
                // The exception's own message is used when it has one.
                emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
            }
        }

    fun getTeamPurchaseNotBought(): Flow<Resource<ProductData>> =
        flow {
            emit(Resource.loading(data = null))
            try {
                val productData = repository.getTeamPurchaseNotBought()
                emit(Resource.success(productData!!))
            } catch (exception: Exception) {
                emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
            }
        }

    /**
     * Each read of this property builds a new flow and LiveData, so every access starts its own
     * request once observed.
     */
    val teamPurchaseNotBoughtAsLiveData: LiveData<Resource<ProductData>> get() = getTeamPurchaseNotBought().asLiveData()

    fun joinGroupBuyGroup(
        groupBuyId: Int,
        groupHashID: String,
        creationTag: String,
    ): Flow<Resource<GroupBuyActionResponse>> =
        flow {
            emit(Resource.loading(data = null))
            try {
                val joinGroupBuyResponse = repository.joinGroupBuyGroup(groupBuyId, groupHashID, creationTag)
                // A null response, data or success flag throws and falls to the catch; a false
                // flag reports the server's message, or the fixed fallback.
                if (joinGroupBuyResponse!!.data!!.success!!) {
                    emit(Resource.success(data = joinGroupBuyResponse))
                } else {
                    emit(Resource.error(data = null, message = joinGroupBuyResponse.data!!.message ?: "خطا در برقراری ارتباط با سرور"))
                }
            } catch (e: Exception) {
                // Here the exception's message is dropped and the fixed text is always shown.
                emit(Resource.error(data = null, message = "خطا در برقراری ارتباط با سرور"))
            }
        }

    fun makeGroupBuyGroup(
        productId: Int,
        creationTag: String,
    ): Flow<Resource<GroupBuyActionResponse>> =
        flow {
            emit(Resource.loading(data = null))
            try {
                val makeGroupBuyResponse = repository.makeGroupBuyGroup(productId, creationTag)
                if (makeGroupBuyResponse!!.data!!.success!!) {
                    emit(Resource.success(data = makeGroupBuyResponse))
                } else {
                    emit(Resource.error(data = null, message = makeGroupBuyResponse.data!!.message ?: "خطا در برقراری ارتباط با سرور"))
                }
            } catch (e: Exception) {
                emit(Resource.error(data = null, message = "خطا در برقراری ارتباط با سرور"))
            }
        }

    /** The group page: the user's group and the group opened by its hash id. */
    fun getGroupBuyData(productId: String, groupHashID: String): Flow<Resource<GroupBuyData>> =
        flow {
            emit(Resource.loading(data = null))
            try {
                val response = repository.getGroupBuyData(productId.toInt(), groupHashID)
                emit(Resource.success(data = response!!.data!!))
            } catch (exception: Exception) {
                emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
            }
        }

    /** The group page's name of joinGroupBuyGroup. */
    fun joinGroup(groupBuyId: Int, groupHashID: String, creationTag: String) =
        joinGroupBuyGroup(groupBuyId, groupHashID, creationTag)

    /** Makes the user's group, then loads the group page that now holds it. */
    fun createGroup(productId: Int, creationTag: String): Flow<Resource<GroupBuyData>> =
        flow {
            emit(Resource.loading(data = null))
            try {
                val made = repository.makeGroupBuyGroup(productId, creationTag)
                // Safe calls mean a null response is reported as an error instead of throwing.
                if (made?.data?.success == true) {
                    // The page is loaded only after the make call succeeds, using an empty hash
                    // id; if this second request fails, the catch reports an error although the
                    // group was already made.
                    emit(Resource.success(data = repository.getGroupBuyData(productId, "")!!.data!!))
                } else {
                    emit(Resource.error(data = null, message = made?.data?.message ?: "خطا در برقراری ارتباط با سرور"))
                }
            } catch (e: Exception) {
                emit(Resource.error(data = null, message = "خطا در برقراری ارتباط با سرور"))
            }
        }
}
