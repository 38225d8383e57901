/*
 * Backs the profile settings screen by exposing the signed-in user, updating the profile and
 * uploading an avatar. Each request runs inside fetchData and then passes through a mapped flow
 * that converts its UIDataWrapper results into the screen's types. That flow is merged with a
 * loading value, and the LiveData variants hand the result to the view.
 */
package ir.bratera.app.settingprofile.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.bratera.app.api.core.v1.model.request.UpdateUserRequestModel
import com.bratera.app.api.uploadio.source.UploadioApiDataSource
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.entity.CurrentUser

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.app.common.base.Resource
import com.bratera.app.api_registration.v1.model.request.UserProfileInput

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

@HiltViewModel
class SettingProfileViewModel
@Inject constructor(private val settingProfileRepository: SettingProfileRepository,
                    private val currentUserManager: CurrentUserManager)
    : NewBaseViewModel() {
    val currentUser: CurrentUser? get() = currentUserManager.currentUser
    // Falls back to 0 when no user is loaded, so callers always get a non-null id.
    val currentUserId get() = currentUser?.id ?: 0

    // Internal so UpdateUserMappedCollector can build the Resource.error message. A lost
    // connection yields a fixed key instead of a server message, and validation errors are joined
    // into one string.
    internal fun createErrorMessage(viewError: ViewError) = when (viewError) {
        is ViewError.General -> viewError.message
        is ViewError.NotFound -> viewError.message
        is ViewError.NoNetworkConnection -> "ConnectionError"
        is ViewError.Validation -> viewError.appendAllErrors()
    }

    fun syncCurrentUser() {
        // Runs in viewModelScope, so the sync is cancelled with the ViewModel and nothing is
        // returned to the caller.
        viewModelScope.launch { currentUserManager.syncCurrentUser() }
    }

    // Cold: the request is sent only when the flow is collected, and again on each new collection.
    fun updateUser(requestBody: UpdateUserRequestModel): Flow<Resource<String>> =
            merge(
                    flowOf(Resource.loading(null)),
                    UpdateUserMappedFlow(fetchData({
                        settingProfileRepository.updateUser(requestBody)
                    }), this)
            )

    // Maps the input to the update request. A null id becomes 0, and id 42 with city 7 becomes 42L
    // and 7L. Geolocation is rebuilt only when present.
    fun updateUserLiveData(requestBody: UserProfileInput): LiveData<Resource<String>> = updateUser(
            UpdateUserRequestModel(
                    id = (requestBody.id ?: 0).toLong(),
                    email = requestBody.email,
                    avatar = requestBody.avatar,
                    bio = requestBody.bio,
                    name = requestBody.name,
                    username = requestBody.username,
                    gender = requestBody.gender,
                    city = requestBody.city?.toLong(),
                    nationalCode = requestBody.nationalCode,
                    birthday = requestBody.birthday,
                    instagramPage = requestBody.instagramPage,
                    geolocation = requestBody.geolocation?.let {
                        UpdateUserRequestModel.Geolocation(it.lat, it.long)
                    }
            )
    ).asLiveData()

    fun uploadAvatarLiveData(media: File): LiveData<ViewDataWrapper<Int>> =
            uploadAvatar(media).asLiveData()

    private fun uploadAvatar(media: File): Flow<ViewDataWrapper<Int>> =
            merge(
                    flowOf(ViewDataWrapper.Loading),
                    UploadAvatarMappedFlow(fetchData({
                        // Sends one entity tagged as a user avatar, and the mapped flow reduces
                        // the reply to a single file id.
                        settingProfileRepository.uploadAvatar(
                                arrayListOf(UploadioApiDataSource.Entity(file = media, type = "user.avatar"))
                        )
                    }))
            )

}
