/*
 * Exposes profile, follow and activity requests to the UI as LiveData. Each request runs a
 * repository call through fetchData and passes the resulting raw flow to a matching Flow wrapper,
 * whose collector casts each UIDataWrapper and converts it into a Resource. Most requests merge a
 * single leading loading Resource with that flow, and the profile collectors call back into
 * userResponseToUIMapper. The public LiveData methods add an empty catch and convert with
 * asLiveData, so each call yields a new LiveData that collects its flow while observed.
 */
package ir.bratera.app.profile.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.bratera.app.api_registration.v1.model.response.UserProfile
import com.bratera.app.api_story.service.model.request.PostFollowRequestModel
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.FollowEvent
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.report.bugreport.domain.usecase.ReportUseCase
import com.bratera.app.network.auth.AuthTokenStore
import com.example.api.user.activity.v1.model.response.GetUserLastActivityResponseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.profile.data.repository.ProfileRepository
import ir.bratera.app.profile.presentation.ui.mapper.UserResponseToUIMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * userResponseToUIMapper is internal, not private, because the profile collectors read it through
 * the viewModel they are given.
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val authTokenStoreImpl: AuthTokenStore,
    private val reportUseCase: ReportUseCase,
    internal val userResponseToUIMapper: UserResponseToUIMapper,
    private val currentUserManager: CurrentUserManager
) : NewBaseViewModel() {

    /**
     * The empty catch swallows any exception from upstream, such as a failed cast in a collector,
     * so the LiveData simply receives no further value.
     */
    fun checkFollowUnFollowByCurrentUserLiveData(userId: Int) =
        checkFollowUnFollowByCurrentUser(userId).catch {

        }.asLiveData()

    /**
     * merge collects the one-value loading flow and the fetched result together, so observers get
     * Resource.loading alongside the check result.
     */
    private fun checkFollowUnFollowByCurrentUser(userId: Int) =
        merge(flowOf<Resource<Boolean>>(Resource.loading(null)), CheckFollowUnFollowFlow(fetchData {
            profileRepository.checkFollowUnFollowByCurrentUser(userId)
        }))

    fun followLiveData(postFollowRequestModel: PostFollowRequestModel) =
        follow(postFollowRequestModel).catch {

        }.asLiveData()

    /**
     * The profile page's call form, with the activity API's request: its unfollow flag picks the
     * action sent for its hashId.
     */
    fun followLiveData(
        userId: Int,
        request: com.bratera.app.api_activity.v1_2.model.request.PostFollowRequestModel
    ) = followLiveData(
        PostFollowRequestModel(request.hashId.orEmpty(), if (request.unfollow == true) "unfollow" else "follow")
    )

    /**
     * A merge of a single flow adds no loading value, so observers get only the converted follow
     * result.
     */
    private fun follow(postFollowRequestModel: PostFollowRequestModel) =
        merge(FollowFlow(fetchData {
            profileRepository.follow(postFollowRequestModel)
        }))

    private fun getCurrentUserProfile() =
        CurrentUserProfileFlow(fetchData {
            profileRepository.getCurrentUserProfile()
        }, this)

    fun getCurrentUserProfileLiveData() =
        getCurrentUserProfile().catch {

    }.asLiveData()


    private fun getFollowStats() =
        FollowStatsFlow(fetchData {
            // The current user is looked up inside the lambda given to fetchData. With no current
            // user, the stats are requested for id 0.
            val user = currentUserManager.getCurrentUser()
            profileRepository.getFollowStats(user?.id ?: 0)
        })

    fun getFollowStatsLiveData() =
        getFollowStats().catch {

        }.asLiveData()


    fun getProfileByHashIDLiveData(hashId: String) =
        getProfileByHashID(hashId).catch {

        }.asLiveData()

    private fun getProfileByHashID(hashId: String) =
        merge(flowOf<Resource<UserProfile?>>(Resource.loading(null)), HashIdProfileFlow(fetchData {
            profileRepository.getUserProfileByHashId(hashId)
        }, this))

    fun getProfileByUserNameLiveData(userName: String) =
        getProfileByUserName(userName).catch {

        }.asLiveData()

    private fun getProfileByUserName(userName: String) =
        merge(
            flowOf<Resource<UserProfile?>>(Resource.loading(null)),
            UserNameProfileFlow(
                fetchData {
                    profileRepository.getUserProfileByUserName(userName)
                }, this
            )
        )


    fun getUserLastActivity(userId: Int): LiveData<Resource<GetUserLastActivityResponseModel>> {
        // Unlike the public LiveData methods above, this has no catch, so upstream exceptions are
        // not swallowed here.
        return merge(
            flowOf(Resource.loading(null)),
            LastActivityFlow(fetchData { profileRepository.getUserLastActivity(userId) })
        ).asLiveData()
    }

    fun removeAuthTokenFromNetworkModule() {
        authTokenStoreImpl.deleteToken()
    }


    fun sendEventBus(followEvent: FollowEvent) {
        // The publish runs in viewModelScope, so it is cancelled if the ViewModel is cleared
        // first.
        viewModelScope.launch {
            EventBus.publish(followEvent)

        }
    }

}
