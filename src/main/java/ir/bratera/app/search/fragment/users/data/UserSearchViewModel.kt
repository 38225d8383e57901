/*
 * Wraps the repository's user search and follow calls in cold flows that emit loading, then one
 * success, empty or error state. Search pages through a shared offset that moves forward only
 * after a non-empty page.
 */
package ir.bratera.app.search.fragment.users.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.feed.model.follow.AddFollow
import ir.bratera.app.feed.oldclasses.model.AddFollowBody
import ir.bratera.app.search.model.DefaultFilter
import ir.bratera.app.search.model.user.SearchUsers
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@HiltViewModel
class UserSearchViewModel @Inject constructor(
    private val userSearchRepository: UserSearchRepository
) :
    ViewModel() {
    companion object {
        const val SIZE_OF_LIST = 20
    }

    /**
     * Start index of the next page; for example, after two non-empty pages it is 40.
     */
    var offset = 0
    fun follow(userId: Int, addFollowBody: AddFollowBody): Flow<Resource<AddFollow>> = flow {
        emit(Resource.loading())
        try {
            // A null reply makes !! throw, and the catch below emits that as an error.
            emit(Resource.success(userSearchRepository.follow(userId, addFollowBody)!!))
        } catch (exception: Exception) {
            emit(Resource.error(message = exception.message ?: "Error Occurred!"))
        }
    }

    fun getUsers(filter: DefaultFilter): Flow<Resource<SearchUsers>> = flow {
        emit(Resource.loading())
        // These values are set when the flow is collected, not when getUsers is called, because
        // the flow is cold.
        filter.from = offset
        filter.size = SIZE_OF_LIST
        try {
            val users = userSearchRepository.getUsers(filter)
            if (users?.users.isNullOrEmpty()) {
                emit(Resource.empty())
            } else {
                emit(Resource.success(users))
                // The offset moves only after a non-empty page, so an empty or failed page keeps
                // the same offset for a retry.
                offset += SIZE_OF_LIST
            }
        } catch (exception: Exception) {
            emit(Resource.error(message = exception.message ?: "Error Occurred!"))
        }
    }

    fun getUsersLiveData(filter: DefaultFilter): LiveData<Resource<SearchUsers>> =
        getUsers(filter).asLiveData()
}
