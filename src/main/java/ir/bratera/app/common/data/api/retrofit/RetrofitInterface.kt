/*
 * Declares the Retrofit suspend endpoints the app calls: sign-in and registration, the user
 * profile, orders and cancellation, group buy checkout, search and its logs, chat, wishlists,
 * notifications, feature flags, the social feed, collections and onboarding. Nearly every route
 * carries an absolute URL, so Retrofit uses it in place of the client's base URL. adsClick instead
 * takes its whole address from the caller at run time. Calls declared to return Response<T> hand
 * the status and error body to the caller. The others give only the parsed body and throw
 * HttpException on a non-2xx status. The methods share no state, and each call is independent of
 * the others.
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
import ir.bratera.app.wishlist.model.AddItemToWishListBody
import ir.bratera.app.wishlist.model.AddItemToWishListBody2
import ir.bratera.app.wishlist.model.CreateWishListBody
import ir.bratera.app.wishlist.model.DataWishList
import ir.bratera.app.wishlist.model.ProductMainModel
import ir.bratera.app.wishlist.model.ReminderListIdsProduct
import ir.bratera.app.wishlist.model.SimilarWishListItem
import ir.bratera.app.wishlist.model.WishListItem
import ir.bratera.app.wishlist.model.WishListModel
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.HTTP
import com.google.gson.JsonObject
import ir.bratera.app.notificationcenter.model.Notification
import ir.bratera.app.notificationcenter.model.RemoveNotification
import ir.bratera.app.remotconfig.model.RemoteConfig
import ir.bratera.app.remotconfig.model.items.AnnouncementsTabs
import ir.bratera.app.splash.data.ForceLoginRemoteData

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
import ir.bratera.app.feed.oldclasses.model.AddFollowBody
import ir.bratera.app.feed.ui.liker.data.LikerListResponse
import ir.bratera.app.feed.ui.liker.data.RepostListResponse

import com.bratera.app.api_story.service.model.response.GetUserFollowersResponseModel
import com.bratera.app.api_story.service.model.response.GetUserFollowingsResponseModel
import core.app.shared.data.model.liker.Liker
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
import retrofit2.http.Url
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
import ir.bratera.app.common.utils.other.model.Province

/**
 * Retrofit.create builds the implementation. Because every method is suspend, each call runs
 * asynchronously on Retrofit's side and resumes the calling coroutine with the body, or throws the
 * failure into it.
 */
interface RetrofitInterface {
    /**
     * The target user goes in the query string and the follow details go in the JSON body of the
     * same POST.
     */
    @POST("https://activity.marketplace.example/api_v1.2/feed/follow")
    suspend fun addFollow(@Query("user_id") userId: Int, @Body addFollowBody: AddFollowBody?): AddFollow

    /** A user's followers and followings for the older follow lists (the activity host's profile calls). */
    @GET("https://activity.shop.example/api_v1.4/profile/follower/user/{user_id}")
    suspend fun getUserFollowers(
        @Path("user_id") userId: Int, @Query("limit") limit: Int, @Query("offset") offset: Int,
    ): List<GetUserFollowersResponseModel>

    /**
     * Pages with limit and offset: with a limit of 20, an offset of 40 asks for the third page.
     * Like getUserFollowers, it goes to a different host from the other feed calls.
     */
    @GET("https://activity.shop.example/api_v1.4/profile/following/user/{user_id}")
    suspend fun getUserFollowings(
        @Path("user_id") userId: Int, @Query("limit") limit: Int, @Query("offset") offset: Int,
    ): List<GetUserFollowingsResponseModel>

    /** The people who liked a post or a comment (entity_type post or comment), and who reposted a post. */
    @GET("https://activity.marketplace.example/api_v1.2/feed/likers")
    suspend fun getLikers(
        @Query("entity_type") entityType: String, @Query("entity_id") entityId: Int,
        @Query("limit") limit: Int, @Query("offset") offset: Int,
    ): List<Liker>

    /**
     * Overloaded further down with a user_id parameter and a wrapped RepostListResponse. Kotlin
     * picks the overload by the argument list, so a call with three arguments reaches this plain
     * list form. getLikers is overloaded the same way.
     */
    @GET("https://activity.marketplace.example/api_v1.2/feed/reposters")
    suspend fun getReposters(
        @Query("post_id") postId: Int, @Query("limit") limit: Int, @Query("offset") offset: Int,
    ): List<Liker>

    /**
     * A POST with no body: both ids travel as query parameters, and the result is read as a
     * nullable Boolean.
     */
    @POST("https://activity.marketplace.example/api_v1.2/feed/ignore_suggestion")
    suspend fun ignoreSuggestion(@Query("user_id") userId: Int, @Query("target_user_id") targetUserId: Int): Boolean?

    @GET("https://core.marketplace.example/api_v1.0/user")
    suspend fun currentUser(): Response<UserProfile>

    /**
     * Sent as a form body with one field per parameter. The call returns Response, so a rejected
     * password reaches the caller as a status code and error body rather than as an exception.
     */
    @FormUrlEncoded
    @POST("https://auth.marketplace.example/login")
    suspend fun signIn(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("client_id") clientId: Int
    ): Response<AuthResponse>

    /**
     * The body type is returned directly, so a non-2xx answer throws HttpException, which the
     * caller must catch.
     */
    @POST("https://auth.marketplace.example/logout")
    suspend fun signOut(): SimpleMessageResponse

    /**
     * Hits the same route as currentUser but unwraps the body, so an HTTP error surfaces as a
     * thrown HttpException instead of a Response the caller inspects.
     */
    @GET("https://core.marketplace.example/api_v1.0/user")
    suspend fun getUserProfileData(): UserProfile

    /**
     * Order cancellation calls on the order-processing host. Each one posts its request model as a
     * JSON body and returns the parsed response, throwing on any non-2xx status.
     */
    @POST("https://order-processing.marketplace.example/v1/user/set-cancel-request")
    suspend fun setCancelRequest(@Body setCancelRequestModel: SetCancelRequestModel): SetCancelRequestResponse

    /**
     * Posts the cancellation itself, as distinct from setCancelRequest above, which files a cancel
     * request.
     */
    @POST("https://order-processing.marketplace.example/v1/user/set-cancel")
    suspend fun setCancel(@Body setCancelModel: SetCancelModel): SetCancelResponse

    /**
     * Returns the server's refund suggestion for the order items described in the body.
     */
    @POST("https://order-processing.marketplace.example/v1/user/determine-refund-suggestion")
    suspend fun determineRefundSuggestion(@Body determineRefundSuggestionModel: DetermineRefundSuggestionModel): DetermineRefundSuggestionResponse

    /**
     * Withdraws a cancel request filed earlier through setCancelRequest.
     */
    @POST("https://order-processing.marketplace.example/v1/user/remove-cancel-request")
    suspend fun removeCancelRequest(@Body removeCancelRequestModel: RemoveCancelRequestModel): RemoveCancelRequestResponse

    /**
     * The order hash is placed into the path, and Retrofit URL-encodes it because encoded is left
     * false.
     */
    @GET("https://order-processing.marketplace.example/v1/user/orders/{order_hash_id}")
    suspend fun getOrderDetail(@Path("order_hash_id") orderHashId: String): OrderDetailModel

    /**
     * Uses PATCH on the v2 user route, while profile reads use the v1.0 route.
     */
    @PATCH("https://core.marketplace.example/api_v2/user")
    suspend fun updateUser(@Body userUpdateEmailModel: UserUpdateEmailModel): UserUpdateEmailModelResponse

    /**
     * Intro slides come from the feature-flag host's static configuration rather than the core
     * host.
     */
    @GET("https://feature-flag.marketplace.example/api_v1.0/static_configs/intro")
    suspend fun getIntroSliders(): List<IntroSliderModel>

    /**
     * Returns the full province list in one call; there are no paging parameters.
     */
    @GET("https://core.marketplace.example/api_v1.0/enumerations/provinces")
    suspend fun getProvince(): List<Province>

    /** Group buy checkout: the basket's item and address calls, the address book and the invoice payment of BasketService. */
    @POST("$orderUrl/basket/item")
    suspend fun changeProductInBasketQuantity(@Body body: ChangeProductInBasketQuantityBody): ChangeProductInBasketQuantityModel?

    @PUT("$orderUrl/basket/address")
    suspend fun addAddressToBasket(@Body body: AddAddressToBasketBody): AddAddressToBasketModel?

    @GET("$orderUrl/address")
    suspend fun getUserAddress(): PaymentUserAddress?

    @POST("$orderUrl/invoice/{invoice_id}/payment")
    suspend fun doGroupBuyPayment(@Path("invoice_id") invoiceId: Int, @Query("callback") callback: String): DoGroupBuyPaymentModel?

    @GET("$orderUrl/tp/product/{product_id}")
    suspend fun getIsProductTpOrder(@Path("product_id") productId: Int): IsTpOrderModel?

    @POST("$orderUrl/tp/basket")
    suspend fun addToTpPayment(@Body body: TpPaymentBody): TpPaymentModel?

    @GET("$orderUrl/tp/basket")
    suspend fun addToTpPaymentGetMethod(): TpPaymentModel?

    @FormUrlEncoded
    @POST("https://auth.marketplace.example/register-mobile")
    suspend fun sendVerificationCode(@Field("mobile") mobile: String): Response<SimpleMessageResponse>

    /**
     * Form-encoded like the other auth calls. The caller reads success or failure from the
     * Response's status and body.
     */
    @FormUrlEncoded
    @POST("https://auth.marketplace.example/check-verification-code")
    suspend fun checkMobileVerificationCode(
        @Field("mobile") mobile: String,
        @Field("verification_code") verificationCode: String
    ): Response<ResultResponse>

    /**
     * Retrofit drops a form field whose value is null. So a null email, city or national code is
     * omitted from the body rather than sent empty, while mobile, code, name and client_id are
     * always sent.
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

    /**
     * Returns Response, so the caller can tell a known mobile from an unknown one by the status
     * and body without catching exceptions.
     */
    @FormUrlEncoded
    @POST("https://auth.marketplace.example/check-mobile-existence")
    suspend fun checkMobileExistence(@Field("mobile") mobile: String): Response<ResultResponse>

    /**
     * client_id is a String here but an Int in signIn and signUp. Form fields are text on the
     * wire, so both send the same digits.
     */
    @FormUrlEncoded
    @POST("https://auth.marketplace.example/otp-request")
    suspend fun sendOtpRequest(
        @Field("mobile") mobile: String,
        @Field("client_id") clientId: String
    ): Response<OtpResponse>

    /**
     * Not form-encoded: the caller builds the JsonObject, and it is sent as the JSON body with
     * whatever keys it holds.
     */
    @POST("https://auth.marketplace.example/otp-login")
    suspend fun sendOtpLoginRequest(@Body jsonObject: JsonObject): Response<OtpRequestModel>

    /**
     * Starts the forgot-password flow for a mobile number. The result is read from the Response.
     */
    @FormUrlEncoded
    @POST("https://auth.marketplace.example/request-forgot-password")
    suspend fun forgotPasswordRequest(@Field("mobile") mobile: String): Response<SimpleMessageResponse>

    /**
     * Carries the mobile, verification code, new password and client_id together as form fields.
     * It answers with an AuthResponse just as signIn does.
     */
    @FormUrlEncoded
    @POST("https://auth.marketplace.example/reset-forgot-password")
    suspend fun resetForgotPassword(
        @Field("mobile") mobile: String,
        @Field("verification_code") verificationCode: String,
        @Field("password") password: String,
        @Field("client_id") clientId: Int
    ): Response<AuthResponse>

    /**
     * Sends only the new password; unlike resetForgotPassword, it has no mobile or verification
     * code field.
     */
    @FormUrlEncoded
    @POST("https://auth.marketplace.example/reset-password")
    suspend fun resetPassword(@Field("password") password: String): Response<SimpleMessageResponse>

    /**
     * Posts to the parcel feedback route but reuses SetFeedBackResponse as its result type.
     */
    @POST("https://order-processing.marketplace.example/v1/user/order/parcel/set-feedback")
    suspend fun submitProblemParcel(@Body submitOrderProblemBody: SubmitOrderProblemBody): SetFeedBackResponse

    /**
     * Wrapped in Response, so a failed count request gives the caller a status to check instead of
     * an exception.
     */
    @GET("https://order-processing.marketplace.example/v1/user/orders/open-problem/count")
    suspend fun getOpenProblemCount(): Response<OpenProblemCountResponse>

    /**
     * The numeric order id fills the path segment of the purchased-order route.
     */
    @GET("https://order-processing.marketplace.example/v1/user/order-purchased/{order_id}")
    suspend fun getPaymentConfirmationDetail(@Path("order_id") orderId: Int): PaymentConfirmationDetailResponse

    /**
     * The count is declared as a String, so turning it into a number is left to the caller.
     */
    @GET("https://order-processing.marketplace.example/v1/user/orders/count")
    suspend fun getOrderCount(): String

    /**
     * Posts the overdue agreement model. The parameter name differs from its type, but the type
     * decides the JSON that is sent.
     */
    @POST("https://order-processing.marketplace.example/v1/user/determine-overdue-agreement")
    suspend fun determineOverdueAgreement(@Body setCancelRequestModel: DetermineOverdueAgreementModel): DetermineOverdueAgreementResponse

    /**
     * operator fills the first path segment, where the other order-processing calls use the fixed
     * segment user.
     */
    @GET("https://order-processing.marketplace.example/v1/{operator}/can-cancel")
    suspend fun getCanCancelOrderItem(@Path("operator") operator: String): CanCancelItemsModel

    /**
     * Marks the user as satisfied and returns the server's parsed answer.
     */
    @POST("https://order-processing.marketplace.example/v1/user/set-satisfied")
    suspend fun setSatisfied(@Body setSatisfiedModel: SetSatisfiedModel): SetSatisfiedResponse

    /**
     * Posts order feedback. It shares its response type with submitProblemParcel.
     */
    @POST("https://order-processing.marketplace.example/v1/user/set-feedback")
    suspend fun setFeedBack(@Body setFeedBackModel: SetFeedBackModel): SetFeedBackResponse

    /**
     * encoded = true makes Retrofit append the map's keys and values as they are. The caller must
     * already have URL-encoded them: a term with a space must arrive as %20 or +, not as a raw
     * space.
     */
    @GET("https://search.marketplace.example/ai-engine/api/v2.0/{model}/search")
    suspend fun productSearch(@Path("model") model:String?,@QueryMap(encoded = true) item: Map<String, String>): Response<SearchProduct>

    /** The ad click is posted to the ads route that the remote config names. */
    @POST
    suspend fun adsClick(@Url url: String?, @Body data: AdsClickData?): Response<Unit>

    /**
     * Response<Unit> lets the caller check delivery by status alone, with no body to parse.
     */
    @POST("https://search.marketplace.example/ai-engine/api/v2.0/log")
    suspend fun searchAnalytics(@Body log: SearchLog): Response<Unit>

    /**
     * Logs a click on a search result. Like searchAnalytics, its outcome is read from the status
     * only.
     */
    @POST("https://search.marketplace.example/ai-engine/api/v2.0/log/click")
    suspend fun searchAnalyticsItemClick(@Body productClickRequest: ProductClickRequest): Response<Unit>

    /**
     * Shares the {model} search route with productSearch and vendorSearch. User and vendor search
     * POST a filter body to it, while productSearch sends GET query parameters.
     */
    @POST("https://search.marketplace.example/ai-engine/api/v2.0/{model}/search")
    suspend fun userSearch(@Path("model") model: String, @Body filter: DefaultFilter): SearchUsers?

    @POST("https://search.marketplace.example/ai-engine/api/v2.0/{model}/search")
    suspend fun vendorSearch(@Path("model") model: String, @Body filter: VendorFilter): SearchVendor?

    @GET("https://api.marketplace.example/explore/api_v2.0/user/history/searches")
    suspend fun getSearchHistory(@Query("user_id") userId: Int, @Query("size") size: Int): SearchHistory?

    @GET("https://search.marketplace.example/ai-engine/api/v2.0/suggestion")
    suspend fun getSearchSuggestions(@Query("q") query: String?, @Query("size") size: Int): SuggestionResponse?

    /**
     * The listing of a search term in the user's city: titled rows of products (declared from the older
     * view.listing ListingFragment and view.searchResult SearchResultFragment).
     */
    @GET("https://search.marketplace.example/api_v1.0/listing")
    suspend fun searchListings(
        @Query("q") term: String?,
        @Query("city_id") cityId: Int
    ): ArrayList<shared.app.core.data.model.ListingSection>?

    /** The sections of the bazaar's tab of a category, 0 for the first tab (declared from core.app.main.viewmodel.TabViewModel). */
    @GET("https://core.marketplace.example/api_v1.0/bazaar/section")
    suspend fun getBazaarSection(@Query("category_id") categoryId: Int): core.app.main.network.SectionResponse?

    @POST("https://search.marketplace.example/ai-engine/api/v2.0/suggestion/click")
    suspend fun setSearchSuggestionsClickLog(@Body item: SearchSuggestionClickLog): Response<Unit>

    /**
     * Creates a chat or fetches an existing one from the request body. The nullable ChatModel is
     * passed straight back to the caller.
     */
    @POST("https://chat.marketplace.example/v2/chat")
    suspend fun createPrivateChat(@Body newGetPrivateChatRequest: NewGetPrivateChatRequest): ChatModel?

    @GET("https://chat.marketplace.example/v2/user/chats")
    suspend fun getChatList(@Query("limit") limit: Int, @Query("offset") offset: Int): ChatListModel?

    @GET("https://core.marketplace.example/api_v1.0/user/get-by-ids/")
    suspend fun getUserOfChatList(@Query("user_ids") userIds: List<Int>): List<ChatListUserModel>?

    @POST("https://chat.marketplace.example/v2/message")
    suspend fun sendMessage(@Body sendMessageRequestBody: SendMessageRequestBody): SendMessageResponse?

    @GET("https://list.marketplace.example/api_v1.3/wishlists")
    suspend fun getWishList(@Query("user_id") userID: Int, @Query("size") size: Int, @Query("offset") offset: Int, @Query("follow_list") followList: Boolean): WishListModel?

    @POST("https://list.marketplace.example/api_v1.3/wishlists")
    suspend fun createWishList(@Body createWishListBody: CreateWishListBody): DataWishList?

    @GET("https://core.marketplace.example/v4/products/reminders")
    suspend fun getIdsOfReminderProducts(@Query("offset") offset: Int, @Query("limit") limit: Int): ReminderListIdsProduct?

    @GET("https://core.marketplace.example/v3/products")
    suspend fun getReminderProducts(@Query("ids") productIds: List<Int>): ProductMainModel?

    @POST("https://search.marketplace.example/ai-engine/api/v2.0/wishlists/{wishlist_id}/similar")
    suspend fun getSimilarWishListItem(@Path("wishlist_id") wishListID: Int, @Body params: JsonObject): SimilarWishListItem?

    @DELETE("https://list.marketplace.example/api_v1.3/wishlists/{wishlist_id}")
    suspend fun deleteWishList(@Path("wishlist_id") wishListID: Int): DataWishList?

    @PUT("https://list.marketplace.example/api_v1.3/wishlists/{wishlist_id}")
    suspend fun editWishList(@Path("wishlist_id") wishListID: Int, @Query("wishlist_new_title") wishListNewTitle: String, @Query("is_public") wishListIsPublic: Boolean): DataWishList?

    @POST("https://list.marketplace.example/api_v1.3/wishlists/{wishlist_id}/items")
    suspend fun addWishListItem(@Path("wishlist_id") wishListID: Int, @Body body: AddItemToWishListBody2): DataWishList?

    @DELETE("https://list.marketplace.example/api_v1.3/wishlists/{wishlist_id}/items/{product_id}")
    suspend fun deleteWishListItem(@Path("wishlist_id") wishListID: Int, @Path("product_id") productID: Int): DataWishList?

    @POST("https://list.marketplace.example/api_v1.3/wishlists/bulk")
    suspend fun addBulkItemInWishList(@Body body: AddItemToWishListBody): DataWishList?

    @HTTP(method = "DELETE", path = "https://list.marketplace.example/api_v1.3/wishlists/bulk", hasBody = true)
    suspend fun deleteBulkItemFromWishList(@Body body: AddItemToWishListBody): DataWishList?

    @GET("https://list.marketplace.example/api_v1.3/wishlists/{wishlist_id}")
    suspend fun getWishListItem(@Path("wishlist_id") wishListID: Int, @Query("size") size: Int, @Query("offset") offset: Int): WishListItem?


    /**
     * A page of the user's notification groups, older than lastId ("0" for the first page).
     */
    @GET("https://activity.marketplace.example/api_v1.2/feed/notification")
    suspend fun feedNotification(
        @Query("user_id") userId: Int,
        @Query("id_lt") lastId: String,
        @Query("limit") size: Int
    ): Notification

    /**
     * DELETE carries no body here, so both the user id and the activity id travel as query
     * parameters.
     */
    @DELETE("https://activity.marketplace.example/api_v1.2/feed/notification")
    suspend fun removeNotification(
        @Query("user_id") userId: String,
        @Query("activity_id") activityId: String
    ): RemoveNotification

    /**
     * The client name fills the path. The object and parse-data booleans are sent as the text true
     * or false. The two calls below reach the same flags route with a fixed flag name in place of
     * the path parameter.
     */
    @GET("https://feature-flag.marketplace.example/api_v1.0/flags/{client_name}")
    suspend fun configWithFlag(
        @Path("client_name") clientName: String,
        @Query("object") objectFlag: Boolean,
        @Query("parse-data") parseData: Boolean
    ): RemoteConfig?

    @GET("https://feature-flag.marketplace.example/api_v1.0/flags/user_force_login")
    suspend fun getForceLoginRemoteConfig(
        @Query("object") objectFlag: Boolean,
        @Query("parse-data") parseData: Boolean
    ): ForceLoginRemoteData?

    @GET("https://feature-flag.marketplace.example/api_v1.0/flags/announcements_tabs")
    suspend fun getAnnouncementsTabsRemoteConfig(
        @Query("object") objectFlag: Boolean,
        @Query("parse-data") parseData: Boolean
    ): AnnouncementsTabs?

    // The group buy endpoints have no source in this project: their paths and parameters are guesses.
    @GET("https://core.marketplace.example/api_v1.0/products/{product_id}/group-buy")
    suspend fun getProductGroupBuy(
        @Path("product_id") productId: Int,
        @Query("group_hash_id") groupHashId: String,
        @Query("size") size: Int,
        @Query("offset") offset: Int
    ): GroupBuyProductResponse?

    @GET("https://core.marketplace.example/api_v1.0/group-buy/not-bought/count")
    suspend fun getTeamPurchaseNotBought(): ProductData?

    @POST("https://core.marketplace.example/api_v1.0/group-buy/{group_buy_id}/join")
    suspend fun joinGroupBuyGroup(
        @Path("group_buy_id") groupBuyId: Int,
        @Query("group_hash_id") groupHashId: String,
        @Query("creation_tag") creationTag: String
    ): GroupBuyActionResponse?

    @POST("https://core.marketplace.example/api_v1.0/products/{product_id}/group-buy/groups")
    suspend fun makeGroupBuyGroup(
        @Path("product_id") productId: Int,
        @Query("creation_tag") creationTag: String
    ): GroupBuyActionResponse?

    @GET("https://core.marketplace.example/api_v1.0/products/{product_id}/group-buy/group")
    suspend fun getGroupBuyData(
        @Path("product_id") productId: Int,
        @Query("group_hash_id") groupHashId: String
    ): GroupBuyDataResponse?

    @GET("https://activity.marketplace.example/api_v1.2/feed/likers")
    suspend fun getLikers(
        @Query("entity_type") entityType: String,
        @Query("entity_id") entityId: Int,
        @Query("user_id") userId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): LikerListResponse?

    @GET("https://activity.marketplace.example/api_v1.2/feed/reposters")
    suspend fun getReposters(
        @Query("post_id") postId: Int,
        @Query("user_id") userId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): RepostListResponse?

    /**
     * A page of a user's collections (declared from collection.data.CollectionRepository).
     */
    @GET("https://search.marketplace.example/api_v1.0/collections")
    suspend fun getCollectionPage(
        @Query("user_id") userId: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): ir.bratera.app.collection.data.CollectionPageResponse?

    /** The collections of the older collection list (declared from view.collection CollectionListFragment). */
    @GET("https://search.marketplace.example/api_v1.0/collections/all")
    suspend fun getCollectionList(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): List<common.app.core.model.CollectionModel.Item>?

    /** One collection's page by its address (declared from view.collection CollectionFragment). */
    @GET("https://search.marketplace.example/api_v1.0/collection")
    suspend fun getCollectionDetail(@Query("url") url: String?): common.app.core.model.CollectionDetailModel.Data?

    /**
     * The onboarding calls (declared from onboardingremote.OnBoardingRemoteDataSource): products upon the chosen
     * tags, the subjects and tags to choose from, the flag that the chosen tags are taken, and saving them.
     */
    @GET("https://core.marketplace.example/api_v1.0/onboarding/products")
    suspend fun getProductsUponFavoriteTags(
        @Query("page") page: Int
    ): ir.bratera.app.discovery.data.entity.Discovery

    /**
     * Returns the subjects and their tags for the onboarding choice screen. It takes no parameters
     * and has no paging.
     */
    @GET("https://core.marketplace.example/api_v1.0/onboarding/interests")
    suspend fun getOnBoardingSubjectsAndTags(): ir.bratera.app.onboarding.data.remote.dto.UserInterestsMainModel

    /**
     * A POST that sends the chosen tags as a TagsRequest body and reads a bare Boolean back.
     */
    @POST("https://core.marketplace.example/api_v1.0/onboarding/feature_flag")
    suspend fun getOnBoardingFeatureFlag(@Body request: onboardingrequest.TagsRequest): Boolean

    /**
     * Takes the same TagsRequest body as getOnBoardingFeatureFlag and returns the raw JsonObject,
     * leaving interpretation to the caller.
     */
    @POST("https://core.marketplace.example/api_v1.0/onboarding/tags")
    suspend fun setFavoritesTags(@Body request: onboardingrequest.TagsRequest): JsonObject

    /** Adds a product to the bazar garmi list (declared from repository.BazarGarmiRepository). */
    @POST("https://core.marketplace.example/api_v1.0/bazar_garmi/products/{product_id}")
    suspend fun addProductToBazarGarmi(@Path("product_id") productId: Int): model.BazarGarmiItem?

    companion object {
        // These must stay const because Kotlin only allows compile-time constants inside
        // annotation arguments, such as the string templates in the route annotations.
        const val coreUrl: String = "https://core.marketplace.example"
        // The basket, address, invoice and tp routes above interpolate this value, so changing it
        // moves all of those calls at once.
        const val orderUrl: String = "https://order.marketplace.example"
        // The order-processing routes above spell out their host in full, so they are not affected
        // by this constant.
        const val orderProcessingUrl: String =
            "https://order-processing.marketplace.example"

        // The search routes above spell out their host in full, so they are not affected by this
        // constant.
        const val searchUrl: String = "https://search.marketplace.example"


    }

    /** Likes or unlikes a post or a comment for the user (the older post screen and its comment rows). */
    @POST("https://activity.marketplace.example/api_v1.2/feed/like")
    suspend fun addLike(@Query("user_id") userId: Int, @Body addLikeBody: like.AddLikeBody): Any?

    /** One social post (the older post screen opened by id). */
    @GET("https://activity.marketplace.example/api_v1.2/feed/post/{postId}")
    suspend fun getSocialPost(@retrofit2.http.Path("postId") postId: Int): ir.bratera.app.data.model.socialposts.SocialPost

    /** A page of a post's comments with their replies, from offset. */
    @GET("https://activity.marketplace.example/api_v1.2/feed/post/{postId}/comments")
    suspend fun getPostComments(
        @retrofit2.http.Path("postId") postId: Int,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): List<shared.app.core.data.model.comment.CommentItem>

    /** One comment of a post with its replies (a link to a comment). */
    @GET("https://activity.marketplace.example/api_v1.2/feed/comment/{commentId}")
    suspend fun getPostComment(@retrofit2.http.Path("commentId") commentId: Int): shared.app.core.data.model.comment.CommentItem

    /** Sends the user's comment on a post, or a reply when replyId is set; the answer holds the new comment's "id". */
    @POST("https://activity.marketplace.example/api_v1.2/feed/post/{postId}/comment")
    suspend fun addPostComment(
        @retrofit2.http.Path("postId") postId: Int,
        @Query("user_id") userId: Int,
        @Body body: ir.bratera.app.feed.oldclasses.model.CreateCommentBody
    ): JsonObject

    @DELETE("https://activity.marketplace.example/api_v1.2/feed/comment/{commentId}")
    suspend fun deletePostComment(@retrofit2.http.Path("commentId") commentId: Int, @Query("user_id") userId: Int): Response<Unit>

    @DELETE("https://activity.marketplace.example/api_v1.2/feed/post/{postId}")
    suspend fun deleteSocialPost(@retrofit2.http.Path("postId") postId: String, @Query("user_id") userId: Int): Response<Unit>

    /** Reposts a post, or removes the user's repost of it when undo is set. */
    @POST("https://activity.marketplace.example/api_v1.2/feed/repost")
    suspend fun repost(
        @Query("user_id") userId: Int,
        @Query("post_id") postId: String,
        @Query("undo") undo: Boolean
    ): common.app.core.data.model.RepostResponse

    /** People suggested to the user to follow (the older post screen's row under the comments). */
    @GET("https://activity.marketplace.example/api_v1.2/feed/follow_suggestion")
    suspend fun getFollowSuggestions(
        @Query("user_id") userId: String,
        @Query("limit") limit: Int
    ): common.app.core.data.model.suggestion.response.UserSuggestionResponse

    /** A page of the posts that match a search, from offset. */
    @GET("https://activity.marketplace.example/api_v1.2/feed/search")
    suspend fun searchSocialPosts(
        @Query("q") query: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): common.app.core.data.model.PostsPage

    /** A page of the posts of a hashtag, after the cursor (null for the first page). */
    @GET("https://activity.marketplace.example/api_v1.2/feed/hashtag")
    suspend fun getHashTagPosts(
        @Query("tag") tag: String,
        @Query("user_id") userId: Int,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String?
    ): common.app.core.data.model.PostsPage

    /** A page of the user's events (the older event list), after the cursor (null for the first page). */
    @GET("https://activity.marketplace.example/api_v1.2/feed/events")
    suspend fun getEvents(
        @Query("user_id") userId: Int,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String?
    ): common.app.core.data.model.EventsPage

    /** Whether the user has events not yet seen. */
    @GET("https://activity.marketplace.example/api_v1.2/feed/events/new")
    suspend fun checkNewEvents(@Query("user_id") userId: Int): Boolean

    /** Removes a sell-reach event once the user has answered it. */
    @DELETE("https://activity.marketplace.example/api_v1.2/feed/sellreach")
    suspend fun removeSellReach(
        @Query("user_id") userId: String,
        @Query("reach_id") reachId: String
    ): retrofit2.Response<Unit>

    /** A page of the posts of a user, from offset. */
    @GET("https://activity.marketplace.example/api_v1.2/feed/user/{userId}/posts")
    suspend fun getUserSocialPosts(
        @retrofit2.http.Path("userId") userId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): List<ir.bratera.app.data.model.socialposts.SocialPost>

    /** A hashtag's header: up to limit of the users who use it, and its mention count. */
    @GET("https://activity.marketplace.example/api_v1.2/feed/hashtag/info")
    suspend fun getHashTagInfo(
        @Query("user_id") userId: String,
        @Query("tag") tag: String,
        @Query("limit") limit: Int
    ): common.app.core.data.model.hashtag.HashTagInfo
}
