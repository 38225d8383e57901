/*
 * Implements AuthApiDatasource by forwarding each auth call to AuthApiV1Service and returning the
 * service's DataWrapper as is. Most methods pass their arguments straight through, reordering them
 * where the service signature differs. OTP login builds a JSON object by hand, while the OTP
 * request and sign-up wrap their arguments in request models.
 */
package com.bratera.app.api.auth.source

import com.bratera.app.api.auth.v1.model.request.OtpRequestModel
import com.bratera.app.api.auth.v1.model.request.SignOutRequestBody
import com.bratera.app.api.auth.v1.model.request.SignUpRequestModel
import com.bratera.app.api.auth.v1.model.response.AuthResponse
import com.bratera.app.api_registration.v1.model.response.OtpResponse
import com.bratera.app.api_registration.v1.model.response.OtpResponseModel
import com.bratera.app.api_registration.v1.model.response.ResultResponse
import com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse
import com.bratera.app.api.auth.v1.service.AuthApiV1Service
import com.bratera.app.api_registration.v1.model.response.GetCaptchaResponseModel
import com.bratera.app.common.DataWrapper
import com.google.gson.JsonObject

import javax.inject.Inject

class AuthApiDataSourceImpl @Inject constructor(
    private val apiV1Service : AuthApiV1Service
): AuthApiDatasource {

    override suspend fun checkMobileVerificationCode(
        mobile: String,
        code: String,
        isAutoFill: Boolean
    ): DataWrapper<ResultResponse> =
        apiV1Service.checkMobileVerificationCode(mobile,code,isAutoFill)

    override suspend fun forgotPasswordRequest(mobile: String): DataWrapper<SimpleMessageResponse> =
        apiV1Service.forgotPasswordRequest(mobile)

    override suspend fun getCaptcha(): DataWrapper<GetCaptchaResponseModel> =
        apiV1Service.getCaptcha()

    /**
     * clientID comes first here but last in the service call, while mobile, code and password keep
     * their order.
     */
    override suspend fun resetForgotPassword(
        clientID: Int,
        mobile: String,
        code: String,
        password: String
    ): DataWrapper<AuthResponse> =
        apiV1Service.resetForgotPassword(mobile, code, password, clientID)

    /**
     * The body is assembled as a raw JsonObject, so these key strings must match the server's
     * field names exactly. A typo here would not show up when the code compiles.
     */
    override suspend fun sendOtpLoginRequest(
        clientID: Int,
        mobile: String,
        otpCode: String,
        isAutoFill: Boolean
    ): DataWrapper<OtpResponseModel> =
        apiV1Service.sendOtpLoginRequest(JsonObject().apply {
            addProperty("mobile",mobile)
            addProperty("client_id",clientID)
            addProperty("otp_code",otpCode)
            addProperty("otp_autofill",isAutoFill)
        })

    /**
     * captchaHash, captchaCode and isLoginByBackupMobile may be null and go into OtpRequestModel
     * unchanged. clientID is moved after the captcha fields to match the model's constructor
     * order.
     */
    override suspend fun sendOtpRequest(
        clientID: Int,
        mobile: String,
        captchaHash: String?,
        captchaCode: String?,
        isLoginByBackupMobile: Boolean?
    ): DataWrapper<OtpResponse> =
        apiV1Service.sendOtpRequest(
            OtpRequestModel(
                mobile,captchaHash,captchaCode,clientID,isLoginByBackupMobile
            )
        )

    /**
     * clientID moves from the first to the last argument for the service call.
     */
    override suspend fun signIn(clientID: Int, mobile: String, password: String): DataWrapper<AuthResponse> =
        apiV1Service.signIn(mobile,password,clientID)

    override suspend fun signOut(request: SignOutRequestBody): DataWrapper<SimpleMessageResponse> {
        return apiV1Service.signOut(
            request = request,
        )
    }

    override suspend fun singUp(
        clientID: Int,
        mobile: String,
        verifyCode: String,
        name: String
    ): DataWrapper<AuthResponse> {
        // clientId is passed by name, while mobile, verifyCode and name fill the leading
        // constructor parameters by position.
        return apiV1Service.signUp(SignUpRequestModel(mobile,verifyCode,name,clientId = clientID))
    }
}
