package ir.bratera.app.common.data.oldapi.webservice.retrofit;

import ir.bratera.app.chat_notification_screen.model.UnreadMessagesCount;
import ir.bratera.app.chat_notification_screen.model.UnreadNotificationsCount;
import com.bratera.app.api_registration.v1.model.response.UserProfile;
import ir.bratera.app.login.model.ResultResponse;
import ir.bratera.app.notification.model.NotificationLogRegisterAutomation;
import ir.bratera.app.notification.model.ReadNotification;
import ir.bratera.app.notification.model.ReceivedNotification;
import ir.bratera.app.tracker.logs.model.ActionLogsData;

import ir.bratera.app.credit.data.entity.request.BankInfoBody;
import ir.bratera.app.credit.data.entity.request.RequestCashCreditModel;
import ir.bratera.app.search.model.vendor.SearchVendor;
import ir.bratera.app.search.model.vendor.VendorFilter;
import ir.bratera.app.data.model.searchFilter.Filter;
import ir.bratera.app.data.model.productsearch.ProductSearchData;
import app.core.main.data.model.PostItem;
import common.app.base.data.model.search.SearchAllResponse;
import common.app.base.network.request.CityUpdateRequest;
import posts.PostsResponse;
import ir.bratera.app.query.ProductListModels;
import ir.bratera.app.query.ProductModels;
import lib.app.core.api.VendorModels;
import lib.app.core.data.model.CommentsResponse;
import ir.bratera.app.common.utils.other.model.Product;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import core.app.shared.data.model.ProductReview;
import com.bratera.app.api.review.v2.model.response.GetUserUnreviewedResponse;
import invite.InviteContact;
import ir.bratera.app.common.baseold.model.other.Review2;
import response.ProductReviewsResponse;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.data.model.ReviewItem;
import invoicemodel.InvoiceItem;
import ir.bratera.app.common.baseold.model.other.Leader;
import referralresponse.ReferralUserResponse;
import shared.app.core.model.ProductQa;

import com.google.gson.JsonObject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import app.shared.core.model.comment.AddCommentRequest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import ir.bratera.app.query.CommentsModels;
import shared.client.app.data.model.UserCommentModel;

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
     * What a search finds in every section at once, in the user's city too when one is given
     * (declared from the older search screen's SearchSuggestionViewModel.searchAll).
     */
    @GET("https://search.marketplace.example/ai-engine/api/v2.0/search/all")
    Call<SearchAllResponse> searchAll(@Query("q") String query, @Query("city_id") Integer cityId);

    /** Saves the user's city in the profile (declared from the older search screen's UserViewModel.updateProfile). */
    @PATCH("https://core.marketplace.example/api_v1.0/user/profile")
    Call<ResponseBody> updateCity(@Body CityUpdateRequest request);

    /**
     * One page of the social posts about a product (declared from the older product posts list's
     * ProductSocialPostsViewModel.getProductPosts).
     */
    @GET("https://core.marketplace.example/api_v1.0/product/{productId}/posts")
    Call<List<PostItem>> getProductPosts(@Path("productId") String productId, @Query("offset") int offset, @Query("limit") int limit);

    /** The same posts in pages under "result", with the user's likes marked (declared from viewmodel.PostsViewModel). */
    @GET("https://core.marketplace.example/api_v1.0/product/{productId}/social_posts")
    Call<PostsResponse> getProductPostsPage(@Path("productId") int productId, @Query("userId") String userId, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * One page of the products a user has bookmarked on the server, and bookmarking one (declared
     * from the older bookmark list's BookmarkViewModel.getBookmarks and bookmarkProduct).
     */
    @GET("https://core.marketplace.example/api_v1.0/user/{userId}/bookmarks")
    Call<List<Product>> getBookmarks(@Path("userId") String userId, @Query("offset") int offset, @Query("limit") int limit);

    @POST("https://core.marketplace.example/api_v1.0/product/{productId}/bookmark")
    Call<Boolean> bookmarkProduct(@Path("productId") int productId);

    /**
     * A product's details (declared from viewmodel.ProductViewModel.getProduct and the bookmark
     * screen's productRepository.getProductDetail).
     */
    @GET("https://core.marketplace.example/api_v1.0/product/{productId}")
    Call<ProductModels.Product> getProduct(@Path("productId") String productId);

    @GET("https://core.marketplace.example/api_v1.0/product/{productId}")
    Call<ProductListModels.ProductListResponse> getProductDetail(@Path("productId") String productId);

    /**
     * One page of a product's reviews (declared from viewmodel.ReviewViewModel.getProductReviews).
     */
    @GET("https://core.marketplace.example/api_v1.0/product/{productId}/reviews")
    Call<List<ReviewItem>> getProductReviews(@Path("productId") String productId, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * One page of the reviews the user has written (declared from viewmodel.ReviewViewModel.getCreatedReviews).
     */
    @GET("https://core.marketplace.example/api_v1.0/user/reviews")
    Call<List<ProductReview>> getCreatedReviews(@Query("offset") int offset, @Query("limit") int limit);

    /**
     * One page of the bought products the user has not reviewed yet (declared from
     * PendingReviewsViewModel.getPendingReviews).
     */
    @GET("https://core.marketplace.example/api_v1.0/user/reviews/pending")
    Call<List<Product>> getPendingReviews(@Query("offset") int offset, @Query("limit") int limit);

    /**
     * The review calls of the newer older-layer review lists, on the review host's full URLs
     * (declared from viewmodel.ReviewViewModel): a page of a product's reviews with its rating
     * summary, the user's own reviews, a like, dislike or undo, a delete, and a vendor's answer.
     */
    @GET
    Call<ProductReviewsResponse.ReviewsData> getReviewsPage(@Url String url, @Query("offset") int offset, @Query("limit") int limit);

    @GET
    Call<List<Review2>> getUserReviews(@Url String url, @Query("offset") int offset, @Query("limit") int limit);

    @POST
    Call<ResponseBody> reviewAction(@Url String url);

    @DELETE
    Call<ResponseBody> deleteReview(@Url String url);

    @POST
    Call<ResponseBody> answerReview(@Url String url, @Body Map<String, Object> answer);

    /**
     * One page of the user's bought items without a review, optionally of one product (declared
     * from viewmodel.RecordExperienceViewModel, on the review host's unreviewed-items address).
     */
    @GET
    Call<GetUserUnreviewedResponse> getUserUnreviewed(@Url String url, @Query("product_id") Integer productId, @Query("limit") int limit, @Query("offset") int offset);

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
     * A page of the comments on an entity (its id and type id), from offset (declared from the
     * older comment screen's CommentsViewModel.getComments).
     */
    @GET("https://core.marketplace.example/api_v1.0/comments")
    Call<CommentsModels.CommentsResponse> getComments(@Query("entity_id") String entityId, @Query("entity_type_id") String entityTypeId, @Query("limit") int limit, @Query("offset") int offset);

    /** Sends the signed-in user's comment (declared from CommentsViewModel.addComment). */
    @POST("https://core.marketplace.example/api_v1.0/comments")
    Call<CommentsModels.AddCommentResponse> addComment(@Body AddCommentRequest request);

    /** A page of the signed-in user's comments (declared from CommentsViewModel.getUserComments). */
    @GET("https://core.marketplace.example/api_v1.0/profile/comments")
    Call<List<UserCommentModel>> getUserComments(@Query("limit") int limit, @Query("offset") int offset);

    /**
     * A page of the reviews that the user named by hashId wrote, from offset (declared from the
     * profile review lists' getUserReviews).
     */
    @GET("https://core.marketplace.example/api_v1.0/user/{hashId}/reviews")
    Call<JsonArray> getPersonReviews(@Path("hashId") String hashId, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * A page of the signed-in user's own reviews, from offset (declared from the profile review
     * lists' getReviews).
     */
    @GET("https://core.marketplace.example/api_v1.0/profile/reviews")
    Call<JsonArray> getOwnReviews(@Query("limit") int limit, @Query("offset") int offset);

    /** One timeline post: its type and its item (declared from TimelinePostViewModel.loadPost). */
    @GET("https://activity.marketplace.example/api_v1.0/timeline/post/{postId}")
    Call<JsonObject> getTimelinePost(@Path("postId") String postId);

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
     * What a product search found besides its products: the count, the vendor of that name, similar vendors and
     * the categories and provinces to filter by (declared from view.searchResult.fragment.SearchResultFragment).
     */
    @POST("https://core.marketplace.example/api_v1.0/product/search/data")
    Call<ProductSearchData> getProductSearchData(@Body Filter filter);

    /** Whether each product (by id) can be shown now (declared from view.bazzar BazzarListAdapter). */
    @POST("https://core.marketplace.example/api_v1.0/product/availability")
    Call<app.client.core.network.AvailabilityResponse> checkAvailability(@Body java.util.List<Integer> productIds);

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

    /**
     * A page of the vendors that match a search (declared from data.repository.VendorRepository,
     * as RetrofitInterface.vendorSearch with the model "vendor").
     */
    @POST("https://search.marketplace.example/ai-engine/api/v2.0/vendor/search")
    Call<SearchVendor> searchVendors(@Body VendorFilter filter);

    /**
     * One vendor's details, by its numeric id or its identifier (declared from the older vendor
     * page's VendorSearchViewModel.getVendor).
     */
    @GET("https://core.marketplace.example/api_v1.0/vendor/{vendor}")
    Call<VendorModels.VendorDetail> getVendorDetail(@Path("vendor") String vendor);

    /**
     * Follows a user, or unfollows when the body says so (declared from the older vendor page's
     * FollowListViewModel.follow, as RetrofitInterface.addFollow).
     */
    @POST("https://activity.marketplace.example/api_v1.2/feed/follow")
    Call<follow.FollowResponse> follow(@Query("user_id") String userId,
                                       @Body ir.bratera.app.feed.oldclasses.model.AddFollowBody body);

    /**
     * The first products that match a filter, with their total count (declared from the older
     * vendor page's VendorSearchViewModel.getProducts).
     */
    @POST("https://search.marketplace.example/ai-engine/api/v2.0/product/search")
    Call<VendorModels.ProductsPage> searchFilteredProducts(@Query("size") int size, @Body Filter filter);

    /**
     * The first comments on an entity (its id and type id) and their count (declared from the
     * older vendor page's VendorSearchViewModel.getComments).
     */
    @GET("https://core.marketplace.example/api_v1.0/comments")
    Call<CommentsResponse> getEntityComments(@Query("entity_id") String entityId, @Query("entity_type_id") String entityTypeId,
                                             @Query("limit") int limit, @Query("offset") int offset);

    /**
     * The older account screens' GraphQL calls: the body holds the query and its variables; the
     * answer's "data" holds the result, its "errors" a failure.
     */
    @POST
    Call<JsonObject> graphql(@Url String url, @Header("Authorization") String authorization, @Body Map<String, Object> body);

    /** The older sign-in pages' checks: whether a number has an account, and the code sent to it. */
    @FormUrlEncoded
    @POST("https://auth.market.example/check-mobile-existence")
    Call<ResultResponse> checkMobileExistence(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("https://auth.market.example/check-verification-code")
    Call<ResultResponse> checkVerificationCode(@Field("mobile") String mobile, @Field("verification_code") String code);
}
