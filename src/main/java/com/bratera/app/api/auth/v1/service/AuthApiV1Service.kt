/*
 * Declares the Retrofit suspend calls for sign-in, sign-up, password reset, captcha, OTP and
 * logout, each returning its response body wrapped in DataWrapper. Every call takes a full address
 * through @Url, which defaults to a path under BaseHosts.authHost, so a caller can point a request
 * elsewhere by passing a url. Every call except signOut sends the NoAuth header.
 */
package com.bratera.app.api.auth.v1.service

import com.bratera.app.api.auth.v1.model.request.OtpRequestModel
import com.bratera.app.api.auth.v1.model.request.SignOutRequestBody
import com.bratera.app.api.auth.v1.model.request.SignUpRequestModel
import com.bratera.app.api.auth.v1.model.response.AuthResponse
import com.bratera.app.api_registration.v1.model.response.OtpResponse
import com.bratera.app.api_registration.v1.model.response.OtpResponseModel
import com.bratera.app.api_registration.v1.model.response.ResultResponse
import com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse
import com.bratera.app.api_registration.v1.model.response.GetCaptchaResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthApiV1Service {

    /**
     * Sends mobile, password and the numeric client_id as form fields to the login path.
     */
    @FormUrlEncoded
    @POST
    @Headers("NoAuth: true")
    suspend fun signIn(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("client_id") clientId: Int,
        @Url url: String = "${BaseHosts.authHost}/login",
    ): DataWrapper<AuthResponse>

    /**
     * Sends the verification code and new password as a form, and asks for a JSON reply through
     * the Accept header.
     */
    @FormUrlEncoded
    @POST
    @Headers("NoAuth: true", "Accept:application/json")
    suspend fun resetForgotPassword(
        @Field("mobile") mobile: String,
        @Field("verification_code") code: String,
        @Field("password") password: String,
        @Field("client_id") clientId: Int,
        @Url url: String = "${BaseHosts.authHost}/reset-forgot-password",
    ): DataWrapper<AuthResponse>

    /**
     * A plain GET with no parameters apart from the address.
     */
    @GET
    @Headers("NoAuth: true", "Accept:application/json")
    suspend fun getCaptcha(
        @Url url: String = "${BaseHosts.authHost}/captcha",
    ): DataWrapper<GetCaptchaResponseModel>

    /**
     * Sends device_unsubscribe as a header, true unless the caller overrides it, along with a
     * request body built from SignOutRequestBody.
     */
    @POST
    suspend fun signOut(
        @Header("device_unsubscribe") deviceUnsubscribe: Boolean = true,
        @Body request: SignOutRequestBody,
        @Url url: String = "${BaseHosts.authHost}/logout",
    ): DataWrapper<SimpleMessageResponse>

    /**
     * isAutoFill travels as a form field, so Retrofit writes it as the text "true" or "false".
     */
    @FormUrlEncoded
    @POST
    @Headers("NoAuth: true", "Accept:application/json")
    suspend fun checkMobileVerificationCode(
        @Field("mobile") mobile: String,
        @Field("verification_code") code: String,
        @Field("isAutoFill") isAutoFill: Boolean,
        @Url url: String = "${BaseHosts.authHost}/check-verification-code",
    ): DataWrapper<ResultResponse>

    /**
     * Only the mobile number is sent.
     */
    @FormUrlEncoded
    @POST
    @Headers("NoAuth: true")
    suspend fun forgotPasswordRequest(
        @Field("mobile") mobile: String,
        @Url url: String = "${BaseHosts.authHost}/request-forgot-password",
    ): DataWrapper<SimpleMessageResponse>

    /**
     * Sends the whole SignUpRequestModel as the request body instead of form fields.
     */
    @POST
    @Headers("NoAuth: true", "Accept:application/json")
    suspend fun signUp(
        @Body request: SignUpRequestModel,
        @Url url: String = "${BaseHosts.authHost}/register",
    ): DataWrapper<AuthResponse>

    /**
     * The OTP request goes to a path under captcha, and its body is an OtpRequestModel.
     */
    @POST
    @Headers("NoAuth: true")
    suspend fun sendOtpRequest(
        @Body requestBody: OtpRequestModel,
        @Url url: String = "${BaseHosts.authHost}/captcha/otp-request",
    ): DataWrapper<OtpResponse>

    /**
     * Takes a raw JsonObject, so the caller decides which fields the login body contains.
     */
    @POST
    @Headers("NoAuth: true", "Accept:application/json")
    suspend fun sendOtpLoginRequest(
        @Body body: JsonObject,
        @Url url: String = "${BaseHosts.authHost}/otp-login",
    ): DataWrapper<OtpResponseModel>
}
