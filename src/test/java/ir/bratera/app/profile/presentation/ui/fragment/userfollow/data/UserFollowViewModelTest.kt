package ir.bratera.app.profile.presentation.ui.fragment.userfollow.data

import android.app.Application
import com.bratera.app.api_story.service.model.request.GetFollowRequestModel
import com.bratera.app.api_story.service.model.request.PostFollowRequestModel
import com.bratera.app.api_story.service.model.response.GetUserFollowersResponseModel
import com.bratera.app.api_story.service.model.response.PostFollowResponseModel
import com.bratera.app.api_story.source.StoryApiDatasource
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.wired
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.feed.model.follow.AddFollow
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Followers / followings lists and follow / unfollow — what the list screen asks the story API and shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserFollowViewModelTest {
    private val calls = mutableListOf<Pair<String, Any?>>()
    private val answers = ArrayDeque<DataWrapper<Any>>()

    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StoryApiDatasource::class.java)) { _, m, args ->
        calls += m.name to args[0]
        answers.removeFirst()
    } as StoryApiDatasource

    private val viewModel = UserFollowViewModel(UserFollowRepository(api)).wired()

    private fun <T> Flow<Resource<T>>.result() = runBlocking { last() }

    @Test
    fun followersArePagedByTheRowsReceivedAndAnEmptyPageStartsOver() {
        val page = ArrayList((1..10).map { GetUserFollowersResponseModel(id = it, hashId = "h$it", name = "n$it",
            avatar = GetUserFollowersResponseModel.Avatar(small = "s$it")) })
        answers += listOf(DataWrapper.Success(page), DataWrapper.Success(ArrayList(page.take(3))), DataWrapper.Success(ArrayList<Any>()))

        val first = viewModel.getUserFollower(7, emptyList()).result()
        assertEquals(Status.SUCCESS, first.status)
        assertEquals(listOf("h1", "n1", "s1"), first.data!!.first().let { listOf(it.hashId, it.name, it.avatar?.small) })
        viewModel.getUserFollower(7, emptyList()).result()
        assertEquals(Status.EMPTY, viewModel.getUserFollower(7, emptyList()).result().status)
        assertEquals(listOf(0, 10, 13).map { "getFollowersList" to GetFollowRequestModel(7, 10, it) }, calls)
        assertEquals(0, viewModel.offset)
    }

    @Test
    fun followSucceedsOnlyOnStatusSuccessAndAServerMessageIsShown() {
        answers += listOf(DataWrapper.Success(PostFollowResponseModel("success")), DataWrapper.Success(PostFollowResponseModel("failed")),
            DataWrapper.Failure(DataError.API.EmptyResponse))
        val follow = PostFollowRequestModel("abc", "follow")
        assertEquals(AddFollow(AddFollow.Data(true)), viewModel.follow(follow).result().data)
        assertEquals(Status.EMPTY, viewModel.follow(follow).result().status)
        val failed = viewModel.follow(PostFollowRequestModel("abc", "unfollow")).result()
        assertEquals(Status.ERROR to "به مشکل خوردیم! نتونستیم به سرور وصل بشیم.", failed.status to failed.message)
        assertEquals("postFollow" to PostFollowRequestModel("abc", "unfollow"), calls.last())
    }
}
