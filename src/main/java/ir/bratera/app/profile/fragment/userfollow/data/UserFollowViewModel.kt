/*
 * Wraps follow requests and paged follower and following loads in flows. Each flow first emits a
 * loading Resource and then a success, empty or error Resource. Both paged loaders request ten
 * items at a time and read and advance the same offset field, so their calls share one position.
 */
package ir.bratera.app.profile.fragment.userfollow.data

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.feed.oldclasses.model.AddFollowBody
import ir.bratera.app.profile.fragment.userfollow.model.Persons
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import responses.FollowResponse

@HiltViewModel
class UserFollowViewModel @Inject constructor(private val repository: UserFollowRepository) : ViewModel() {

    /**
     * This is the start of the next page. For example, after pages of 10 and 4 items it is 14, and
     * an empty page resets it to 0 so the next call starts over.
     */
    var offset = 0

    fun follow(userId: Int, addFollowBody: AddFollowBody): Flow<Resource<FollowResponse>> = flow {
        this.emit(Resource.loading(null))
        try {
            val response = repository.follow(userId, addFollowBody)
            // A null response throws at this point and ends up as an error emission.
            this.emit(Resource.success(response!!))
        } catch (e: Exception) {
            // If the exception has no message, the error uses a fixed fallback text.
            this.emit(Resource.error(null, e.message ?: "Error Occurred!"))
        }
    }


    fun getUserFollower(userId: Int, followerIds: List<Long>): Flow<Resource<Persons>> = flow {
        this.emit(Resource.loading(null))
        try {
            // The followerIds are passed to the repository together with page size 10 and the
            // current offset.
            val response = repository.getUserFollower(userId, 10, offset, followerIds)
            // A null response falls to the else branch, where success(null) is emitted before the
            // !! throws, so collectors see a success followed by an error.
            if (response != null && response.isEmpty()) {
                this.emit(Resource.empty(null))
                offset = 0
            } else {
                this.emit(Resource.success(response))
                offset += (response!!.size)
            }
        } catch (e: Exception) {
            this.emit(Resource.error(null, e.message ?: "Error Occurred!"))
        }
    }

    fun getUserFollowing(userId: Int): Flow<Resource<Persons>> = flow {
        this.emit(Resource.loading(null))
        try {
            // This call uses the same offset that getUserFollower advances.
            val response = repository.getUserFollowing(userId, 10, offset)
            if (response != null && response.isEmpty()) {
                this.emit(Resource.empty(null))
                offset = 0
            } else {
                this.emit(Resource.success(response))
                offset += (response!!.size)
            }
        } catch (e: Exception) {
            this.emit(Resource.error(null, e.message ?: "Error Occurred!"))
        }
    }

    companion object
}
