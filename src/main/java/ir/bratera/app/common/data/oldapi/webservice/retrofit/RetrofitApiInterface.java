package ir.bratera.app.common.data.oldapi.webservice.retrofit;

import ir.bratera.app.chat_notification_screen.model.UnreadMessagesCount;
import ir.bratera.app.chat_notification_screen.model.UnreadNotificationsCount;
import com.bratera.app.api_registration.v1.model.response.UserProfile;
import ir.bratera.app.notification.model.NotificationLogRegisterAutomation;
import ir.bratera.app.notification.model.ReadNotification;
import ir.bratera.app.notification.model.ReceivedNotification;
import ir.bratera.app.tracker.logs.model.ActionLogsData;

import ir.bratera.app.credit.data.entity.request.BankInfoBody;
import ir.bratera.app.credit.data.entity.request.RequestCashCreditModel;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.data.model.searchFilter.Filter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import invite.InviteContact;
import invoicemodel.InvoiceItem;
import ir.bratera.app.common.baseold.model.other.Leader;
import referralresponse.ReferralUserResponse;
import shared.app.core.model.ProductQa;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every endpoint uses an absolute URL, so Retrofit ignores the client's base URL and each call
 * goes to its own host.
 */
public interface RetrofitApiInterface {

    @POST("https://khabarchin.marketplace.example/api_v1.0/action/logs")
    Call<String> actionLogs(@Body ActionLogsData actionLogsData);

    @GET("https://chat.marketplace.example/v2/user/unseen_messages/count")
    Call<UnreadMessagesCount> getUnreadMessagesCount();

    @GET("https://notification.marketplace.example/api_v1.0/user/notifications/un_read_count")
    Call<UnreadNotificationsCount> getUnreadNotificationsCount();

    @GET("https://core.marketplace.example/api_v1.0/user")
    Call<UserProfile> getUserProfileData();

    @POST("https://automation.marketplace.example/api/api_v1.3/onesignal/add_player")
    Call<Boolean> notificationRegisterAutomation(@Body NotificationLogRegisterAutomation notificationLogRegisterAutomation);

    @POST("https://automation.marketplace.example/api/api_v1.3/onesignal/read_notification")
    Call<Boolean> ReadNotification(@Body ReadNotification readNotification);

    @POST("https://automation.marketplace.example/api/api_v1.3/onesignal/received_notification")
    Call<Boolean> RecivedNotification(@Body ReceivedNotification receivedNotification);

    /**
     * The body is a prebuilt multipart RequestBody, so no converter runs on it. RetrofitApi builds
     * the parts and parses the String reply as JSON itself.
     */
    @POST("https://uploadio.marketplace.example/api_v1.0/store-file")
    Call<String> uploadioImage(@Body RequestBody file);

    /**
     * Sends an invitation to each of the chosen contacts (declared from ContactRepository.sendInvites).
     */
    @POST("https://core.marketplace.example/api_v1.0/user/invite_contacts")
    Call<ResponseBody> inviteContacts(@Body List<InviteContact> contacts);

    /**
     * Of the given phone contacts, those that are not yet users (declared from
     * CartShippingViewModel.inviteContactsState).
     */
    @POST("https://core.marketplace.example/api_v1.0/user/contacts/not_registered")
    Call<List<InviteContact>> notRegisteredContacts(@Body List<InviteContact> contacts);

    /**
     * Adds the user's review of a product (declared from viewmodel.ReviewViewModel.addReview).
     */
    @POST("https://core.marketplace.example/api_v1.0/product/{productId}/review")
    Call<ResponseBody> addProductReview(@Path("productId") String productId, @Body Map<String, Object> review);

    /**
     * Closes the review request of a bought item without a review (declared from
     * viewmodel.CloseReviewViewModel.closeReview).
     */
    @POST("https://core.marketplace.example/api_v1.0/invoice_item/{itemId}/review/close")
    Call<ResponseBody> closeReview(@Path("itemId") String itemId);

    /**
     * A page of the user's invoices from offset (declared from invoiceviewmodel.InvoiceViewModel).
     */
    @GET("https://order.marketplace.example/invoice/list")
    Call<List<InvoiceItem>> getInvoices(@Query("limit") int limit, @Query("offset") int offset);

    /**
     * A page of a product's comments from offset (declared from
     * shared.app.core.viewmodel.ProductCommentsViewModel).
     */
    @GET("https://core.marketplace.example/api_v1.0/product/{productId}/comments")
    Call<ProductQa> getProductComments(@Path("productId") int productId, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * The products suggested to a user whom the user of refererHashId invited (declared from
     * modules.app.main.viewmodel.SuggestionsViewModel).
     */
    @GET("https://core.marketplace.example/api_v1.0/user/{refererHashId}/suggested_products")
    Call<List<Product>> getSuggestedProducts(@Path("refererHashId") String refererHashId);

    /**
     * A page of the products that match a filter, from offset (declared from
     * modules.app.main.viewmodel.PendingReviewsViewModel).
     */
    @POST("https://core.marketplace.example/api_v1.0/product/search")
    Call<List<Product>> searchProducts(@Body Filter filter, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * The signed-in user's referral figures: the invited users who bought, those who only signed
     * up, and the gift credit earned and used (declared from referral.data.FriendViewModel).
     */
    @GET("https://core.marketplace.example/api_v1.0/user/referral")
    Call<ReferralUserResponse.CurrentUser> getReferralUser();

    /**
     * Reminds an invited user who has not bought yet of their first purchase (declared from
     * referral.data.FriendViewModel).
     */
    @POST("https://core.marketplace.example/api_v1.0/user/referral/{userId}/remind")
    Call<ResponseBody> remindFirstPurchase(@Path("userId") int userId);

    /**
     * The invite leaderboard's first limit rows, of this week or of the last (declared from
     * viewmodel.LeaderboardViewModel).
     */
    @GET("https://core.marketplace.example/api_v1.0/user/invite/leaderboard")
    Call<List<Leader>> getInviteLeaderboard(@Query("limit") int limit, @Query("last_week") boolean lastWeek);

    /**
     * The signed-in user with the users they invited and the referral revenue (declared from
     * ir.bratera.app.user.UserViewModel.getUser).
     */
    @GET("https://core.marketplace.example/api_v1.0/user/invite")
    Call<ir.bratera.app.common.baseold.model.other.User> getInviteUser();

    /**
     * Saves the card that cashed-out credit goes to (declared from user.UserViewModel.submitCard, as
     * credit's CreditRetrofitService.setUserBankInfo).
     */
    @PATCH("https://core.shop.example/api_v1.0/user/bank_info")
    Call<Boolean> setUserBankInfo(@Body BankInfoBody body);

    /**
     * Asks to pay the cashable credit out to the saved card (declared from
     * user.UserViewModel.submitCashRequest, as credit's CreditRetrofitService.requestCashCredit).
     */
    @POST("https://accounting.shop.example/financial/v1/client/credit-settlement")
    Call<RequestCashCreditModel> requestCashCredit(@Body HashMap<String, Integer> params);
}
