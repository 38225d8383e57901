package ir.bratera.app.login.data

import android.app.Application
import com.bratera.app.api_registration.v1.model.Token
import com.bratera.app.api_registration.v1.model.UserId
import com.bratera.app.api_registration.v1.model.response.AuthResponse
import com.bratera.app.api_registration.v1.model.response.OtpResponse
import com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse
import com.bratera.app.httpExceptionLogger.storage.HttpExceptionStore
import com.google.gson.JsonObject
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.data.api.retrofit.ApiHelperImpl
import ir.bratera.app.common.data.api.retrofit.RetrofitInterface
import ir.bratera.app.login.di.LoginRepositoryModule
import ir.bratera.app.login.model.OtpRequestModel
import ir.bratera.app.login.model.ResultResponse
import ir.bratera.app.login.model.SignUpResponse
import ir.bratera.app.user.data.UserRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response

/**
 * The older login flow (i/login): the ui/ fragments' LoginViewModel calls, on the
 * repository LoginRepositoryModule provides, over ApiHelperImpl; only the Retrofit service is replaced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OlderLoginFlowTest {
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val answers = mutableMapOf<String, Response<*>>()
    private val auth = AuthResponse(UserId(42, "h42"), Token("Bearer", "at", "rt", 60))

    // The older auth service: records each call and gives the answer set for it.
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RetrofitInterface::class.java)) { _, method, args ->
        calls += method.name to args.dropLast(1)
        answers[method.name] ?: throw UnsupportedOperationException(method.name)
    } as RetrofitInterface

    private val viewModel = LoginViewModel(
        UserRepository(),
        LoginRepositoryModule.provideNewLoginRepository(LoginRepositoryImpl(ApiHelperImpl(api,
            HttpExceptionStore(RuntimeEnvironment.getApplication().getSharedPreferences("http", 0)))))
    )

    private fun serverError(field: String, code: Int, text: String) = Response.error<Any>(422,
        """{"messages":[{"fields":["$field"],"code":$code,"message":"$text"}]}""".toResponseBody("application/json".toMediaType()))

    private fun <T> Flow<Resource<T>>.all() = runBlocking { toList() }.map { Triple(it.status, it.data, it.message) }

    @Test
    fun mobileGetsACodeAndTheCodeSignsIn() {
        answers["sendOtpRequest"] = Response.success(OtpResponse("sent"))
        assertEquals(listOf(Triple(Status.SUCCESS, "sent", null)), viewModel.sendOtpRequest("09121234567").all())

        val tokens = OtpRequestModel(OtpRequestModel.Token("at", 60, "rt", "Bearer"), OtpRequestModel.User("h42", 42))
        answers["sendOtpLoginRequest"] = Response.success(tokens)
        assertEquals(listOf(Triple(Status.SUCCESS, tokens, null)), viewModel.sendOtpLoginRequest("09121234567", "12345", true).all())

        val body = JsonObject().apply {
            addProperty("mobile", "09121234567"); addProperty("client_id", "14")
            addProperty("otp_code", "12345"); addProperty("otp_autofill", true)
        }
        assertEquals(listOf("sendOtpRequest" to listOf("09121234567", "14"), "sendOtpLoginRequest" to listOf(body)), calls)
    }

    @Test
    fun passwordSignInShowsLoadingThenTheTokens() {
        answers["signIn"] = Response.success(auth)
        assertEquals(listOf(Triple(Status.LOADING, null, null), Triple(Status.SUCCESS, auth, null)),
            viewModel.signIn("09121234567", "secret1").all())
        assertEquals(listOf("signIn" to listOf("09121234567", "secret1", 14)), calls)
    }

    @Test
    fun signUpSendsNameAndNationalCodeAndReturnsTheTokens() {
        answers["signUp"] = Response.success(auth)
        val result = viewModel.signUp("09121234567", "12345", "Sara", null, null, "0012345678").all()
        assertEquals(listOf(Triple(Status.SUCCESS, SignUpResponse(data = auth), null)), result)
        assertEquals(listOf("signUp" to listOf("09121234567", "12345", "Sara", null, null, "0012345678", 14)), calls)
    }

    @Test
    fun forgotPasswordSendsACodeChecksItAndResetsThePassword() {
        answers["forgotPasswordRequest"] = Response.success(SimpleMessageResponse("sent"))
        answers["checkMobileVerificationCode"] = Response.success(ResultResponse(true))
        answers["resetForgotPassword"] = Response.success(auth)
        assertEquals(Status.SUCCESS, viewModel.forgotPasswordRequest("09121234567").all().single().first)
        assertEquals(listOf(Triple(Status.SUCCESS, true, null)), viewModel.checkMobileVerificationCode("09121234567", "12345", false).all())
        assertEquals(listOf(Triple(Status.SUCCESS, auth, null)), viewModel.resetForgotPassword("09121234567", "12345", "newpass1").all())
        assertEquals(listOf(
            "forgotPasswordRequest" to listOf("09121234567"),
            "checkMobileVerificationCode" to listOf("09121234567", "12345"),
            "resetForgotPassword" to listOf("09121234567", "12345", "newpass1", 14)
        ), calls)
    }

    /** The screens branch on these: REGISTER opens sign-up, FORGET_PASS opens the code step, other texts are shown. */
    @Test
    fun serverErrorsBecomeTheSentinelsTheScreensRouteOnOrTheServerText() {
        answers["sendOtpLoginRequest"] = serverError("mobile", 2, "unknown")
        assertEquals(listOf(Triple(Status.ERROR, null, "REGISTER")), viewModel.sendOtpLoginRequest("09121234567", "12345", false).all())
        answers["signIn"] = serverError("password", 2, "weak")
        assertEquals(Triple(Status.ERROR, null, "FORGET_PASS"), viewModel.signIn("09121234567", "secret1").all().last())
        answers["signIn"] = serverError("password", 1, "wrong password")
        assertEquals(Triple(Status.ERROR, null, "wrong password"), viewModel.signIn("09121234567", "secret1").all().last())
    }

    /** Sign-up errors travel in the data (EnterNameFragment reveals the national-code field on code 2). */
    @Test
    fun signUpErrorCarriesTheServerCodeAndFieldsInItsData() {
        answers["signUp"] = serverError("national_code", 2, "required")
        val error = viewModel.signUp("09121234567", "12345", "Sara", null, null, "").all().single()
        assertEquals(Triple(Status.ERROR, SignUpResponse(null, arrayListOf("national_code"), 2, "required"), ""), error)
    }
}
