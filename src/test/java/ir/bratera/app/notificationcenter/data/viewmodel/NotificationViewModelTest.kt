package ir.bratera.app.notificationcenter.data.viewmodel

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import com.google.gson.Gson
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.data.api.retrofit.ApiHelper
import ir.bratera.app.notificationcenter.data.repository.NotificationRepository
import ir.bratera.app.notificationcenter.model.Activity
import ir.bratera.app.notificationcenter.model.Notification
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Notification inbox: the real view model over NotificationRepository, with only ApiHelper replaced by a
 * proxy that records each call and answers from [answers].
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationViewModelTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<List<Any?>>()
    private val answers = ArrayDeque<Any>()

    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApiHelper::class.java)) { _, method, args ->
        calls += listOf(method.name) + args.dropLast(1)
        when (val answer = answers.removeFirst()) {
            is RuntimeException -> throw answer
            else -> answer
        }
    } as ApiHelper

    private val viewModel = NotificationViewModel(NotificationRepository(api))

    init {
        // The timeline header is worded through App.context (the application the manifest starts).
        val app = App()
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(app, context)
        appInstance.set(null, app)
    }

    @After
    fun forgetApp() = appInstance.set(null, null)

    private val appInstance get() = App::class.java.getDeclaredField("mInstance").apply { isAccessible = true }

    private fun page(text: String) = answers.add(Gson().fromJson(text, Notification::class.java))

    private fun Activity.shown() = "${extraContext?.verb}:${user?.username}"

    @Test
    fun pageOfNotificationsReachesTheListAndTheNextPageAsksWithTheLastIdAndARefreshStartsOver() = runBlocking {
        page(
            """{"meta":{"last_id":"55"},"activities":[
              {"activities":[{"time":"2020-01-01 10:00:00","extra_context":{"verb":"follow"},"user":{"username":"ali"}},
                {"time":"2020-01-01 11:00:00","extra_context":{"verb":"comment"},"user":{"username":"sara"},
                 "comment":{"text":"abcdefghijklmnopqrstuvwxyz0123"}}]},
              {"activities":[{"time":"2020-01-01 09:00:00","extra_context":{"verb":"like"},"user":{"username":"reza"}},
                {"time":"2020-01-01 09:30:00","extra_context":{"verb":"like"},"user":{"username":"mina"}}]}]}"""
        )
        page("""{"meta":{"last_id":"60"},"activities":[{"activities":[{"time":"2020-01-02 10:00:00","extra_context":{"verb":"mention"},"user":{"username":"omid"}}]}]}""")

        val first = viewModel.getFeedNotification(7).toList()
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), first.map { it.status })
        @Suppress("UNCHECKED_CAST") val items = first.last().data as List<Activity>
        assertEquals(listOf("TIME_LINE:null", "COMMENT:sara", "FOLLOW:ali", "LIKE:mina"), items.map { it.shown() })
        assertEquals(context.getString(R.string.time_previously), items[0].timeLine)
        assertEquals("abcdefghijklmnopqrstuvwxy ...", items[1].comment?.text)
        val like = items[3]
        assertEquals(listOf<Any?>("mina", "reza", 2, true), listOf(like.firstUser?.username, like.secondUser?.username, like.userCount, like.isGroupEvent))
        assertEquals("55", viewModel.lastID)

        // Same timeline as the page before: no second header.
        @Suppress("UNCHECKED_CAST") val next = viewModel.getFeedNotification(7).toList().last().data as List<Activity>
        assertEquals(listOf("MENTION:omid"), next.map { it.shown() })
        assertEquals(listOf(listOf("feedNotification", 7, "0", 20), listOf("feedNotification", 7, "55", 20)), calls)
        assertEquals("60", viewModel.lastID)

        // A refresh starts over, so its first timeline gets a header again.
        page("""{"meta":{"last_id":"61"},"activities":[{"activities":[{"time":"2020-01-02 10:00:00","extra_context":{"verb":"mention"},"user":{"username":"omid"}}]}]}""")
        viewModel.resetLastID()
        @Suppress("UNCHECKED_CAST") val refreshed = viewModel.getFeedNotification(7).toList().last().data as List<Activity>
        assertEquals(listOf("TIME_LINE:null", "MENTION:omid"), refreshed.map { it.shown() })
    }

    @Test
    fun aFailedOrEmptyPageShowsErrorOrEmptyAndKeepsTheCursor() = runBlocking {
        answers += IllegalStateException("offline")
        page("""{"meta":{"last_id":"9"},"activities":[]}""")

        val failed = viewModel.getFeedNotification(7).toList().last()
        assertEquals(Status.ERROR to "offline", failed.status to failed.message)
        assertEquals(Status.EMPTY, viewModel.getFeedNotification(7).toList().last().status)
        assertEquals("0", viewModel.lastID)
    }
}
