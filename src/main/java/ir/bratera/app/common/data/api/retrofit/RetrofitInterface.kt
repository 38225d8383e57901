package ir.bratera.app.common.data.api.retrofit

import com.google.gson.JsonObject

import ir.bratera.app.feed.model.follow.AddFollow
import com.bratera.app.api_registration.v1.model.response.AuthResponse
import ir.bratera.app.login.model.OtpRequestModel
import com.bratera.app.api_registration.v1.model.response.OtpResponse
import ir.bratera.app.login.model.ResultResponse
import com.bratera.app.api_registration.v1.model.response.SimpleMessageResponse
import com.bratera.app.api_registration.v1.model.response.UserProfile
import ir.bratera.app.offerdialog.email.UserUpdateEmailModel
import ir.bratera.app.offerdialog.email.UserUpdateEmailModelResponse
import ir.bratera.app.purchase.order.data.DetermineOverdueAgreementModel
import ir.bratera.app.purchase.order.data.DetermineOverdueAgreementResponse
import ir.bratera.app.purchase.order.data.PaymentConfirmationDetailResponse
import ir.bratera.app.purchase.order.data.RemoveCancelRequestModel
import ir.bratera.app.purchase.order.data.RemoveCancelRequestResponse
import ir.bratera.app.purchase.order.data.SetCancelRequestModel
import ir.bratera.app.purchase.order.data.SetCancelRequestResponse
import ir.bratera.app.purchase.order.model.CanCancelItemsModel
import ir.bratera.app.purchase.order.model.DetermineRefundSuggestionModel
import ir.bratera.app.purchase.order.model.DetermineRefundSuggestionResponse
import ir.bratera.app.purchase.order.model.OpenProblemCountResponse
import ir.bratera.app.purchase.order.model.OrderDetailModel
import ir.bratera.app.purchase.order.model.SetCancelModel
import ir.bratera.app.purchase.order.model.SetCancelResponse
import ir.bratera.app.purchase.order.model.SetFeedBackModel
import ir.bratera.app.purchase.order.model.SetFeedBackResponse
import ir.bratera.app.purchase.order.model.SetSatisfiedModel
import ir.bratera.app.purchase.order.model.SetSatisfiedResponse
import ir.bratera.app.purchase.order.model.SubmitOrderProblemBody
import ir.bratera.app.search2.products.domain.entity.SearchProduct
import ir.bratera.app.splash.data.IntroSliderModel
import ir.bratera.app.vendordetails.model.follow.AddFollowBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import ir.bratera.app.common.utils.other.model.Province

/**
 * Every endpoint uses an absolute URL, which Retrofit uses in place of the base URL, so one
 * instance reaches every host below.
 */
interface RetrofitInterface {
    /**
     * A null addFollowBody makes Retrofit throw IllegalArgumentException before sending, so the
     * body must be non-null at runtime despite its type.
     */
    @POST("https://activity.marketplace.example/api_v1.2/feed/follow")
    suspend fun addFollow(@Query("user_id") userId: Int, @Body addFollowBody: AddFollowBody?): AddFollow

    /**
     * Returns Response, so non-2xx codes come back as a value. getUserProfileData hits the same
     * endpoint but throws HttpException instead.
     */
    @GET("https://core.marketplace.example/api_v1.0/user")
    suspend fun currentUser(): Response<UserProfile>

    @FormUrlEncoded
    @POST("https://auth.marketplace.example/login")
    suspend fun signIn(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("client_id") clientId: Int
    ): Response<AuthResponse>

    @POST("https://auth.marketplace.example/logout")
    suspend fun signOut(): SimpleMessageResponse

    @GET("https://core.marketplace.example/api_v1.0/user")
    suspend fun getUserProfileData(): UserProfile

    /**
     * Calls with bare return types throw HttpException from the suspend call on non-2xx codes
     * instead of returning an error body.
     */
    @POST("https://order-processing.marketplace.example/v1/user/set-cancel-request")
    suspend fun setCancelRequest(@Body setCancelRequestModel: SetCancelRequestModel): SetCancelRequestResponse

    @POST("https://order-processing.marketplace.example/v1/user/set-cancel")
    suspend fun setCancel(@Body setCancelModel: SetCancelModel): SetCancelResponse

    @POST("https://order-processing.marketplace.example/v1/user/determine-refund-suggestion")
    suspend fun determineRefundSuggestion(@Body determineRefundSuggestionModel: DetermineRefundSuggestionModel): DetermineRefundSuggestionResponse

    @POST("https://order-processing.marketplace.example/v1/user/remove-cancel-request")
    suspend fun removeCancelRequest(@Body removeCancelRequestModel: RemoveCancelRequestModel): RemoveCancelRequestResponse

    /**
     * The hash id is percent-encoded as one path segment, so a slash in it becomes %2F rather than
     * a new segment.
     */
    @GET("https://order-processing.marketplace.example/v1/user/orders/{order_hash_id}")
    suspend fun getOrderDetail(@Path("order_hash_id") orderHashId: String): OrderDetailModel

    @PATCH("https://core.marketplace.example/api_v2/user")
    suspend fun updateUser(@Body userUpdateEmailModel: UserUpdateEmailModel): UserUpdateEmailModelResponse

    @GET("https://feature-flag.marketplace.example/api_v1.0/static_configs/intro")
    suspend fun getIntroSliders(): List<IntroSliderModel>

    @GET("https://core.marketplace.example/api_v1.0/enumerations/provinces")
    suspend fun getProvince(): List<Province>

    @FormUrlEncoded
    @POST("https://auth.marketplace.example/register-mobile")
    suspend fun sendVerificationCode(@Field("mobile") mobile: String): Response<SimpleMessageResponse>

    @FormUrlEncoded
    @POST("https://auth.marketplace.example/check-verification-code")
    suspend fun checkMobileVerificationCode(
        @Field("mobile") mobile: String,
        @Field("verification_code") verificationCode: String
    ): Response<ResultResponse>

    /**
     * A null email, city or nationalCode is left out of the form rather than sent as an empty
     * value.
     */
    @FormUrlEncoded
    @POST("https://auth.marketplace.example/register")
    suspend fun signUp(
        @Field("mobile") mobile: String,
        @Field("verification_code") verificationCode: String,
        @Field("name") name: String,
        @Field("email") email: String?,
        @Field("city") cityID: Int?,
        @Field("national_code") nationalCode: String?,
        @Field("client_id") clientId: Int
    ): Response<AuthResponse>

    @FormUrlEncoded
    @POST("https://auth.marketplace.example/check-mobile-existence")
    suspend fun checkMobileExistence(@Field("mobile") mobile: String): Response<ResultResponse>

    @FormUrlEncoded
    @POST("https://auth.marketplace.example/otp-request")
    suspend fun sendOtpRequest(
        @Field("mobile") mobile: String,
        @Field("client_id") clientId: String
    ): Response<OtpResponse>

    /**
     * Unlike the other auth calls, this sends a JSON body, so fields go out exactly as they appear
     * in jsonObject.
     */
    @POST("https://auth.marketplace.example/otp-login")
    suspend fun sendOtpLoginRequest(@Body jsonObject: JsonObject): Response<OtpRequestModel>

    @FormUrlEncoded
    @POST("https://auth.marketplace.example/request-forgot-password")
    suspend fun forgotPasswordRequest(@Field("mobile") mobile: String): Response<SimpleMessageResponse>

    @FormUrlEncoded
    @POST("https://auth.marketplace.example/reset-forgot-password")
    suspend fun resetForgotPassword(
        @Field("mobile") mobile: String,
        @Field("verification_code") verificationCode: String,
        @Field("password") password: String,
        @Field("client_id") clientId: Int
    ): Response<AuthResponse>

    @FormUrlEncoded
    @POST("https://auth.marketplace.example/reset-password")
    suspend fun resetPassword(@Field("password") password: String): Response<SimpleMessageResponse>

    @POST("https://order-processing.marketplace.example/v1/user/order/parcel/set-feedback")
    suspend fun submitProblemParcel(@Body submitOrderProblemBody: SubmitOrderProblemBody): SetFeedBackResponse

    @GET("https://order-processing.marketplace.example/v1/user/orders/open-problem/count")
    suspend fun getOpenProblemCount(): Response<OpenProblemCountResponse>

    @GET("https://order-processing.marketplace.example/v1/user/order-purchased/{order_id}")
    suspend fun getPaymentConfirmationDetail(@Path("order_id") orderId: Int): PaymentConfirmationDetailResponse

    /**
     * The body comes back as a raw String, so any numeric parsing is up to the caller.
     */
    @GET("https://order-processing.marketplace.example/v1/user/orders/count")
    suspend fun getOrderCount(): String

    @POST("https://order-processing.marketplace.example/v1/user/determine-overdue-agreement")
    suspend fun determineOverdueAgreement(@Body setCancelRequestModel: DetermineOverdueAgreementModel): DetermineOverdueAgreementResponse

    /**
     * The value of operator fills a URL segment and so selects which path is requested.
     */
    @GET("https://order-processing.marketplace.example/v1/{operator}/can-cancel")
    suspend fun getCanCancelOrderItem(@Path("operator") operator: String): CanCancelItemsModel

    @POST("https://order-processing.marketplace.example/v1/user/set-satisfied")
    suspend fun setSatisfied(@Body setSatisfiedModel: SetSatisfiedModel): SetSatisfiedResponse

    @POST("https://order-processing.marketplace.example/v1/user/set-feedback")
    suspend fun setFeedBack(@Body setFeedBackModel: SetFeedBackModel): SetFeedBackResponse

    /**
     * A null model makes Retrofit throw IllegalArgumentException. Map keys and values are inserted
     * unencoded, so callers must encode them first.
     */
    @GET("https://search.marketplace.example/ai-engine/api/v2.0/{model}/search")
    suspend fun productSearch(@Path("model") model:String?,@QueryMap(encoded = true) item: Map<String, String>): Response<SearchProduct>


    /**
     * These are base hosts. The absolute URLs in the annotations above do not depend on them.
     */
    companion object {
        const val coreUrl: String = "https://core.marketplace.example"
        const val orderUrl: String = "https://order.marketplace.example"
        const val orderProcessingUrl: String =
            "https://order-processing.marketplace.example"

        const val searchUrl: String = "https://search.marketplace.example"


    }
}
