package ir.bratera.app.logout

import android.os.Looper
import androidx.room.Room
import com.bratera.app.api.auth.source.AuthApiDatasource
import com.bratera.app.api.auth.v1.model.request.SignOutRequestBody
import com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.database.BsDb
import com.bratera.app.common.database.usecase.ClearUserDatabaseUseCase
import com.bratera.app.common.features.ViewModelTestGraph
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.domain.websocket.ServerSideSubscriptionCentrifugoGateway
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.auth.AuthTokenStore
import com.bratera.app.tracker.common.eventHelper
import com.bratera.app.util.shareddata.SharedDataManager
import com.bratera.app.util.shareddata.model.FireBaseToken
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import com.bratera.app.websocket.store.CentrifugoTokenStore
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Log out from the confirm sheet (sign-out sent with the push token, then the local session is cleared) and
 * forced logout; only the auth API, the socket gateway and the socket token store are replaced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LogoutTest {
    private val graph = ViewModelTestGraph(CurrentUser(7))
    private val context = graph.context
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private var signOutAnswer: DataWrapper<SimpleMessageResponse> = DataWrapper.Success(SimpleMessageResponse())

    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            calls += m.name to args.orEmpty().filterNot { it is kotlin.coroutines.Continuation<*> }
            if (m.name == "signOut") signOutAnswer else null
        } as T

    private val settings = SettingPreferences(SharedDataManager(context)).apply { fireBaseToken = FireBaseToken("fcm-1") }
    private val tokens = AuthTokenStore(context.getSharedPreferences("auth", 0)).apply { saveToken(AuthToken("a", "r")) }
    private val db = Room.inMemoryDatabaseBuilder(context, BsDb::class.java).allowMainThreadQueries().build()
    private val clear = ClearLocalSessionUseCase(
        graph.user, tokens, recorder<CentrifugoTokenStore>(), recorder<ServerSideSubscriptionCentrifugoGateway>(),
        SharedDataManager(context), settings, ClearUserDatabaseUseCase(db)
    )
    private val api = recorder<AuthApiDatasource>()

    @Test
    fun confirmedLogoutSignsOutWithThePushTokenThenClearsTheSessionAndAFailureKeepsIt() {
        val viewModel = graph.wire(LogoutConfirmBottomSheetViewModel(LogoutUseCase(api, settings, clear, graph.eventHelper())))
        signOutAnswer = DataWrapper.Failure(DataError.API.ServerFailure)
        viewModel.logoutEvent()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.logoutState.value is LogoutState.LogoutFailed)
        assertEquals(listOf("signOut" to listOf(SignOutRequestBody("fcm-1"))), calls)
        assertNotNull(tokens.getToken())
        assertNotNull(graph.user.getCurrentUser())

        signOutAnswer = DataWrapper.Success(SimpleMessageResponse())
        viewModel.emptyLogoutErrorState()
        viewModel.logoutEvent()
        val end = System.nanoTime() + 5_000_000_000 // the database is cleared on Dispatchers.IO
        while (viewModel.logoutState.value == LogoutState.Empty && System.nanoTime() < end) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LogoutState.LogoutSuccess, viewModel.logoutState.value)
        // the socket is only disconnected: the singleton gateway stays usable for the next sign-in
        assertEquals(listOf("signOut", "disconnect", "deleteToken"), calls.drop(1).map { it.first })
        assertNull(tokens.getToken())
        assertNull(graph.user.getCurrentUser())
        assertTrue(settings.fireBaseTokenShouldSendAgain.shouldSend)
    }

    @Test
    fun forcedLogoutClearsTheSessionAndSignsOutOnlyWhenAskedEvenIfThatThrows() = runBlocking {
        assertEquals(DataWrapper.Success(Unit), ForceLogoutUseCase(api, settings, clear).invoke())
        assertEquals(listOf("disconnect", "deleteToken"), calls.map { it.first })
        assertNull(tokens.getToken())

        calls.clear()
        val throwing = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthApiDatasource::class.java)) { _, m, _ ->
            calls += m.name to emptyList(); throw IllegalStateException("offline")
        } as AuthApiDatasource
        assertEquals(DataWrapper.Success(Unit), ForceLogoutUseCase(throwing, settings, clear).invoke(unsubscribeDevice = true))
        assertEquals(listOf("signOut", "disconnect", "deleteToken"), calls.map { it.first })
    }
}
