package ir.bratera.app.common.data.api.retrofit

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.bratera.app.httpExceptionLogger.storage.HttpExceptionModel
import com.bratera.app.httpExceptionLogger.storage.HttpExceptionStore
import ir.bratera.app.groupbuy.payment.repository.GroupBuyPaymentRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/**
 * HTTP-error logging: a server failure of an older API call (here the group-buy checkout's provinces) is
 * kept in the app's HTTP-exception store for the log worker, and still reaches the caller; a call that works
 * stores nothing. The real repository, API helper and store; only the Retrofit interface is a proxy.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiErrorLoggingTest {
    private val store = HttpExceptionStore(ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("http_exception_logger", 0))
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RetrofitInterface::class.java)) { _, method, _ ->
        when (method.name) {
            "getProvince" -> throw HttpException(Response.error<Any>(500, "down".toResponseBody()))
            "getUserAddress" -> null
            else -> throw UnsupportedOperationException(method.name)
        }
    } as RetrofitInterface
    private val repository = GroupBuyPaymentRepository(ApiHelperImpl(api, store))

    @Test
    fun serverFailureIsStoredForTheLogWorkerAndStillThrown() = runBlocking {
        assertEquals(null, repository.getUserAddress())
        assertEquals(emptyList<HttpExceptionModel>(), store.getAllEvents())

        val thrown = runCatching { repository.getProvince() }.exceptionOrNull()
        assertTrue(thrown is HttpException)
        val stored = store.getAllEvents().single()
        assertEquals(
            listOf("getProvince", "HttpException", "HTTP 500 Response.error()", "client_api_error"),
            listOf(stored.url, stored.exceptionType, stored.exceptionMessage, stored.exceptionCategory)
        )
    }
}
