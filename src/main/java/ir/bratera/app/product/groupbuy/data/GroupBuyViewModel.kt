/*
 * Wraps group-buy repository calls in cold flows that emit a loading Resource first and then a
 * success or error Resource, with LiveData variants for the UI. Details are loaded a page at a
 * time: pageSize is the page length, and participantCount is the offset that grows after each
 * successful load and is shared by all calls on this ViewModel. Joining or creating a group checks
 * the response's success flag, and a false flag or any thrown exception becomes an error Resource.
 */
package ir.bratera.app.product.groupbuy.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import repository.GroupBuyRepository
import ir.bratera.app.common.base.Resource
import model.GroupBuyActionResponse
import model.GroupBuyDetail

class GroupBuyViewModel(val repository : GroupBuyRepository) : ViewModel() {
    /**
     * Page length sent with each details request; with 2, loads ask for offsets 0, 2, 4 while
     * pages come back full.
     */
    val pageSize = 2
    // Number of participants loaded so far, sent as the offset of the next page
    var participantCount = 0


    /**
     * Each collection runs the request again, so collecting twice fetches twice and advances
     * participantCount twice.
     */
    fun getProductGroupBuy(productId :String,groupHashID :String):Flow<Resource<GroupBuyDetail>> = flow {

        emit(Resource.loading(null))

        try {
            val apiResponse = repository.getGroupBuy(productId.toInt(),groupHashID,pageSize,participantCount)
            // A null anywhere in this chain, or a non-numeric productId above, throws and becomes
            // an error Resource in the catch block.
            val data : GroupBuyDetail = apiResponse?.data()?.result()?.groupBuy()!!
            emit(Resource.success(data))
            // Adds the returned page's size rather than pageSize, so a last page of 1 moves the
            // offset from 2 to 3.
            participantCount += apiResponse.data()?.result()?.groupBuy()?.participants()?.items()!!.size

        } catch (e : Exception){
            emit(
                Resource.error(
                    null ,
                    e.message ?: "Error Occurred!"
                )
            )
        }
    }

    fun getProductGroupBuyLiveData(productId :String,groupHashID :String):LiveData<Resource<GroupBuyDetail>> = getProductGroupBuy(productId,groupHashID).asLiveData()


    fun joinGroupBuyGroup(productId :Int,groupHashID :String,creationTag : String):Flow<Resource<GroupBuyActionResponse>> = flow {

        emit(Resource.loading(null))

        try {
            val apiResponse = repository.joinGroupBuy(productId,groupHashID, creationTag )
            // A null success flag throws here and lands in the catch, which gives the fixed
            // message rather than the server's.
            if(apiResponse?.data()?.success()!!){
                emit(Resource.success(apiResponse))
            }else{
                emit(
                    Resource.error(
                        null,
                        (apiResponse.data()?.message()?:"خطا در برقراری ارتباط با سرور")
                    )
                )
            }
        } catch (e: Exception){
            emit(
                Resource.error(
                    null,
                    "خطا در برقراری ارتباط با سرور"
                )
            )
        }
    }

    fun joinGroupBuyGroupLiveData(productId :Int,groupHashID :String,creationTag : String):LiveData<Resource<GroupBuyActionResponse>> = joinGroupBuyGroup(productId,groupHashID,creationTag).asLiveData()

    fun makeGroupBuyGroup(productId :Int,creationTag : String):Flow<Resource<GroupBuyActionResponse>> = flow {

        emit(Resource.loading(null))

        try {
            val apiResponse = repository.makeGroupBuy(productId,creationTag)
            if(apiResponse?.data()?.success()!!){
                emit(Resource.success(apiResponse))
            }else{
                emit(
                    Resource.error(
                        null,
                    (apiResponse.data()?.message()?:"خطا در برقراری ارتباط با سرور"))
                )
            }

        } catch (e: Exception){
            emit(
                Resource.error(
                    null,
                    "خطا در برقراری ارتباط با سرور"
                    )
            )
        }
    }

}
