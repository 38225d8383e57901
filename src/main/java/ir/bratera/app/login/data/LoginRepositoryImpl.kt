/*
 * Implements NewLoginRepository by forwarding each suspend call unchanged to the injected
 * ApiHelper, adding no caching, mapping or state of its own. Most methods return Retrofit Response
 * wrappers, so callers must check the HTTP status and body themselves. getUserProfileData and
 * signOut return the parsed body directly, leaving no Response to inspect.
 */
package ir.bratera.app.login.data

import ir.bratera.app.common.data.api.retrofit.ApiHelper
import com.bratera.app.api_registration.v1.model.response.AuthResponse
import ir.bratera.app.login.model.OtpRequestModel
import com.bratera.app.api_registration.v1.model.response.OtpResponse
import ir.bratera.app.login.model.ResultResponse
import com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse
import com.bratera.app.api_registration.v1.model.response.UserProfile

import javax.inject.Inject

import retrofit2.Response

/**
 * ApiHelper is supplied through constructor injection and is the only dependency.
 */
class LoginRepositoryImpl @Inject constructor(private val apiHelper: ApiHelper) :
    NewLoginRepository {

    override suspend fun checkMobileExistence(mobile: String): Response<ResultResponse> =
        apiHelper.checkMobileExistence(mobile)

    override suspend fun forgotPasswordRequest(mobile: String): Response<SimpleMessageResponse> =
        apiHelper.forgotPasswordRequest(mobile)

    override suspend fun checkMobileVerificationCode(
        mobile: String,
        code: String,
        isAutoFill: Boolean
    ): Response<ResultResponse> = apiHelper.checkMobileVerificationCode(mobile, code, isAutoFill)

    /**
     * Returns the body type itself rather than a Response, unlike most methods here.
     */
    override suspend fun getUserProfileData(): UserProfile = apiHelper.getUserProfileData()

    /**
     * clientId is an Int in the password and sign-in flows but a String in the OTP calls, so
     * callers must pass the matching type.
     */
    override suspend fun resetForgotPassword(
        mobile: String,
        code: String,
        password: String,
        clientId: Int
    ): Response<AuthResponse> = apiHelper.resetForgotPassword(mobile, code, password, clientId)

    override suspend fun resetPassword(password: String): Response<SimpleMessageResponse> =
        apiHelper.resetPassword(password)

    /**
     * Besides the mobile and code, the isAutoFill flag is forwarded as given to ApiHelper.
     */
    override suspend fun sendOtpLoginRequest(
        mobile: String,
        clientId: String,
        otpCode: String,
        isAutoFill: Boolean
    ): Response<OtpRequestModel> = apiHelper.sendOtpLoginRequest(mobile, clientId, otpCode, isAutoFill)

    override suspend fun sendOtpRequest(
        mobile: String,
        clientId: String
    ): Response<OtpResponse> = apiHelper.sendOtpRequest(mobile, clientId)

    override suspend fun sendVerificationCode(mobile: String): Response<SimpleMessageResponse> =
        apiHelper.sendVerificationCode(mobile)

    override suspend fun signIn(
        mobile: String,
        password: String,
        clientId: Int
    ): Response<AuthResponse> = apiHelper.signIn(mobile, password, clientId)

    /**
     * Like getUserProfileData, this returns the body directly instead of a Response.
     */
    override suspend fun signOut(): SimpleMessageResponse = apiHelper.signOut()

    /**
     * Delegates to ApiHelper's singUp, passing the nullable email, city and nationalCode through
     * untouched.
     */
    override suspend fun signUp(
        mobile: String,
        verifyCode: String,
        name: String,
        email: String?,
        city: Int?,
        nationalCode: String?,
        clientId: Int
    ): Response<AuthResponse> =
        apiHelper.singUp(mobile, verifyCode, name, email, city, nationalCode, clientId)

}
