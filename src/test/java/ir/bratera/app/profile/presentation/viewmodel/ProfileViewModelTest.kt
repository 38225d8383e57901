package ir.bratera.app.profile.presentation.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.core.v1.model.response.GetUserByHashIDResponseModel
import com.bratera.app.api_registration.v1.model.response.UserProfile
import com.bratera.app.api_story.service.model.request.PostFollowRequestModel
import com.bratera.app.api_story.service.model.response.HasFollowResponseModel
import com.bratera.app.api_story.service.model.response.PostFollowResponseModel
import com.bratera.app.api_story.source.StoryApiDatasource
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.ViewModelTestGraph
import com.bratera.app.feature.report.bugreport.domain.repository.ReportRepository
import com.bratera.app.feature.report.bugreport.domain.usecase.ReportUseCase
import com.bratera.app.network.auth.AuthTokenStore
import com.example.api.user.activity.source.UserActivityDataSource
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.profile.data.repository.ProfileRepository
import ir.bratera.app.profile.presentation.ui.mapper.UserResponseToUIMapper
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.bratera.app.api_activity.v1_2.model.request.PostFollowRequestModel as ProfileFollowRequest

/** View a user profile — a profile opened by hash id is read, its follow state checked, and the follow button unfollows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileViewModelTest {
    private val calls = mutableListOf<Pair<String, Any?>>()
    private val answers = mutableMapOf<String, Any>()
    private inline fun <reified T> server(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args ->
        calls += m.name to args[0]
        answers.getValue(m.name)
    } as T

    private val graph = ViewModelTestGraph()
    private val viewModel = graph.wire(ProfileViewModel(
        ProfileRepository(server<CoreApiDataSource>(), server<UserActivityDataSource>(), server<StoryApiDatasource>()),
        AuthTokenStore(graph.context.getSharedPreferences("auth", 0)), ReportUseCase(server<ReportRepository>()),
        UserResponseToUIMapper(), graph.user))

    private fun <T> LiveData<Resource<T>>.last(): Resource<T> {
        val seen = mutableListOf<Resource<T>>()
        observeForever { seen += it }
        shadowOf(Looper.getMainLooper()).idle()
        return seen.last()
    }

    @Test
    fun profileIsReadByHashIdThenItsFollowStateAndAnUnfollowGoOut() {
        answers["getUserByHashIdV1"] = DataWrapper.Success(GetUserByHashIDResponseModel(bio = "shop", hashId = "u1", id = 41, name = "Neda", userFollowerCount = 12))
        answers["hasFollowedV2"] = DataWrapper.Success(HasFollowResponseModel(true))
        answers["postFollow"] = DataWrapper.Success(PostFollowResponseModel("success"))

        val profile = viewModel.getProfileByHashIDLiveData("u1").last()
        assertEquals(Status.SUCCESS, profile.status)
        assertEquals(listOf(41, "Neda", "u1", "shop", 12), profile.data!!.let { listOf(it.id, it.name, it.hashId, it.bio, it.userFollowerCount) })
        assertEquals(true, viewModel.checkFollowUnFollowByCurrentUserLiveData(41).last().data)
        assertEquals(Status.SUCCESS, viewModel.followLiveData(7, ProfileFollowRequest("u1", "user", true)).last().status)
        assertEquals(listOf("getUserByHashIdV1" to "u1", "hasFollowedV2" to 41L, "postFollow" to PostFollowRequestModel("u1", "unfollow")), calls)
    }

    @Test
    fun anUnknownProfileIsAnErrorAndARefusedFollowIsEmpty() {
        answers["getUserByHashIdV1"] = DataWrapper.Failure(DataError.API.NotFound(null))
        answers["postFollow"] = DataWrapper.Success(PostFollowResponseModel("failed"))
        assertEquals(Status.ERROR to null, viewModel.getProfileByHashIDLiveData("nobody").last().let { it.status to (it.data as UserProfile?) })
        assertEquals(Status.EMPTY, viewModel.followLiveData(7, ProfileFollowRequest("u1", "user", false)).last().status)
        assertEquals("postFollow" to PostFollowRequestModel("u1", "follow"), calls.last())
    }
}
