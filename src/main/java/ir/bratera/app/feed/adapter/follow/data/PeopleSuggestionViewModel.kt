/*
 * Exposes the follow and ignore-suggestion requests as cold flows of Resource states, with
 * LiveData adapters for views. Each flow emits loading first, then either success with the
 * repository result or error with the exception message. Nothing runs until a flow is collected,
 * and each collection sends a new request.
 */
package ir.bratera.app.feed.adapter.follow.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.app.common.base.Resource
import ir.bratera.app.feed.model.follow.AddFollow
import ir.bratera.app.feed.oldclasses.model.AddFollowBody

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@HiltViewModel
class PeopleSuggestionViewModel @Inject constructor(
    private val peopleSuggestionRepository: PeopleSuggestionRepository
): ViewModel() {

    /**
     * If the repository returns null, !! throws NullPointerException, which the catch below emits
     * as an error, so a success never carries null.
     */
    fun follow(userId: Int, addFollowBody: AddFollowBody): Flow<Resource<AddFollow>> = flow {
        emit(Resource.loading(null))
        try {
            emit(
                Resource.success(
                    peopleSuggestionRepository.follow(
                        userId = userId,
                        addFollowBody = addFollowBody
                    )!!
                )
            )
        } catch (e: Exception) {
            emit(Resource.error(data = null, message = e.message ?: "Error Occurred!"))
        }
    }

    /**
     * asLiveData collects the flow only while the LiveData is active, and each call builds a new
     * LiveData and a new request.
     */
    fun followLiveData(userId: Int, addFollowBody: AddFollowBody): LiveData<Resource<AddFollow>> = follow(userId, addFollowBody).asLiveData()

    /**
     * Follows the same loading, success and error sequence as follow, so a null Boolean becomes an
     * error rather than false.
     */
    fun ignoreSuggestion(userId: Int, targetUserId: Int): Flow<Resource<Boolean>> = flow {
        emit(Resource.loading(null))
        try {
            emit(
                Resource.success(
                    peopleSuggestionRepository.ignoreSuggestion(
                        userId = userId,
                        targetUserId = targetUserId
                    )!!
                )
            )
        } catch (e: Exception) {
            emit(Resource.error(data = null, message = e.message ?: "Error Occurred!"))
        }
    }

    fun ignoreSuggestionLiveData(userId: Int, targetUserId: Int): LiveData<Resource<Boolean>> = ignoreSuggestion(userId, targetUserId).asLiveData()

}
