/*
 * Wraps each profile repository request in a cold flow that first emits a loading state and then a
 * success, empty or error resource, so a screen can show progress and then a result. Each
 * `...LiveData` method turns its flow into LiveData with `asLiveData`, and the request runs when
 * that LiveData gets an active observer. Every call builds a new flow, so calling a method again
 * sends a new request. The view model keeps no state of its own, and the repository is its only
 * dependency.
 */
package ir.bratera.app.profile.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import followsuggestion.FollowSuggestionsResponse
import follow.FollowResponse
import ir.bratera.app.common.base.Resource
import ir.bratera.app.feed.oldclasses.model.AddFollowBody
import com.bratera.app.api_registration.v1.model.response.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ProfileViewModel(private val profileRepository: ProfileRepository) : ViewModel() {

    /**
     * There is no try here, so a repository exception ends the flow after loading. A null profile
     * is still emitted as a success.
     */
    fun getProfile(hashId: String): Flow<Resource<UserProfile>> {
        return flow {
            emit(Resource.loading(null))
            val profileCache: UserProfile? = profileRepository.getProfile(hashId)
            emit(Resource.success(profileCache))
        }
    }

    fun getProfileLiveData(hashId: String): LiveData<Resource<UserProfile>> {
        // The catch turns upstream exceptions into an error. getProfile has no try, so a
        // repository failure reaches this catch.
        return getProfile(hashId).catch { e -> emit(Resource.error(null, e.message ?: "Error Occurred!")) }.asLiveData()
    }

    fun sendReportProductLiveData(userId: Int): LiveData<Resource<Boolean>> {
        // The empty catch swallows any exception that escapes the flow, so observers keep the last
        // value, usually loading. The other empty catches in this class behave the same way.
        return sendReportUser(userId).catch { }.asLiveData()
    }

    fun sendReportUser(userId: Int): Flow<Resource<Boolean>> {
        return flow {
            emit(Resource.loading(null))
            try {
                val response = profileRepository.sendReportUser(userId)
                // A null response, null data or null flag throws at the `!!`, and the catch below
                // turns it into an error. A false flag gives an error with an empty message.
                if (response?.data?.isReported!!) {
                    emit(Resource.success(true))
                } else
                    emit(Resource.error(null, ""))
            } catch (e: Exception) {
                emit(Resource.error(null, e.message ?: "Error Occurred!"))
            }
        }
    }

    fun followLiveData(userId: Int, addFollowBody: AddFollowBody): LiveData<Resource<FollowResponse>> {
        return follow(userId, addFollowBody).catch { }.asLiveData()
    }

    /**
     * This method builds its flow inline instead of exposing a separate Flow method.
     */
    fun getUserLastActivity(userId: Int): LiveData<Resource<String?>> {
        return flow {
            emit(Resource.loading(null))
            try {
                val response = profileRepository.getUserLastActivity(userId)
                if (response != null)
                    // The wrapped value can still be null when the response exists but its data is
                    // null. A null response gives an error instead.
                    emit(Resource.success(response.data))
                else
                    emit(Resource.error(null, "Error Occurred!"))
            } catch (e: Exception) {
                emit(Resource.error(null, e.message ?: "Error Occurred!"))
            }
        }.catch { }.asLiveData()
    }

    fun follow(userId: Int, addFollowBody: AddFollowBody): Flow<Resource<FollowResponse>> {
        return flow {
            emit(Resource.loading(null))
            try {
                val response = profileRepository.follow(userId, addFollowBody)
                // A null response throws at the `!!`, so it reaches the catch as an error rather
                // than a success carrying null.
                emit(Resource.success(response!!))
            } catch (e: Exception) {
                emit(Resource.error(null, e.message ?: "Error Occurred!"))
            }
        }
    }

    fun checkFollowUnFollowByCurrentUser(userId: Int): Flow<Resource<Boolean>> {
        return flow {
            emit(Resource.loading(null))
            try {
                val response = profileRepository.checkFollowUnFollowByCurrentUser(userId)
                // Only a null answer counts as failure. Both true and false are emitted as
                // success.
                if (response != null)
                    emit(Resource.success(response))
                else
                    emit(Resource.error(null, "Error Occurred!"))
            } catch (e: Exception) {
                emit(Resource.error(null, e.message ?: "Error Occurred!"))
            }
        }
    }

    fun checkFollowUnFollowByCurrentUserLiveData(userId: Int): LiveData<Resource<Boolean>> {
        return checkFollowUnFollowByCurrentUser(userId).catch { }.asLiveData()
    }

    fun getProfileFollowSuggestion(userId: String?, targetUserId: String?): Flow<Resource<FollowSuggestionsResponse?>> {
        return flow {
            emit(Resource.loading(null))
            try {
                // The repository gets a fixed 30 as its third argument. A null response is emitted
                // as a success with null data.
                val response = profileRepository.getProfileFollowSuggestion(userId, targetUserId, 30)
                emit(Resource.success(response))
            } catch (e: Exception) {
                emit(Resource.error(null, e.message ?: "Error Occurred!"))
            }
        }
    }

    fun getProfileFollowSuggestionLiveData(userId: String?, targetUserId: String?): LiveData<Resource<FollowSuggestionsResponse?>> {
        return getProfileFollowSuggestion(userId, targetUserId).catch { }.asLiveData()
    }

    fun getProfileByUserName(userName: String?): Flow<Resource<UserProfile?>> {
        return flow {
            emit(Resource.loading(null))
            try {
                val response = profileRepository.getProfileByUserName(userName)
                // A null profile is reported as empty, not as an error, so observers can tell a
                // missing user apart from a failed request.
                if (response != null) {
                    emit(Resource.success(response))
                } else
                    emit(Resource.empty(null))

            } catch (e: Exception) {
                emit(Resource.error(null, e.message ?: "Error Occurred!"))
            }
        }
    }

    /**
     * This takes a non-null name, even though the underlying flow accepts null.
     */
    fun getProfileByUserNameLiveData(userName: String): LiveData<Resource<UserProfile?>> {
        return getProfileByUserName(userName).catch { }.asLiveData()
    }

    fun getUserDataForProfileLiveData(): LiveData<Resource<UserProfile>> {
        return getUserDataForProfile().catch { }.asLiveData()
    }

    /**
     * Unlike the other flows, this one emits no loading state first. Its error message is fixed
     * and drops the exception's own message.
     */
    fun getUserDataForProfile(): Flow<Resource<UserProfile>> {
        return flow {
            try {
                val profileCache: UserProfile? = profileRepository.getUserDataForProfile()
                emit(Resource.success(profileCache))
            } catch (e: Exception) {
                emit(Resource.error(null, "Error Occurred"))
            }
        }
    }
}
