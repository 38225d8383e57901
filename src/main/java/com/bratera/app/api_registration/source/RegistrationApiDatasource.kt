/*
 * Declares the suspend calls the registration flow makes against the remote API. These cover
 * sign-up, verification codes, OTP requests and OTP login, mobile checks, sign-in and sign-out,
 * profile lookups, and password reset. Every result is wrapped in DataWrapper, and the interface
 * extends DataSource so it can be handled wherever a DataSource is expected.
 */
package com.bratera.app.api_registration.source

import com.bratera.app.api_registration.v1.model.response.AuthResponse
import com.bratera.app.api_registration.v1.model.response.OtpResponse
import com.bratera.app.api_registration.v1.model.response.OtpResponseModel
import com.bratera.app.api_registration.v1.model.response.ResultResponse
import com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse
import com.bratera.app.api_registration.v1.model.response.UserProfile
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper

interface RegistrationApiDatasource : DataSource {

    /**
     * Only mobile, verifyCode, name and clientId are required; email, city and nationalCode may be
     * null.
     */
    suspend fun singUp(
        mobile: String,
        verifyCode: String,
        name: String,
        email: String?,
        city: Int?,
        nationalCode: String?,
        clientId: Int
    ): DataWrapper<AuthResponse>

    suspend fun sendVerificationCode(mobile: String): DataWrapper<SimpleMessageResponse>

    /**
     * Both OTP calls take clientId as a String, while signIn, singUp and resetForgotPassword take
     * an Int.
     */
    suspend fun sendOtpRequest(mobile: String, clientId: String): DataWrapper<OtpResponse>

    suspend fun sendOtpLoginRequest(mobile: String,clientId: String,otpCode: String,isAutoFill: Boolean): DataWrapper<OtpResponseModel>

    suspend fun checkMobileExistence(mobile: String): DataWrapper<ResultResponse>

    suspend fun checkMobileVerificationCode(
        mobile: String,
        code: String,
        isAutoFill: Boolean
    ): DataWrapper<ResultResponse>

    suspend fun signIn(
        mobile: String,
        password: String,
        clientId: Int
    ): DataWrapper<AuthResponse>


    suspend fun signOut(): DataWrapper<SimpleMessageResponse>

    suspend fun getUserProfileData(): DataWrapper<UserProfile>

    /**
     * Fetches a profile by hash id, whereas getUserProfileData takes no argument.
     */
    suspend fun getUserDataByHashId(hashId: String): DataWrapper<UserProfile>

    suspend fun forgotPasswordRequest(mobile: String): DataWrapper<SimpleMessageResponse>

    suspend fun resetForgotPassword(
        mobile: String,
        code: String,
        password: String,
        clientId: Int
    ): DataWrapper<AuthResponse>

    /**
     * Takes only the new password, without the mobile and code that resetForgotPassword requires,
     * and returns a message rather than an AuthResponse.
     */
    suspend fun resetPassword(password: String): DataWrapper<SimpleMessageResponse>

}
