/*
 * Reports user actions to two analytics backends: the object returned by
 * App.getFirebaseAnalytics(), which takes an Android Bundle, and YandexMetrica, which takes JSON
 * text. Most public methods write the same key/value pairs into a Bundle and an org.json
 * JSONObject, then pass both to logEvent(String, Bundle, JSONObject), which calls the two
 * libraries. Event names come from the constants at the top, from lowercase literals, or from an
 * eventName string the caller chooses. Two other logEvent overloads turn a Gson JsonObject or a
 * string map into the same pair, and the WebEngage methods flatten Gson-serialised objects into
 * string attributes. No field ever changes, so calls need no particular order.
 */
package ir.bratera.app.tracker.olddata;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.webengage.sdk.android.WebEngage;
import com.yandex.metrica.YandexMetrica;

import ir.bratera.app.App;
import ir.bratera.app.common.utils.other.PriceUtils;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.common.utils.other.model.Category;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.offerdialog.model.EventLogDialogEntity;
import ir.bratera.app.purchase.order.data.PaymentConfirmationDetailResponse;
import ir.bratera.app.search.filterproduct.customview.rate.Rate;
import ir.bratera.app.search2.products.domain.entity.ProductFilter;
import ir.bratera.app.search2.vendor.domain.entity.VendorFilter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares only static String constants, so every instance, injected or not, behaves the same. The
 * constants play three roles: event names, parameter keys such as USER_ID and PRODUCT_ID, and
 * parameter values such as MOBILE_NUMBER. Changing any of the text changes what the backends
 * record.
 */
public class TrackersRepository {

    /**
     * Private names are referenced only inside this class. This one is the event name of login(),
     * which is distinct from the lowercase "login" sent by loginEvent().
     */
    private static final String Login_USER = "LoginUser";
    /**
     * Public names can be logged directly by the no-payload methods (this one by
     * onInviteFriendClicked). Callers can also pass them as eventName to the generic handlers,
     * which use the string verbatim.
     */
    public static final String INVITE_FRIEND_CLICK = "InviteFriendClick";
    public static final String CHOOSE_FRIEND_CLICK = "ChooseFriendClick";
    public static final String INVITE_CONTACTS_FRAGMENT_VISITED = "InviteContactsFragmentVisited";
    /**
     * No method in this class references the share and repost names. A caller can supply them as
     * eventName to handlers such as shareHandler or repost, which also copy the name into an
     * "action" parameter.
     */
    public static final String SHARE_CONVERSATION = "ShareToConversationClicked";
    public static final String SHARE_HOME = "HomeShareClicked";
    public static final String SHARE_POST = "ShareToPostClicked";
    public static final String REPOST = "RepostClickedEvent";
    public static final String UNREPOST = "UnRepostClickedEvent";
    /**
     * Event name of register(), whose payload identifies the person by phone number and carries no
     * UserId.
     */
    private static final String REGISTER_USER = "RegisterUser";
    private static final String APP_OPEN = "AppOpen";
    /**
     * Event name of firstOpen(), which tags its payload with Segment=new.
     */
    private static final String FIRST_OPEN = "FirstOpen";
    public static final String Conversation_ID = "ConversationId";
    public static final String CONVERSATION_DELETED = "ConversationDeleted";
    public static final String CONVERSATION_BLOCK_USER = "ConversationBlockUser";
    public static final String CONVERSATION_PRODUCT = "ConversationProduct";
    /**
     * A parameter key, not an event name. Several methods write the literal "ProductId", which is
     * the same text, so reports see one key. productReminderHandler writes lowercase "productId",
     * which is a different key in both Bundle and JSON.
     */
    public static final String PRODUCT_ID = "ProductId";
    /**
     * Conversation entry-point names. They can be passed as eventName to conversationHandler,
     * which logs them with UserId and an "action" copy.
     */
    public static final String PRODUCT_CONVERSATION_FLOAT = "OrderConversationFloatBoxClicked";
    public static final String ORDER_CONVERSATION = "OrderConversationClicked";
    public static final String VENDOR_CONVERSATION = "VendorConversationClicked";
    public static final String PRODUCT_CONVERSATION = "ProductConversationClick";
    public static final String CONVERSATION_REPORT = "ConversationReport";
    public static final String CONVERSATION_CONTACT_SUPPORT = "ConversationContactSupport";
    /**
     * Reminder names that fit productReminderHandler, which logs them with UserId, a lowercase
     * productId key and an "action" copy.
     */
    public static final String ADD_PRODUCT_REMINDER = "AddProductReminder";
    public static final String REMOVE_PRODUCT_REMINDER = "RemoveProductReminder";
    /**
     * Used by onProductSearchClicked, whose payload also carries the review and sale counts as
     * strings.
     */
    public static final String PRODUCT_SEARCH_CLICK = "ProductSearchClicked";
    /**
     * Add-to-cart source names for addToCartHandler. That method takes the event name as an
     * argument, adds UserId (only when non-null) and ProductId, and writes no "action" parameter.
     */
    public static final String ADD_TO_CART_OLD_VERTICAL = "OldVerticalAddToCartClicked";
    public static final String PRODUCT_MORE_ITEM = "NewHorizontalAddToCartClicked";
    public static final String ADD_TO_CART_NEW_HORIZONTAL = "NewHorizontalAddToCartClicked";
    public static final String ADD_TO_CART_NEW_VERTICAL = "NewVerticalAddToCartClicked";
    public static final String ADD_TO_CART_HOME = "HomeAddToCartClicked";
    public static final String CART_TOOLBAR_PRODUCT = "CartToolbarProductClicked";
    /**
     * Wish-list names that can be sent through wishListHandler, which adds UserId and repeats the
     * name under "action".
     */
    public static final String OPEN_ADD_PRODUCT_WISH_LIST_FROM_PRODUCT_CARD = "WishListAddProductOpenFromProductCard";
    public static final String OPEN_ADD_PRODUCT_WISH_LIST_FROM_PRODUCT = "WishListAddProductOpenFromProduct";
    public static final String OPEN_WISH_LIST_FROM_PRODUCT = "WishListOpenFromProduct";
    public static final String BOOK_MARK_HOME = "HomeBookMarkClicked";
    public static final String WISH_LIST_SHARE_COPYLINK = "WishListShareToCopyClicked";
    public static final String WISH_LIST_SHARE_WHATSAPP = "WishListShareToWhatsappClicked";
    public static final String WISH_LIST_SHARE_TO_DYNAMIC = "WishListShareToDynamicFeedClicked";
    public static final String WISH_LIST_SHARE_TELEGRAM = "WishListShareToTelegramClicked";
    public static final String WISH_LIST_SHARE_MESSAGE = "WishListShareToMessageClicked";
    public static final String WISH_LIST_SHARE_OTHER = "WishListShareToOtherClicked";
    /**
     * This price-view name and the increase, decrease and remove names below fit
     * productPriceViewHandler, which records UserId, ProductId and the name again as "action".
     */
    public static final String CART_PRODUCT = "GoToCartClicked_PriceView";
    public static final String SUPPORT_CLICK = "SupportClicked";
    public static final String STORY_LINK = "StoryLinkClicked";
    public static final String CREATEPOST_NAVIGATION = "CreatePostNavigationClicked";
    /**
     * Login screen names. loginSteps uses its fragment argument as the event name, so passing one
     * of these gives an event under that name carrying Email, Mobile, Fragment and Step.
     */
    public static final String LOGIN_ENTER_MOBILE_FRAGMENT_BUTTON = "LoginEnterMobileFragmentButton";
    public static final String LOGIN_SELECT_NAME_AND_PASSWORD_FRAGMENT_BUTTON = "LoginSelectNameAndPasswordFragmentButton";
    public static final String LOGIN_ENTER_CODE_FRAGMENT_BUTTON = "LoginEnterCodeFragmentButton";
    public static final String LOGIN_ENTER_EMAIL_FRAGMENT_BUTTON = "LoginEnterEmailFragmentButton";
    public static final String LOGIN_ENTER_PASSWORD_FRAGMENT_BUTTON = "LoginEnterPasswordFragmentButton";
    public static final String LOGIN_ENTER_PASSWORD_FRAGMENT_FORGET_BUTTON = "LoginEnterPasswordFragmentForgetButton";
    public static final String LOGIN_ACTIVITY_SEND_VERIFICATION = "LoginActivitySendVerification";
    public static final String INCREASE_PRODUCT = "IncreaseProductClicked_PriceView";
    public static final String DECREASE_PRODUCT = "DecreaseProductClicked_PriceView";
    public static final String DELETE_PRODUCT = "RemoveProductClicked_PriceView";
    /**
     * Fits creditHandler, which logs UserId plus the name as "action".
     */
    public static final String CREDIT_VERTICAL_BUTOON = "CreditVerticalButtonClicked";
    /**
     * Profile, post, vendor and wish-list share names can be passed to shareHandler. Each is
     * logged verbatim with UserId and an "action" copy of itself.
     */
    public static final String PROFILE_SHARE_COPYLINK = "ProfileShareToCopyClicked";
    public static final String PROFILE_SHARE_WHATSAPP = "ProfileShareToWhatsappClicked";
    public static final String PROFILE_SHARE_TO_DYNAMIC = "ProfileShareToDynamicFeedClicked";
    public static final String PROFILE_SHARE_TELEGRAM = "ProfileShareToTelegramClicked";
    public static final String PROFILE_SHARE_MESSAGE = "ProfileShareToMessageClicked";
    public static final String PROFILE_SHARE_OTHER = "ProfileShareToOtherClicked";
    public static final String VENDOR_SHARE_TO_DYNAMIC = "VendorShareToDynamicFeedClicked";
    /**
     * Explore names for exploreHandler. The three "...ByLink" names (quick access, banner, story)
     * are fixed inside the URL handlers further down, which add a lowercase "url" parameter.
     */
    public static final String EXPLORE_BANNER = "ExploreBannerClicked";
    public static final String EXPLORE_QUICK_ACCESS = "ExploreQuickAccessClicked";
    public static final String EXPLORE_QUICK_ACCESS_LINK = "ExploreQuickAccessByLinkClicked";
    public static final String EXPLORE_QUICK_ACCESS_ACCOUNT = "ExploreQuickAccessAccountClicked";
    /**
     * Event name of onFeedTabClick, which also sends tabName and tabTitle.
     */
    public static final String FEED_TAB_CLICK = "FeedTabClicked";
    public static final String EXPLORE_BANNER_LINK = "ExploreBannerByLinkClicked";
    public static final String EXPLORE_CATEGORY = "ExploreCategoryClicked";

    public static final String EXPLORE_POST = "ExplorePostClicked";
    public static final String EXPLORE_POST_LIKE = "ExplorePostLIKEClicked";
    public static final String EXPLORE_MORE_LINK = "ExploreMoreLinkClicked";
    public static final String EXPLORE_USER = "ExploreUserClicked";
    public static final String EXPLORE_VENDOR = "ExploreVendorClicked";
    public static final String EXPLORE_VENDOR_CONVERSATION = "ExploreVendorConversationClicked";
    public static final String POST_SHARE_WHATSAPP = "PostShareToWhatsappClicked";
    public static final String POST_SHARE_TO_DYNAMIC = "PostShareToDynamicFeedClicked";
    public static final String POST_SHARE_TELEGRAM = "PostShareToTelegramClicked";
    public static final String POST_SHARE_MESSAGE = "PostShareToMessageClicked";
    public static final String POST_SHARE_COPYLINK = "PostShareToCopyClicked";
    public static final String POST_SHARE_OTHER = "PostShareToOtherClicked";
    /**
     * Filter open and clear names for openFilterHandler and clearFilterHandler. Both handlers
     * build identical payloads, so only the event name tells an open from a clear.
     */
    public static final String CLEAR_CITY_FILTER = "ClearFilterCityClicked";
    public static final String OPEN_CITY_FILTER = "OpenFilterCityClicked";
    public static final String CLEAR_CATEGORY_FILTER = "ClearFilterCategoryClicked";
    public static final String OPEN_CATEGORY_FILTER = "OpenFilterCategoryClicked";
    public static final String OPEN_TAG_FILTER = "OpenFilterTagClicked";
    public static final String CLEAR_TAG_FILTER = "ClearFilterTagClicked";
    public static final String CLEAR_RATE_FILTER = "ClearFilterRateClicked";
    public static final String OPEN_RATE_FILTER = "OpenFilterRateClicked";
    /**
     * Logged with no parameters by onFreeShippingClicked. The two permission names below are also
     * logged bare, each by its own method.
     */
    public static final String FREE_SHIPPING_CLICK = "FreeShippingClick";
    public static final String FREE_SHIPPING_READ_CONTACT_PERMISSION_GRANTED = "FreeShippingReadContactPermissionGranted";
    public static final String FREE_SHIPPING_READ_CONTACT_PERMISSION_FAILED = "FreeShippingReadContactPermissionFailed";
    /**
     * Offer-dialog names. They can go through offerDialogHandler (with UserId and "action") or
     * through onOfferDialogDismiss (no payload), depending on which one the caller picks.
     */
    public static final String OFFER_DIALOG_SHOWN = "OfferDialogShown";
    public static final String OFFER_DIALOG_DISMISS = "OfferDialogDismiss";
    public static final String OFFER_DIALOG_DISMISS_OUTSIDE = "OfferDialogDismissOutside";
    /**
     * The single event name that logModalEvent uses for every dialog entity. Dialog kinds are told
     * apart by the EventLogDialogType and DialogType parameters, not by the name.
     */
    public static final String LOG_MODAL_EVENT_JSON_KEY = "logModalEventJsonKey";
    /**
     * These four keys use lowercase hyphenated text, unlike the CamelCase names around them. No
     * method in this class refers to them.
     */
    public static final String ERGENT_MODAL_OPEN_LINK_KEY = "ergent-modal-open-link";
    public static final String ERGENT_MODAL_CLOSE_KEY = "ergent-modal-close";
    public static final String ERGENT_MODAL_OPEN_KEY = "ergent-modal-open";
    public static final String ERGENT_MODAL_COPY_KEY = "ergent-modal-copy";
    /**
     * Tour-guide names for tourGuidAction, which logs UserId and an "action" copy.
     */
    public static final String CLICK_UPDATE_TOURGUID = "UpdateTourGuidClicked";
    public static final String CLICK_SEARCH_TOURGUID = "SearchTourGuidClicked";
    public static final String CLICK_PROFILE_TOURGUID = "ProfileTourGuidClicked";
    public static final String CLICK_FOLLOW_TOURGUID = "FollowTourGuidClicked";
    public static final String CLICK_LIKE_TOURGUID = "LikeTourGuidClicked";
    public static final String CLICK_FEED_TOURGUID = "FeedTourGuidClicked";
    public static final String CLICK_FEED_CHAT = "ChatTourGuidClicked";
    public static final String CLICK_TIMELINESEARCH_TOURGUID = "TimeLineSearchTourGuidClicked";
    public static final String CLICK_CONVERSTIONFLOATBOX_TOURGUID = "ConversationTourGuidClicked";
    /**
     * Explore media names. Like the explore names above, they can be passed to exploreHandler and
     * are not used directly here.
     */
    public static final String EXPLORE_VIDEO = "ExploreVideoClicked";
    public static final String EXPLORE_VIDEO_LINK = "ExploreVideoLinkClicked";
    public static final String EXPLORE_STORY = "ExploreStoryClicked";
    public static final String EXPLORE_STORY_LINK = "ExploreStoryByLinkClicked";
    public static final String EXPLORE_WISH_LIST = "ExploreWishListClicked";
    public static final String EXPLORE_PRODUCT = "ExploreProductClicked";
    /**
     * Fallback that addToCartEvent writes as item_category when the product has no category, so
     * that parameter is never null there.
     */
    public static final String NOT_SET = "notSet";
    /**
     * Shortcut and activity-center names are fixed inside their own on... methods. The shortcut
     * methods carry UserId; the activity-center tab methods and onOpenActivityCenter log the name
     * alone.
     */
    public static final String ON_CHATS_FROM_SHORTCUT_CLICKED = "onChatsFromShortcutsClicked";
    public static final String ON_REVIEW_FROM_SHORTCUT_CLICKED = "onReviewFromShortcutsClicked";
    public static final String ON_CREATE_POST_FROM_SHORTCUT_CLICKED = "onCreatePostFromShortcutsClicked";
    public static final String ON_INVOICES_FROM_SHORTCUT_CLICKED = "onInvoicesFromShortcutsClicked";
    public static final String ON_EVENT_TAB_CLICKED_ON_ACTIVITY_CENTER = "EventTabClickedActivityCenter";
    public static final String ON_PROMOTION_TAB_CLICKED_ON_ACTIVITY_CENTER = "PromotionTabClickedActivityCenter";
    public static final String ON_CONVERSATION_TAB_CLICKED_ON_ACTIVITY_CENTER = "ConversationTabClickedActivityCenter";
    public static final String OPEN_ACTIVITY_CENTER = "OpenActivityCenter";
    private static final String SEARCH_TERM = "SearchTerm";
    /**
     * Parameter key for the user id, written by most methods. Methods that guard with userId !=
     * null leave it out entirely when the id is null.
     */
    public static final String USER_ID = "UserId";
    /**
     * Review share channel names. reviewShareChannel dispatches only five of them (WhatsApp,
     * message, others, copy, telegram), so REVIEW_SHARE_TO_DYNAMIC passed there is not logged.
     */
    public static final String REVIEW_SHARE_WHATSAPP = "ReviewShareWhatsapp";
    public static final String REVIEW_SHARE_TO_DYNAMIC = "ReviewShareToDynamicFeedClicked";
    public static final String REVIEW_SHARE_TELEGRAM = "ReviewShareTelegram";
    public static final String REVIEW_SHARE_MESSAGE = "ReviewShareMessage";
    public static final String REVIEW_SHARE_COPY = "ReviewShareCopy";
    public static final String REVIEW_SHARE_OTHERS = "ReviewShareOthers";
    /**
     * Products follow the same arrangement. productShareChannel matches the five channel names and
     * ignores PRODUCT_SHARE_TO_DYNAMIC or any other string.
     */
    public static final String PRODUCT_SHARE_WHATSAPP = "ProductShareWhatsapp";
    public static final String PRODUCT_SHARE_TO_DYNAMIC = "ProductShareToDynamicFeedClicked";
    public static final String PRODUCT_SHARE_TELEGRAM = "ProductShareTelegram";
    public static final String PRODUCT_SHARE_MESSAGE = "ProductShareMessage";
    public static final String PRODUCT_SHARE_COPY = "ProductShareCopy";
    public static final String PRODUCT_SHARE_OTHERS = "ProductShareOthers";
    /**
     * On/off pairs compared with equals in the three ...ShareSwitchState methods. Any other value
     * logs nothing.
     */
    public static final String PRODUCT_SHARE_SWITCH_ON = "ProductShareOn";
    public static final String PRODUCT_SHARE_SWITCH_OFF = "ProductShareOff";
    public static final String REVIEW_SHARE_SWITCH_ON = "ReviewShareOn";
    public static final String REVIEW_SHARE_SWITCH_OFF = "ReviewShareOff";
    /**
     * Shelf share channel names matched by shelfShareChannel. This group has no dynamic-feed
     * entry.
     */
    public static final String SHELF_SHARE_WHATSAPP = "ShelfShareWhatsapp";
    public static final String SHELF_SHARE_TELEGRAM = "ShelfShareTelegram";
    public static final String SHELF_SHARE_MESSAGE = "ShelfShareMessage";
    public static final String SHELF_SHARE_COPY = "ShelfShareCopy";
    public static final String SHELF_SHARE_OTHERS = "ShelfShareOthers";
    public static final String SHELF_SHARE_SWITCH_ON = "ShelfShareOn";
    public static final String SHELF_SHARE_SWITCH_OFF = "ShelfShareOff";
    /**
     * Share-sheet open names for openShareIcon, which logs only UserId with them.
     */
    public static final String CLICK_OPEN_REVIEW_SHARE = "ReviewShareIconClickedEvent";
    public static final String CLICK_OPEN_SHARE = "PostShareIconClickedEvent";
    public static final String CLICK_OPEN_POST_SHARE = "PostShareIconClickedEvent";
    public static final String CLICK_OPEN_PRODUCT_SHARE = "ProductShareIconClickedEvent";
    public static final String CLICK_OPEN_VENDOR_SHARE = "VendorShareIconClickedEvent";
    public static final String CLICK_OPEN_PROFILE_SHARE = "ProfileShareIconClickedEvent";
    public static final String CLICK_OPEN_WISH_LIST_SHARE = "WishListShareIconClickedEvent";
    public static final String CLICK_OPEN_SHELF_SHARE = "ShelfShareIconClickedEvent";
    /**
     * Like and unlike names for commentLike, which logs UserId and an "action" copy.
     */
    public static final String CLICK_COMMENT_LIKE = "CommentLiked";
    public static final String CLICK_COMMENT_UNLIKE = "CommentUnliked";
    public static final String OPEN_STORY_PAGE = "StoryPageIsOpen";
    /**
     * Video names, logged with UserId only by productVideoPlaying and feedVideoPlaying.
     */
    public static final String PRODUCT_VIDEO_PLAY = "VideoPlayingProduct";
    public static final String FEED_VIDEO_PLAY = "VideoPlayingFeed";
    /**
     * Event name of replayCommentActivityCenter. The constant's name and its text differ, so
     * search reports by the text.
     */
    private static final String REPLAY_LIKE_ACTIVITYCENTER = "ReplayCommentActivityCenterClicked";
    /**
     * Next-basket names for nextBasketHandler, which logs UserId, ProductId and an "action" copy.
     */
    public static final String OPEN_PRODUCT_FROM_SECOND_BASKET = "OpenProductFromNextBasket";
    public static final String REMOVE_PRODUCT_FROM_SECOND_BASKET = "RemoveProductFromNextBasket";
    public static final String ADD_PRODUCT_TO_CARD_FROM_SECOND_BASKET = "AddProductToCardFromNextBasket";
    public static final String ADD_PRODUCT_TO_SECOND_BASKET = "AddProductToNextBasket";
    private static final String COMMENT_LIKE_ACTIVITYCENTER = "CommentLikeActivityCenterClicked";
    private static final String SEND_MESSAGE_CONVERSATION_ACTIVITYCENTER = "SendCongratulationsActivityCenter";
    /**
     * Account menu names that fit onAccountClickHandler. That method logs them with UserId only
     * and no "action" parameter.
     */
    public static final String ACCOUNT_WALLET_CLICK = "AccountWalletClicked";
    public static final String ACCOUNT_WHEEL_CLICK = "AccountWheelClicked";
    public static final String ACCOUNT_BOOKMARK_CLICK = "AccountBookMarkClicked";
    public static final String ACCOUNT_MY_VENDOR_CLICK = "AccountMyVendorClicked";
    public static final String ACCOUNT_ORDER_CLICK = "AccountOrderClicked";
    public static final String ACCOUNT_REVIEW_CLICK = "AccountReviewClicked";
    public static final String ACCOUNT_INVITE_FRIEND_CLICK = "AccountInviteClicked";
    public static final String ACCOUNT_FIND_FRIEND_CLICK = "AccountFindFriendClicked";
    public static final String ACCOUNT_SETTING_CLICK = "AccountSettingClicked";
    public static final String ACCOUNT_HELP_CLICK = "AccountHelpClicked";
    public static final String ACCOUNT_EXIT_CLICK = "AccountExitClicked";
    public static final String ACCOUNT_VISIT_CLICK = "AccountVisitClicked";
    public static final String ACCOUNT_VENDOR_MANAGEMENT_CLICK = "AccountVendorManagementClicked";
    public static final String ACCOUNT_PROFILE_CLICK = "AccountProfileClicked";
    public static final String ACCOUNT_MY_POST_CLICK = "AccountMyPostClicked";
    /**
     * Logged bare by onFilterProductExistSelected and onFilterProductExistNotSelected. These are
     * the only filter-product names declared public.
     */
    public static final String FILTER_PRODUCT_EXIST_SELECTED = "FilterProductExistSelected";
    public static final String FILTER_PRODUCT_EXIST_NOT_SELECTED = "FilterProductExistNotSelected";
    /**
     * Invite share names that fit shareInviteFragment, which logs UserId and an "action" copy.
     */
    public static final String INVITE_SHARE_OTHER = "InviteShareOtherClicked";
    public static final String INVITE_SHARE_COPY = "InviteShareCopyClicked";

    /**
     * Deep-link event names, one for each deep-link method below. Each of those payloads includes
     * UserId only when it is non-null.
     */
    private static final String PRODUCT_VIEW_DEEP_LINK = "ProductViewDeepLink";
    private static final String WEB_DEEP_LINK = "WebDeepLink";
    private static final String VENDOR_VIEW_DEEP_LINK = "VendorViewDeepLink";
    private static final String PRODUCTS_VIEW_DEEP_LINK = "ProductsViewDeepLink";
    /**
     * Product interaction names. addToCart and addToCartMetrix both use PRODUCT_ADD_TO_CART, while
     * PRODUCT_ADD_TO_CART_CLICKED belongs to addToCartClicked. The CARD variants are logged by
     * productCardLike, productCardUnlike, and productShare when isFromCard is true.
     */
    private static final String PRODUCT_ADD_TO_CART_CLICKED = "ProductAddToCartClicked";
    private static final String PRODUCT_ADD_TO_CART = "ProductAddToCart";
    private static final String PRODUCT_UNLIKE = "ProductUnlike";
    private static final String PRODUCT_LIKE = "ProductLike";
    private static final String PRODUCT_SHARE = "ProductShare";
    private static final String PRODUCT_CARD_UNLIKE = "ProductCardUnlike";
    private static final String PRODUCT_CARD_LIKE = "ProductCardLike";
    private static final String PRODUCT_CARD_SHARE = "ProductCardShare";
    private static final String SHELF_SHARE = "ShelfShare";
    private static final String PRODUCT_ADD_TO_BOOKMARKS = "ProductAddToBookmarks";
    private static final String PRODUCT_VIEW = "ProductView";

    /**
     * List and order names, each used by the method with the matching name.
     */
    private static final String FOLLOWING_LIST = "FollowingList";
    private static final String FOLLOWER_LIST = "FollowerList";
    private static final String LIKERS_LIST = "LikersList";
    private static final String ORDER_TRACKING = "OrderTracking";
    private static final String ORDER_VIEW = "OrderView";
    /**
     * Payment-confirmation click names. Their methods also write the name under "action".
     */
    private static final String CLICK_PAYMENT_FOLLOW = "PaymentConfirmationFollowClicked";
    private static final String CLICK_PAYMENT_TO_ORDER = "PaymentConfirmationToOrderClicked";
    private static final String PAYMENT = "Payment";
    private static final String CLICK_SIMILAR_PRODUCT = "clickSimilarProduct";
    private static final String VENDOR_VIEW = "VendorView";
    private static final String SELL_IN_BRATERA = "SellInBratera";
    private static final String COUPON = "Coupon";
    private static final String ADD_REVIEW = "AddReview";
    private static final String ADD_REVIEW_CARD = "AddReviewCard";
    private static final String CLICK_GIFT_PROFILE = "GiftProfile";
    private static final String ADD_COMMENT = "AddComment";
    private static final String EDIT_REVIEW_CARD = "EditReviewCard";
    /**
     * Public name used by socialProduct, which logs UserId and ProductId.
     */
    public static final String PRODUCT_SOCIAL = "ProductSocialClicked";
    /**
     * Event name of submitProblemAndSatisfaction.
     */
    private static final String SUBMIT_PARCEL_SATISFACTION_AND_PROBLEM = "submitParcelSatisfactionAndProblem";
    private static final String TAB_SELECT = "TabSelect";
    private static final String INVITE_SHARE = "InviteShare";
    private static final String REVIEW_SHARE = "ReviewShare";
    /**
     * Suggestion follow names. Both methods send UserId and a caller-supplied Section.
     */
    private static final String PERSON_SUGGESTION_FOLLOW = "PersonSuggestionFollow";
    private static final String PERSON_SUGGESTION_FOLLOW_REMOVE = "PersonSuggestionFollowRemove";
    private static final String NEW_ADDRESS = "NewAddress";
    /**
     * Event name of successfulPayment, which uses a lowercase "invoiceId" key, unlike the
     * "InvoiceId" key in payment().
     */
    private static final String SUCCESSFUL_PAYMENT = "SuccessfulPayment";
    private static final String PENDING_REVIEW_TAB_SELECT = "PendingReviewTabSelect";
    private static final String CREATED_REVIEW_TAB_SELECT = "CreatedReviewTabSelect";
    private static final String PERSON_UNFOLLOW = "PersonUnFollow";
    private static final String PERSON_FOLLOW = "PersonFollow";
    private static final String PERSON_ITEM_UNFOLLOW = "PersonItemUnFollow";
    private static final String PERSON_ITEM_FOLLOW = "PersonItemFollow";
    private static final String PERSON_FOLLOWER_LIST = "PersonFollowerList";
    private static final String PERSON_FOLLOWING_LIST = "PersonFollowingList";
    private static final String PERSON_AVATAR_FULL_SCREEN = "PersonAvatarFullScreen";
    /**
     * Bottom-sheet names. The item and subcategory events share the CategoryId key and differ only
     * by event name.
     */
    private static final String CATEGORY_BOTTOMSHEET_ITEM_SELECTED = "CategoryBottomSheetItemSelected";
    private static final String SUBCATEGORY_BOTTOMSHEET_ITEM_SELECTED = "SubcategoryBottomSheetItemSelected";
    private static final String CATEGORY_BOTTOMSHEET_NABZE_BAZAAR_CLICKED = "CategoryBottomSheetNabzeBazaarClicked";
    /**
     * Filter-screen names. The ones that carry a value (category, cities, min/max, rate, tags)
     * have a payload. The rest are logged by methods that pass null for both payloads.
     */
    private static final String FILTER_PRODUCT_CHOOSE_CATEGORY_CLICKED = "FilterProductChooseCategoryClicked";
    private static final String FILTER_PRODUCT_SELECTED_CATEGORY_CHANGED = "FilterProductSelectedCategoryChanged";
    private static final String FILTER_PRODUCT_CHOOSE_CITY_CLICKED = "FilterProductChooseCityClicked";
    private static final String FILTER_PRODUCT_SELECTED_CITIES_CHANGED = "FilterProductSelectedCitiesChanged";
    private static final String FILTER_PRODUCT_USER_CITY_NOT_SELECTED = "FilterProductUserCityNotSelected";
    private static final String FILTER_PRODUCT_USER_CITY_SELECTED = "FilterProductUserCitySelected";
    private static final String FILTER_PRODUCT_MIN_MAX_CHANGED = "FilterProductMinMaxChanged";
    private static final String FILTER_PRODUCT_SELECTED_RATE_CHANGED = "FilterProductSelectedRateChanged";
    private static final String FILTER_PRODUCT_GROUPBY_SELECTED = "FilterProductGroupBySelected";
    private static final String FILTER_PRODUCT_DISCOUNT_SELECTED = "FilterProductDiscountSelected";
    private static final String FILTER_PRODUCT_DISCOUNT_NOT_SELECTED = "FilterProductDiscountNotSelected";
    private static final String FILTER_PRODUCT_IS_READY_SELECTED = "FilterProductIsReadySelected";
    private static final String FILTER_PRODUCT_IS_READY_NOT_SELECTED = "FilterProductIsReadyNotSelected";
    private static final String FILTER_PRODUCT_Video_SELECTED = "FilterProductVideoSelected";
    private static final String FILTER_PRODUCT_Video_NOT_SELECTED = "FilterProductVideoNotSelected";
    private static final String FILTER_PRODUCT_APPLY_CLICKED = "FilterProductApplyClicked";
    private static final String FILTER_PRODUCT_WHOLE_CATEGORIES_CLICKED = "FilterProductWholeCategoriesClicked";
    private static final String FILTER_PRODUCT_DEPLOYMENT_FULFILLMENT_SELECTED = "FilterProductDeploymentFulfillmentSelected";
    private static final String FILTER_PRODUCT_DEPLOYMENT_NON_FULFILLMENT_SELECTED = "FilterProductDeploymentNonFulfillmentSelected";
    private static final String FILTER_PRODUCT_APPLY_DEFAULT_CLICKED = "FilterProductApplyDefaultClicked";
    private static final String FILTER_PRODUCT_VISITED = "FilterProductVisited";
    private static final String FILTER_PRODUCT_SELECTED_TAG_CHANGED = "FilterProductSelectedTagChanged";
    /**
     * Collection and toolbar-search names, each with its own method below.
     */
    private static final String COLLECTION_ITEM_SELECTED = "CollectionItemSelected";
    private static final String TOOLBAR_SEARCH_BUTTON_CLICKED = "ToolbarSearchButtonClicked";
    private static final String TOOLBAR_SEARCH_EXPANDED = "ToolbarSearchExpanded";
    private static final String NABZE_BAZAR_SEARCH = "NabzeBazarInSearchClicked";
    private static final String NABZE_BAZAR_MAGNIFIER_SEARCH = "NabzeBazarInMagnifierSearchClicked";
    /**
     * Event name of catchEvent, whose only parameter is the error message.
     */
    private static final String APP_EXCEPTION_REPORT = "appExceptionReport";
    /**
     * Basket-progress and add-product modal names. They go through the three private handle...
     * helpers or through searchInModalAddProductToBasket.
     */
    private static final String CLICK_BASKET_PROGRESS = "ClickBasketProgress";
    private static final String CLICK_BASKET_PROGRESS_ADD_PRODUCT = "ClickBasketProgressAddProduct";
    private static final String OPEN_MODAL_ADD_PRODUCT_TO_BASKET = "OpenModalAddProductToBasket";
    private static final String VIEW_PRODUCT_FROM_MODAL_ADD_PRODUCT_TO_BASKET = "ViewProductFromModalAddProductToBasket";
    private static final String ADD_PRODUCT_FROM_MODAL_ADD_PRODUCT_TO_BASKET = "AddProductFromModalAddProductToBasket";
    private static final String SEARCH_PRODUCT_FROM_MODAL_ADD_PRODUCT_TO_BASKET = "SearchProductFromModalAddProductToBasket";
    private static final String CLOSE_MODAL_ADD_PRODUCT_TO_BASKET = "CloseModalAddProductToBasket";
    /**
     * CategorySelect and the similar-product names. seeSimilarProduct and clickSimilarProduct send
     * different event names but the same ProductId key text.
     */
    private static final String CATEGORY_SELECT = "CategorySelect";
    private static final String SEE_SIMILAR_PRODUCT = "seeSimilarProduct";
    private static final String SEARCH_ARROW = "SearchArrowClicked";
    private static final String PRODUCT_SHARE_CLOSE = "ProductShareClose";
    private static final String REVIEW_SHARE_CLOSE = "ReviewShareClose";
    private static final String SHOW_DISSATISFACTION_DIALOG = "showDissatisfactionDialog";

    /**
     * Feed names, each logged by the method with the matching name.
     */
    private static final String FAB_FEED_CREATE_POST = "FabFeedCreatePost";
    private static final String FOLLOW_IN_HASHTAG_PAGE = "FollowInHashTagPage";
    private static final String FEED_ATTACH_PRODUCT_SCROLL = "FeedAttachProductScroll";
    private static final String FEED_ATTACH_PRODUCT = "FeedAttachProduct";
    private static final String FEED_MORE = "FeedMore";
    private static final String FEED_AVATAR = "FeedAvatar";
    private static final String FEED_NAME = "FeedName";
    private static final String FEED_COMMMENT_NAME = "FeedCommentName";
    private static final String FEED_POST_PHOTO = "FeedPostPhoto";
    private static final String FEED_REPORT = "FeedReport";
    private static final String FEED_DELETE = "FeedDelete";
    private static final String FEED_SHARE_COPY_LINK = "FeedShareCopyLink";
    private static final String FEED_SHARE_WHATSAPP = "FeedShareWhatsApp";
    private static final String FEED_SHARE_TELEGRAM = "FeedShareTelegram";
    private static final String FEED_EMPTY = "FeedEmpty";
    private static final String FEED_SHARE = "FeedShare";
    private static final String FEED_COMMENT = "FeedComment";
    private static final String FEED_SEND_COMMENT = "FeedSendComment";
    /**
     * A parameter value, not an event name. signupEvent and loginEvent send it under "method".
     */
    private static final String MOBILE_NUMBER = "mobileNumber";
    private static final String FEED_LIKE_COUNT = "FeedLikeCount";
    private static final String FEED_LIKE = "FeedLike";
    private static final String GO_TO_INVOICE_STEP = "GoToInvoiceStep";
    private static final String GO_TO_ADDRESS_STEP = "GoToAddressStep";
    private static final String GO_TO_SHIPPING_STEP = "GoToShippingStep";
    /**
     * Activity-promotion names used by allSeen, promotionTab, moreDetail and copyCoupon.
     */
    private static final String ACTIVITY_PROMOTION_ALL_SEEN = "activityPromotionSeenAll";
    private static final String ACTIVITY_PROMOTION_PROMOTION_TAB = "activityPromotionPromotionTab";
    private static final String ACTIVITY_PROMOTION_MORE_DETAIL = "activityPromotionDetailMore";
    private static final String ACTIVITY_PROMOTION_COPY_COUPON = "activityPromotionCopyCoupon";
    /**
     * Logged bare by forceLoginSkip.
     */
    private static final String FORCE_LOGIN_SKIP = "ForceLoginSkip";
    private static final String BAZZAR_END_SCROLL = "BazzarEndScroll";
    /**
     * Cart statistic names. Their methods send the count or percentage as a decimal string.
     */
    private static final String NUMBER_OF_CART_PRODUCTS = "NumberOfCartProducts";
    private static final String NUMBER_OF_CART_FREE_SHIPPING_PRODUCTS = "NumberOfCartFreeShippingProducts";
    private static final String PERCENT_OF_CART_FREE_SHIPPING_PRODUCTS = "PercentOfCartFreeShippingProducts";
    private static final String PERCENT_OF_CART_FREE_SHIPPING_VENDORS = "PercentOfCartFreeShippingVendors";
    private static final String FAILURE_PAYMENT = "failurePayment";
    private static final String RATE_APP_AFTER_SUCCESSFUL_PAYMENT = "RateAppAfterSuccessfulPayment";
    /**
     * Friend-finder names, each logged with UserId only by the method of the same theme.
     */
    private static final String FRIEND_FINDER_FOLLOW_FRIEND = "FriendFinderFollowFriend";
    private static final String FRIEND_FINDER_FOLLOW_USER = "FriendFinderFollowUser";
    private static final String FRIEND_FINDER_INVITE_USER = "FriendFinderInviteFriend";
    private static final String FRIEND_FINDER_SYNC_CONTACTS = "FriendFinderSyncContacts";
    private static final String FRIEND_FINDER_SHOW_ALL_FRIENDS = "FriendFinderShowAllFriends";
    private static final String FRIEND_FINDER_USER_CLICK = "FriendFinderUserClick";
    /**
     * "Search" with a capital S belongs to search(). The lowercase "search" literal used by
     * searchTermEvent is a separate event name, because event names are case-sensitive strings.
     */
    private static final String SEARCH = "Search";
    /**
     * Lowercase snake_case search names. Their methods take query, sort, tab, province, hashtag or
     * on/off values rather than a UserId.
     */
    private static final String SEARCH_ALL = "search_all";
    private static final String SEARCH_LOG = "search_log";
    private static final String SEARCH_USER = "search_user";
    private static final String SEARCH_VENDOR = "search_vendor";
    private static final String SEARCH_HASHTAG = "search_hashtag";
    private static final String SEARCH_PRODUCT = "search_product";
    private static final String SEARCH_HISTORY = "search_history";
    private static final String SEARCH_SEE_ALL_USER = "search_see_all_user";
    private static final String SEARCH_SEE_ALL_POSTS = "search_see_all_post";
    private static final String SEARCH_SEE_ALL_VENDOR = "search_see_all_vendor";
    private static final String SEARCH_SEE_ALL_PRODUCT = "search_see_all_product";
    private static final String SEARCH_SEE_ALL_CITY_PRODUCT = "search_see_all_city_product";
    private static final String SEARCH_TAB_CHANGE = "search_tab_change";
    private static final String SEARCH_VENDOR_CHANGE_SORT = "search_vendor_change_sort";
    private static final String SEARCH_VENDOR_CHANGE_PROVINCE = "search_vendor_change_province";
    private static final String SEARCH_PRODUCT_OPEN_FILTERS = "search_product_open_filters";
    private static final String SEARCH_PRODUCT_CHANGE_SORT = "search_product_change_sort";
    private static final String SEARCH_PRODUCT_FREE_SHIPPING = "search_product_free_shipping";
    private static final String SEARCH_PRODUCT_FILTER_BEST = "search_product_filter_best";
    private static final String SEARCH_FILTER_FREE_SHIPPING = "search_filter_free_shipping";
    private static final String SEARCH_PRODUCT_APPLY_FILTER = "search_product_apply_filter";
    private static final String SEARCH_HASHTAG_CLICK = "search_hashtag_click";

    public static final String ACCOUNT_SUPPORT_CLICK = "AccountSupportClicked";
    /**
     * Event name of openCartList, which logs UserId only.
     */
    private static final String CART_LIST_OPEN = "OpenCartList";
    public static final String CART_SHIPPING_ADD_ADDRESS_CLICK = "CartShippingAddAddressClick";
    private static final String CLICK_FINDFREIND_INVITEFRAGMENT = "FindFriendInviteFragmentClicked";
    /**
     * Conversation clicks from the feed and from hashtag pages. Their methods copy the name into
     * "action".
     */
    private static final String COVERSATION_CLICK_FROM_FEED = "conversationClickFromFeed";
    private static final String COVERSATION_CLICK_FROM_HASHTAG = "conversationClickFromFeedHashTag";
    public static final String EXPLORE_BANNER_ACCOUNT = "ExploreBannerAccountClicked";
    public static final String EXPLORE_FOLLOW = "ExploreFollowClicked";
    /**
     * Feed post-creation and suggestion names. feedCreatePost adds ClickedItem; the suggestion
     * methods add PersonId, Name or PostId.
     */
    private static final String FEED_CREATE_POST = "FeedCreatePost";
    private static final String FEED_SEE_ALL_COMMENT = "FeedSeeAllComment";
    private static final String FEED_SUGGESTION = "FeedSuggestion";
    private static final String FEED_SUGGESTION_AVATAR = "FeedSuggestionAvatar";
    private static final String FEED_SUGGESTION_FOLLOW = "FeedSuggestionFollow";
    private static final String FEED_SUGGESTION_NAME = "FeedSuggestionName";
    private static final String FEED_SUGGESTION_UN_FOLLOW = "FeedSuggestionUnFollow";
    private static final String FEED_SUGGESTION_UPDATE = "FeedSuggestionUpdate";
    public static final String FREE_SHIPPING_CLICK_EXPLORE = "FreeShippingClickExplore";
    /**
     * Logged bare by inviteFloating.
     */
    private static final String INVITE_FLOATING = "InviteFloating";
    /**
     * Names for the create-post, deep-link post, self-vendor and comment-moderation methods below.
     */
    private static final String OPENCREATEPOSTFRAGMENT_WITH_PRODUCT = "OpenCreatePostWithProductFragment";
    private static final String OPEN_POST_FROM_DEEP_LINK = "OpenPostFromDeepLink";
    private static final String OPEN_SELF_VENDOR = "OpenSelfVendor";
    private static final String PERSON_OPEN_SELF_VENDOR = "PersonOpenSelfVendor";
    private static final String PERSON_SUGGESTION_FIND_FRIENDS = "PersonSuggestionFindFriends";
    private static final String POST_COMMENT_DELETE = "PostCommentDelete";
    private static final String POST_COMMENT_REPLY = "PostCommentReply";
    private static final String POST_COMMENT_REPLY_DELETE = "PostCommentReplyDelete";
    private static final String POST_COMMENT_REPORT = "PostCommentReport";
    private static final String POST_LAST_COMMENT = "PostLastComment";
    private static final String POST_REPORT = "PostReport";
    public static final String PRODUCT_CATEGORY = "ProductCategoryClicked";
    private static final String REVIEW_SEND_FEED = "ReviewSendFeed";
    public static final String SEARCH_TOOLBAR_PRODUCT = "SearchToolbarProductClicked";
    /**
     * Parameter key for the sort label in searchTermEvent and viewSearchResultEvent, not an event
     * name.
     */
    private static final String SORT_TITLE = "sortTitle";
    /**
     * Toolbar names for toolbarCategory and toolbarSearch, each logged with UserId only.
     */
    private static final String TOOLBAR_CATEGORY = "toolbarCategoryClicked";
    private static final String TOOLBAR_SEARCH = "toolbarSearchClicked";
    /**
     * User menu and option menu names. Each has a method that sends UserId only when it is
     * non-null.
     */
    private static final String USER_MENU_BOOKMARK_SELECT = "UserMenuBookmarkSelect";
    private static final String USER_MENU_COMMENT_LIST_SELECT = "UserMenuCommentListSelect";
    private static final String USER_MENU_INVITE_SELECT = "UserMenuInviteSelect";
    private static final String USER_MENU_INVOICES_SELECT = "UserMenuInvoicesSelect";
    private static final String USER_MENU_LIKE_LIST_SELECT = "UserMenuLikeListSelect";
    private static final String USER_MENU_REVIEW_LIST_SELECT = "UserMenuReviewListSelect";
    private static final String USER_OPTION_MENU = "UserOptionMenu";
    private static final String USER_OPTION_MENU_ABOUT_SELECT = "UserOptionMenuAboutSelect";
    private static final String USER_OPTION_MENU_CREATE_VENDOR_SELECT = "UserOptionMenuCreateVendorSelect";
    private static final String USER_OPTION_MENU_FIND_FRIENS_SELECT = "UserOptionMenuFindFriendSelect";
    private static final String USER_OPTION_MENU_INSTAGRAM_SELECT = "UserOptionMenuInstagramSelect";
    private static final String USER_OPTION_MENU_LOGOUT_SELECT = "UserOptionMenuLogoutSelect";
    private static final String USER_OPTION_MENU_MANAGE_VENDOR_SELECT = "UserOptionMenuManageVendorSelect";
    public static final String USER_OPTION_MENU_NABZ_BAZAAR = "UserOptionMenuNabzBazaar";
    private static final String USER_OPTION_MENU_RATING_APP_SELECT = "UserOptionMenuRatingAppSelect";
    private static final String USER_OPTION_MENU_SHARE_APP_SELECT = "UserOptionMenuShareAppSelect";
    private static final String USER_OPTION_MENU_TELEGRAM_SELECT = "UserOptionMenuTelegramSelect";
    private static final String USER_OPTION_MENU_WHEEL_SELECT = "UserOptionMenuWheelSelect";
    private static final String USER_OPTION_MENU_YEKASE_SELECT = "UserOptionMenuYekaseSelect";

    @Inject
    public TrackersRepository() {

    }

    /**
     * Shared body of clickBasketProgress and clickBasketProgressAddProduct. The action string is
     * both the event name and an "action" parameter. Progress travels as text, so a progress of 60
     * is sent as "60" in both payloads, not as a number.
     */
    private void handleBasketProgress(String userId,String vendorId,int progress,String action) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        // userId is not null-checked here. A null id stays in the Bundle as a null UserId entry,
        // but JSONObject.put with a null value stores nothing, so the Metrica payload lacks the
        // key.
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("VendorId", vendorId);
        jsonObject.put("VendorId", vendorId);
        bundle.putString("Progress", String.valueOf(progress));
        jsonObject.put("Progress", String.valueOf(progress));
        bundle.putString("action", action);
        jsonObject.put("action", action);

        // Because this goes through the three-argument logEvent, an exception from App's analytics
        // call reaches the caller, while a Metrica failure is swallowed there.
        logEvent(action, bundle, jsonObject);
    }
    /**
     * Shared body of openModalAddProductToBasket and closeModalAddProductToBasket. The payload is
     * UserId, VendorId and the action string, which is also the event name.
     */
    private void handleModalAddProductToBasket(String userId,String vendorId,String action) throws JSONException{
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("VendorId", vendorId);
        jsonObject.put("VendorId", vendorId);
        bundle.putString("action", action);
        jsonObject.put("action", action);

        logEvent(action, bundle, jsonObject);
    }

    /**
     * Same shape as the vendor helper but keyed by PRODUCT_ID. Used by
     * viewProductModalAddProductToBasket and addProductModalAddProductToBasket.
     */
    private void handleProductModalAddProductToBasket(String userId, String productId, String action) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString(PRODUCT_ID, productId);
        jsonObject.put(PRODUCT_ID, productId);
        bundle.putString("action", action);
        jsonObject.put("action", action);

        logEvent(action, bundle, jsonObject);
    }

    /**
     * Logs a web deep link under WEB_DEEP_LINK, with the raw URL under "Link". Other URL events in
     * this class use "url" or "Url", which are distinct keys.
     */
    public void webDeepLink(String userId, String url) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        Map<String, String> metricaMap = new HashMap<>();

        // The userId guard lets calls without a known user still log. With a null id the event
        // carries only Link, and the Metrica JSON becomes {"Link":"..."}.
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }

        // A null url is stored as a null Bundle entry but left out of the JSON.
        bundle.putString("Link", url);
        jsonObject.put("Link", url);
        metricaMap.put("Link", url);

        logEvent(WEB_DEEP_LINK, bundle, jsonObject);
    }

    /**
     * Deep link to a single product: UserId when known, plus ProductId.
     */
    public void productViewDeepLink(String userId, String productId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();

        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }

        bundle.putString(PRODUCT_ID, productId);
        jsonObject.put(PRODUCT_ID, productId);
        metricaMap.put(PRODUCT_ID, productId);
        logEvent(PRODUCT_VIEW_DEEP_LINK, bundle, jsonObject);
    }

    /**
     * Deep link to a vendor page. "VendorId" is a literal repeated in many methods, so renaming
     * the key means editing each of them.
     */
    public void vendorViewDeepLink(String userId,String vendorId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }

        bundle.putString("VendorId", vendorId);
        jsonObject.put("VendorId", vendorId);
        metricaMap.put("VendorId", vendorId);


        logEvent(VENDOR_VIEW_DEEP_LINK, bundle, jsonObject);
    }

    /**
     * Deep link to a vendor's product list. VendorName is sent as given, so a null name appears
     * only in the Bundle.
     */
    public void productsViewDeepLink(String userId, String vendorId,String vendorName) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();

        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }

        bundle.putString("VendorId", vendorId);
        jsonObject.put("VendorId", vendorId);
        metricaMap.put("VendorId", vendorId);

        bundle.putString("VendorName", vendorName);
        jsonObject.put("VendorName", vendorName);
        metricaMap.put("VendorName", vendorName);


        logEvent(PRODUCTS_VIEW_DEEP_LINK, bundle, jsonObject);
    }


    /**
     * Records the tap under PRODUCT_ADD_TO_CART_CLICKED, which is a different event from
     * addToCart's PRODUCT_ADD_TO_CART. A tap and a completed add therefore show up as separate
     * counts.
     */
    public void addToCartClicked(String userId,String productId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }

        bundle.putString(PRODUCT_ID, productId);
        jsonObject.put(PRODUCT_ID, productId);
        metricaMap.put(PRODUCT_ID, productId);

        logEvent(PRODUCT_ADD_TO_CART_CLICKED,bundle,jsonObject);

    }

    /**
     * Completed add under PRODUCT_ADD_TO_CART, with UserId (when non-null) and ProductId.
     */
    public void addToCart(String userId,String productId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }

        bundle.putString(PRODUCT_ID, productId);
        jsonObject.put(PRODUCT_ID, productId);
        metricaMap.put(PRODUCT_ID, productId);

        logEvent(PRODUCT_ADD_TO_CART,bundle,jsonObject);

    }

    /**
     * Product-page like. When the userId is null, the payload carries ProductId only.
     */
    public void productLike(String userId, String productId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }

        bundle.putString(PRODUCT_ID, productId);
        jsonObject.put(PRODUCT_ID, productId);
        metricaMap.put(PRODUCT_ID, productId);

        logEvent(PRODUCT_LIKE,bundle,jsonObject);

    }


    /**
     * Unlike productLike, userId is written unconditionally here. A null id leaves a null UserId
     * in the Bundle and no UserId in the JSON.
     */
    public void productUnlike(String userId, String productId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        metricaMap.put(USER_ID, userId);
        bundle.putString(PRODUCT_ID, productId);
        jsonObject.put(PRODUCT_ID, productId);
        metricaMap.put(PRODUCT_ID, productId);


        logEvent(PRODUCT_UNLIKE,bundle,jsonObject);

    }

    /**
     * One method serves both share sources. The payload is identical either way; isFromCard only
     * picks the event name.
     */
    public void productShare(String userId, String productId,boolean isFromCard) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }

        bundle.putString(PRODUCT_ID, productId);
        jsonObject.put(PRODUCT_ID, productId);
        metricaMap.put(PRODUCT_ID, productId);
        // true gives PRODUCT_CARD_SHARE ("ProductCardShare"); false gives PRODUCT_SHARE
        // ("ProductShare").
        if (isFromCard)
            logEvent(PRODUCT_CARD_SHARE,bundle,jsonObject);
        else
        logEvent(PRODUCT_SHARE,bundle,jsonObject);

    }

    /**
     * Card variant of productUnlike. It also writes userId without a null check.
     */
    public void productCardUnlike(String userId, String productId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        metricaMap.put(USER_ID, userId);

        bundle.putString(PRODUCT_ID, productId);
        jsonObject.put(PRODUCT_ID, productId);
        metricaMap.put(PRODUCT_ID, productId);
        logEvent(PRODUCT_CARD_UNLIKE,bundle,jsonObject);
    }


    /**
     * Card like. Unlike productLike, there is no userId guard here.
     */
    public void productCardLike(String userId, String productId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        metricaMap.put(USER_ID, userId);

        bundle.putString(PRODUCT_ID, productId);
        jsonObject.put(PRODUCT_ID, productId);
        metricaMap.put(PRODUCT_ID, productId);
        logEvent(PRODUCT_CARD_LIKE,bundle,jsonObject);
    }

    /**
     * Sends exactly the same event name and keys as addToCart, so reports cannot tell the two
     * calls apart.
     */
    public void addToCartMetrix(String userId,String productId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }
        bundle.putString(PRODUCT_ID, productId);
        jsonObject.put(PRODUCT_ID, productId);
        metricaMap.put(PRODUCT_ID, productId);
        logEvent(PRODUCT_ADD_TO_CART,bundle,jsonObject);
    }

    /**
     * Vendor page view with VendorId; UserId is included only when non-null.
     */
    public void vendorView(String userId, String vendorId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }

        bundle.putString("VendorId", vendorId);
        jsonObject.put("VendorId", vendorId);
        metricaMap.put("VendorId", vendorId);

        logEvent(VENDOR_VIEW,bundle,jsonObject);

    }

    /**
     * Following-list open. userId is the only parameter and is written even when null.
     */
    public void followingList(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        Map<String, String> metricaMap = new HashMap<>();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        metricaMap.put(USER_ID, userId);
        logEvent(FOLLOWING_LIST,bundle,jsonObject);

    }

    /**
     * Follower-list counterpart of followingList, with the same single UserId parameter.
     */
    public void followerList(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        Map<String, String> metricaMap = new HashMap<>();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        metricaMap.put(USER_ID, userId);
        logEvent(FOLLOWER_LIST,bundle,jsonObject);
    }

    /**
     * With a null userId both payloads stay empty but non-null. logEvent then sends the empty
     * Bundle, and Metrica receives the text "{}" rather than the name-only call.
     */
    public void likersList(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        Map<String, String> metricaMap = new HashMap<>();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }
        logEvent(LIKERS_LIST,bundle,jsonObject);
    }

    /**
     * Order tracking with UserId and "OrderId". orderView sends the same keys under a different
     * event name.
     */
    public void orderTracking(String userId, String orderId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("OrderId", orderId);
        jsonObject.put("OrderId", orderId);
        logEvent(ORDER_TRACKING,bundle,jsonObject);

    }

    /**
     * Order detail open, with the same payload shape as orderTracking.
     */
    public void orderView(String userId, String orderId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("OrderId", orderId);
        jsonObject.put("OrderId", orderId);
        logEvent(ORDER_VIEW,bundle,jsonObject);

    }

    /**
     * The event name doubles as the "action" value, so filtering by action splits events the same
     * way as filtering by name.
     */
    public void paymentConfirmationFollow(String userId)throws JSONException{
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("action", CLICK_PAYMENT_FOLLOW);
        jsonObject.put("action", CLICK_PAYMENT_FOLLOW);
        logEvent(CLICK_PAYMENT_FOLLOW,bundle,jsonObject);

    }

    /**
     * Same pattern as paymentConfirmationFollow, for the go-to-order click.
     */
    public void paymentConfirmationToOrder(String userId)throws JSONException{
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("action", CLICK_PAYMENT_TO_ORDER);
        jsonObject.put("action", CLICK_PAYMENT_TO_ORDER);
        logEvent(CLICK_PAYMENT_TO_ORDER,bundle,jsonObject);

    }

    /**
     * Payment event with UserId and the invoice id.
     */
    public void payment(String userId, String invoiceId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        metricaMap.put(USER_ID, userId);
        // String.valueOf on a null String gives the text "null" for the Bundle, while the JSON
        // line below drops a null id. For a missing invoice the two backends therefore record
        // different things.
        bundle.putString("InvoiceId", String.valueOf(invoiceId));
        jsonObject.put("InvoiceId", invoiceId);
        metricaMap.put("InvoiceId", invoiceId);
        logEvent(PAYMENT,bundle,jsonObject);

    }

    /**
     * Carries only a product id, under the literal "ProductId" (the same text as PRODUCT_ID). No
     * user is attached.
     */
    public void clickSimilarProduct(String productId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString("ProductId", productId);
        jsonObject.put("ProductId", productId);
        logEvent(CLICK_SIMILAR_PRODUCT,bundle,jsonObject);

    }

    /**
     * Sends only UserId under its own event name.
     */
    public void sellInBratera(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(SELL_IN_BRATERA,bundle,jsonObject);

    }

    /**
     * Coupon action with UserId only.
     */
    public void coupon(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        metricaMap.put(USER_ID, userId);
        logEvent(COUPON,bundle,jsonObject);

    }

    /**
     * The registrant is identified by phone number under "UserPhoneNumber"; the payload has no
     * UserId. The same number goes to both backends.
     */
    public void register(String userPhone) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        bundle.putString("UserPhoneNumber", userPhone);
        jsonObject.put("UserPhoneNumber", userPhone);
        metricaMap.put("UserPhoneNumber", userPhone);
        logEvent(REGISTER_USER,bundle,jsonObject);
    }

    /**
     * Review submission. Rate is forwarded as the caller's string, so "4" and "4.0" would be
     * recorded as different values.
     */
    public void addReview(String userId, String productId, String rate) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }

        bundle.putString("Rate", rate);
        jsonObject.put("Rate", rate);
        metricaMap.put("Rate", rate);

        bundle.putString("ProductId", productId);
        jsonObject.put("ProductId", productId);
        metricaMap.put("ProductId", productId);
        logEvent(ADD_REVIEW,bundle,jsonObject);

    }

    /**
     * Review card action, written with the literal "ProductId" key and no userId guard.
     */
    public void addReviewCard(String userId, String productId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        metricaMap.put(USER_ID, userId);

        bundle.putString("ProductId", productId);
        jsonObject.put("ProductId", productId);
        metricaMap.put("ProductId", productId);
        logEvent(ADD_REVIEW_CARD,bundle,jsonObject);

    }

    /**
     * Gift-profile click with UserId only.
     */
    public void giftProfile(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(CLICK_GIFT_PROFILE,bundle,jsonObject);

    }

    /**
     * Comment added. Only UserId is recorded, with no id for what was commented on.
     */
    public void addComment(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        Map<String, String> metricaMap = new HashMap<>();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        metricaMap.put(USER_ID, userId);
        logEvent(ADD_COMMENT,bundle,jsonObject);

    }

    /**
     * Edit counterpart of addReviewCard. PRODUCT_ID here and the literal there produce the same
     * key text.
     */
    public void editReviewCard(String userId, String productId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        metricaMap.put(USER_ID, userId);

        bundle.putString(PRODUCT_ID, productId);
        jsonObject.put(PRODUCT_ID, productId);
        metricaMap.put(PRODUCT_ID, productId);
        logEvent(EDIT_REVIEW_CARD,bundle,jsonObject);

    }

    /**
     * Logs PRODUCT_SOCIAL with UserId and ProductId, neither null-checked.
     */
    public void socialProduct(String userId, String productId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString(PRODUCT_ID, productId);
        jsonObject.put(PRODUCT_ID, productId);
        logEvent(PRODUCT_SOCIAL,bundle,jsonObject);
    }

    /**
     * Logs UserId, ParcelId and the Items string as given.
     */
    public void submitProblemAndSatisfaction(String userId, int parcelId, String items) throws JSONException {
        // ParcelId is converted to decimal text, so 1024 is sent as "1024" to both backends. A
        // null items string reaches only the Bundle.
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("ParcelId", String.valueOf(parcelId));
        jsonObject.put("ParcelId", String.valueOf(parcelId));
        bundle.putString("Items", items);
        jsonObject.put("Items", items);
        logEvent(SUBMIT_PARCEL_SATISFACTION_AND_PROBLEM,bundle,jsonObject);

    }

    /**
     * Tab selection. The tab name goes under "Tab", and UserId is added only when non-null.
     */
    public void tabSelect(String userId, String tabName) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }

        bundle.putString("Tab", tabName);
        jsonObject.put("Tab", tabName);
        logEvent(TAB_SELECT,bundle,jsonObject);

    }

    /**
     * Invite share with UserId only.
     */
    public void inviteShare(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        metricaMap.put(USER_ID, userId);
        logEvent(INVITE_SHARE,bundle,jsonObject);

    }

    /**
     * Review share under REVIEW_SHARE with ProductId. Channel-specific review shares go through
     * reviewShareChannel.
     */
    public void reviewShare(String userId, String productId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }

        bundle.putString(PRODUCT_ID, productId);
        jsonObject.put(PRODUCT_ID, productId);
        metricaMap.put(PRODUCT_ID, productId);
        logEvent(REVIEW_SHARE,bundle,jsonObject);

    }

    /**
     * Follow from a suggestion block. Section is a caller-supplied label, copied as is.
     */
    public void peopleSuggestionFollow(String userId, String section) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("Section", section);
        jsonObject.put("Section", section);
        logEvent(PERSON_SUGGESTION_FOLLOW,bundle,jsonObject);

    }

    /**
     * Removal counterpart of peopleSuggestionFollow, with the same UserId and Section payload.
     */
    public void peopleSuggestionFollowRemove(String userId, String section) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("Section", section);
        jsonObject.put("Section", section);
        logEvent(PERSON_SUGGESTION_FOLLOW_REMOVE,bundle,jsonObject);

    }

    /**
     * Category choice with CategoryId, plus UserId when non-null.
     */
    public void categorySelect(String userId, String categoryId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }

        bundle.putString("CategoryId", categoryId);
        jsonObject.put("CategoryId", categoryId);
        metricaMap.put("CategoryId", categoryId);
        logEvent(CATEGORY_SELECT,bundle,jsonObject);

    }

    /**
     * Login under "LoginUser" with UserId. loginEvent separately logs "login" with a method
     * parameter, so calling both records two events.
     */
    public void login(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        metricaMap.put(USER_ID, userId);
        logEvent(Login_USER,bundle,jsonObject);
    }

    /**
     * Cart size as text under "Number": 3 items is sent as "3".
     */
    public void numberOfCartProducts(String userId, int numberOfCartProducts) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("Number", String.valueOf(numberOfCartProducts));
        jsonObject.put("Number", String.valueOf(numberOfCartProducts));
        logEvent(NUMBER_OF_CART_PRODUCTS,bundle,jsonObject);

    }

    /**
     * Free-shipping item count. It uses the same "Number" key as numberOfCartProducts but a
     * different event name.
     */
    public void numberOfCartFreeShippingProducts(String userId, int numberOfFreeShipping) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("Number", String.valueOf(numberOfFreeShipping));
        jsonObject.put("Number", String.valueOf(numberOfFreeShipping));
        logEvent(NUMBER_OF_CART_FREE_SHIPPING_PRODUCTS,bundle,jsonObject);

    }

    /**
     * The percentage arrives as an int, so any fraction is already gone. For 2 of 3 items the
     * caller must pass 66 or 67, which is sent as "66" or "67".
     */
    public void percentOfCartFreeShippingProducts(String userId, int percentOfFreeShipping) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("Percent", String.valueOf(percentOfFreeShipping));
        jsonObject.put("Percent", String.valueOf(percentOfFreeShipping));
        logEvent(PERCENT_OF_CART_FREE_SHIPPING_PRODUCTS,bundle,jsonObject);

    }

    /**
     * Vendor-level percentage, with the same "Percent" key and whole-number input as the product
     * version.
     */
    public void percentOfCartFreeShippingVendors(String userId, int percentOfFreeShipping) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("Percent", String.valueOf(percentOfFreeShipping));
        jsonObject.put("Percent", String.valueOf(percentOfFreeShipping));
        logEvent(PERCENT_OF_CART_FREE_SHIPPING_VENDORS,bundle,jsonObject);

    }

    /**
     * New address with UserId only.
     */
    public void newAddress(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        metricaMap.put(USER_ID, userId);
        logEvent(NEW_ADDRESS,bundle,jsonObject);
    }

    /**
     * Successful payment with a lowercase "invoiceId" key. payment() uses "InvoiceId", and keys
     * are case-sensitive, so the two events do not share an invoice parameter.
     */
    public void successfulPayment(String userId, String invoiceId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        metricaMap.put(USER_ID, userId);
        bundle.putString("invoiceId", invoiceId);
        jsonObject.put("invoiceId", invoiceId);
        metricaMap.put("invoiceId", invoiceId);
        logEvent(SUCCESSFUL_PAYMENT,bundle,jsonObject);

    }

    /**
     * Sign-up under the lowercase "sign_up" name, with method "mobileNumber". No user id is
     * attached.
     */
    public void signupEvent() throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        bundle.putString("method", MOBILE_NUMBER);
        jsonObject.put("method", MOBILE_NUMBER);
        metricaMap.put("method", MOBILE_NUMBER);
        logEvent("sign_up",bundle,jsonObject);

    }

    /**
     * Pending-review tab. userId is guarded, so a null id gives an empty Bundle and "{}" for
     * Metrica.
     */
    public void pendingReviewTabSelect(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }
        logEvent(PENDING_REVIEW_TAB_SELECT,bundle,jsonObject);

    }

    /**
     * Created-review tab. Unlike the pending tab, userId is written without a guard.
     */
    public void createdReviewTabSelect(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        metricaMap.put(USER_ID, userId);
        logEvent(CREATED_REVIEW_TAB_SELECT,bundle,jsonObject);

    }

    /**
     * Unfollow with a single UserId parameter, written even if null.
     */
    public void personUnFollow(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        metricaMap.put(USER_ID, userId);

        logEvent(PERSON_UNFOLLOW,bundle,jsonObject);
    }

    /**
     * Follow counterpart of personUnFollow, with the same unguarded UserId.
     */
    public void personFollow(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        metricaMap.put(USER_ID, userId);
        logEvent(PERSON_FOLLOW,bundle,jsonObject);

    }

    /**
     * Item-level unfollow, logged under a different name from the profile-level one.
     */
    public void personItemUnFollow(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        metricaMap.put(USER_ID, userId);
        logEvent(PERSON_ITEM_UNFOLLOW,bundle,jsonObject);

    }

    /**
     * Item-level follow, mirroring personItemUnFollow.
     */
    public void personItemFollow(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        metricaMap.put(USER_ID, userId);
        logEvent(PERSON_ITEM_FOLLOW,bundle,jsonObject);

    }

    /**
     * A person's follower list, with UserId only when non-null.
     */
    public void personFollowerList(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }
        logEvent(PERSON_FOLLOWER_LIST,bundle,jsonObject);
    }

    /**
     * A person's following list, with the same guarded UserId as personFollowerList.
     */
    public void personFollowingList(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }
        logEvent(PERSON_FOLLOWING_LIST,bundle,jsonObject);
    }

    /**
     * Avatar opened full screen, with UserId only when non-null.
     */
    public void personAvatarFullScreen(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }

        logEvent(PERSON_AVATAR_FULL_SCREEN,bundle,jsonObject);
    }

    /**
     * Bottom-sheet category choice. CategoryId is always written; UserId only when non-null.
     */
    public void categoryBottomSheetItemSelected(String userId,String categoryId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
        }
        bundle.putString("CategoryId", categoryId);
        jsonObject.put("CategoryId", categoryId);

        logEvent(CATEGORY_BOTTOMSHEET_ITEM_SELECTED,bundle,jsonObject);
    }
    /**
     * Same payload as categoryBottomSheetItemSelected, told apart only by the subcategory event
     * name.
     */
    public void subcategoryBottomSheetItemSelected(String userId,String categoryId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
        }
        bundle.putString("CategoryId", categoryId);
        jsonObject.put("CategoryId", categoryId);

        logEvent(SUBCATEGORY_BOTTOMSHEET_ITEM_SELECTED,bundle,jsonObject);
    }

    /**
     * Bottom-sheet click carrying only an optional UserId.
     */
    public void categoryBottomSheetNabzeBazaarClicked(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        if (userId != null){
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
        }
        logEvent(CATEGORY_BOTTOMSHEET_NABZE_BAZAAR_CLICKED,bundle,jsonObject);
    }

    /**
     * Passing null for both payloads makes logEvent call App's analytics with a null Bundle and
     * Metrica's name-only reportEvent.
     */
    public void onFilterProductChooseCategoryClicked(){
        logEvent(FILTER_PRODUCT_CHOOSE_CATEGORY_CLICKED,null,null);
    }

    /**
     * Records only the category's title, not its id. A null category throws NullPointerException
     * before anything is logged.
     */
    public void onFilterProductSelectedCategoryChanged(Category category) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString("category", category.getTitle());
        jsonObject.put("category", category.getTitle());
        logEvent(FILTER_PRODUCT_SELECTED_CATEGORY_CHANGED,bundle,jsonObject);
    }

    public void onFilterProductChooseCityClicked(){
        logEvent(FILTER_PRODUCT_CHOOSE_CITY_CLICKED,null,null);
    }

    /**
     * The cities arrive as one preformatted string and are stored unchanged in both payloads.
     */
    public void onFilterProductSelectedCitiesChanged(String cities) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString("cities", cities);
        jsonObject.put("cities", cities);
        logEvent(FILTER_PRODUCT_SELECTED_CITIES_CHANGED,bundle,jsonObject);
    }

    /**
     * Bare event; onFilterProductUserCitySelected below logs the opposite state.
     */
    public void onFilterProductUserCityNotSelected(){
        logEvent(FILTER_PRODUCT_USER_CITY_NOT_SELECTED,null,null);
    }

    public void onFilterProductUserCitySelected(){
        logEvent(FILTER_PRODUCT_USER_CITY_SELECTED,null,null);
    }

    /**
     * Unlike most methods, min and max stay numeric in both payloads. A range of 10000 to 50000 is
     * sent as ints 10000 and 50000, not as strings.
     */
    public void onFilterProductMinMaxChanged(int min,int max) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putInt("min", min);
        bundle.putInt("max", max);
        jsonObject.put("min", min);
        jsonObject.put("max", max);
        logEvent(FILTER_PRODUCT_MIN_MAX_CHANGED,bundle,jsonObject);
    }

    /**
     * The score is the enum ordinal followed by "Star", so a state at ordinal 3 is sent as
     * "3Star". Reordering the enum behind getRateState changes the logged values.
     */
    public void onFilterProductSelectedRateChanged(Rate rate)throws JSONException{
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString("rateScore",rate.getRateState().ordinal()+ "Star");
        jsonObject.put("rateScore",rate.getRateState().ordinal()+ "Star");
        logEvent(FILTER_PRODUCT_SELECTED_RATE_CHANGED,bundle,jsonObject);
    }

    /**
     * From here to onFilterProductVisited, each method sends only its event name. The
     * selected/not-selected pairs log the two states as separate events.
     */
    public void onFilterProductGroupBySelected(){
        logEvent(FILTER_PRODUCT_GROUPBY_SELECTED,null,null);
    }

    public void onFilterProductDiscountSelected(){
        logEvent(FILTER_PRODUCT_DISCOUNT_SELECTED,null,null);
    }

    public void onFilterProductDiscountNotSelected(){
        logEvent(FILTER_PRODUCT_DISCOUNT_NOT_SELECTED,null,null);
    }

    public void onFilterProductIsReadySelected(){
        logEvent(FILTER_PRODUCT_IS_READY_SELECTED,null,null);
    }

    public void onFilterProductIsReadyNotSelected(){
        logEvent(FILTER_PRODUCT_IS_READY_NOT_SELECTED,null,null);
    }

    public void onFilterProductExistSelected(){
        logEvent(FILTER_PRODUCT_EXIST_SELECTED,null,null);
    }

    public void onFilterProductExistNotSelected(){
        logEvent(FILTER_PRODUCT_EXIST_NOT_SELECTED,null,null);
    }

    public void onFilterProductVideoSelected(){
        logEvent(FILTER_PRODUCT_Video_SELECTED,null,null);
    }

    public void onFilterProductVideoNotSelected(){
        logEvent(FILTER_PRODUCT_Video_NOT_SELECTED,null,null);
    }

    /**
     * Records only that apply was tapped; the chosen filter values are not included.
     */
    public void onFilterProductApplyClicked(){
        logEvent(FILTER_PRODUCT_APPLY_CLICKED,null,null);
    }

    public void onFilterProductWholeCategoriesClicked(){
        logEvent(FILTER_PRODUCT_WHOLE_CATEGORIES_CLICKED,null,null);
    }

    public void onFilterProductDeploymentFulfillmentSelected(){
        logEvent(FILTER_PRODUCT_DEPLOYMENT_FULFILLMENT_SELECTED,null,null);
    }

    public void onFilterProductDeploymentNonFulfillmentSelected(){
        logEvent(FILTER_PRODUCT_DEPLOYMENT_NON_FULFILLMENT_SELECTED,null,null);
    }

    /**
     * Apply-default tap, logged bare like the apply event.
     */
    public void onFilterProductApplyDefaultClicked(){
        logEvent(FILTER_PRODUCT_APPLY_DEFAULT_CLICKED,null,null);
    }

    /**
     * Visit of the filter screen, logged bare.
     */
    public void onFilterProductVisited(){
        logEvent(FILTER_PRODUCT_VISITED,null,null);
    }

    /**
     * The tags arrive as one preformatted string and are sent unchanged.
     */
    public void onFilterProductSelectedTagChanged(String tags) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString("tags",tags);
        jsonObject.put("tags",tags);
        logEvent(FILTER_PRODUCT_SELECTED_TAG_CHANGED,bundle,jsonObject);
    }

    /**
     * Collection tap with the collection URL under "CollectionUrl", plus UserId when non-null.
     */
    public void collectionItemSelected(String userId,String url) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
        }
        bundle.putString("CollectionUrl", url);
        jsonObject.put("CollectionUrl", url);

        logEvent(COLLECTION_ITEM_SELECTED,bundle,jsonObject);
    }

    /**
     * Toolbar search submission. The query goes under "Term", the same key search() uses.
     */
    public void toolbarSearchButtonClicked(String userId,String query) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
        }
        bundle.putString("Term", query);
        jsonObject.put("Term", query);
        logEvent(TOOLBAR_SEARCH_BUTTON_CLICKED,bundle,jsonObject);
    }

    /**
     * Toolbar search expanded, with only an optional UserId.
     */
    public void toolbarSearchExpanded(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
        }
        logEvent(TOOLBAR_SEARCH_EXPANDED,bundle,jsonObject);
    }

    /**
     * Collection search. UserId is written without a guard, and collectionName carries the
     * caller's label.
     */
    public void searchNabzeBazar(String userId,String collectionName) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID,userId);
        jsonObject.put(USER_ID,userId);
        bundle.putString("collectionName",collectionName);
        jsonObject.put("collectionName",collectionName);
        logEvent(NABZE_BAZAR_SEARCH,bundle,jsonObject);
    }

    /**
     * Error report. The message becomes the ErrorMessage parameter of APP_EXCEPTION_REPORT; a null
     * message leaves the JSON empty.
     */
    public void catchEvent(String message) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString("ErrorMessage",message);
        jsonObject.put("ErrorMessage",message);
        logEvent(APP_EXCEPTION_REPORT, bundle, jsonObject);
    }

    /**
     * The thin wrappers below each pass a fixed event name to a private handle... helper, so each
     * payload layout lives in one place.
     */
    public void clickBasketProgress(String userId,String vendorId,int progress) throws JSONException {
        handleBasketProgress(userId,vendorId,progress,CLICK_BASKET_PROGRESS);
    }

    public void clickBasketProgressAddProduct(String userId,String vendorId,int progress) throws JSONException {
        handleBasketProgress(userId,vendorId,progress,CLICK_BASKET_PROGRESS_ADD_PRODUCT);
    }

    public void openModalAddProductToBasket(String userId,String vendorId) throws JSONException {
        handleModalAddProductToBasket(userId,vendorId,OPEN_MODAL_ADD_PRODUCT_TO_BASKET);
    }

    public void viewProductModalAddProductToBasket(String userId,String productId) throws JSONException {
        handleProductModalAddProductToBasket(userId,productId,VIEW_PRODUCT_FROM_MODAL_ADD_PRODUCT_TO_BASKET);
    }

    public void addProductModalAddProductToBasket(String userId,String productId) throws JSONException {
        handleProductModalAddProductToBasket(userId,productId,ADD_PRODUCT_FROM_MODAL_ADD_PRODUCT_TO_BASKET);
    }

    /**
     * Has its own body because this search adds a "Term" parameter, which the vendor helper does
     * not write.
     */
    public void searchInModalAddProductToBasket(String userId,String vendorId,String term) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID,userId);
        jsonObject.put(USER_ID,userId);
        bundle.putString("VendorId",vendorId);
        jsonObject.put("VendorId",vendorId);
        bundle.putString("Term",term);
        jsonObject.put("Term",term);
        logEvent(SEARCH_PRODUCT_FROM_MODAL_ADD_PRODUCT_TO_BASKET,bundle,jsonObject);
    }

    /**
     * Close counterpart that shares openModalAddProductToBasket's payload.
     */
    public void closeModalAddProductToBasket(String userId,String vendorId) throws JSONException {
        handleModalAddProductToBasket(userId,vendorId,CLOSE_MODAL_ADD_PRODUCT_TO_BASKET);
    }

    /**
     * Arrow-search tap. The second argument is recorded under "collectionName" and UserId is
     * unguarded.
     */
    public void arrowSearch(String userId, String feedNabzeBazar) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID,userId);
        jsonObject.put(USER_ID,userId);
        bundle.putString("collectionName",feedNabzeBazar);
        jsonObject.put("collectionName",feedNabzeBazar);
        logEvent(SEARCH_ARROW,bundle,jsonObject);
    }
    /**
     * Same payload as arrowSearch, under a different event name.
     */
    public void magnifierSearch(String userId, String feedNabzeBazar) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID,userId);
        jsonObject.put(USER_ID,userId);
        bundle.putString("collectionName",feedNabzeBazar);
        jsonObject.put("collectionName",feedNabzeBazar);
        logEvent(NABZE_BAZAR_MAGNIFIER_SEARCH,bundle,jsonObject);
    }

    /**
     * Share sheet closed for a product: UserId when non-null, ProductId always.
     */
    public void productShareClose(String userId, String productId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }

        bundle.putString(PRODUCT_ID, productId);
        jsonObject.put(PRODUCT_ID, productId);
        logEvent(PRODUCT_SHARE_CLOSE,bundle,jsonObject);
    }

    /**
     * Same payload shape as productShareClose, logged under REVIEW_SHARE_CLOSE.
     */
    public void reviewShareClose(String userId, String productId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }

        bundle.putString(PRODUCT_ID, productId);
        jsonObject.put(PRODUCT_ID, productId);
        logEvent(REVIEW_SHARE_CLOSE,bundle,jsonObject);
    }

    /**
     * Dialog shown for a parcel. ParcelId is sent as decimal text, so 77 becomes "77".
     */
    public void showDissatisfactionDialog(String userId,int parcelId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID,userId);
        jsonObject.put(USER_ID,userId);
        bundle.putString("ParcelId",String.valueOf(parcelId));
        jsonObject.put("ParcelId",String.valueOf(parcelId));
        logEvent(SHOW_DISSATISFACTION_DIALOG,bundle,jsonObject);
    }

    /**
     * Entry point for callers that hold a Gson JsonObject. The object is converted into both
     * payload forms before sending.
     */
    public void logEvent(String keyName, JsonObject jsonObject) throws JSONException {
        // The Gson tree is printed and reparsed as org.json, and toBundle then stores every value
        // through getString, so {"count":3} becomes count="3" in the Bundle. A null jsonObject
        // throws NullPointerException.
        Bundle bundle = toBundle(new JSONObject(jsonObject.toString()));

        // App's analytics call is not inside any try, so its exceptions reach the caller.
        if (bundle != null)
            App.getFirebaseAnalytics().logEvent(keyName, bundle);
        else
            App.getFirebaseAnalytics().logEvent(keyName, null);
        // Metrica receives the original Gson text, so numbers stay numbers there even though the
        // Bundle holds strings.
        try {
            YandexMetrica.reportEvent(keyName, jsonObject.toString());
        } catch (Exception e) {
            // Metrica reporting failures are ignored
        }
    }

    /**
     * Map entry point. It drops the whole event when the name or the map is empty, then copies
     * only entries whose key and value are both non-empty.
     */
    public void logEvent(String keyName, Map<String, String> metricaMap) throws JSONException {
        // With keyName "" or an empty map, nothing is sent to either backend.
        if (StringUtils.isNullOrEmpty(keyName) || metricaMap == null || metricaMap.size() == 0)
            return;
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<String, String> keyValue : metricaMap.entrySet()) {
            // A pair like ("Term", "") is skipped, so empty values never reach either payload
            // built here.
            if (!StringUtils.isNullOrEmpty(keyValue.getKey()) && !StringUtils.isNullOrEmpty(keyValue.getValue())) {
                bundle.putString(keyValue.getKey(), keyValue.getValue());
                jsonObject.put(keyValue.getKey(), keyValue.getValue());
            }
        }
        // Both backend calls share one try here. An exception from App's analytics therefore also
        // skips the Metrica report and is swallowed, unlike in the other two overloads.
        try {
            App.getFirebaseAnalytics().logEvent(keyName, bundle);
            YandexMetrica.reportEvent(keyName, jsonObject.toString());
        } catch (Exception ex) {
            // Analytics failures are ignored
        }
    }

    /**
     * Central sender used by most methods. Either bundle or jsonObject may be null.
     */
    public void logEvent(String keyName, Bundle bundle, JSONObject jsonObject) {

        // A null bundle is passed on as null, which logs the event with no parameters.
        if (bundle != null)
            App.getFirebaseAnalytics().logEvent(keyName, bundle);
        else
            App.getFirebaseAnalytics().logEvent(keyName, null);
        // Only the Metrica call is guarded. A null jsonObject uses the name-only reportEvent,
        // while an empty JSONObject still sends the text "{}".
        try {
            if (jsonObject != null)
                YandexMetrica.reportEvent(keyName, jsonObject.toString());
            else
                YandexMetrica.reportEvent(keyName);
        } catch (Exception ex) {
            // Metrica reporting failures are ignored
        }
    }


    /**
     * App open under the literal "app_open". UserId is included only when non-null.
     */
    public void appOpen(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }
        logEvent("app_open", bundle, jsonObject);
    }

    /**
     * The fragment argument is both the event name and the Fragment parameter, so each screen
     * forms its own event. An Email or Mobile left null appears only in the Bundle.
     */
    public void loginSteps(String mobile, String email, String fragment, String step) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        bundle.putString("Email", email);
        jsonObject.put("Email", email);
        metricaMap.put("Email", email);
        bundle.putString("Mobile", mobile);
        jsonObject.put("Mobile", mobile);
        metricaMap.put("Mobile", mobile);
        bundle.putString("Fragment", fragment);
        jsonObject.put("Fragment", fragment);
        metricaMap.put("Fragment", fragment);
        bundle.putString("Step", step);
        jsonObject.put("Step", step);
        metricaMap.put("Step", step);
        logEvent(fragment, bundle, jsonObject);
    }

    /**
     * First launch, tagged Segment=new. No user id is attached.
     */
    public void firstOpen() throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();

        bundle.putString("Segment", "new");
        jsonObject.put("Segment", "new");
        metricaMap.put("Segment", "new");

        logEvent(FIRST_OPEN, bundle, jsonObject);

    }

    public void newTransaction(String userId, String invoiceId) {
        Map<String, String> metricaMap = new HashMap<>();
        metricaMap.put(USER_ID, userId);
        metricaMap.put("invoiceId", invoiceId);
    }

    /**
     * Generic product event. The caller's eventName (for example ADD_TO_CART_HOME) is logged with
     * optional UserId and ProductId, and no "action" copy.
     */
    public void addToCartHandler(String userId,String productId,String eventName) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();

        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }

        bundle.putString(PRODUCT_ID, productId);
        jsonObject.put(PRODUCT_ID, productId);
        metricaMap.put(PRODUCT_ID, productId);

        logEvent(eventName, bundle, jsonObject);
    }

    /**
     * Dialog event under LOG_MODAL_EVENT_JSON_KEY. The entity's status goes under
     * EventLogDialogType and its type under DialogType.
     */
    public void logModalEvent(EventLogDialogEntity eventLogDialogEntity) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, eventLogDialogEntity.getUserId());
        jsonObject.put(USER_ID, eventLogDialogEntity.getUserId());

        bundle.putString("EventLogDialogType", eventLogDialogEntity.getEventLogDialogStatus());
        jsonObject.put("EventLogDialogType", eventLogDialogEntity.getEventLogDialogStatus());

        // Coupon ids of length 0 to 2, such as "" or "ab", are left out; "abc" is logged. A null
        // coupon id throws NullPointerException here.
        if (eventLogDialogEntity.getCouponId().length() > 2) {
            bundle.putString("couponId", eventLogDialogEntity.getCouponId());
            jsonObject.put("couponId", eventLogDialogEntity.getCouponId());
        }
        // String.valueOf renders whatever getDialogType returns as text; a null object becomes
        // "null".
        bundle.putString("DialogType", String.valueOf(eventLogDialogEntity.getDialogType()));
        jsonObject.put("DialogType", String.valueOf(eventLogDialogEntity.getDialogType()));

        logEvent(LOG_MODAL_EVENT_JSON_KEY, bundle, jsonObject);

    }

    /**
     * Bookmark with an optional UserId and ProductId.
     */
    public void addToBookmarks(String userId, String productId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }

        bundle.putString(PRODUCT_ID, productId);
        jsonObject.put(PRODUCT_ID, productId);
        metricaMap.put(PRODUCT_ID, productId);
        logEvent(PRODUCT_ADD_TO_BOOKMARKS, bundle, jsonObject);
    }

    /**
     * Bare invite tap. The two methods below also send only their event names.
     */
    public void onInviteFriendClicked() {
        logEvent(INVITE_FRIEND_CLICK, null, null);
    }

    public void onChooseFriendClicked() {
        logEvent(CHOOSE_FRIEND_CLICK, null, null);
    }

    public void onInviteContactsFragmentVisited() {
        logEvent(INVITE_CONTACTS_FRAGMENT_VISITED, null, null);
    }

    /**
     * Invite share. The caller's eventName (for example INVITE_SHARE_COPY) is logged with UserId
     * and repeated under "action".
     */
    public void shareInviteFragment(String userId, String eventName) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("action", eventName);
        jsonObject.put("action", eventName);
        logEvent(eventName, bundle, jsonObject);
    }

    /**
     * Repost toggle. The caller passes the repost or un-repost name, which is logged with UserId
     * and an "action" copy.
     */
    public void repost(String userId, String eventName) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("action", eventName);
        jsonObject.put("action", eventName);

        logEvent(eventName, bundle, jsonObject);

    }

    /**
     * Login under lowercase "login" with method "mobileNumber" and no user id. login(userId) logs
     * a separate "LoginUser" event.
     */
    public void loginEvent() throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();

        bundle.putString("method", MOBILE_NUMBER);
        jsonObject.put("method", MOBILE_NUMBER);
        metricaMap.put("method", MOBILE_NUMBER);

        logEvent("login", bundle, jsonObject);
    }

    /**
     * Tour guide step: eventName and UserId, with the name copied into "action".
     */
    public void tourGuidAction(String userId, String eventName) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("action", eventName);
        jsonObject.put("action", eventName);

        logEvent(eventName, bundle, jsonObject);

    }

    /**
     * Explore tap, with the same UserId-plus-action payload as the other action-copy handlers.
     */
    public void exploreHandler(String userId, String eventName) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("action", eventName);
        jsonObject.put("action", eventName);

        logEvent(eventName, bundle, jsonObject);

    }

    /**
     * Banner opened by link. The URL goes under lowercase "url", alongside UserId.
     */
    public void exploreBannerByUrlHandler(String userId, String url) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("url", url);
        jsonObject.put("url", url);

        logEvent(EXPLORE_BANNER_LINK, bundle, jsonObject);

    }

    /**
     * Story link, with the same url and UserId payload as the banner variant.
     */
    public void exploreStoryHandler(String userId, String url) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("url", url);
        jsonObject.put("url", url);

        logEvent(EXPLORE_STORY_LINK, bundle, jsonObject);

    }

    /**
     * Quick-access link, with the url and UserId payload again under its own event name.
     */
    public void exploreQuickAccessHandler(String userId, String url) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("url", url);
        jsonObject.put("url", url);

        logEvent(EXPLORE_QUICK_ACCESS_LINK, bundle, jsonObject);

    }

    /**
     * Feed tab click. tabName and tabTitle are each written as given, alongside UserId.
     */
    public void onFeedTabClick(String userId, String tabName, String tabTitle) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("tabName", tabName);
        jsonObject.put("tabName", tabName);

        bundle.putString("tabTitle", tabTitle);
        jsonObject.put("tabTitle", tabTitle);

        logEvent(FEED_TAB_CLICK, bundle, jsonObject);

    }

    /**
     * Share handler with UserId and an "action" copy of the caller's name.
     */
    public void shareHandler(String userId, String eventName) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("action", eventName);
        jsonObject.put("action", eventName);

        logEvent(eventName, bundle, jsonObject);

    }

    /**
     * Clear-filter handler. Its payload is identical to openFilterHandler's.
     */
    public void clearFilterHandler(String userId, String eventName) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("action", eventName);
        jsonObject.put("action", eventName);

        logEvent(eventName, bundle, jsonObject);

    }

    /**
     * Open-filter handler. Only the event name differs from clearFilterHandler.
     */
    public void openFilterHandler(String userId, String eventName) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("action", eventName);
        jsonObject.put("action", eventName);

        logEvent(eventName, bundle, jsonObject);

    }

    /**
     * Offer-dialog handler with UserId and an "action" copy. onOfferDialogDismiss is the bare
     * alternative.
     */
    public void offerDialogHandler(String userId, String eventName) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("action", eventName);
        jsonObject.put("action", eventName);

        logEvent(eventName, bundle, jsonObject);
    }

    /**
     * Floating create-post button, with UserId only.
     */
    public void fabFeedCreatePost(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(FAB_FEED_CREATE_POST, bundle, jsonObject);
    }

    /**
     * Create-post navigation, with the name copied into "action".
     */
    public void goToCreatePost(String userId,String eventName) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("action",eventName);
        jsonObject.put("action",eventName);

        logEvent(eventName, bundle, jsonObject);
    }

    /**
     * Follow on a hashtag page, with UserId only.
     */
    public void followInHashTagPage(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        metricaMap.put(USER_ID, userId);

        logEvent(FOLLOW_IN_HASHTAG_PAGE, bundle, jsonObject);
    }

    /**
     * Empty-feed event with UserId and PostId.
     */
    public void feedEmpty(String userId, String postId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("PostId", postId);
        jsonObject.put("PostId", postId);

        logEvent(FEED_EMPTY, bundle, jsonObject);
    }

    /**
     * See-all-comments with PostId only; no user is attached.
     */
    public void feedSeeAllComment(String postId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString("PostId", postId);
        jsonObject.put("PostId", postId);

        logEvent(FEED_SEE_ALL_COMMENT, bundle, jsonObject);
    }

    /**
     * Like-count tap with PostId only.
     */
    public void feedLikeCount(String postId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString("PostId", postId);
        jsonObject.put("PostId", postId);

        logEvent(FEED_LIKE_COUNT, bundle, jsonObject);
    }

    /**
     * Post like with UserId and PostId.
     */
    public void feedLike(String userId, String postId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("PostId", postId);
        jsonObject.put("PostId", postId);

        logEvent(FEED_LIKE, bundle, jsonObject);
    }

    /**
     * Scroll through a post's attached products, with UserId and PostId.
     */
    public void feedAttachProductScroll(String userId, String postId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("PostId", postId);
        jsonObject.put("PostId", postId);

        logEvent(FEED_ATTACH_PRODUCT_SCROLL, bundle, jsonObject);
    }

    /**
     * Tap on an attached product, with the same payload as the scroll event.
     */
    public void feedAttachProduct(String userId, String postId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("PostId", postId);
        jsonObject.put("PostId", postId);

        logEvent(FEED_ATTACH_PRODUCT, bundle, jsonObject);
    }

    /**
     * More menu opened on a post, with PostId only.
     */
    public void feedMore(String postId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString("PostId", postId);
        jsonObject.put("PostId", postId);

        logEvent(FEED_MORE, bundle, jsonObject);
    }

    /**
     * Avatar tap. The tapped person is recorded under PersonId, not UserId.
     */
    public void feedAvatar(String personId, String postId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString("PersonId", personId);
        jsonObject.put("PersonId", personId);

        bundle.putString("PostId", postId);
        jsonObject.put("PostId", postId);

        logEvent(FEED_AVATAR, bundle, jsonObject);
    }

    /**
     * Name tap, with the same PersonId and PostId payload as feedAvatar.
     */
    public void feedName(String personId, String postId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString("PersonId", personId);
        jsonObject.put("PersonId", personId);

        bundle.putString("PostId", postId);
        jsonObject.put("PostId", postId);

        logEvent(FEED_NAME, bundle, jsonObject);
    }

    /**
     * Tap on a comment author's name. CommentName holds the name text as given.
     */
    public void feedCommentName(String userId, String commentName, String postId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("CommentName", commentName);
        jsonObject.put("CommentName", commentName);

        bundle.putString("PostId", postId);
        jsonObject.put("PostId", postId);

        logEvent(FEED_COMMMENT_NAME, bundle, jsonObject);
    }

    /**
     * Post photo tap with UserId and PostId.
     */
    public void feedPostPhoto(String userId, String postId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("PostId", postId);
        jsonObject.put("PostId", postId);

        logEvent(FEED_POST_PHOTO, bundle, jsonObject);
    }

    /**
     * From here to feedSendComment, every method has the same shape, UserId and PostId, and
     * differs only by event name.
     */
    public void feedReport(String userId, String postId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("PostId", postId);
        jsonObject.put("PostId", postId);

        logEvent(FEED_REPORT, bundle, jsonObject);
    }

    public void feedDelete(String userId, String postId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("PostId", postId);
        jsonObject.put("PostId", postId);

        logEvent(FEED_DELETE, bundle, jsonObject);
    }

    public void feedShareCopyLink(String userId, String postId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("PostId", postId);
        jsonObject.put("PostId", postId);

        logEvent(FEED_SHARE_COPY_LINK, bundle, jsonObject);
    }

    public void feedShareWhatsApp(String userId, String postId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("PostId", postId);
        jsonObject.put("PostId", postId);

        logEvent(FEED_SHARE_WHATSAPP, bundle, jsonObject);
    }

    public void feedShareTelegram(String userId, String postId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("PostId", postId);
        jsonObject.put("PostId", postId);

        logEvent(FEED_SHARE_TELEGRAM, bundle, jsonObject);
    }


    public void feedcomment(String userId, String postId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("PostId", postId);
        jsonObject.put("PostId", postId);

        logEvent(FEED_COMMENT, bundle, jsonObject);
    }

    public void feedShare(String userId, String postId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("PostId", postId);
        jsonObject.put("PostId", postId);

        logEvent(FEED_SHARE, bundle, jsonObject);
    }

    public void feedSendComment(String userId, String postId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("PostId", postId);
        jsonObject.put("PostId", postId);

        logEvent(FEED_SEND_COMMENT, bundle, jsonObject);
    }

    /**
     * E-commerce add under "add_to_cart", with currency, item fields, price, value and UserId.
     */
    public void addToCartEvent(String userId, Product product) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        // Currency is always the Toman code from PriceUtils, whatever the product.
        String currency = PriceUtils.Currency.Toman.getCurrency();
        bundle.putString("currency", currency);
        jsonObject.put("currency", currency);

        // Category falls back to "notSet", so item_category is never null, while the id, name and
        // location fields may be.
        String category = product.getCategory() != null ? product.getCategory() : NOT_SET;
        bundle.putString("item_category", category);
        jsonObject.put("item_category", category);

        String itemId = product.getId();
        bundle.putString("item_id", itemId);
        jsonObject.put("item_id", itemId);

        // The owner location is recorded as item_location_id exactly as returned.
        String itemLocationId = product.getOwnerLocation();
        bundle.putString("item_location_id", itemLocationId);
        jsonObject.put("item_location_id", itemLocationId);

        String itemName = product.getName();
        bundle.putString("item_name", itemName);
        jsonObject.put("item_name", itemName);

        // price is widened to double for the Bundle. JSONObject.put rejects a NaN or infinite
        // double with JSONException.
        bundle.putDouble("price", product.getPrice());
        jsonObject.put("price", product.getPrice());

        // The Bundle gets intValue() widened to double, which drops any fraction (12500.9 would
        // become 12500.0). The JSON gets getPrimaryPrice() unchanged. A null primary price throws
        // NullPointerException.
        bundle.putDouble("value", product.getPrimaryPrice().intValue());
        jsonObject.put("value", product.getPrimaryPrice());

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        logEvent("add_to_cart", bundle, jsonObject);
    }

    /**
     * Search under capital "Search" with Term. searchTermEvent logs lowercase "search" with
     * search_term, which is a separate event.
     */
    public void search(String userId, String term) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }
        bundle.putString("Term", term);
        jsonObject.put("Term", term);
        metricaMap.put("Term", term);

        logEvent(SEARCH, bundle, jsonObject);
    }

    /**
     * Own vendor opened; UserId is written without a guard.
     */
    public void openSelfVendor(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        metricaMap.put(USER_ID, userId);
        logEvent(OPEN_SELF_VENDOR, bundle, jsonObject);
    }

    /**
     * Person-side self-vendor open, with UserId only when non-null.
     */
    public void personOpenSelfVendor(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }
        logEvent(PERSON_OPEN_SELF_VENDOR, bundle, jsonObject);
    }

    /**
     * Find-friends tap from a suggestion block, with Section and an optional UserId.
     */
    public void userPeopleSuggestionFindFriend(String userId, String section) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
        }
        bundle.putString("Section", section);
        jsonObject.put("Section", section);

        logEvent(PERSON_SUGGESTION_FIND_FRIENDS, bundle, jsonObject);
    }

    /**
     * Home menu item. The caller's eventName is logged with UserId and no "action" copy.
     */
    public void homeMenuButtonSheetHandler(String userId, String eventName) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(eventName, bundle, jsonObject);
    }

    /**
     * Bare permission-denied event. The granted event below is also bare.
     */
    public void onFreeShippingReadContactPermissionFailed() {
        logEvent(FREE_SHIPPING_READ_CONTACT_PERMISSION_FAILED, null, null);
    }

    public void onFreeShippingReadContactPermissionGranted() {
        logEvent(FREE_SHIPPING_READ_CONTACT_PERMISSION_GRANTED, null, null);
    }

    /**
     * Dismissal logged with only the caller's event name (for example
     * OFFER_DIALOG_DISMISS_OUTSIDE); the payload is empty.
     */
    public void onOfferDialogDismiss(String eventName) {
        logEvent(eventName, null, null);
    }

    /**
     * Price-view action with UserId, ProductId and an "action" copy.
     */
    public void productPriceViewHandler(String userId, String productId, String eventName) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString(PRODUCT_ID, productId);
        jsonObject.put(PRODUCT_ID, productId);

        bundle.putString("action", eventName);
        jsonObject.put("action", eventName);

        logEvent(eventName, bundle, jsonObject);

    }

    /**
     * Credit action with UserId and an "action" copy.
     */
    public void creditHandler(String userId, String eventName) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("action", eventName);
        jsonObject.put("action", eventName);

        logEvent(eventName, bundle, jsonObject);
    }

    /**
     * Channel share. The payload is built first, then the channel string picks the event name.
     */
    public void productShareChannel(String userId, String productId, String channel) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();

        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }

        bundle.putString(PRODUCT_ID, productId);
        jsonObject.put(PRODUCT_ID, productId);
        metricaMap.put(PRODUCT_ID, productId);

        // Switching on a String throws NullPointerException when channel is null. Any unmatched
        // string, such as PRODUCT_SHARE_TO_DYNAMIC, falls to default and nothing is logged.
        switch (channel) {
            case PRODUCT_SHARE_WHATSAPP:
                logEvent(PRODUCT_SHARE_WHATSAPP, bundle, jsonObject);
                break;
            case PRODUCT_SHARE_MESSAGE:
                logEvent(PRODUCT_SHARE_MESSAGE, bundle, jsonObject);
                break;
            case PRODUCT_SHARE_OTHERS:
                logEvent(PRODUCT_SHARE_OTHERS, bundle, jsonObject);
                break;
            case PRODUCT_SHARE_TELEGRAM:
                logEvent(PRODUCT_SHARE_TELEGRAM, bundle, jsonObject);
                break;
            case PRODUCT_SHARE_COPY:
                logEvent(PRODUCT_SHARE_COPY, bundle, jsonObject);
                break;
            default:
                break;
        }
    }

    /**
     * Reminder add or remove. This method uses a lowercase "productId" key, not PRODUCT_ID.
     */
    public void productReminderHandler(String userId, String productId, String eventName) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("productId", productId);
        jsonObject.put("productId", productId);

        bundle.putString("action", eventName);
        jsonObject.put("action", eventName);

        logEvent(eventName, bundle, jsonObject);
    }

    /**
     * Share sheet opened. The caller supplies the name, and the payload has UserId only.
     */
    public void openShareIcon(String userId, String eventName) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        logEvent(eventName, bundle, jsonObject);
    }

    /**
     * Comment like or unlike, with UserId and an "action" copy.
     */
    public void commentLike(String userId, String eventName) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("action", eventName);
        jsonObject.put("action", eventName);

        logEvent(eventName, bundle, jsonObject);
    }

    /**
     * Story action with UserId and an "action" copy.
     */
    public void storyHandler(String userId, String eventName) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString("action", eventName);
        jsonObject.put("action", eventName);

        logEvent(eventName, bundle, jsonObject);
    }

    /**
     * Bare free-shipping tap. The explore variant below is also bare.
     */
    public void onFreeShippingClicked() {
        logEvent(FREE_SHIPPING_CLICK, null, null);
    }

    public void onFreeShippingClickedOnExplore() {
        logEvent(FREE_SHIPPING_CLICK_EXPLORE, null, null);
    }

    /**
     * Toolbar product action with UserId only.
     */
    public void onToolbarProductHandler(String userId, String eventName) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jj = new JSONObject();

        bundle.putString(USER_ID, userId);
        jj.put(USER_ID, userId);

        logEvent(eventName, bundle, jj);
    }

    /**
     * Shelf share with ShelfId and an optional UserId.
     */
    public void shelfShare(String userId, String shelfId) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jj = new JSONObject();

        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jj.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }

        bundle.putString("ShelfId", shelfId);
        jj.put("ShelfId", shelfId);
        metricaMap.put("ShelfId", shelfId);

        logEvent(SHELF_SHARE, bundle, jj);

    }

    /**
     * Builds the payload, then logs only if event equals one of the five shelf channel names.
     */
    public void shelfShareChannel(String userId, String shelfId, String event) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jj = new JSONObject();

        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jj.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }

        bundle.putString("ShelfId", shelfId);
        jj.put("ShelfId", shelfId);
        metricaMap.put("ShelfId", shelfId);

        // A null event throws NullPointerException; an unmatched string logs nothing.
        switch (event) {
            case SHELF_SHARE_MESSAGE:
                logEvent(SHELF_SHARE_MESSAGE, bundle, jj);
                break;
            case SHELF_SHARE_OTHERS:
                logEvent(SHELF_SHARE_OTHERS, bundle, jj);
                break;
            case SHELF_SHARE_WHATSAPP:
                logEvent(SHELF_SHARE_WHATSAPP, bundle, jj);
                break;
            case SHELF_SHARE_TELEGRAM:
                logEvent(SHELF_SHARE_TELEGRAM, bundle, jj);
                break;
            case SHELF_SHARE_COPY:
                logEvent(SHELF_SHARE_COPY, bundle, jj);
                break;
            default:
                break;
        }

    }

    /**
     * On/off switch for shelf sharing, with ShelfId and an optional UserId.
     */
    public void shelfShareSwitchState(String userId, String shelfId, String event) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jj = new JSONObject();

        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jj.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }

        bundle.putString("ShelfId", shelfId);
        jj.put("ShelfId", shelfId);
        metricaMap.put("ShelfId", shelfId);

        // equals is called on event, so a null event throws NullPointerException. Any value other
        // than the two shelf switch names sends nothing.
        if (event.equals(SHELF_SHARE_SWITCH_ON)){
             logEvent(SHELF_SHARE_SWITCH_ON, bundle, jj);
        }else if (event.equals(SHELF_SHARE_SWITCH_OFF)){
            logEvent(SHELF_SHARE_SWITCH_OFF, bundle, jj);
        }
    }

    /**
     * Product share switch. shareId is recorded under PRODUCT_ID.
     */
    public void productShareSwitchState(String userId, String shareId, String event) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jj = new JSONObject();

        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jj.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }

        bundle.putString(PRODUCT_ID, shareId);
        jj.put(PRODUCT_ID, shareId);
        metricaMap.put(PRODUCT_ID, shareId);

        // Same two-way check as the shelf version; any other value logs nothing.
        if (event.equals(PRODUCT_SHARE_SWITCH_ON)){
            logEvent(PRODUCT_SHARE_SWITCH_ON, bundle, jj);
        }else if (event.equals(PRODUCT_SHARE_SWITCH_OFF)){
            logEvent(PRODUCT_SHARE_SWITCH_OFF, bundle, jj);
        }
    }

    /**
     * The review switch also uses PRODUCT_ID as its key, so review and product switches differ
     * only by event name.
     */
    public void reviewShareSwitchState(String userId, String shareId, String event) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jj = new JSONObject();

        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jj.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }

        bundle.putString(PRODUCT_ID, shareId);
        jj.put(PRODUCT_ID, shareId);
        metricaMap.put(PRODUCT_ID, shareId);

        if (event.equals(REVIEW_SHARE_SWITCH_ON)){
            logEvent(REVIEW_SHARE_SWITCH_ON, bundle, jj);
        }else if (event.equals(REVIEW_SHARE_SWITCH_OFF)){
            logEvent(REVIEW_SHARE_SWITCH_OFF, bundle, jj);
        }
    }

    /**
     * Review channel share. It mirrors productShareChannel, using the REVIEW_SHARE_* names.
     */
    public void reviewShareChannel(String userId, String productId, String eventName) throws JSONException {
        Bundle bundle = new Bundle();
        Map<String, String> metricaMap = new HashMap<>();
        JSONObject jsonObject = new JSONObject();

        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }

        bundle.putString(PRODUCT_ID, productId);
        jsonObject.put(PRODUCT_ID, productId);
        metricaMap.put(PRODUCT_ID, productId);

        // A null eventName throws NullPointerException. REVIEW_SHARE_TO_DYNAMIC and any other
        // unmatched string log nothing.
        switch (eventName) {
            case REVIEW_SHARE_MESSAGE:
                logEvent(REVIEW_SHARE_MESSAGE, bundle, jsonObject);
                break;
            case REVIEW_SHARE_OTHERS:
                logEvent(REVIEW_SHARE_OTHERS, bundle, jsonObject);
                break;
            case REVIEW_SHARE_WHATSAPP:
                logEvent(REVIEW_SHARE_WHATSAPP, bundle, jsonObject);
                break;
            case REVIEW_SHARE_COPY:
                logEvent(REVIEW_SHARE_COPY, bundle, jsonObject);
                break;
            case REVIEW_SHARE_TELEGRAM:
                logEvent(REVIEW_SHARE_TELEGRAM, bundle, jsonObject);
                break;
            default:
                break;
        }
    }

    /**
     * Converts a JSONObject into a Bundle that holds only strings, one entry per key.
     */
    private Bundle toBundle(JSONObject jsonObject) throws JSONException {
        Bundle bundle = new Bundle();
        String key;
        for (Iterator<String> iter = jsonObject.keys(); iter.hasNext(); ) {
            key = iter.next();
            // On Android's org.json, getString turns non-string values into text, so
            // {"n":5,"ok":true} becomes n="5" and ok="true".
            bundle.putString(key, jsonObject.getString(key));
        }
        return bundle;
    }

    /**
     * Reverse of toBundle. Each Bundle entry is put into a JSONObject with its stored type, and a
     * null value adds no key.
     */
    private JSONObject toJson(Bundle bundle) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        for (String key : bundle.keySet())
            jsonObject.put(key, bundle.get(key));
        return jsonObject;
    }

    /**
     * Search result tap. The counts are passed as strings, for example reviewCount "12".
     */
    public void onProductSearchClicked(String userId, String productId, String reviewCount, String saleCount) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();

        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);

        bundle.putString(PRODUCT_ID, productId);
        jsonObject.put(PRODUCT_ID, productId);

        bundle.putString("ReviewCount", reviewCount);
        jsonObject.put("ReviewCount", reviewCount);

        bundle.putString("SaleCount", saleCount);
        jsonObject.put("SaleCount", saleCount);

        logEvent(PRODUCT_SEARCH_CLICK, bundle, jsonObject);
    }

    /**
     * Activity promotions all seen, with UserId only.
     */
    public void allSeen(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(ACTIVITY_PROMOTION_ALL_SEEN, bundle, jsonObject);
    }

    /**
     * End of the scroll, with UserId only when non-null.
     */
    public void bazzarEndScroll(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        Map<String, String> metricaMap = new HashMap<>();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }
        logEvent(BAZZAR_END_SCROLL, bundle, jsonObject);
    }

    /**
     * Activity-center comment like, with UserId only.
     */
    public void commentLikeActivityCenter(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(COMMENT_LIKE_ACTIVITYCENTER, bundle, jsonObject);
    }

    /**
     * Conversation action with UserId and an "action" copy.
     */
    public void conversationHandler(String userId, String eventName) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("action", eventName);
        jsonObject.put("action", eventName);
        logEvent(eventName, bundle, jsonObject);
    }

    /**
     * Coupon copied from the promotion list, with UserId only.
     */
    public void copyCoupon(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(ACTIVITY_PROMOTION_COPY_COUPON, bundle, jsonObject);
    }

    /**
     * Failed payment with UserId only; no invoice id is sent.
     */
    public void failurePayment(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        Map<String, String> metricaMap = new HashMap<>();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        metricaMap.put(USER_ID, userId);
        logEvent(FAILURE_PAYMENT, bundle, jsonObject);
    }

    /**
     * Create-post tap. The clicked item is recorded under ClickedItem.
     */
    public void feedCreatePost(String userId, String clickedItem) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("ClickedItem", clickedItem);
        jsonObject.put("ClickedItem", clickedItem);
        logEvent(FEED_CREATE_POST, bundle, jsonObject);
    }

    /**
     * Suggestion block event with UserId only.
     */
    public void feedSuggestion(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(FEED_SUGGESTION, bundle, jsonObject);
    }

    /**
     * Suggestion avatar tap. PersonId is sent alongside the acting UserId.
     */
    public void feedSuggestionAvatar(String userId, String personId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("PersonId", personId);
        jsonObject.put("PersonId", personId);
        logEvent(FEED_SUGGESTION_AVATAR, bundle, jsonObject);
    }

    /**
     * Suggestion follow, with UserId and PersonId.
     */
    public void feedSuggestionFollow(String userId, String personId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("PersonId", personId);
        jsonObject.put("PersonId", personId);
        logEvent(FEED_SUGGESTION_FOLLOW, bundle, jsonObject);
    }

    /**
     * Suggestion name tap. The name string is recorded under Name rather than an id.
     */
    public void feedSuggestionName(String userId, String name) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("Name", name);
        jsonObject.put("Name", name);
        logEvent(FEED_SUGGESTION_NAME, bundle, jsonObject);
    }

    /**
     * Suggestion unfollow, keyed by PostId rather than PersonId.
     */
    public void feedSuggestionUnFollow(String userId, String postId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("PostId", postId);
        jsonObject.put("PostId", postId);
        logEvent(FEED_SUGGESTION_UN_FOLLOW, bundle, jsonObject);
    }

    /**
     * Suggestion update, also keyed by PostId.
     */
    public void feedSuggestionUpdate(String userId, String postId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("PostId", postId);
        jsonObject.put("PostId", postId);
        logEvent(FEED_SUGGESTION_UPDATE, bundle, jsonObject);
    }

    /**
     * Feed video playback, with UserId only.
     */
    public void feedVideoPlaying(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(FEED_VIDEO_PLAY, bundle, jsonObject);
    }

    /**
     * Find-friend tap on the invite screen, with UserId only.
     */
    public void findFriendInviteFragment(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(CLICK_FINDFREIND_INVITEFRAGMENT, bundle, jsonObject);
    }

    /**
     * Bare skip event with no payload.
     */
    public void forceLoginSkip() {
        logEvent(FORCE_LOGIN_SKIP, null, null);
    }

    /**
     * The friend-finder methods from here to friendFinderUserClick each send only an unguarded
     * UserId.
     */
    public void friendFinderFollowFriend(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(FRIEND_FINDER_FOLLOW_FRIEND, bundle, jsonObject);
    }

    public void friendFinderFollowUser(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(FRIEND_FINDER_FOLLOW_USER, bundle, jsonObject);
    }

    public void friendFinderInviteFriend(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(FRIEND_FINDER_INVITE_USER, bundle, jsonObject);
    }

    public void friendFinderShowAllFriends(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(FRIEND_FINDER_SHOW_ALL_FRIENDS, bundle, jsonObject);
    }

    public void friendFinderSyncContacts(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(FRIEND_FINDER_SYNC_CONTACTS, bundle, jsonObject);
    }

    public void friendFinderUserClick(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(FRIEND_FINDER_USER_CLICK, bundle, jsonObject);
    }

    /**
     * The three checkout step events (address, invoice, shipping) each log an unguarded UserId
     * only.
     */
    public void goToAddressStep(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        Map<String, String> metricaMap = new HashMap<>();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        metricaMap.put(USER_ID, userId);
        logEvent(GO_TO_ADDRESS_STEP, bundle, jsonObject);
    }

    public void goToInvoiceStep(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        Map<String, String> metricaMap = new HashMap<>();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        metricaMap.put(USER_ID, userId);
        logEvent(GO_TO_INVOICE_STEP, bundle, jsonObject);
    }

    public void goToShippingStep(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        Map<String, String> metricaMap = new HashMap<>();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        metricaMap.put(USER_ID, userId);
        logEvent(GO_TO_SHIPPING_STEP, bundle, jsonObject);
    }

    /**
     * Bare floating invite tap.
     */
    public void inviteFloating() {
        logEvent(INVITE_FLOATING, null, null);
    }

    /**
     * Promotion "more detail" tap, with UserId only.
     */
    public void moreDetail(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(ACTIVITY_PROMOTION_MORE_DETAIL, bundle, jsonObject);
    }

    /**
     * Next-basket action with UserId, ProductId and an "action" copy.
     */
    public void nextBasketHandler(String userId, String productId, String eventName) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString(PRODUCT_ID, productId);
        jsonObject.put(PRODUCT_ID, productId);
        bundle.putString("action", eventName);
        jsonObject.put("action", eventName);
        logEvent(eventName, bundle, jsonObject);
    }

    /**
     * Notification setting change, logged with UserId and an "action" copy of the caller's name.
     */
    public void notifSettingHandler(String userId, String eventName) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("action", eventName);
        jsonObject.put("action", eventName);
        logEvent(eventName, bundle, jsonObject);
    }

    /**
     * Account tap with UserId only; no "action" copy.
     */
    public void onAccountClickHandler(String userId, String eventName) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(eventName, bundle, jsonObject);
    }

    /**
     * Bare add-address tap.
     */
    public void onCartShippingAddAddressClicked() {
        logEvent(CART_SHIPPING_ADD_ADDRESS_CLICK, null, null);
    }

    /**
     * Category tap with CatId and CatTitle, under the caller's event name.
     */
    public void onCategoryClickHandler(String userId, String categoryId, String categoryTitle, String eventName) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("CatId", categoryId);
        jsonObject.put("CatId", categoryId);
        bundle.putString("CatTitle", categoryTitle);
        jsonObject.put("CatTitle", categoryTitle);
        logEvent(eventName, bundle, jsonObject);
    }

    /**
     * Same body as onCategoryClickHandler; only the name the caller passes differs.
     */
    public void onCategoryProductClickHandler(String userId, String categoryId, String categoryTitle, String eventName) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("CatId", categoryId);
        jsonObject.put("CatId", categoryId);
        bundle.putString("CatTitle", categoryTitle);
        jsonObject.put("CatTitle", categoryTitle);
        logEvent(eventName, bundle, jsonObject);
    }

    /**
     * Chats opened from shortcuts, with UserId only.
     */
    public void onChatsFromShortcutsClicked(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(ON_CHATS_FROM_SHORTCUT_CLICKED, bundle, jsonObject);
    }

    /**
     * Conversation opened from the feed. The fixed name is also copied into "action".
     */
    public void onConversationClickFromFeed(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("action", COVERSATION_CLICK_FROM_FEED);
        jsonObject.put("action", COVERSATION_CLICK_FROM_FEED);
        logEvent(COVERSATION_CLICK_FROM_FEED, bundle, jsonObject);
    }

    /**
     * Conversation opened from a hashtag page, with the same action-copy payload.
     */
    public void onConversationClickFromHashTag(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("action", COVERSATION_CLICK_FROM_HASHTAG);
        jsonObject.put("action", COVERSATION_CLICK_FROM_HASHTAG);
        logEvent(COVERSATION_CLICK_FROM_HASHTAG, bundle, jsonObject);
    }

    /**
     * Bare activity-center tab tap.
     */
    public void onConversationTabClickedOnActivityCenter() {
        logEvent(ON_CONVERSATION_TAB_CLICKED_ON_ACTIVITY_CENTER, null, null);
    }

    /**
     * Create-post opened from shortcuts, with UserId only.
     */
    public void onCreatePostFromShortcutsClicked(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(ON_CREATE_POST_FROM_SHORTCUT_CLICKED, bundle, jsonObject);
    }

    public void onEventTabClickedOnActivityCenter() {
        logEvent(ON_EVENT_TAB_CLICKED_ON_ACTIVITY_CENTER, null, null);
    }

    /**
     * Invoices opened from shortcuts, with UserId only.
     */
    public void onInvoicesFromShortcutsClicked(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(ON_INVOICES_FROM_SHORTCUT_CLICKED, bundle, jsonObject);
    }

    public void onOpenActivityCenter() {
        logEvent(OPEN_ACTIVITY_CENTER, null, null);
    }

    public void onPromotionTabClickedOnActivityCenter() {
        logEvent(ON_PROMOTION_TAB_CLICKED_ON_ACTIVITY_CENTER, null, null);
    }

    /**
     * Review opened from shortcuts, with UserId only.
     */
    public void onReviewFromShortcutsClicked(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(ON_REVIEW_FROM_SHORTCUT_CLICKED, bundle, jsonObject);
    }

    /**
     * Puts the query into a one-entry attribute map under "Query".
     */
    public void onSearchPostWebEngage(String query) {
        WebEngage.get().analytics();
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("Query", query);
    }

    /**
     * Serialises the product filter with Gson, reparses the text as org.json, and collects each
     * field as a string attribute.
     */
    public void onSearchProductWebEngage(ProductFilter filter) throws JSONException {
        // The cast requires the filter to serialise to a JSON object. A null filter serialises to
        // JsonNull and causes a ClassCastException. Gson leaves null fields out by default, so
        // unset filter fields produce no attribute.
        JsonElement filterJson = (JsonObject) new Gson().toJsonTree(filter);
        JSONObject jsonObject = new JSONObject(filterJson.toString());
        WebEngage.get().analytics();
        Map<String, Object> attributes = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // getString returns nested values as JSON text, so a list field becomes
            // "[\"a\",\"b\"]".
            attributes.put(key, jsonObject.getString(key));
        }
    }

    /**
     * Same flattening as the product version, applied to the vendor filter.
     */
    public void onSearchVendorWebEngage(VendorFilter filter) throws JSONException {
        JsonElement filterJson = (JsonObject) new Gson().toJsonTree(filter);
        JSONObject jsonObject = new JSONObject(filterJson.toString());
        WebEngage.get().analytics();
        Map<String, Object> attributes = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            attributes.put(key, jsonObject.getString(key));
        }
    }

    /**
     * For the older search screens' filters (users, vendors): each filter field becomes an attribute.
     */
    public void onSearchFilterWebEngage(Object filter) throws JSONException {
        // The object must serialise to a JSON object, otherwise the cast throws
        // ClassCastException.
        JsonElement filterJson = (JsonObject) new Gson().toJsonTree(filter);
        JSONObject jsonObject = new JSONObject(filterJson.toString());
        WebEngage.get().analytics();
        Map<String, Object> attributes = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            attributes.put(key, jsonObject.getString(key));
        }
    }

    /**
     * Copies every key of the given JSONObject into an attribute map as a string. A null
     * jsonObject throws NullPointerException.
     */
    public void onWebEngageEvent(String eventName, JSONObject jsonObject) {
        WebEngage.get().analytics();
        Map<String, Object> attributes = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = null;
            try {
                value = jsonObject.getString(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            attributes.put(key, value);
        }
    }

    /**
     * Cart list opened, with an unguarded UserId.
     */
    public void openCartList(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        Map<String, String> metricaMap = new HashMap<>();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        metricaMap.put(USER_ID, userId);
        logEvent(CART_LIST_OPEN, bundle, jsonObject);
    }

    /**
     * Create-post opened with a product, with UserId only.
     */
    public void openCreatePostWithProduct(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(OPENCREATEPOSTFRAGMENT_WITH_PRODUCT, bundle, jsonObject);
    }

    /**
     * Post deep link with PostId and "Url" (capital U). That is a different key from the lowercase
     * "url" used by the explore handlers.
     */
    public void openPostFromDeepLink(String userId, String postId, String url) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("PostId", postId);
        jsonObject.put("PostId", postId);
        bundle.putString("Url", url);
        jsonObject.put("Url", url);
        logEvent(OPEN_POST_FROM_DEEP_LINK, bundle, jsonObject);
    }

    /**
     * Comment delete with CommentId.
     */
    public void postCommentDelete(String userId, String commentId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("CommentId", commentId);
        jsonObject.put("CommentId", commentId);
        logEvent(POST_COMMENT_DELETE, bundle, jsonObject);
    }

    /**
     * Comment reply with CommentId.
     */
    public void postCommentReply(String userId, String commentId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("CommentId", commentId);
        jsonObject.put("CommentId", commentId);
        logEvent(POST_COMMENT_REPLY, bundle, jsonObject);
    }

    /**
     * Reply delete. It identifies both the parent comment and the reply.
     */
    public void postCommentReplyDelete(String userId, String parentCommentId, String commentReplyId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("ParentCommentId", parentCommentId);
        jsonObject.put("ParentCommentId", parentCommentId);
        bundle.putString("CommentReplyId", commentReplyId);
        jsonObject.put("CommentReplyId", commentReplyId);
        logEvent(POST_COMMENT_REPLY_DELETE, bundle, jsonObject);
    }

    /**
     * Comment report with CommentId.
     */
    public void postCommentReport(String userId, String commentId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("CommentId", commentId);
        jsonObject.put("CommentId", commentId);
        logEvent(POST_COMMENT_REPORT, bundle, jsonObject);
    }

    /**
     * Last-comment tap with PostId.
     */
    public void postLastComment(String userId, String postId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("PostId", postId);
        jsonObject.put("PostId", postId);
        logEvent(POST_LAST_COMMENT, bundle, jsonObject);
    }

    /**
     * Post report with PostId.
     */
    public void postReport(String userId, String postId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("PostId", postId);
        jsonObject.put("PostId", postId);
        logEvent(POST_REPORT, bundle, jsonObject);
    }

    /**
     * Logs PRODUCT_MORE_ITEM with UserId only.
     */
    public void productMoreItem(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(PRODUCT_MORE_ITEM, bundle, jsonObject);
    }

    /**
     * Product video playback, with UserId only.
     */
    public void productVideoPlaying(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(PRODUCT_VIDEO_PLAY, bundle, jsonObject);
    }

    /**
     * Product view with ProductId, plus UserId when non-null.
     */
    public void productView(String userId, String productId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        Map<String, String> metricaMap = new HashMap<>();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }
        bundle.putString(PRODUCT_ID, productId);
        jsonObject.put(PRODUCT_ID, productId);
        metricaMap.put(PRODUCT_ID, productId);
        logEvent(PRODUCT_VIEW, bundle, jsonObject);
    }

    /**
     * Promotion tab opened, with UserId only.
     */
    public void promotionTab(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(ACTIVITY_PROMOTION_PROMOTION_TAB, bundle, jsonObject);
    }

    /**
     * App rating after payment, with UserId when non-null.
     */
    public void rateAppAfterSuccessfulPayment(String userId, int star) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        Map<String, String> metricaMap = new HashMap<>();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }
        // The Bundle gets the star count as text ("4") while the JSON gets the number 4, so the
        // two backends store different types.
        bundle.putString("Star", String.valueOf(star));
        jsonObject.put("Star", star);
        logEvent(RATE_APP_AFTER_SUCCESSFUL_PAYMENT, bundle, jsonObject);
    }

    /**
     * Activity-center reply, logged under REPLAY_LIKE_ACTIVITYCENTER with UserId.
     */
    public void replayCommentActivityCenter(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(REPLAY_LIKE_ACTIVITYCENTER, bundle, jsonObject);
    }

    /**
     * Review sent to the feed, with Section.
     */
    public void reviewSendFeed(String userId, String section) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("Section", section);
        jsonObject.put("Section", section);
        logEvent(REVIEW_SEND_FEED, bundle, jsonObject);
    }

    /**
     * The methods that log search_* names send lowercase parameter keys (query, sort, tab,
     * province, on, hashtag) and never a user id.
     */
    public void searchAll(String query) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString("query", query);
        jsonObject.put("query", query);
        logEvent(SEARCH_ALL, bundle, jsonObject);
    }

    /**
     * putBoolean keeps on as a boolean in both payloads.
     */
    public void searchFilterFreeShipping(boolean on) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putBoolean("on", on);
        jsonObject.put("on", on);
        logEvent(SEARCH_FILTER_FREE_SHIPPING, bundle, jsonObject);
    }

    public void searchHashtag(String query) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString("query", query);
        jsonObject.put("query", query);
        logEvent(SEARCH_HASHTAG, bundle, jsonObject);
    }

    public void searchHistory(String query) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString("query", query);
        jsonObject.put("query", query);
        logEvent(SEARCH_HISTORY, bundle, jsonObject);
    }

    public void searchLog(String query) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString("query", query);
        jsonObject.put("query", query);
        logEvent(SEARCH_LOG, bundle, jsonObject);
    }

    public void searchProduct(String query) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString("query", query);
        jsonObject.put("query", query);
        logEvent(SEARCH_PRODUCT, bundle, jsonObject);
    }

    public void searchProductChangeSort(String sort) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString("sort", sort);
        jsonObject.put("sort", sort);
        logEvent(SEARCH_PRODUCT_CHANGE_SORT, bundle, jsonObject);
    }

    public void searchProductFilterBest(boolean on) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putBoolean("on", on);
        jsonObject.put("on", on);
        logEvent(SEARCH_PRODUCT_FILTER_BEST, bundle, jsonObject);
    }

    public void searchProductFreeShipping(boolean on) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putBoolean("on", on);
        jsonObject.put("on", on);
        logEvent(SEARCH_PRODUCT_FREE_SHIPPING, bundle, jsonObject);
    }

    /**
     * Empty but non-null payloads. App's analytics gets an empty Bundle and Metrica gets the text
     * "{}", unlike the methods that pass null.
     */
    public void searchProductOpenFilters() {
        logEvent(SEARCH_PRODUCT_OPEN_FILTERS, new Bundle(), new JSONObject());
    }

    public void searchSeeAllCityProduct() {
        logEvent(SEARCH_SEE_ALL_CITY_PRODUCT, new Bundle(), new JSONObject());
    }

    public void searchSeeAllOtherProduct() {
        logEvent(SEARCH_SEE_ALL_PRODUCT, new Bundle(), new JSONObject());
    }

    public void searchSeeAllPosts() {
        logEvent(SEARCH_SEE_ALL_POSTS, new Bundle(), new JSONObject());
    }

    public void searchSeeAllUser() {
        logEvent(SEARCH_SEE_ALL_USER, new Bundle(), new JSONObject());
    }

    public void searchSeeAllVendor() {
        logEvent(SEARCH_SEE_ALL_VENDOR, new Bundle(), new JSONObject());
    }

    /**
     * Search tab change, with the tab label under "tab".
     */
    public void searchTabChange(String tab) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString("tab", tab);
        jsonObject.put("tab", tab);
        logEvent(SEARCH_TAB_CHANGE, bundle, jsonObject);
    }

    /**
     * Search term event under lowercase "search", with search_term, sortTitle, and UserId when
     * non-null.
     */
    public void searchTermEvent(String userId, String searchTerm, String sortTitle) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
        }
        bundle.putString(SORT_TITLE, sortTitle);
        jsonObject.put(SORT_TITLE, sortTitle);
        bundle.putString("search_term", searchTerm);
        jsonObject.put("search_term", searchTerm);
        logEvent("search", bundle, jsonObject);
    }

    public void searchUser(String query) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString("query", query);
        jsonObject.put("query", query);
        logEvent(SEARCH_USER, bundle, jsonObject);
    }

    public void searchVendor(String query) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString("query", query);
        jsonObject.put("query", query);
        logEvent(SEARCH_VENDOR, bundle, jsonObject);
    }

    public void searchVendorChangeProvince(String province) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString("province", province);
        jsonObject.put("province", province);
        logEvent(SEARCH_VENDOR_CHANGE_PROVINCE, bundle, jsonObject);
    }

    public void searchVendorChangeSort(String sort) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString("sort", sort);
        jsonObject.put("sort", sort);
        logEvent(SEARCH_VENDOR_CHANGE_SORT, bundle, jsonObject);
    }

    /**
     * Hashtag result tap, with the hashtag text under "hashtag".
     */
    public void searchedHashtagClick(String hashtag) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString("hashtag", hashtag);
        jsonObject.put("hashtag", hashtag);
        logEvent(SEARCH_HASHTAG_CLICK, bundle, jsonObject);
    }

    /**
     * See-similar with the PRODUCT_ID key. clickSimilarProduct logs "clickSimilarProduct" with the
     * same key text.
     */
    public void seeSimilarProduct(String productId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(PRODUCT_ID, productId);
        jsonObject.put(PRODUCT_ID, productId);
        logEvent(SEE_SIMILAR_PRODUCT, bundle, jsonObject);
    }

    /**
     * Congratulations message sent, with UserId only.
     */
    public void sendCongratulationsActivityCenter(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(SEND_MESSAGE_CONVERSATION_ACTIVITYCENTER, bundle, jsonObject);
    }

    /**
     * Purchase event under "ecommerce_purchase", with coupon, currency, transaction id and UserId.
     */
    public void successfulPaymentEvent(String userId, PaymentConfirmationDetailResponse response) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        // A missing coupon code is sent as "", so the coupon parameter is always present in both
        // payloads.
        bundle.putString("coupon", response.getCouponCode() != null ? response.getCouponCode() : "");
        jsonObject.put("coupon", response.getCouponCode() != null ? response.getCouponCode() : "");
        String currency = PriceUtils.Currency.Toman.getCurrency();
        bundle.putString("currency", currency);
        jsonObject.put("currency", currency);
        // The response's hash id becomes transaction_id. A null hashId reaches only the Bundle.
        bundle.putString("transaction_id", response.getHashId());
        jsonObject.put("transaction_id", response.getHashId());
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent("ecommerce_purchase", bundle, jsonObject);
    }

    /**
     * Toolbar category tap, with UserId only.
     */
    public void toolbarCategory(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(TOOLBAR_CATEGORY, bundle, jsonObject);
    }

    /**
     * Toolbar search tap, with UserId only.
     */
    public void toolbarSearch(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        logEvent(TOOLBAR_SEARCH, bundle, jsonObject);
    }

    /**
     * The user menu and option menu events from here to userOptionMenuYekaseSelect each send only
     * an optional UserId under their own names.
     */
    public void userMenuBookmarkSelect(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        Map<String, String> metricaMap = new HashMap<>();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }
        logEvent(USER_MENU_BOOKMARK_SELECT, bundle, jsonObject);
    }

    public void userMenuCommentListSelect(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        Map<String, String> metricaMap = new HashMap<>();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }
        logEvent(USER_MENU_COMMENT_LIST_SELECT, bundle, jsonObject);
    }

    public void userMenuInviteSelect(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        Map<String, String> metricaMap = new HashMap<>();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }
        logEvent(USER_MENU_INVITE_SELECT, bundle, jsonObject);
    }

    public void userMenuInvoicesSelect(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        Map<String, String> metricaMap = new HashMap<>();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }
        logEvent(USER_MENU_INVOICES_SELECT, bundle, jsonObject);
    }

    public void userMenuLikListSelect(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        Map<String, String> metricaMap = new HashMap<>();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }
        logEvent(USER_MENU_LIKE_LIST_SELECT, bundle, jsonObject);
    }

    public void userMenuReviewListSelect(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        Map<String, String> metricaMap = new HashMap<>();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }
        logEvent(USER_MENU_REVIEW_LIST_SELECT, bundle, jsonObject);
    }

    public void userOptionMenu(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        Map<String, String> metricaMap = new HashMap<>();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }
        logEvent(USER_OPTION_MENU, bundle, jsonObject);
    }

    public void userOptionMenuAboutSelect(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        Map<String, String> metricaMap = new HashMap<>();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }
        logEvent(USER_OPTION_MENU_ABOUT_SELECT, bundle, jsonObject);
    }

    public void userOptionMenuCreateVendorSelect(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
        }
        logEvent(USER_OPTION_MENU_CREATE_VENDOR_SELECT, bundle, jsonObject);
    }

    public void userOptionMenuFindFriendSelect(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
        }
        logEvent(USER_OPTION_MENU_FIND_FRIENS_SELECT, bundle, jsonObject);
    }

    public void userOptionMenuInstagramSelect(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        Map<String, String> metricaMap = new HashMap<>();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }
        logEvent(USER_OPTION_MENU_INSTAGRAM_SELECT, bundle, jsonObject);
    }

    public void userOptionMenuLogoutSelect(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        Map<String, String> metricaMap = new HashMap<>();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }
        logEvent(USER_OPTION_MENU_LOGOUT_SELECT, bundle, jsonObject);
    }

    public void userOptionMenuManageVendorSelect(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
        }
        logEvent(USER_OPTION_MENU_MANAGE_VENDOR_SELECT, bundle, jsonObject);
    }

    public void userOptionMenuRatingAppSelect(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        Map<String, String> metricaMap = new HashMap<>();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }
        logEvent(USER_OPTION_MENU_RATING_APP_SELECT, bundle, jsonObject);
    }

    public void userOptionMenuShareAppSelect(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        Map<String, String> metricaMap = new HashMap<>();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }
        logEvent(USER_OPTION_MENU_SHARE_APP_SELECT, bundle, jsonObject);
    }

    public void userOptionMenuTelegramSelect(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        Map<String, String> metricaMap = new HashMap<>();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
            metricaMap.put(USER_ID, userId);
        }
        logEvent(USER_OPTION_MENU_TELEGRAM_SELECT, bundle, jsonObject);
    }

    public void userOptionMenuWheelSelect(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
        }
        logEvent(USER_OPTION_MENU_WHEEL_SELECT, bundle, jsonObject);
    }

    public void userOptionMenuYekaseSelect(String userId) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        if (userId != null) {
            bundle.putString(USER_ID, userId);
            jsonObject.put(USER_ID, userId);
        }
        logEvent(USER_OPTION_MENU_YEKASE_SELECT, bundle, jsonObject);
    }

    /**
     * View of search results under "view_search_results". Unlike searchTermEvent, userId is not
     * null-checked here.
     */
    public void viewSearchResultEvent(String userId, String searchTerm, String sortTitle) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        Map<String, String> metricaMap = new HashMap<>();
        bundle.putString("search_term", searchTerm);
        jsonObject.put("search_term", searchTerm);
        metricaMap.put("search_term", searchTerm);
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        metricaMap.put(USER_ID, userId);
        bundle.putString(SORT_TITLE, sortTitle);
        jsonObject.put(SORT_TITLE, sortTitle);
        metricaMap.put(SORT_TITLE, sortTitle);
        logEvent("view_search_results", bundle, jsonObject);
    }

    /**
     * Wish-list action with UserId and an "action" copy of the caller's name.
     */
    public void wishListHandler(String userId, String eventName) throws JSONException {
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        bundle.putString(USER_ID, userId);
        jsonObject.put(USER_ID, userId);
        bundle.putString("action", eventName);
        jsonObject.put("action", eventName);
        logEvent(eventName, bundle, jsonObject);
    }
}
