/*
 * Wraps each call of the injected Retrofit service so that failures are recorded before they reach
 * callers. Almost every method calls one `apiService` method inside a try/catch and returns the
 * result unchanged. On failure it hands the exception and a fixed label to `logExceptionWithUrl`
 * and then rethrows the same exception, so callers still see it. `getOpenProblemCount` works
 * differently: it builds a cold Flow that goes through the base class's `handleExceptions` and
 * `handleResponse` and never touches the logger. `getProductSearch` also writes a response header
 * into the global `App.serverCallsTrackerHashMap`. The class keeps no mutable state of its own,
 * and its calls can be made in any order.
 */
package ir.bratera.app.common.data.api.retrofit

import ir.bratera.app.groupbuy.payment.model.AddAddressToBasketBody
import ir.bratera.app.groupbuy.payment.model.AddAddressToBasketModel
import ir.bratera.app.groupbuy.payment.model.ChangeProductInBasketQuantityBody
import ir.bratera.app.groupbuy.payment.model.ChangeProductInBasketQuantityModel
import ir.bratera.app.groupbuy.payment.model.DoGroupBuyPaymentBody
import ir.bratera.app.groupbuy.payment.model.DoGroupBuyPaymentModel
import ir.bratera.app.groupbuy.payment.model.IsTpOrderModel
import ir.bratera.app.groupbuy.payment.model.PaymentUserAddress
import ir.bratera.app.groupbuy.payment.model.TpPaymentBody
import ir.bratera.app.groupbuy.payment.model.TpPaymentModel
import bw.GroupBuyActionResponse
import bw.GroupBuyDataResponse
import ir.bratera.app.product.feature.groupbuy.data.GroupBuyProductResponse
import pu.ProductData
import ir.bratera.app.notificationcenter.model.Notification
import ir.bratera.app.notificationcenter.model.RemoveNotification
import ir.bratera.app.remotconfig.model.RemoteConfig
import ir.bratera.app.remotconfig.model.items.AnnouncementsTabs
import ir.bratera.app.splash.data.ForceLoginRemoteData
import ir.bratera.app.wishlist.model.AddItemToWishListBody
import ir.bratera.app.wishlist.model.AddItemToWishListBody2
import ir.bratera.app.wishlist.model.CreateWishListBody
import ir.bratera.app.wishlist.model.DataWishList
import ir.bratera.app.wishlist.model.ProductMainModel
import ir.bratera.app.wishlist.model.ReminderListIdsProduct
import ir.bratera.app.wishlist.model.SimilarWishListItem
import ir.bratera.app.wishlist.model.WishListItem
import ir.bratera.app.wishlist.model.WishListModel
import com.bratera.app.common.DataSource
import com.bratera.app.httpExceptionLogger.storage.HttpExceptionModel
import com.bratera.app.httpExceptionLogger.storage.HttpExceptionStore
import com.google.gson.JsonObject

import ir.bratera.app.App
import ir.bratera.app.common.base.BaseDataSource
import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.base.handleExceptions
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
import ir.bratera.app.server_call_logging.core.utils.Pages
import ir.bratera.app.splash.data.IntroSliderModel
import ir.bratera.app.feed.oldclasses.model.AddFollowBody
import ir.bratera.app.feed.ui.liker.data.LikerListResponse
import ir.bratera.app.feed.ui.liker.data.RepostListResponse

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import retrofit2.Response
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.products.model.AdsClickData
import ir.bratera.app.products.model.ProductClickRequest
import ir.bratera.app.search.model.log.SearchLog
import ir.bratera.app.common.utils.sharebottomsheet.model.ChatListModel
import ir.bratera.app.common.utils.sharebottomsheet.model.ChatListUserModel
import ir.bratera.app.common.utils.sharebottomsheet.model.ChatModel
import ir.bratera.app.common.utils.sharebottomsheet.model.NewGetPrivateChatRequest
import ir.bratera.app.common.utils.sharebottomsheet.model.SendMessageRequestBody
import ir.bratera.app.common.utils.sharebottomsheet.model.SendMessageResponse
import ir.bratera.app.search.fragment.suggestion.model.SearchHistory
import ir.bratera.app.search.fragment.suggestion.model.SearchSuggestionClickLog
import ir.bratera.app.search.fragment.suggestion.model.SuggestionResponse
import ir.bratera.app.search.model.DefaultFilter
import ir.bratera.app.search.model.user.SearchUsers
import ir.bratera.app.search.model.vendor.SearchVendor
import ir.bratera.app.search.model.vendor.VendorFilter

/**
 * Built by constructor injection. `BaseDataSource` supplies `handleExceptions` and
 * `handleResponse`, which only `getOpenProblemCount` uses. Every other method's behaviour is fixed
 * by the `ApiHelper` and `DataSource` signatures it overrides plus the shared wrap-and-rethrow
 * pattern.
 */
class ApiHelperImpl @Inject constructor(
    private val apiService: RetrofitInterface,
    private val exceptionLogger: HttpExceptionStore
) : BaseDataSource(), ApiHelper, DataSource {
    /**
     * The `url` field receives a short call label such as "getOrderDetail", not a request URL.
     * Searching the store means searching for these labels, and a renamed label breaks that link.
     */
    private fun logExceptionWithUrl(exception: Exception, url: String) {
        // `IOException` and its subclasses, which include timeouts and dropped connections, are
        // never stored. Only other exception types, such as HTTP or parsing errors, become
        // entries.
        if (exception !is IOException) {
            // A null exception message is stored as an empty string. Every entry from this class
            // gets the same category, so the category cannot tell one call from another; only the
            // label can.
            exceptionLogger.addEvents(
                HttpExceptionModel(
                    url = url,
                    exceptionType = exception::class.java.simpleName,
                    exceptionMessage = exception.message ?: "",
                    exceptionCategory = "client_api_error"
                )
            )
        }
    }

    override suspend fun checkMobileExistence(
        mobile: String
    ): Response<ResultResponse> {
        // This is the template for the delegating methods below. The service result is returned as
        // is. Because the catch takes `Exception`, a coroutine `CancellationException` is also
        // logged, but the rethrow keeps cancellation propagating.
        return try {
            apiService.checkMobileExistence(mobile)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "checkMobileExistence")
            // Rethrowing the original instance keeps its type and stack trace, so callers can
            // catch the same exceptions they would get from `apiService` directly.
            throw e
        }
    }

    /**
     * Only `mobile` and `code` go to the service call below.
     */
    override suspend fun checkMobileVerificationCode(
        mobile: String,
        code: String,
        isAutoFill: Boolean,
    ): Response<ResultResponse> {
        return try {
            apiService.checkMobileVerificationCode(mobile, code)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "checkMobileVerificationCode")
            throw e
        }
    }

    /**
     * Returns the Retrofit `Response` wrapper, so a non-2xx status comes back as a value rather
     * than an exception and is never logged here. Compare `getUserProfileData`, which returns the
     * bare `UserProfile`.
     */
    override suspend fun currentUser(): Response<UserProfile> {
        return try {
            apiService.currentUser()
        } catch (e: Exception) {
            logExceptionWithUrl(e, "currentUser")
            throw e
        }
    }

    /**
     * Returns the parsed body type rather than a `Response`, so the caller gets no status code or
     * headers, only the model or a thrown exception.
     */
    override suspend fun determineOverdueAgreement(
        determineOverdueAgreementModel: DetermineOverdueAgreementModel
    ): DetermineOverdueAgreementResponse {
        return try {
            apiService.determineOverdueAgreement(determineOverdueAgreementModel)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "determineOverdueAgreement")
            throw e
        }
    }

    override suspend fun determineRefundSuggestion(
        determineRefundSuggestionModel: DetermineRefundSuggestionModel
    ): DetermineRefundSuggestionResponse {
        return try {
            apiService.determineRefundSuggestion(determineRefundSuggestionModel)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "determineRefundSuggestion")
            throw e
        }
    }

    /**
     * Calls `apiService.addFollow` but logs under the label "follow", which matches this
     * override's name, not the service method's.
     */
    override suspend fun follow(userId: Int, addFollowBody: AddFollowBody): AddFollow {
        return try {
            apiService.addFollow(userId, addFollowBody)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "follow")
            throw e
        }
    }

    /**
     * The nullable `Boolean` from the service is passed straight through, so callers must treat
     * null as distinct from false.
     */
    override suspend fun ignoreSuggestion(userId: Int, targetUserId: Int): Boolean? {
        return try {
            apiService.ignoreSuggestion(userId, targetUserId)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "ignoreSuggestion")
            throw e
        }
    }

    /**
     * Like the other auth calls, this returns `Response` so callers can read the status and error
     * body themselves.
     */
    override suspend fun forgotPasswordRequest(mobile: String): Response<SimpleMessageResponse> {
        return try {
            apiService.forgotPasswordRequest(mobile)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "forgotPasswordRequest")
            throw e
        }
    }

    /**
     * `operator` is forwarded unchanged as the only argument.
     */
    override suspend fun getCanCancelOrderItem(operator: String): CanCancelItemsModel {
        return try {
            apiService.getCanCancelOrderItem(operator)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "getCanCancelOrderItem")
            throw e
        }
    }

    /**
     * The returned list is exactly what the service parses, with no filtering or sorting here.
     */
    override suspend fun getIntroSliders(): List<IntroSliderModel> {
        return try {
            apiService.getIntroSliders()
        } catch (e: Exception) {
            logExceptionWithUrl(e, "getIntroSliders")
            throw e
        }
    }

    override suspend fun getProvince(): List<Province> {
        return try {
            apiService.getProvince()
        } catch (e: Exception) {
            logExceptionWithUrl(e, "getProvince")
            throw e
        }
    }

    /**
     * Nullable result. A null from the service is returned as null, not turned into an error.
     */
    override suspend fun changeProductInBasketQuantity(body: ChangeProductInBasketQuantityBody): ChangeProductInBasketQuantityModel? {
        return try {
            apiService.changeProductInBasketQuantity(body)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "changeProductInBasketQuantity")
            throw e
        }
    }

    /**
     * The body object is forwarded whole. Only exceptions are intercepted.
     */
    override suspend fun addAddressToBasket(body: AddAddressToBasketBody): AddAddressToBasketModel? {
        return try {
            apiService.addAddressToBasket(body)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "addAddressToBasket")
            throw e
        }
    }

    /**
     * Takes no arguments, so which user's address comes back is decided by the service call
     * itself.
     */
    override suspend fun getUserAddress(): PaymentUserAddress? {
        return try {
            apiService.getUserAddress()
        } catch (e: Exception) {
            logExceptionWithUrl(e, "getUserAddress")
            throw e
        }
    }

    /**
     * Unlike the other body-taking methods, this one does not send the body object. It unpacks
     * `invoice_id` and `callback` and passes them as two separate arguments.
     */
    override suspend fun doGroupBuyPayment(body: DoGroupBuyPaymentBody): DoGroupBuyPaymentModel? {
        return try {
            apiService.doGroupBuyPayment(body.invoice_id, body.callback)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "doGroupBuyPayment")
            throw e
        }
    }

    /**
     * `productId` is the only input, and a null model is passed back unchanged.
     */
    override suspend fun getIsProductTpOrder(productId: Int): IsTpOrderModel? {
        return try {
            apiService.getIsProductTpOrder(productId)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "getIsProductTpOrder")
            throw e
        }
    }

    /**
     * Shares its result type with `addToTpPaymentGetMethod`. This variant sends a `TpPaymentBody`,
     * while the other sends no arguments at all.
     */
    override suspend fun addToTpPayment(body: TpPaymentBody): TpPaymentModel? {
        return try {
            apiService.addToTpPayment(body)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "addToTpPayment")
            throw e
        }
    }

    /**
     * The no-argument counterpart of `addToTpPayment`, logged under its own label so the two can
     * be told apart in the store.
     */
    override suspend fun addToTpPaymentGetMethod(): TpPaymentModel? {
        return try {
            apiService.addToTpPaymentGetMethod()
        } catch (e: Exception) {
            logExceptionWithUrl(e, "addToTpPaymentGetMethod")
            throw e
        }
    }

    /**
     * Returns a cold Flow: nothing is requested until it is collected, and each new collection
     * makes a new request. Failures go through `handleExceptions` before `map` turns the raw value
     * into an `ApiResponse`, and `logExceptionWithUrl` is never involved.
     */
    override suspend fun getOpenProblemCount(): Flow<ApiResponse<OpenProblemCountResponse>> {
        return flow {
            // Runs inside the flow builder, so it executes on the collector's coroutine when
            // collection starts, not when `getOpenProblemCount` returns.
            val response = apiService.getOpenProblemCount()
            emit(response)
        }.handleExceptions().map { response -> handleResponse(response) }
    }

    /**
     * The count comes back as a `String` exactly as the service returns it. No numeric parsing
     * happens here.
     */
    override suspend fun getOrderCount(): String {
        return try {
            apiService.getOrderCount()
        } catch (e: Exception) {
            logExceptionWithUrl(e, "getOrderCount")
            throw e
        }
    }

    /**
     * `orderHashId` is forwarded as given. Both this and `getPaymentConfirmationDetail` return
     * body types, so failures arrive only as exceptions.
     */
    override suspend fun getOrderDetail(orderHashId: String): OrderDetailModel {
        return try {
            apiService.getOrderDetail(orderHashId)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "getOrderDetail")
            throw e
        }
    }

    /**
     * Identifies the order by an integer id, while `getOrderDetail` takes a hash string.
     */
    override suspend fun getPaymentConfirmationDetail(orderId: Int): PaymentConfirmationDetailResponse {
        return try {
            apiService.getPaymentConfirmationDetail(orderId)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "getPaymentConfirmationDetail")
            throw e
        }
    }

    /**
     * Unlike the other search methods, this one receives a nullable `Response` so it can read a
     * header before returning just the body. Entries in `filter` are passed through unchanged.
     */
    override suspend fun getProductSearch(
        model: String,
        filter: MutableMap<String, String>
    ): SearchProduct? {
        return try {
            // The tracker update happens only when the call returns without throwing, and it runs
            // for any status code, because `body()` is read after the header.
            apiService.productSearch(model, filter).let {
                // Record the x-zrk-cs response header in the search call tracker
                val header = it?.headers()?.get("x-zrk-cs") ?: "NO"
                // `copy` runs only if an entry for `Pages.SEARCH.name` already exists. For
                // example, an entry with `zrkCs` "A" and a header value "B" is replaced by a copy
                // holding "B". If no entry exists, `?.copy` yields null and null is stored under
                // that key.
                App.serverCallsTrackerHashMap[Pages.SEARCH.name] =
                    App.serverCallsTrackerHashMap[Pages.SEARCH.name]?.copy(zrkCs = header)

                // Null when the response itself is null or has no body. Otherwise this is the
                // parsed `SearchProduct`.
                it?.body()
            }
        } catch (e: Exception) {
            logExceptionWithUrl(e, "getProductSearch")
            throw e
        }
    }

    /**
     * Returns the bare `UserProfile`, whereas `currentUser` returns it wrapped in a `Response`.
     * Choose by whether the caller needs the status code.
     */
    override suspend fun getUserProfileData(): UserProfile {
        return try {
            apiService.getUserProfileData()
        } catch (e: Exception) {
            logExceptionWithUrl(e, "getUserProfileData")
            throw e
        }
    }

    /**
     * Pairs with `setCancelRequest`. Each call has its own model, response type and log label.
     */
    override suspend fun removeCancelRequest(removeCancelRequestModel: RemoveCancelRequestModel): RemoveCancelRequestResponse {
        return try {
            apiService.removeCancelRequest(removeCancelRequestModel)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "removeCancelRequest")
            throw e
        }
    }

    /**
     * `clientId` is an `Int` here and in `signIn` and `singUp`, but a `String` in the OTP methods.
     */
    override suspend fun resetForgotPassword(
        mobile: String,
        code: String,
        password: String,
        clientId: Int
    ): Response<AuthResponse> {
        return try {
            apiService.resetForgotPassword(mobile, code, password, clientId)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "resetForgotPassword")
            throw e
        }
    }

    /**
     * Only the new password is sent. Any other inputs come from the service call's own setup.
     */
    override suspend fun resetPassword(password: String): Response<SimpleMessageResponse> {
        return try {
            apiService.resetPassword(password)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "resetPassword")
            throw e
        }
    }

    /**
     * The only method that builds its request body in place. Building the JSON happens before the
     * try, so only the network call is covered by logging.
     */
    override suspend fun sendOtpLoginRequest(
        mobile: String,
        clientId: String,
        otpCode: String,
        isAutoFill: Boolean,
    ): Response<OtpRequestModel> {
        // The snake_case keys are the wire names the service receives. For example, `isAutoFill` =
        // true adds `"otp_autofill": true` as a JSON boolean, not a string.
        val body = JsonObject().apply {
            addProperty("mobile", mobile)
            addProperty("client_id", clientId)
            addProperty("otp_code", otpCode)
            addProperty("otp_autofill", isAutoFill)
        }
        return try {
            apiService.sendOtpLoginRequest(body)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "sendOtpLoginRequest")
            throw e
        }
    }

    /**
     * `clientId` is forwarded as a `String` alongside `mobile`, with no body built here.
     */
    override suspend fun sendOtpRequest(
        mobile: String,
        clientId: String,
    ): Response<OtpResponse> {
        return try {
            apiService.sendOtpRequest(mobile, clientId)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "sendOtpRequest")
            throw e
        }
    }

    /**
     * Returns the `Response`, so a rejected request shows up as a non-2xx status and is not
     * logged.
     */
    override suspend fun sendVerificationCode(mobile: String): Response<SimpleMessageResponse> {
        return try {
            apiService.sendVerificationCode(mobile)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "sendVerificationCode")
            throw e
        }
    }

    /**
     * `setCancel`, `setCancelRequest` and `removeCancelRequest` each go to a different service
     * method with their own models. None of them converts its response.
     */
    override suspend fun setCancel(setCancelModel: SetCancelModel): SetCancelResponse {
        return try {
            apiService.setCancel(setCancelModel)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "setCancel")
            throw e
        }
    }

    override suspend fun setCancelRequest(setCancelRequestModel: SetCancelRequestModel): SetCancelRequestResponse {
        return try {
            apiService.setCancelRequest(setCancelRequestModel)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "setCancelRequest")
            throw e
        }
    }

    /**
     * `SetFeedBackResponse` is also the result type of `submitProblemParcel`.
     */
    override suspend fun setFeedBack(setFeedBackModel: SetFeedBackModel): SetFeedBackResponse {
        return try {
            apiService.setFeedBack(setFeedBackModel)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "setFeedBack")
            throw e
        }
    }

    override suspend fun setSatisfied(setSatisfiedModel: SetSatisfiedModel): SetSatisfiedResponse {
        return try {
            apiService.setSatisfied(setSatisfiedModel)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "setSatisfied")
            throw e
        }
    }

    /**
     * Credentials are passed positionally, so the order mobile, password, clientId must match the
     * service signature.
     */
    override suspend fun signIn(
        mobile: String,
        password: String,
        clientId: Int
    ): Response<AuthResponse> {
        return try {
            apiService.signIn(mobile, password, clientId)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "signIn")
            throw e
        }
    }

    /**
     * Returns the parsed message body, so a failed sign-out reaches callers only as an exception.
     */
    override suspend fun signOut(): SimpleMessageResponse {
        return try {
            apiService.signOut()
        } catch (e: Exception) {
            logExceptionWithUrl(e, "signOut")
            throw e
        }
    }

    /**
     * The override is named `singUp`, but it calls `apiService.signUp` and logs under "signUp".
     * Nullable `email`, `city` and `nationalCode` are forwarded as null, without defaults.
     */
    override suspend fun singUp(
        mobile: String,
        verifyCode: String,
        name: String,
        email: String?,
        city: Int?,
        nationalCode: String?,
        clientId: Int,
    ): Response<AuthResponse> {
        return try {
            apiService.signUp(mobile, verifyCode, name, email, city, nationalCode, clientId)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "signUp")
            throw e
        }
    }

    /**
     * Shares `SetFeedBackResponse` with `setFeedBack`, so callers read both results the same way.
     */
    override suspend fun submitProblemParcel(submitOrderProblemBody: SubmitOrderProblemBody): SetFeedBackResponse {
        return try {
            apiService.submitProblemParcel(submitOrderProblemBody)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "submitProblemParcel")
            throw e
        }
    }

    /**
     * The model is forwarded whole, and the response type is specific to this call.
     */
    override suspend fun updateUser(userUpdateEmailModel: UserUpdateEmailModel): UserUpdateEmailModelResponse {
        return try {
            apiService.updateUser(userUpdateEmailModel)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "updateUser")
            throw e
        }
    }

    /**
     * Both `url` and `data` may be null and are forwarded unchanged. `Response<Unit>` means only
     * the status matters to callers.
     */
    override suspend fun adsClick(url: String?, data: AdsClickData?): Response<Unit> {
        return try {
            apiService.adsClick(url, data)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "adsClick")
            throw e
        }
    }

    /**
     * A fire-and-forget style log call whose `Unit` body is discarded, leaving only the status
     * code.
     */
    override suspend fun searchAnalytics(log: SearchLog): Response<Unit> {
        return try {
            apiService.searchAnalytics(log)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "searchAnalytics")
            throw e
        }
    }

    /**
     * Same shape as `searchAnalytics`, but for a single clicked product.
     */
    override suspend fun searchAnalyticsItemClick(productClickRequest: ProductClickRequest): Response<Unit> {
        return try {
            apiService.searchAnalyticsItemClick(productClickRequest)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "searchAnalyticsItemClick")
            throw e
        }
    }

    /**
     * Unlike `getProductSearch`, this and `vendorSearch` return the body directly and do not
     * update the call tracker.
     */
    override suspend fun userSearch(model: String, filter: DefaultFilter): SearchUsers? {
        return try {
            apiService.userSearch(model, filter)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "userSearch")
            throw e
        }
    }

    /**
     * `VendorFilter` is passed as an object, while product search takes a string map.
     */
    override suspend fun vendorSearch(model: String, filter: VendorFilter): SearchVendor? {
        return try {
            apiService.vendorSearch(model, filter)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "vendorSearch")
            throw e
        }
    }

    /**
     * `size` limits how many history entries are requested for `userId`.
     */
    override suspend fun getSearchHistory(userId: Int, size: Int): SearchHistory? {
        return try {
            apiService.getSearchHistory(userId, size)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "getSearchHistory")
            throw e
        }
    }

    /**
     * A null `query` is forwarded as null and is not replaced with an empty string.
     */
    override suspend fun getSearchSuggestions(query: String?, size: Int): SuggestionResponse? {
        return try {
            apiService.getSearchSuggestions(query, size)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "getSearchSuggestions")
            throw e
        }
    }

    /**
     * Unwraps `body()`, so the status code is dropped and an unsuccessful response yields null
     * rather than an exception.
     */
    override suspend fun setSearchSuggestionsClickLog(item: SearchSuggestionClickLog): Any? {
        return try {
            apiService.setSearchSuggestionsClickLog(item).body()
        } catch (e: Exception) {
            logExceptionWithUrl(e, "setSearchSuggestionsClickLog")
            throw e
        }
    }

    /**
     * The request model goes to the service unchanged, and a null `ChatModel` is passed back to
     * the caller.
     */
    override suspend fun createPrivateChat(newGetPrivateChatRequest: NewGetPrivateChatRequest): ChatModel? {
        return try {
            apiService.createPrivateChat(newGetPrivateChatRequest)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "createPrivateChat")
            throw e
        }
    }

    /**
     * Paging arguments are in the order limit, offset. `getIdsOfReminderProducts` takes them as
     * offset, limit, so swapping them silently changes the page.
     */
    override suspend fun getChatList(limit: Int, offset: Int): ChatListModel? {
        return try {
            apiService.getChatList(limit, offset)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "getChatList")
            throw e
        }
    }

    /**
     * The id list is forwarded in the caller's order.
     */
    override suspend fun getUserOfChatList(userIds: List<Int>): List<ChatListUserModel>? {
        return try {
            apiService.getUserOfChatList(userIds)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "getUserOfChatList")
            throw e
        }
    }

    /**
     * The response is returned as parsed, and null passes through.
     */
    override suspend fun sendMessage(sendMessageRequestBody: SendMessageRequestBody): SendMessageResponse? {
        return try {
            apiService.sendMessage(sendMessageRequestBody)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "sendMessage")
            throw e
        }
    }

    /**
     * Paging uses size and offset, and `followList` is sent as a plain `Boolean` flag.
     */
    override suspend fun getWishList(userID: Int, size: Int, offset: Int, followList: Boolean): WishListModel? {
        return try {
            apiService.getWishList(userID, size, offset, followList)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "getWishList")
            throw e
        }
    }

    /**
     * `createWishList`, `deleteWishList`, `editWishList` and the item mutations all return
     * `DataWishList?`, so callers can treat their results alike.
     */
    override suspend fun createWishList(createWishListBody: CreateWishListBody): DataWishList? {
        return try {
            apiService.createWishList(createWishListBody)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "createWishList")
            throw e
        }
    }

    /**
     * Arguments here are in the order offset, limit, which is the reverse of `getChatList`.
     */
    override suspend fun getIdsOfReminderProducts(offset: Int, limit: Int): ReminderListIdsProduct? {
        return try {
            apiService.getIdsOfReminderProducts(offset, limit)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "getIdsOfReminderProducts")
            throw e
        }
    }

    /**
     * Takes explicit product ids and returns their models in a single call.
     */
    override suspend fun getReminderProducts(productIds: List<Int>): ProductMainModel? {
        return try {
            apiService.getReminderProducts(productIds)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "getReminderProducts")
            throw e
        }
    }

    /**
     * `params` is an untyped `JsonObject` forwarded as is, so its keys are not checked at compile
     * time.
     */
    override suspend fun getSimilarWishListItem(wishListID: Int, params: JsonObject): SimilarWishListItem? {
        return try {
            apiService.getSimilarWishListItem(wishListID, params)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "getSimilarWishListItem")
            throw e
        }
    }

    /**
     * Only the id is sent. A null result passes straight through.
     */
    override suspend fun deleteWishList(wishListID: Int): DataWishList? {
        return try {
            apiService.deleteWishList(wishListID)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "deleteWishList")
            throw e
        }
    }

    /**
     * The title and the public flag are both sent on every edit, not only the changed one.
     */
    override suspend fun editWishList(wishListID: Int, wishListNewTitle: String, wishListIsPublic: Boolean): DataWishList? {
        return try {
            apiService.editWishList(wishListID, wishListNewTitle, wishListIsPublic)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "editWishList")
            throw e
        }
    }

    /**
     * The single-item add uses `AddItemToWishListBody2`, while the bulk add and bulk delete use
     * `AddItemToWishListBody`.
     */
    override suspend fun addWishListItem(wishListID: Int, body: AddItemToWishListBody2): DataWishList? {
        return try {
            apiService.addWishListItem(wishListID, body)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "addWishListItem")
            throw e
        }
    }

    /**
     * Identifies the item by wish list id and product id, with no body.
     */
    override suspend fun deleteWishListItem(wishListID: Int, productID: Int): DataWishList? {
        return try {
            apiService.deleteWishListItem(wishListID, productID)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "deleteWishListItem")
            throw e
        }
    }

    /**
     * Shares its body type with `deleteBulkItemFromWishList`. Only the service method and the log
     * label differ.
     */
    override suspend fun addBulkItemInWishList(body: AddItemToWishListBody): DataWishList? {
        return try {
            apiService.addBulkItemInWishList(body)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "addBulkItemInWishList")
            throw e
        }
    }

    /**
     * Mirror of `addBulkItemInWishList`, logged under a separate label.
     */
    override suspend fun deleteBulkItemFromWishList(body: AddItemToWishListBody): DataWishList? {
        return try {
            apiService.deleteBulkItemFromWishList(body)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "deleteBulkItemFromWishList")
            throw e
        }
    }

    /**
     * Pages the items of one wish list with size and offset.
     */
    override suspend fun getWishListItem(wishListID: Int, size: Int, offset: Int): WishListItem? {
        return try {
            apiService.getWishListItem(wishListID, size, offset)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "getWishListItem")
            throw e
        }
    }

    /**
     * Pages with a `lastId` string and `size` instead of an offset.
     */
    override suspend fun feedNotification(userId: Int, lastId: String, size: Int): Notification {
        return try {
            apiService.feedNotification(userId, lastId, size)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "feedNotification")
            throw e
        }
    }

    /**
     * `userId` is a `String` here but an `Int` in `feedNotification`.
     */
    override suspend fun removeNotification(userId: String, activityId: String): RemoveNotification {
        return try {
            apiService.removeNotification(userId, activityId)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "removeNotification")
            throw e
        }
    }

    /**
     * `clientName` and the two flags are forwarded unchanged, and a null config is returned as
     * null.
     */
    override suspend fun configWithFlag(clientName: String, objectFlag: Boolean, parseData: Boolean): RemoteConfig? {
        return try {
            apiService.configWithFlag(clientName, objectFlag, parseData)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "configWithFlag")
            throw e
        }
    }

    /**
     * Both this and `getAnnouncementsTabsRemoteConfig` take the same two flags as `configWithFlag`
     * but no client name.
     */
    override suspend fun getForceLoginRemoteConfig(objectFlag: Boolean, parseData: Boolean): ForceLoginRemoteData? {
        return try {
            apiService.getForceLoginRemoteConfig(objectFlag, parseData)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "getForceLoginRemoteConfig")
            throw e
        }
    }

    /**
     * The result is a typed `AnnouncementsTabs` model, returned without further parsing here.
     */
    override suspend fun getAnnouncementsTabsRemoteConfig(objectFlag: Boolean, parseData: Boolean): AnnouncementsTabs? {
        return try {
            apiService.getAnnouncementsTabsRemoteConfig(objectFlag, parseData)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "getAnnouncementsTabsRemoteConfig")
            throw e
        }
    }

    /**
     * Pages group-buy data for one product and group hash using size and offset.
     */
    override suspend fun getProductGroupBuy(productId: Int, groupHashId: String, size: Int, offset: Int): GroupBuyProductResponse? {
        return try {
            apiService.getProductGroupBuy(productId, groupHashId, size, offset)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "getProductGroupBuy")
            throw e
        }
    }

    /**
     * Takes no arguments and may return null.
     */
    override suspend fun getTeamPurchaseNotBought(): ProductData? {
        return try {
            apiService.getTeamPurchaseNotBought()
        } catch (e: Exception) {
            logExceptionWithUrl(e, "getTeamPurchaseNotBought")
            throw e
        }
    }

    /**
     * `creationTag` is forwarded as is, as in `makeGroupBuyGroup`. Joining needs both the
     * group-buy id and the group hash.
     */
    override suspend fun joinGroupBuyGroup(groupBuyId: Int, groupHashId: String, creationTag: String): GroupBuyActionResponse? {
        return try {
            apiService.joinGroupBuyGroup(groupBuyId, groupHashId, creationTag)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "joinGroupBuyGroup")
            throw e
        }
    }

    /**
     * Creating a group needs only the product id and the tag.
     */
    override suspend fun makeGroupBuyGroup(productId: Int, creationTag: String): GroupBuyActionResponse? {
        return try {
            apiService.makeGroupBuyGroup(productId, creationTag)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "makeGroupBuyGroup")
            throw e
        }
    }

    /**
     * Fetches data for one product and group hash pair.
     */
    override suspend fun getGroupBuyData(productId: Int, groupHashId: String): GroupBuyDataResponse? {
        return try {
            apiService.getGroupBuyData(productId, groupHashId)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "getGroupBuyData")
            throw e
        }
    }

    /**
     * Paging is limit then offset. `entityType` and `entityId` pick what the likers are listed
     * for.
     */
    override suspend fun getLikers(entityType: String, entityId: Int, userId: Int, limit: Int, offset: Int): LikerListResponse? {
        return try {
            apiService.getLikers(entityType, entityId, userId, limit, offset)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "getLikers")
            throw e
        }
    }

    /**
     * Same paging order as `getLikers`, keyed by a post id rather than an entity type.
     */
    override suspend fun getReposters(postId: Int, userId: Int, limit: Int, offset: Int): RepostListResponse? {
        return try {
            apiService.getReposters(postId, userId, limit, offset)
        } catch (e: Exception) {
            logExceptionWithUrl(e, "getReposters")
            throw e
        }
    }
}
