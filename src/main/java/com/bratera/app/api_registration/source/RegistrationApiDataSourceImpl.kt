/*
 * Implements the registration datasource by passing each call to the injected Retrofit service.
 * The service's DataWrapper result is returned as received, without inspection, retries or error
 * mapping. Only the OTP login call reshapes its input, packing its arguments into a JSON object
 * body. Every other method passes its parameters straight through in the same order. The service
 * reaches this class through constructor injection, and the DI module binds this class as the
 * datasource.
 */
package com.bratera.app.api_registration.source

import com.bratera.app.api_registration.v1.model.response.AuthResponse
import com.bratera.app.api_registration.v1.model.response.OtpResponse
import com.bratera.app.api_registration.v1.model.response.OtpResponseModel
import com.bratera.app.api_registration.v1.model.response.ResultResponse
import com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse
import com.bratera.app.api_registration.v1.model.response.UserProfile
import com.bratera.app.api_registration.v1.service.RegistrationApiV1Service
import com.bratera.app.common.DataWrapper
import com.google.gson.JsonObject
import javax.inject.Inject

internal class RegistrationApiDataSourceImpl @Inject constructor(
    private val apiV1Service: RegistrationApiV1Service
) : RegistrationApiDatasource {

    override suspend fun checkMobileExistence(
        mobile: String
    ): DataWrapper<ResultResponse> {
        return apiV1Service.checkMobileExistence(mobile)
    }

    override suspend fun checkMobileVerificationCode(
        mobile: String,
        code: String,
        isAutoFill: Boolean
    ): DataWrapper<ResultResponse> {
        // The isAutoFill flag is passed through untouched alongside the mobile and code, so the
        // service decides how it is sent.
        return apiV1Service.checkMobileVerificationCode(mobile, code, isAutoFill)
    }

    override suspend fun forgotPasswordRequest(
        mobile: String
    ): DataWrapper<SimpleMessageResponse> {
        return apiV1Service.forgotPasswordRequest(mobile)
    }

    override suspend fun getUserDataByHashId(
        hashId: String
    ): DataWrapper<UserProfile> {
        return apiV1Service.getUserDataByHashId(hashId)
    }

    override suspend fun getUserProfileData(): DataWrapper<UserProfile> {
        return apiV1Service.getUserProfileData()
    }

    override suspend fun resetForgotPassword(
        mobile: String,
        code: String,
        password: String,
        clientId: Int
    ): DataWrapper<AuthResponse> {
        // Unlike the OTP methods, this path takes clientId as an Int.
        return apiV1Service.resetForgotPassword(mobile, code, password, clientId)
    }

    override suspend fun resetPassword(
        password: String
    ): DataWrapper<SimpleMessageResponse> {
        return apiV1Service.resetPassword(password)
    }

    override suspend fun sendOtpLoginRequest(
        mobile: String,
        clientId: String,
        otpCode: String,
        isAutoFill: Boolean
    ): DataWrapper<OtpResponseModel> {
        // The service receives a single JSON body here rather than separate parameters. For
        // example, a String clientId of "7" with auto-fill on gives {"mobile":…, "client_id":"7",
        // "otp_code":…, "otp_autofill":true}.
        val params = JsonObject().apply {
            addProperty("mobile", mobile)
            // Because clientId is a String in this method, it is written as a JSON string even
            // when it holds only digits.
            addProperty("client_id", clientId)
            addProperty("otp_code", otpCode)
            // addProperty with a Boolean writes a JSON true or false, not the text "true" or
            // "false".
            addProperty("otp_autofill", isAutoFill)
        }
        return apiV1Service.sendOtpLoginRequest(params)
    }

    override suspend fun sendOtpRequest(
        mobile: String,
        clientId: String
    ): DataWrapper<OtpResponse> {
        return apiV1Service.sendOtpRequest(mobile, clientId)
    }

    override suspend fun sendVerificationCode(
        mobile: String
    ): DataWrapper<SimpleMessageResponse> {
        return apiV1Service.sendVerificationCode(mobile)
    }

    override suspend fun signIn(
        mobile: String,
        password: String,
        clientId: Int
    ): DataWrapper<AuthResponse> {
        return apiV1Service.signIn(mobile, password, clientId)
    }

    override suspend fun signOut(): DataWrapper<SimpleMessageResponse> {
        return apiV1Service.signOut()
    }

    /**
     * Overrides the interface's singUp and calls the service's signUp. The nullable email, city
     * and nationalCode are forwarded as-is, including when they are null.
     */
    override suspend fun singUp(
        mobile: String,
        verifyCode: String,
        name: String,
        email: String?,
        city: Int?,
        nationalCode: String?,
        clientId: Int
    ): DataWrapper<AuthResponse> {
        return apiV1Service.signUp(mobile, verifyCode, name, email, city, nationalCode, clientId)
    }

}
