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
import com.google.gson.JsonObject
import ir.bratera.app.common.base.ApiResponse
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
import kotlinx.coroutines.flow.Flow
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
 * The calls of the app's REST service, as ApiHelperImpl makes them.
 */
interface ApiHelper {

    suspend fun checkMobileExistence(
        mobile: String
    ): Response<ResultResponse>

    suspend fun checkMobileVerificationCode(
        mobile: String,
        code: String,
        isAutoFill: Boolean,
    ): Response<ResultResponse>

    suspend fun currentUser(): Response<UserProfile>

    suspend fun determineOverdueAgreement(
        determineOverdueAgreementModel: DetermineOverdueAgreementModel
    ): DetermineOverdueAgreementResponse

    suspend fun determineRefundSuggestion(
        determineRefundSuggestionModel: DetermineRefundSuggestionModel
    ): DetermineRefundSuggestionResponse

    suspend fun follow(userId: Int, addFollowBody: AddFollowBody): AddFollow

    suspend fun ignoreSuggestion(userId: Int, targetUserId: Int): Boolean?

    suspend fun forgotPasswordRequest(mobile: String): Response<SimpleMessageResponse>

    suspend fun getCanCancelOrderItem(operator: String): CanCancelItemsModel

    suspend fun getIntroSliders(): List<IntroSliderModel>

    suspend fun getProvince(): List<Province>

    suspend fun changeProductInBasketQuantity(body: ChangeProductInBasketQuantityBody): ChangeProductInBasketQuantityModel?

    suspend fun addAddressToBasket(body: AddAddressToBasketBody): AddAddressToBasketModel?

    suspend fun getUserAddress(): PaymentUserAddress?

    suspend fun doGroupBuyPayment(body: DoGroupBuyPaymentBody): DoGroupBuyPaymentModel?

    suspend fun getIsProductTpOrder(productId: Int): IsTpOrderModel?

    suspend fun addToTpPayment(body: TpPaymentBody): TpPaymentModel?

    suspend fun addToTpPaymentGetMethod(): TpPaymentModel?

    suspend fun getOpenProblemCount(): Flow<ApiResponse<OpenProblemCountResponse>>

    suspend fun getOrderCount(): String

    suspend fun getOrderDetail(orderHashId: String): OrderDetailModel

    suspend fun getPaymentConfirmationDetail(orderId: Int): PaymentConfirmationDetailResponse

    suspend fun getProductSearch(
        model: String,
        filter: MutableMap<String, String>
    ): SearchProduct?

    suspend fun getUserProfileData(): UserProfile

    suspend fun removeCancelRequest(removeCancelRequestModel: RemoveCancelRequestModel): RemoveCancelRequestResponse

    suspend fun resetForgotPassword(
        mobile: String,
        code: String,
        password: String,
        clientId: Int
    ): Response<AuthResponse>

    suspend fun resetPassword(password: String): Response<SimpleMessageResponse>

    suspend fun sendOtpLoginRequest(
        mobile: String,
        clientId: String,
        otpCode: String,
        isAutoFill: Boolean,
    ): Response<OtpRequestModel>

    suspend fun sendOtpRequest(
        mobile: String,
        clientId: String,
    ): Response<OtpResponse>

    suspend fun sendVerificationCode(mobile: String): Response<SimpleMessageResponse>

    suspend fun setCancel(setCancelModel: SetCancelModel): SetCancelResponse

    suspend fun setCancelRequest(setCancelRequestModel: SetCancelRequestModel): SetCancelRequestResponse

    suspend fun setFeedBack(setFeedBackModel: SetFeedBackModel): SetFeedBackResponse

    suspend fun setSatisfied(setSatisfiedModel: SetSatisfiedModel): SetSatisfiedResponse

    suspend fun signIn(
        mobile: String,
        password: String,
        clientId: Int
    ): Response<AuthResponse>

    suspend fun signOut(): SimpleMessageResponse

    suspend fun singUp(
        mobile: String,
        verifyCode: String,
        name: String,
        email: String?,
        city: Int?,
        nationalCode: String?,
        clientId: Int,
    ): Response<AuthResponse>

    suspend fun submitProblemParcel(submitOrderProblemBody: SubmitOrderProblemBody): SetFeedBackResponse

    suspend fun updateUser(userUpdateEmailModel: UserUpdateEmailModel): UserUpdateEmailModelResponse

    suspend fun adsClick(url: String?, data: AdsClickData?): Response<Unit>

    suspend fun searchAnalytics(log: SearchLog): Response<Unit>

    suspend fun searchAnalyticsItemClick(productClickRequest: ProductClickRequest): Response<Unit>

    suspend fun userSearch(model: String, filter: DefaultFilter): SearchUsers?

    suspend fun vendorSearch(model: String, filter: VendorFilter): SearchVendor?

    suspend fun getSearchHistory(userId: Int, size: Int): SearchHistory?

    suspend fun getSearchSuggestions(query: String?, size: Int): SuggestionResponse?

    suspend fun setSearchSuggestionsClickLog(item: SearchSuggestionClickLog): Any?

    suspend fun createPrivateChat(newGetPrivateChatRequest: NewGetPrivateChatRequest): ChatModel?

    suspend fun getChatList(limit: Int, offset: Int): ChatListModel?

    suspend fun getUserOfChatList(userIds: List<Int>): List<ChatListUserModel>?

    suspend fun sendMessage(sendMessageRequestBody: SendMessageRequestBody): SendMessageResponse?

    suspend fun getWishList(userID: Int, size: Int, offset: Int, followList: Boolean): WishListModel?

    suspend fun createWishList(createWishListBody: CreateWishListBody): DataWishList?

    suspend fun getIdsOfReminderProducts(offset: Int, limit: Int): ReminderListIdsProduct?

    suspend fun getReminderProducts(productIds: List<Int>): ProductMainModel?

    suspend fun getSimilarWishListItem(wishListID: Int, params: JsonObject): SimilarWishListItem?

    suspend fun deleteWishList(wishListID: Int): DataWishList?

    suspend fun editWishList(wishListID: Int, wishListNewTitle: String, wishListIsPublic: Boolean): DataWishList?

    suspend fun addWishListItem(wishListID: Int, body: AddItemToWishListBody2): DataWishList?

    suspend fun deleteWishListItem(wishListID: Int, productID: Int): DataWishList?

    suspend fun addBulkItemInWishList(body: AddItemToWishListBody): DataWishList?

    suspend fun deleteBulkItemFromWishList(body: AddItemToWishListBody): DataWishList?

    suspend fun getWishListItem(wishListID: Int, size: Int, offset: Int): WishListItem?

    suspend fun feedNotification(userId: Int, lastId: String, size: Int): Notification

    suspend fun removeNotification(userId: String, activityId: String): RemoveNotification

    suspend fun configWithFlag(clientName: String, objectFlag: Boolean, parseData: Boolean): RemoteConfig?

    suspend fun getForceLoginRemoteConfig(objectFlag: Boolean, parseData: Boolean): ForceLoginRemoteData?

    suspend fun getAnnouncementsTabsRemoteConfig(objectFlag: Boolean, parseData: Boolean): AnnouncementsTabs?

    suspend fun getProductGroupBuy(productId: Int, groupHashId: String, size: Int, offset: Int): GroupBuyProductResponse?

    suspend fun getTeamPurchaseNotBought(): ProductData?

    suspend fun joinGroupBuyGroup(groupBuyId: Int, groupHashId: String, creationTag: String): GroupBuyActionResponse?

    suspend fun makeGroupBuyGroup(productId: Int, creationTag: String): GroupBuyActionResponse?

    suspend fun getGroupBuyData(productId: Int, groupHashId: String): GroupBuyDataResponse?

    suspend fun getLikers(entityType: String, entityId: Int, userId: Int, limit: Int, offset: Int): LikerListResponse?

    suspend fun getReposters(postId: Int, userId: Int, limit: Int, offset: Int): RepostListResponse?
}
