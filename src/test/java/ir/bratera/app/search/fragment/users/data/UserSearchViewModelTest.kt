package ir.bratera.app.search.fragment.users.data

import com.bratera.app.httpExceptionLogger.storage.HttpExceptionStore
import com.google.gson.Gson
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.data.api.retrofit.ApiHelperImpl
import ir.bratera.app.common.data.api.retrofit.RetrofitInterface
import ir.bratera.app.feed.model.follow.AddFollow
import ir.bratera.app.feed.oldclasses.model.AddFollowBody
import ir.bratera.app.search.model.DefaultFilter
import ir.bratera.app.search.model.user.SearchUsers
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * User search pages through the found users by twenty and follows one; a failed search is shown as an
 * error, recorded for the exception report, and the same page is asked for again. Only the Retrofit interface is
 * replaced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserSearchViewModelTest {
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private var users: String? = """[{"id":4,"name":"Sara"}]"""
    private val exceptions = HttpExceptionStore(RuntimeEnvironment.getApplication().getSharedPreferences("http", 0))
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RetrofitInterface::class.java)) { _, m, args ->
        calls += m.name to args.orEmpty().dropLast(1).map { if (it is DefaultFilter) it.copy() else it }
        when (m.name) {
            "userSearch" -> Gson().fromJson("""{"users":${users ?: throw IllegalStateException("down")}}""", SearchUsers::class.java)
            "addFollow" -> AddFollow(AddFollow.Data(true))
            else -> throw UnsupportedOperationException(m.name)
        }
    } as RetrofitInterface
    private val viewModel = UserSearchViewModel(UserSearchRepository(ApiHelperImpl(api, exceptions)))

    @Test
    fun usersArePagedAndFollowedAndAFailedSearchIsRecordedAndRetriedFromTheSamePage() = runBlocking {
        val filter = DefaultFilter("sara")
        val first = viewModel.getUsers(filter).toList()
        assertEquals(Status.LOADING, first[0].status)
        assertEquals(listOf("Sara"), first[1].data!!.users!!.map { it.name })
        users = "[]"
        assertEquals(Status.EMPTY, viewModel.getUsers(filter).toList().last().status)
        users = null
        val failed = viewModel.getUsers(filter).toList().last()
        assertEquals(Status.ERROR to "down", failed.status to failed.message)
        assertEquals(listOf("userSearch" to "IllegalStateException"), exceptions.getAllEvents().map { it.url to it.exceptionType })
        assertEquals(listOf(0, 20, 20), calls.map { (it.second[1] as DefaultFilter).from })
        assertEquals(listOf("user", DefaultFilter("sara", 0, 20)), calls[0].second)

        val followed = viewModel.follow(4, AddFollowBody("h4", "user", false)).toList().last()
        assertEquals(true, (followed as Resource.Success).data!!.data.result)
        assertEquals("addFollow" to listOf(4, AddFollowBody("h4", "user", false)), calls.last())
    }
}
