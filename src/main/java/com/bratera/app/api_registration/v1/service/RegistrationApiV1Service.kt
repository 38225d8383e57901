/*
 * Declares the Retrofit calls for mobile-number registration, login, one-time codes, password
 * reset, logout and user profiles. Each call is a suspend function whose reply is parsed into a
 * DataWrapper around a response model. Auth calls go to one host and profile calls go to another.
 * Every annotation holds a full URL, so Retrofit uses it as given and the client's base URL plays
 * no part. Most auth calls post form fields, the OTP login call posts a JSON object, and the
 * profile update sends a serialized input model.
 */
package com.bratera.app.api_registration.v1.service

import com.bratera.app.api_registration.v1.model.request.UserProfileInput
import com.bratera.app.api_registration.v1.model.response.AuthResponse
import com.bratera.app.api_registration.v1.model.response.OtpResponse
import com.bratera.app.api_registration.v1.model.response.OtpResponseModel
import com.bratera.app.api_registration.v1.model.response.ResultResponse
import com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse
import com.bratera.app.api_registration.v1.model.response.UserProfile
import com.bratera.app.common.DataWrapper
import com.google.gson.JsonObject

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface RegistrationApiV1Service {
    /**
     * Fields of a FormUrlEncoded call are sent as an application/x-www-form-urlencoded body, and
     * NoAuth: true is a static request header added to every such call.
     */
    @FormUrlEncoded
    @Headers("NoAuth: true")
    @POST("https://auth.market.example/register-mobile")
    suspend fun sendVerificationCode(@Field("mobile") mobile: String): DataWrapper<SimpleMessageResponse>

    /**
     * isAutoFill is written into the form as the text true or false.
     */
    @FormUrlEncoded
    @Headers("NoAuth: true", "Accept:application/json")
    @POST("https://auth.market.example/check-verification-code")
    suspend fun checkMobileVerificationCode(
        @Field("mobile") mobile: String,
        @Field("verification_code") code: String,
        @Field("isAutoFill") isAutoFill: Boolean,
    ): DataWrapper<ResultResponse>

    /**
     * This call is not form-encoded: the JsonObject is serialized whole as the body, so its field
     * names come from whoever builds it.
     */
    @Headers("NoAuth: true", "Accept:application/json")
    @POST("https://auth.market.example/otp-login")
    suspend fun sendOtpLoginRequest(@Body mobile: JsonObject): DataWrapper<OtpResponseModel>

    @FormUrlEncoded
    @Headers("NoAuth: true")
    @POST("https://auth.market.example/login")
    suspend fun signIn(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("client_id") clientId: Int,
    ): DataWrapper<AuthResponse>

    /**
     * Retrofit skips a form field whose value is null, so a missing email, city or national code
     * is left out of the body rather than sent empty.
     */
    @FormUrlEncoded
    @Headers("NoAuth: true")
    @POST("https://auth.market.example/register")
    suspend fun signUp(
        @Field("mobile") mobile: String,
        @Field("verification_code") verifyCode: String,
        @Field("name") name: String,
        @Field("email") email: String?,
        @Field("city") city: Int?,
        @Field("national_code") nationalCode: String?,
        @Field("client_id") clientId: Int,
    ): DataWrapper<AuthResponse>

    @FormUrlEncoded
    @Headers("NoAuth: true")
    @POST("https://auth.market.example/request-forgot-password")
    suspend fun forgotPasswordRequest(@Field("mobile") mobile: String): DataWrapper<SimpleMessageResponse>

    /**
     * This call, signOut and resetPassword carry no NoAuth header, unlike the other calls to the
     * auth host.
     */
    @FormUrlEncoded
    @POST("https://auth.market.example/check-mobile-existence")
    suspend fun checkMobileExistence(@Field("mobile") mobile: String): DataWrapper<ResultResponse>

    @POST("https://auth.market.example/logout")
    suspend fun signOut(): DataWrapper<SimpleMessageResponse>

    @FormUrlEncoded
    @POST("https://auth.market.example/reset-password")
    suspend fun resetPassword(@Field("password") password: String): DataWrapper<SimpleMessageResponse>

    @FormUrlEncoded
    @Headers("NoAuth: true", "Accept:application/json")
    @POST("https://auth.market.example/reset-forgot-password")
    suspend fun resetForgotPassword(
        @Field("mobile") mobile: String,
        @Field("verification_code") code: String,
        @Field("password") password: String,
        @Field("client_id") clientId: Int,
    ): DataWrapper<AuthResponse>

    @GET("https://core.market.example/api_v1.0/user")
    suspend fun getUserProfileData(): DataWrapper<UserProfile>

    @PATCH("https://core.market.example/api_v1.0/user")
    suspend fun updateUserProfile(@Body userInput: UserProfileInput): DataWrapper<String>

    /**
     * clientId is a String here but an Int in the other calls; in a form body both end up as text.
     */
    @FormUrlEncoded
    @Headers("NoAuth: true")
    @POST("https://auth.market.example/otp-request")
    suspend fun sendOtpRequest(
        @Field("mobile") mobile: String,
        @Field("client_id") clientId: String,
    ): DataWrapper<OtpResponse>

    /**
     * Retrofit URL-encodes the path value, so a slash or space in the name stays inside one path
     * segment.
     */
    @GET("https://core.market.example/api_v1.0/user/username/{username}")
    suspend fun getUserDataByUserName(@Path("username") userName: String): DataWrapper<UserProfile>

    @GET("https://core.market.example/api_v1.0/user/{hash_id}")
    suspend fun getUserDataByHashId(@Path("hash_id") hashtag: String): DataWrapper<UserProfile>

    companion object {
        private const val BASE_CORE = "https://core.market.example"
    }
}
