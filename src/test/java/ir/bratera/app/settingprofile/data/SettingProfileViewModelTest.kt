package ir.bratera.app.settingprofile.data

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.core.v1.model.request.UpdateUserRequestModel
import com.bratera.app.api.uploadio.source.UploadioApiDataSource
import com.bratera.app.api.uploadio.v1.model.response.UploadFilesResponse
import com.bratera.app.api_registration.v1.model.request.UserProfileInput
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.ViewModelTestGraph
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.currentuser.entity.CurrentUser
import ir.bratera.app.common.base.Status
import java.io.File
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Edit profile — a new avatar is uploaded first, then the profile goes out with the avatar's file id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingProfileViewModelTest {
    private val calls = mutableListOf<Pair<String, Any?>>()
    private val answers = ArrayDeque<Any>()
    private inline fun <reified T> server(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args ->
        calls += m.name to args[0]
        answers.removeFirst()
    } as T

    private val graph = ViewModelTestGraph(CurrentUser(7))
    private val viewModel = graph.wire(SettingProfileViewModel(SettingProfileRepository(server<CoreApiDataSource>(), server<UploadioApiDataSource>()), graph.user))

    private fun <T> LiveData<T>.last(): T {
        val seen = mutableListOf<T>()
        observeForever { seen += it }
        shadowOf(Looper.getMainLooper()).idle()
        return seen.last()
    }

    @Test
    fun avatarIsUploadedAndItsIdSentWithTheProfile() {
        val avatar = File("avatar.jpg")
        answers.addAll(listOf(DataWrapper.Success(UploadFilesResponse(UploadFilesResponse.Data(listOf(UploadFilesResponse.Data.File(88))))),
            DataWrapper.Success("ok")))
        val uploaded = viewModel.uploadAvatarLiveData(avatar).last() as ViewDataWrapper.Success<Int>
        val input = UserProfileInput(viewModel.currentUserId.toInt(), "a@b.c", uploaded.data, "bio", "Sara", null, 2, 11, birthday = "2000-01-31")
        val saved = viewModel.updateUserLiveData(input).last()

        assertEquals(Status.SUCCESS to "ok", saved.status to saved.data)
        assertEquals(listOf(
            "uploadImages" to listOf(UploadioApiDataSource.Entity(avatar, "user.avatar")),
            "updateUserV1" to UpdateUserRequestModel(7, "a@b.c", 88, "bio", "Sara", null, 2, 11, null, "2000-01-31", null, null)), calls)
    }

    @Test
    fun aRefusedUploadOrProfileIsReportedAsAFailure() {
        answers.addAll(listOf(DataWrapper.Failure(DataError.API.EmptyResponse), DataWrapper.Failure(DataError.API.EmptyResponse)))
        assertTrue(viewModel.uploadAvatarLiveData(File("a.jpg")).last() is ViewDataWrapper.Failure)
        val saved = viewModel.updateUserLiveData(UserProfileInput(7, "a@b.c")).last()
        assertEquals(Status.ERROR to "به مشکل خوردیم! نتونستیم به سرور وصل بشیم.", saved.status to saved.message)
        assertEquals(listOf("uploadImages", "updateUserV1"), calls.map { it.first })
    }
}
