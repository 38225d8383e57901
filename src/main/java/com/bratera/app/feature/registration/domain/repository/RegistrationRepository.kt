package com.bratera.app.feature.registration.domain.repository

import com.bratera.app.api.auth.v1.model.response.AuthResponse
import com.bratera.app.api_registration.v1.model.response.OtpResponse
import com.bratera.app.api_registration.v1.model.response.OtpResponseModel
import com.bratera.app.api_registration.v1.model.response.ResultResponse
import com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse
import com.bratera.app.api_registration.v1.model.response.GetCaptchaResponseModel
import com.bratera.app.api_registration.v1.model.response.UserProfile
import com.bratera.app.common.DataWrapper
import com.bratera.app.api_registration.v1.model.response.AuthResponse as RegistrationAuthResponse
import com.bratera.app.api_registration.v1.model.response.OtpResponse as RegistrationOtpResponse
import com.bratera.app.api_registration.v1.model.response.OtpResponseModel as RegistrationOtpResponseModel
import com.bratera.app.api_registration.v1.model.response.ResultResponse as RegistrationResultResponse
import com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse as RegistrationSimpleMessageResponse

/**
 * Sign-in, sign-up and password calls of the registration screens. The compose screens use the
 * auth service (client id fixed by the app); the older LoginViewModel passes its own client id and
 * reaches the registration service.
 */
interface RegistrationRepository {

    suspend fun getCaptcha(): DataWrapper<GetCaptchaResponseModel>

    suspend fun sendOtpRequest(
        mobile: String,
        captchaHash: String?,
        captchaCode: String?,
        isLoginByBackupMobile: Boolean?,
    ): DataWrapper<OtpResponse>

    suspend fun sendOtpLoginRequest(mobile: String, otpCode: String, isAutoFill: Boolean): DataWrapper<OtpResponseModel>

    suspend fun signIn(mobile: String, password: String): DataWrapper<AuthResponse>

    suspend fun singUp(mobile: String, code: String, name: String): DataWrapper<AuthResponse>

    suspend fun forgotPasswordRequest(mobile: String): DataWrapper<SimpleMessageResponse>

    suspend fun resetForgotPassword(mobile: String, code: String, password: String): DataWrapper<AuthResponse>

    suspend fun checkMobileVerificationCode(mobile: String, code: String, isAutoFill: Boolean): DataWrapper<ResultResponse>

    // Calls of the older LoginViewModel

    suspend fun sendOtpRequest(mobile: String, clientId: String): DataWrapper<RegistrationOtpResponse>

    suspend fun checkMobileExistence(mobile: String): DataWrapper<RegistrationResultResponse>

    suspend fun sendOtpLoginRequest(
        mobile: String,
        clientId: String,
        otpCode: String,
        isAutoFill: Boolean,
    ): DataWrapper<RegistrationOtpResponseModel>

    suspend fun signIn(mobile: String, password: String, clientId: Int): DataWrapper<RegistrationAuthResponse>

    suspend fun singUp(
        mobile: String,
        verifyCode: String,
        name: String,
        email: String?,
        city: Int?,
        nationalCode: String?,
        clientId: Int,
    ): DataWrapper<RegistrationAuthResponse>

    suspend fun sendVerificationCode(mobile: String): DataWrapper<RegistrationSimpleMessageResponse>

    suspend fun resetForgotPassword(
        mobile: String,
        code: String,
        password: String,
        clientId: Int,
    ): DataWrapper<RegistrationAuthResponse>

    suspend fun resetPassword(password: String): DataWrapper<RegistrationSimpleMessageResponse>

    suspend fun getUserProfileData(): DataWrapper<UserProfile>

    suspend fun signOut(): DataWrapper<RegistrationSimpleMessageResponse>
}
