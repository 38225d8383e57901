/*
 * Exposes liker and repost lists, page by page, plus a follow action, each as a cold flow. Each
 * flow first emits a loading state, then success, empty or error based on the repository result.
 * Both list methods read and advance the same offset, so mixing them on one instance shifts where
 * the next page of either starts.
 */
package ir.bratera.app.feed.ui.liker.data

import androidx.lifecycle.ViewModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.feed.oldclasses.model.AddFollowBody
import ir.bratera.app.feed.ui.liker.model.LikerItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ir.bratera.app.feed.model.follow.AddFollow as FollowResponse

class LikerViewModel(
    private val likerRepository: LikerRepository
) : ViewModel() {

    companion object

    /**
     * Shared paging cursor. It starts at 0 and moves only after a non-empty page, so a ten-item
     * page moves it from 0 to 10.
     */
    var offset = 0

    fun getLiker(
        entityType: String,
        entity_id: Int,
        limit: Int
    ): Flow<Resource<ArrayList<LikerItem>>> =
        flow {
            emit(Resource.loading(null))
            try {
                val output =
                    likerRepository.getLiker(entityType, limit, entity_id, 10, offset)
                // A null response, null data or an empty item list all count as empty and leave
                // offset unchanged.
                if (output?.data?.items.isNullOrEmpty()) {
                    emit(Resource.empty(null))
                } else {
                    val likerList = arrayListOf<LikerItem>()
                    output?.data?.items?.forEach { likerResponse -> likerList.add(LikerItem(likerResponse)) }
                    emit(Resource.success(likerList))
                    // Advances the cursor by the number of items actually received.
                    offset += output!!.data.items.size
                }
            } catch (e: Exception) {
                // Any exception becomes an error resource, with this fallback text when its
                // message is null.
                val message = e.message ?: "Error Occurred!"
                emit(Resource.error(null, message))
            }
        }

    fun getRePosts(
        id: Int,
        limit: Int
    ): Flow<Resource<ArrayList<LikerItem>>> =
        flow {
            emit(Resource.loading(null))
            try {
                val output =
                    likerRepository.getRePosts(limit, id, 10, offset)
                if (output?.data?.page?.items.isNullOrEmpty()) {
                    emit(Resource.empty(null))
                } else {
                    val likerList = arrayListOf<LikerItem>()
                    output?.data?.page?.items?.forEach { likerResponse -> likerList.add(LikerItem(likerResponse)) }
                    emit(Resource.success(likerList))
                    offset += output!!.data.page.items.size
                }
            } catch (e: Exception) {
                val message = e.message ?: "Error Occurred!"
                emit(Resource.error(null, message))
            }
        }

    fun follow(
        id: Int,
        addFollowBody: AddFollowBody
    ): kotlinx.coroutines.flow.Flow<Resource<FollowResponse>> =
        flow {
            emit(Resource.loading(null))
            try {
                val output =
                    likerRepository.follow(id, addFollowBody)

                // A null response throws here and is reported through the catch below as an error.
                emit(Resource.success(output!!))

            } catch (e: Exception) {
                val message = e.message ?: "Error Occurred!"
                emit(Resource.error(null, message))
            }
        }
}
