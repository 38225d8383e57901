package ir.bratera.app.notification.data

import com.bratera.api.automation.source.AutomationDataSource
import com.bratera.api.automation.v1.service.model.CheckFcmStatusResponseModel
import com.bratera.api.automation.v1_3.model.RegisterUserToOneSignalRequestModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.ViewModelTestGraph
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.util.shareddata.SharedDataManager
import com.bratera.app.util.shareddata.model.FireBaseToken
import com.bratera.app.util.shareddata.model.FireBaseTokenShouldSendAgain
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import ir.bratera.app.AppVersionUtil
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Register the device's push token with the automation service. An unsubscribed token is registered again
 * with the user's tags, retried up to three times, and the resend flag is cleared once it is accepted;
 * NotificationRepository with only the automation data source replaced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushRegistrationTest {
    private val graph = ViewModelTestGraph(CurrentUser(7))
    private val calls = mutableListOf<Pair<String, Any?>>()
    private val answers = mutableMapOf<String, ArrayDeque<Any>>()
    private val automation = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AutomationDataSource::class.java)) { _, m, args ->
        calls += m.name to args[0]; answers.getValue(m.name).removeFirst()
    } as AutomationDataSource
    private val settings = SettingPreferences(SharedDataManager(graph.context))
    private val repository = NotificationRepository(graph.context, graph.user, automation, AppVersionUtil(graph.context), graph.flags, settings)

    @Test
    fun anUnsubscribedTokenIsRegisteredAgainUntilAcceptedAndNothingGoesOutWithoutAToken() = runBlocking {
        repository.checkIfUserIsUnsubscribedAndRegisterToOneSignal()
        assertTrue(calls.isEmpty())

        settings.fireBaseToken = FireBaseToken("fcm-1")
        settings.fireBaseTokenShouldSendAgain = FireBaseTokenShouldSendAgain(true)
        answers["checkFcmStatus"] = ArrayDeque(listOf(DataWrapper.Success(CheckFcmStatusResponseModel(true))))
        answers["registerUserToOneSignalV13"] = ArrayDeque(listOf(
            DataWrapper.Failure(DataError.API.ServerFailure), DataWrapper.Success(true), DataWrapper.Success(true)
        ))
        repository.checkIfUserIsUnsubscribedAndRegisterToOneSignal()
        assertEquals(listOf("checkFcmStatus", "registerUserToOneSignalV13", "registerUserToOneSignalV13"), calls.map { it.first })
        assertEquals("fcm-1", calls[0].second)
        val request = calls[1].second as RegisterUserToOneSignalRequestModel
        assertEquals(listOf<Any?>("fcm-1", "1", true, "7"), listOf(request.identifier, request.deviceType, request.isCustomerApp, request.tags["userId"].asString))
        assertFalse(settings.fireBaseTokenShouldSendAgain.shouldSend)
    }

    @Test
    fun aSubscribedOrUncheckableTokenIsNotRegistered() = runBlocking {
        settings.fireBaseToken = FireBaseToken("fcm-1")
        answers["checkFcmStatus"] = ArrayDeque(listOf(DataWrapper.Success(CheckFcmStatusResponseModel(false)), DataWrapper.Failure(DataError.API.ServerFailure)))
        repository.checkIfUserIsUnsubscribedAndRegisterToOneSignal()
        repository.checkIfUserIsUnsubscribedAndRegisterToOneSignal()
        assertEquals(listOf("checkFcmStatus", "checkFcmStatus"), calls.map { it.first })
    }
}
