/*
 * Declares the suspend auth operations the app uses: checking phone codes, fetching a captcha,
 * sending OTPs and logging in with them, password sign-in and reset, sign-up and sign-out. Each
 * operation returns its response inside DataWrapper. It extends DataSource, and AuthDIModule binds
 * it to AuthApiDataSourceImpl, so callers depend on this interface rather than on the Retrofit
 * service.
 */
package com.bratera.app.api.auth.source

import com.bratera.app.api.auth.v1.model.request.SignOutRequestBody
import com.bratera.app.api.auth.v1.model.response.AuthResponse
import com.bratera.app.api_registration.v1.model.response.OtpResponse
import com.bratera.app.api_registration.v1.model.response.OtpResponseModel
import com.bratera.app.api_registration.v1.model.response.ResultResponse
import com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse
import com.bratera.app.api_registration.v1.model.response.GetCaptchaResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper

interface AuthApiDatasource : DataSource {

    suspend fun checkMobileVerificationCode(
        mobile: String,
        code: String,
        isAutoFill: Boolean
    ): DataWrapper<ResultResponse>

    suspend fun forgotPasswordRequest(mobile: String): DataWrapper<SimpleMessageResponse>

    suspend fun getCaptcha(): DataWrapper<GetCaptchaResponseModel>

    suspend fun resetForgotPassword(
        clientID: Int,
        mobile: String,
        code: String,
        password: String
    ): DataWrapper<AuthResponse>


    suspend fun sendOtpLoginRequest(
        clientID: Int,
        mobile: String,
        otpCode: String,
        isAutoFill: Boolean
    ): DataWrapper<OtpResponseModel>


    /**
     * The captcha fields and the backup-mobile flag are nullable, so a caller may leave them out
     * of the request.
     */
    suspend fun sendOtpRequest(
        clientID: Int,
        mobile: String,
        captchaHash: String?,
        captchaCode: String?,
        isLoginByBackupMobile: Boolean?
    ): DataWrapper<OtpResponse>

    /**
     * Takes a password, unlike sendOtpLoginRequest, which logs in with a one-time code.
     */
    suspend fun signIn(
        clientID: Int,
        mobile: String,
        password: String
    ): DataWrapper<AuthResponse>

    suspend fun signOut(
        request: SignOutRequestBody,
    ): DataWrapper<SimpleMessageResponse>

    suspend fun singUp(
        clientID: Int,
        mobile: String,
        verifyCode: String,
        name: String
    ): DataWrapper<AuthResponse>
}
