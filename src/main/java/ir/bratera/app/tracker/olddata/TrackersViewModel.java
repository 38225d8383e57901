/*
 * Turns app interactions into analytics calls: each public method passes its arguments on to a
 * TrackersRepository, mostly with the id that a UserRepository holds under the key "userID". One
 * group of methods sends that id only while an "accessToken" entry exists and sends null
 * otherwise; the rest read the id with no such check. Failures are handled in three ways: methods
 * catching Exception drop every error silently, methods catching JSONException print it and let
 * unchecked errors reach the caller, and methods with no try block let everything through. A few
 * methods also build the payload here: comma-joined titles, a JSON string made with Gson, Bundle
 * and JSONObject pairs, key-value maps and a status string for modal dialogs. The two repositories
 * are the only state, and no call depends on another having run first.
 */
package ir.bratera.app.tracker.olddata;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import ir.bratera.app.common.utils.other.model.Category;
import ir.bratera.app.common.utils.other.model.Product;
import ir.bratera.app.common.utils.other.model.Province;
import ir.bratera.app.offerdialog.model.DialogType;
import ir.bratera.app.offerdialog.model.EventLogDialogEntity;
import ir.bratera.app.offerdialog.model.EventLogDialogType;
import ir.bratera.app.purchase.order.data.PaymentConfirmationDetailResponse;
import ir.bratera.app.purchase.order.model.PresentationSetFeedBackModel;
import ir.bratera.app.search.filterproduct.customview.rate.Rate;
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.view.model.Tag;
import ir.bratera.app.search.model.DefaultFilter;
import ir.bratera.app.search2.products.domain.entity.ProductFilter;
import ir.bratera.app.search2.vendor.domain.entity.VendorFilter;
import ir.bratera.app.user.data.UserRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackersViewModel extends ViewModel {

    /**
     * Created with the ViewModel and kept for its lifetime, which on Android outlasts
     * configuration changes such as rotation; this class only reads from it, through
     * existData("accessToken") and readData("userID").
     */
    private final UserRepository userRepository = new UserRepository();
    /**
     * Receives every event this class produces; each ViewModel builds its own instance with the
     * no-argument constructor, so two screens holding different TrackersViewModel objects call
     * separate repository objects.
     */
    private final TrackersRepository trackersRepository = new TrackersRepository();

    /**
     * Model for the login-gated methods: the stored user id is sent only when an access token
     * entry exists, so once the token is removed the event goes out with a null id even if a
     * "userID" entry remains. The catch takes every Exception, including runtime ones from either
     * repository, and discards it, so a tracking failure never reaches the screen that called it.
     */
    public void appOpen() {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.appOpen(userRepository.readData("userID"));
            } else {
                trackersRepository.appOpen(null);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Sends no user id at all; like appOpen it discards any exception, so the caller cannot tell
     * whether the event was recorded.
     */
    public void firstOpen() {
        try {
            trackersRepository.firstOpen();
        } catch (Exception ignored) {

        }
    }

    /**
     * value is passed unchanged after the gated user id; a null value is not checked here, and
     * whatever the repository then throws is swallowed by the catch.
     */
    public void tabSelect(String value) {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.tabSelect(userRepository.readData("userID"), value);
            } else {
                trackersRepository.tabSelect(null, value);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Gated the same way as appOpen; compare vendorViewDeepLink below, which skips the token check
     * for a vendor view.
     */
    public void vendorView(String value) {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.vendorView(userRepository.readData("userID"), value);
            } else {
                trackersRepository.vendorView(null, value);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Reads "userID" without first checking for an access token, so whatever readData returns,
     * including a null result, goes straight to the repository.
     */
    public void vendorViewDeepLink(String value) {
        try {
            trackersRepository.vendorViewDeepLink(userRepository.readData("userID"), value);
        } catch (Exception ignored) {

        }
    }

    /**
     * Same ungated read as vendorViewDeepLink; the matching in-app event is productView, which
     * sends the id only while a token is stored.
     */
    public void productViewDeepLink(String value) {
        try {
            trackersRepository.productViewDeepLink(userRepository.readData("userID"), value);
        } catch (Exception ignored) {

        }
    }

    /**
     * Passes two strings after the user id in the order value, then price; both are plain Strings,
     * so a call site that swaps them still runs and logs them swapped.
     */
    public void productsViewDeepLink(String value,String price) {
        try {
            trackersRepository.productsViewDeepLink(userRepository.readData("userID"),value,price);
        } catch (Exception ignored) {

        }
    }

    /**
     * Gated like appOpen; the two branches differ only in the first argument, so any new parameter
     * has to be added to both calls.
     */
    public void productView(String value) {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.productView(userRepository.readData("userID"), value);
            } else {
                trackersRepository.productView(null, value);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Ungated id read with every exception discarded, as do the like and unlike methods below.
     */
    public void openSelfVendor() {
        try {
            trackersRepository.openSelfVendor(userRepository.readData("userID"));
        } catch (Exception ignored) {

        }
    }

    public void openCartList() {
        try {
            trackersRepository.openCartList(userRepository.readData("userID"));
        } catch (Exception ignored) {

        }
    }

    /**
     * productLike and productCardLike go to separate repository methods, so likes from the two
     * places stay apart in the logged events; the unlike pair mirrors this.
     */
    public void productLike(String value) {
        try {
            trackersRepository.productLike(userRepository.readData("userID"), value);
        } catch (Exception ignored) {

        }
    }

    public void productCardLike(String value) {
        try {
            trackersRepository.productCardLike(userRepository.readData("userID"), value);
        } catch (Exception ignored) {

        }
    }

    public void productUnlike(String value) {
        try {
            trackersRepository.productUnlike(userRepository.readData("userID"), value);
        } catch (Exception ignored) {

        }
    }

    public void productCardUnlike(String value) {
        try {
            trackersRepository.productCardUnlike(userRepository.readData("userID"), value);
        } catch (Exception ignored) {

        }
    }

    /**
     * Unlike the methods above, only JSONException is caught and printed; a runtime exception from
     * readData or from the repository leaves this method and reaches the caller. Java only allows
     * this catch because the repository method declares JSONException.
     */
    public void orderView(String value) {
        try {
            trackersRepository.orderView(userRepository.readData("userID"), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same JSONException-only handling as orderView.
     */
    public void orderTracking(String value) {
        try {
            trackersRepository.orderTracking(userRepository.readData("userID"), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The three add-to-cart methods differ in gating and payload: addToCartClicked and
     * addToCartEvent are gated on the access token, addToCartHandler is not, and only
     * addToCartEvent passes a whole Product instead of strings.
     */
    public void addToCartClicked(String value) {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.addToCartClicked(userRepository.readData("userID"), value);
            } else {
                trackersRepository.addToCartClicked(null, value);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * The Product object itself is handed over, so which of its fields are logged is decided in
     * the repository, not here.
     */
    public void addToCartEvent(Product product) {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.addToCartEvent(userRepository.readData("userID"), product);
            } else {
                trackersRepository.addToCartEvent(null, product);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Ungated, with firstValue and secondValue kept in that order after the user id.
     */
    public void addToCartHandler(String firstValue, String secondValue) {
        try {
            trackersRepository.addToCartHandler(userRepository.readData("userID"), firstValue, secondValue);
        } catch (Exception ignored) {

        }
    }

    public void wishListHandler(String value) {
        try {
            trackersRepository.wishListHandler(userRepository.readData("userID"), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * productId and state follow the user id in that order; productReminderHandler below takes the
     * same three values for its own event.
     */
    public void productPriceViewHandler(String productId, String state) {
        try {
            trackersRepository.productPriceViewHandler(userRepository.readData("userID"), productId, state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void productReminderHandler(String productId, String state) {
        try {
            trackersRepository.productReminderHandler(userRepository.readData("userID"), productId, state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes only value, without any user id.
     */
    public void catchEvent(String value) {
        try {
            trackersRepository.catchEvent(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Logs eventName for the given user, as the share panels record their taps. */
    public void trackUserEvent(String userId, String eventName) {
        // The same key and id go into both containers, so the repository receives the id in each.
        // A null userId behaves differently in each: Bundle.putString stores a null entry, while
        // JSONObject.put with a null value removes the key, so the JSON carries no user id field
        // at all.
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        try {
            // The puts sit inside the try because JSONObject.put declares JSONException; the catch
            // of Exception also hides anything logEvent throws.
            bundle.putString(TrackersRepository.USER_ID, userId);
            jsonObject.put(TrackersRepository.USER_ID, userId);
            trackersRepository.logEvent(eventName, bundle, jsonObject);
        } catch (Exception ignored) {

        }
    }

    /** Logs eventName with the id of the app session it happened in. */
    public void sendEvent(String eventName, String sessionId) {
        // Builds the same pair of containers as trackUserEvent but under the literal key
        // "SessionId" and with no user id; for example sessionId "s1" yields a Bundle and a JSON
        // object each holding SessionId=s1. A null sessionId leaves the JSON object empty, since
        // JSONObject.put removes a key given null.
        Bundle bundle = new Bundle();
        JSONObject jsonObject = new JSONObject();
        try {
            bundle.putString("SessionId", sessionId);
            jsonObject.put("SessionId", sessionId);
            trackersRepository.logEvent(eventName, bundle, jsonObject);
        } catch (Exception ignored) {

        }
    }

    /**
     * Review events go out with the ungated id and two caller values in order; addComment just
     * below sends nothing but the id.
     */
    public void addReview(String firstValue, String secondValue) {
        try {
            trackersRepository.addReview(userRepository.readData("userID"), firstValue, secondValue);
        } catch (Exception ignored) {

        }
    }

    public void addComment() {
        try {
            trackersRepository.addComment(userRepository.readData("userID"));
        } catch (Exception ignored) {

        }
    }

    public void addToBookmarks(String value) {
        try {
            trackersRepository.addToBookmarks(userRepository.readData("userID"), value);
        } catch (Exception ignored) {

        }
    }

    /**
     * Starts the user option menu methods; each sends only the gated user id, and the chosen item
     * is told apart solely by which repository method is called, so adding a menu item means
     * adding a method here and in the repository.
     */
    public void userOptionMenu() {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.userOptionMenu(userRepository.readData("userID"));
            } else {
                trackersRepository.userOptionMenu(null);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * If this call comes after the access token has already been removed, the event carries a null
     * id rather than the user's.
     */
    public void userOptionMenuLogoutSelect() {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.userOptionMenuLogoutSelect(userRepository.readData("userID"));
            } else {
                trackersRepository.userOptionMenuLogoutSelect(null);
            }
        } catch (Exception ignored) {

        }
    }

    public void userOptionMenuAboutSelect() {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.userOptionMenuAboutSelect(userRepository.readData("userID"));
            } else {
                trackersRepository.userOptionMenuAboutSelect(null);
            }
        } catch (Exception ignored) {

        }
    }

    public void userOptionMenuCreateVendorSelect() {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.userOptionMenuCreateVendorSelect(userRepository.readData("userID"));
            } else {
                trackersRepository.userOptionMenuCreateVendorSelect(null);
            }
        } catch (Exception ignored) {

        }
    }

    public void userOptionMenuManageVendorSelect() {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.userOptionMenuManageVendorSelect(userRepository.readData("userID"));
            } else {
                trackersRepository.userOptionMenuManageVendorSelect(null);
            }
        } catch (Exception ignored) {

        }
    }

    public void userOptionMenuFindFriendSelect() {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.userOptionMenuFindFriendSelect(userRepository.readData("userID"));
            } else {
                trackersRepository.userOptionMenuFindFriendSelect(null);
            }
        } catch (Exception ignored) {

        }
    }

    public void userOptionMenuInstagramSelect() {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.userOptionMenuInstagramSelect(userRepository.readData("userID"));
            } else {
                trackersRepository.userOptionMenuInstagramSelect(null);
            }
        } catch (Exception ignored) {

        }
    }

    public void userOptionMenuTelegramSelect() {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.userOptionMenuTelegramSelect(userRepository.readData("userID"));
            } else {
                trackersRepository.userOptionMenuTelegramSelect(null);
            }
        } catch (Exception ignored) {

        }
    }

    public void userOptionMenuRatingAppSelect() {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.userOptionMenuRatingAppSelect(userRepository.readData("userID"));
            } else {
                trackersRepository.userOptionMenuRatingAppSelect(null);
            }
        } catch (Exception ignored) {

        }
    }

    public void userOptionMenuShareAppSelect() {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.userOptionMenuShareAppSelect(userRepository.readData("userID"));
            } else {
                trackersRepository.userOptionMenuShareAppSelect(null);
            }
        } catch (Exception ignored) {

        }
    }

    public void userOptionMenuYekaseSelect() {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.userOptionMenuYekaseSelect(userRepository.readData("userID"));
            } else {
                trackersRepository.userOptionMenuYekaseSelect(null);
            }
        } catch (Exception ignored) {

        }
    }

    public void userOptionMenuWheelSelect() {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.userOptionMenuWheelSelect(userRepository.readData("userID"));
            } else {
                trackersRepository.userOptionMenuWheelSelect(null);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * followerList and followingList read the id without the token check, while personFollowerList
     * and personFollowingList further down gate it; the two pairs go to different repository
     * methods.
     */
    public void followerList() {
        try {
            trackersRepository.followerList(userRepository.readData("userID"));
        } catch (Exception ignored) {

        }
    }

    public void followingList() {
        try {
            trackersRepository.followingList(userRepository.readData("userID"));
        } catch (Exception ignored) {

        }
    }

    /**
     * The userMenu methods from here to userMenuLikListSelect all read the id ungated and discard
     * every exception.
     */
    public void userMenuBookmarkSelect() {
        try {
            trackersRepository.userMenuBookmarkSelect(userRepository.readData("userID"));
        } catch (Exception ignored) {

        }
    }

    public void userMenuCommentListSelect() {
        try {
            trackersRepository.userMenuCommentListSelect(userRepository.readData("userID"));
        } catch (Exception ignored) {

        }
    }

    public void userMenuReviewListSelect() {
        try {
            trackersRepository.userMenuReviewListSelect(userRepository.readData("userID"));
        } catch (Exception ignored) {

        }
    }

    public void userMenuInviteSelect() {
        try {
            trackersRepository.userMenuInviteSelect(userRepository.readData("userID"));
        } catch (Exception ignored) {

        }
    }

    public void userMenuInvoicesSelect() {
        try {
            trackersRepository.userMenuInvoicesSelect(userRepository.readData("userID"));
        } catch (Exception ignored) {

        }
    }

    public void userMenuLikListSelect() {
        try {
            trackersRepository.userMenuLikListSelect(userRepository.readData("userID"));
        } catch (Exception ignored) {

        }
    }

    /**
     * Sends the caller's value instead of the stored id, so the event does not depend on a
     * "userID" entry having been written.
     */
    public void login(String value) {
        try {
            trackersRepository.login(value);
        } catch (Exception ignored) {

        }
    }

    /**
     * Neither loginEvent nor signupEvent passes any argument, and both discard every exception.
     */
    public void loginEvent() {
        try {
            trackersRepository.loginEvent();
        } catch (Exception ignored) {

        }
    }

    public void signupEvent() {
        try {
            trackersRepository.signupEvent();
        } catch (Exception ignored) {

        }
    }

    /**
     * Gated; the peopleSuggestion methods further down take both of their values from the caller
     * instead of reading a stored id.
     */
    public void userPeopleSuggestionFindFriend(String value) {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.userPeopleSuggestionFindFriend(userRepository.readData("userID"), value);
            } else {
                trackersRepository.userPeopleSuggestionFindFriend(null, value);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Like login, sends only the caller's value and reads nothing from the user repository.
     */
    public void register(String value) {
        try {
            trackersRepository.register(value);
        } catch (Exception ignored) {

        }
    }

    /**
     * Ungated id with JSONException-only handling, also used by moreDetail, openFilterHandler and
     * clearFilterHandler just below.
     */
    public void magnifierSearch(String value) {
        try {
            trackersRepository.magnifierSearch(userRepository.readData("userID"), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void moreDetail() {
        try {
            trackersRepository.moreDetail(userRepository.readData("userID"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * openFilterHandler and clearFilterHandler pass value after the ungated id to separate
     * repository methods.
     */
    public void openFilterHandler(String value) {
        try {
            trackersRepository.openFilterHandler(userRepository.readData("userID"), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void clearFilterHandler(String value) {
        try {
            trackersRepository.clearFilterHandler(userRepository.readData("userID"), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * From here through peopleSuggestionFollowRemove, the friend-finder, invite and suggestion
     * methods pass only caller values; none reads the stored id.
     */
    public void sellInBratera(String value) {
        try {
            trackersRepository.sellInBratera(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void giftProfile(String value) {
        try {
            trackersRepository.giftProfile(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void findFriendInviteFragment(String value) {
        try {
            trackersRepository.findFriendInviteFragment(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * firstValue and secondValue keep their order into the repository call.
     */
    public void shareInviteFragment(String firstValue, String secondValue) {
        try {
            trackersRepository.shareInviteFragment(firstValue, secondValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void friendFinderSyncContacts(String value) {
        try {
            trackersRepository.friendFinderSyncContacts(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void friendFinderShowAllFriends(String value) {
        try {
            trackersRepository.friendFinderShowAllFriends(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void friendFinderInviteFriend(String value) {
        try {
            trackersRepository.friendFinderInviteFriend(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void friendFinderUserClick(String value) {
        try {
            trackersRepository.friendFinderUserClick(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void friendFinderFollowUser(String value) {
        try {
            trackersRepository.friendFinderFollowUser(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void friendFinderFollowFriend(String value) {
        try {
            trackersRepository.friendFinderFollowFriend(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Following and removing a follow go to two repository methods with the same two-string shape,
     * so each direction is logged under its own event.
     */
    public void peopleSuggestionFollow(String firstValue, String secondValue) {
        try {
            trackersRepository.peopleSuggestionFollow(firstValue, secondValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void peopleSuggestionFollowRemove(String firstValue, String secondValue) {
        try {
            trackersRepository.peopleSuggestionFollowRemove(firstValue, secondValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void homeMenuButtonSheetHandler(String value) {
        try {
            trackersRepository.homeMenuButtonSheetHandler(userRepository.readData("userID"), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * search, searchTermEvent and viewSearchResultEvent are gated; searchLog and the search
     * methods after them send no user id.
     */
    public void search(String value) {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.search(userRepository.readData("userID"), value);
            } else {
                trackersRepository.search(null, value);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * With a token stored the repository gets (userID, firstValue, secondValue); without one it
     * gets (null, firstValue, secondValue).
     */
    public void searchTermEvent(String firstValue, String secondValue) {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.searchTermEvent(userRepository.readData("userID"), firstValue, secondValue);
            } else {
                trackersRepository.searchTermEvent(null, firstValue, secondValue);
            }
        } catch (Exception ignored) {

        }
    }

    public void viewSearchResultEvent(String firstValue, String secondValue) {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.viewSearchResultEvent(userRepository.readData("userID"), firstValue, secondValue);
            } else {
                trackersRepository.viewSearchResultEvent(null, firstValue, secondValue);
            }
        } catch (Exception ignored) {

        }
    }

    public void searchLog(String value) {
        try {
            trackersRepository.searchLog(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void searchHistory(String value) {
        try {
            trackersRepository.searchHistory(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * searchAll, searchProduct, searchUser, searchVendor and searchHashtag each pass the same
     * single string to a repository method chosen by result type.
     */
    public void searchAll(String value) {
        try {
            trackersRepository.searchAll(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void searchProduct(String value) {
        try {
            trackersRepository.searchProduct(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void searchUser(String value) {
        try {
            trackersRepository.searchUser(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void searchVendor(String value) {
        try {
            trackersRepository.searchVendor(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void searchHashtag(String value) {
        try {
            trackersRepository.searchHashtag(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void searchedHashtagClick(String value) {
        try {
            trackersRepository.searchedHashtagClick(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void searchTabChange(String value) {
        try {
            trackersRepository.searchTabChange(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void searchProductChangeSort(String value) {
        try {
            trackersRepository.searchProductChangeSort(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * No try block: the repository method declares no checked exception, and any runtime failure
     * from it reaches the caller unhandled.
     */
    public void searchProductOpenFilters() {
        trackersRepository.searchProductOpenFilters();
    }

    /**
     * The boolean is passed as is, so turning the filter on and off are both logged through this
     * one method; searchFilterFreeShipping below goes to a different repository method with the
     * same shape.
     */
    public void searchProductFreeShipping(boolean state) {
        try {
            trackersRepository.searchProductFreeShipping(state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void searchProductFilterBest(boolean state) {
        try {
            trackersRepository.searchProductFilterBest(state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void searchVendorChangeSort(String value) {
        try {
            trackersRepository.searchVendorChangeSort(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void searchVendorChangeProvince(String value) {
        try {
            trackersRepository.searchVendorChangeProvince(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void searchFilterFreeShipping(boolean state) {
        try {
            trackersRepository.searchFilterFreeShipping(state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void productMoreItem() {
        try {
            trackersRepository.productMoreItem(userRepository.readData("userID"));
        } catch (Exception ignored) {

        }
    }

    /**
     * Adding and editing a review card go to separate repository methods with the same ungated id
     * and value.
     */
    public void addReviewCard(String value) {
        try {
            trackersRepository.addReviewCard(userRepository.readData("userID"), value);
        } catch (Exception ignored) {

        }
    }

    public void editReviewCard(String value) {
        try {
            trackersRepository.editReviewCard(userRepository.readData("userID"), value);
        } catch (Exception ignored) {

        }
    }

    /**
     * The payment methods read the id ungated and discard exceptions; successfulPaymentEvent below
     * is gated and passes the whole confirmation response.
     */
    public void payment(String value) {
        try {
            trackersRepository.payment(userRepository.readData("userID"), value);
        } catch (Exception ignored) {

        }
    }

    public void failurePayment() {
        try {
            trackersRepository.failurePayment(userRepository.readData("userID"));
        } catch (Exception ignored) {

        }
    }

    /**
     * orderId follows the user id; a failed repository call is dropped without a trace.
     */
    public void successfulPayment(String orderId) {
        try {
            trackersRepository.successfulPayment(userRepository.readData("userID"),orderId);
        } catch (Exception ignored) {

        }
    }

    /**
     * The PaymentConfirmationDetailResponse is handed over whole, so the logged fields are chosen
     * in the repository; with no stored token the payment is logged with a null id.
     */
    public void successfulPaymentEvent(PaymentConfirmationDetailResponse model) {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.successfulPaymentEvent(userRepository.readData("userID"), model);
            } else {
                trackersRepository.successfulPaymentEvent(null, model);
            }
        } catch (Exception ignored) {

        }
    }

    public void openShareIcon(String value) {
        try {
            trackersRepository.openShareIcon(userRepository.readData("userID"), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void newTransaction(String value) {
        try {
            trackersRepository.newTransaction(userRepository.readData("userID"), value);
        } catch (Exception ignored) {

        }
    }

    /**
     * Gated, and the id or null is the only value sent.
     */
    public void likersList() {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.likersList(userRepository.readData("userID"));
            } else {
                trackersRepository.likersList(null);
            }
        } catch (Exception ignored) {

        }
    }

    public void personFollowerList() {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.personFollowerList(userRepository.readData("userID"));
            } else {
                trackersRepository.personFollowerList(null);
            }
        } catch (Exception ignored) {

        }
    }

    public void personFollowingList() {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.personFollowingList(userRepository.readData("userID"));
            } else {
                trackersRepository.personFollowingList(null);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Uses the ungated id; the modal's open, view, close and search events near the end of the
     * class go to their own repository methods.
     */
    public void addProductModalAddProductToBasket(String productId) {
        try {
            trackersRepository.addProductModalAddProductToBasket(userRepository.readData("userID"), productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * value and categoryId are passed in that order without a user id; the subcategory and
     * collection selections below use the same two-argument shape.
     */
    public void categoryBottomSheetItemSelected(String value, String categoryId) {
        try {
            trackersRepository.categoryBottomSheetItemSelected(value, categoryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void categoryBottomSheetNabzeBazaarClicked(String value) {
        try {
            trackersRepository.categoryBottomSheetNabzeBazaarClicked(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void subcategoryBottomSheetItemSelected(String value, String categoryId) {
        try {
            trackersRepository.subcategoryBottomSheetItemSelected(value, categoryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void collectionItemSelected(String value, String categoryId) {
        try {
            trackersRepository.collectionItemSelected(value, categoryId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void categorySelect(String value) {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.categorySelect(userRepository.readData("userID"), value);
            } else {
                trackersRepository.categorySelect(null, value);
            }
        } catch (Exception ignored) {

        }
    }

    public void bazzarEndScroll() {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.bazzarEndScroll(userRepository.readData("userID"));
            } else {
                trackersRepository.bazzarEndScroll(null);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Calls the repository's goToCreatePost, whose capitalisation differs from this method's name,
     * so a text search for one name will not find the other.
     */
    public void gotoCreatePost(String firstData, String secondData) {
        try {
            trackersRepository.goToCreatePost(firstData, secondData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void followInHashTagPage() {
        try {
            trackersRepository.followInHashTagPage(userRepository.readData("userID"));
        } catch (Exception ignored) {

        }
    }

    /**
     * productVideoPlaying and feedVideoPlaying send only the ungated id; nothing in this class
     * limits how often they fire, so each call is one event.
     */
    public void productVideoPlaying() {
        try {
            trackersRepository.productVideoPlaying(userRepository.readData("userID"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void feedVideoPlaying() {
        try {
            trackersRepository.feedVideoPlaying(userRepository.readData("userID"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the repository's replayCommentActivityCenter; the two names are spelled differently.
     */
    public void repalyCommentActivityCenter(String value) {
        try {
            trackersRepository.replayCommentActivityCenter(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes both values in order to the repository's commentLike, which is named differently from
     * this method.
     */
    public void likeCommentHandler(String firstValue, String secondValue) {
        try {
            trackersRepository.commentLike(firstValue, secondValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void commentLikeActivityCenter(String value) {
        try {
            trackersRepository.commentLikeActivityCenter(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * personItemFollow, personItemUnFollow, personFollow and personUnFollow send only the ungated
     * id, so which person was followed is not passed to the repository by these methods.
     */
    public void personItemFollow() {
        try {
            trackersRepository.personItemFollow(userRepository.readData("userID"));
        } catch (Exception ignored) {

        }
    }

    public void personItemUnFollow() {
        try {
            trackersRepository.personItemUnFollow(userRepository.readData("userID"));
        } catch (Exception ignored) {

        }
    }

    public void personFollow() {
        try {
            trackersRepository.personFollow(userRepository.readData("userID"));
        } catch (Exception ignored) {

        }
    }

    public void personUnFollow() {
        try {
            trackersRepository.personUnFollow(userRepository.readData("userID"));
        } catch (Exception ignored) {

        }
    }

    public void personOpenSelfVendor() {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.personOpenSelfVendor(userRepository.readData("userID"));
            } else {
                trackersRepository.personOpenSelfVendor(null);
            }
        } catch (Exception ignored) {

        }
    }

    public void personAvatarFullScreen() {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.personAvatarFullScreen(userRepository.readData("userID"));
            } else {
                trackersRepository.personAvatarFullScreen(null);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Calls the repository's productShare with the gated id, firstValue and the boolean state in
     * that order.
     */
    public void shareProduct(String firstValue, boolean state) {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.productShare(userRepository.readData("userID"), firstValue, state);
            } else {
                trackersRepository.productShare(null, firstValue, state);
            }
        } catch (Exception ignored) {

        }
    }

    public void shareHandler(String firstValue, String secondValue) {
        try {
            trackersRepository.shareHandler(firstValue, secondValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * coupon and copyCoupon further down both send only the ungated id but handle errors
     * differently: coupon discards any exception, while copyCoupon prints a JSONException and lets
     * other exceptions through.
     */
    public void coupon() {
        try {
            trackersRepository.coupon(userRepository.readData("userID"));
        } catch (Exception ignored) {

        }
    }

    public void conversationHandler(String firstValue, String secondValue) {
        try {
            trackersRepository.conversationHandler(firstValue, secondValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the repository's repost with both values in order.
     */
    public void repostHandler(String firstValue, String secondValue) {
        try {
            trackersRepository.repost(firstValue, secondValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The post comment and post report methods pass caller values only, with no stored id.
     */
    public void postCommentReply(String firstValue, String secondValue) {
        try {
            trackersRepository.postCommentReply(firstValue, secondValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void postCommentDelete(String firstValue, String secondValue) {
        try {
            trackersRepository.postCommentDelete(firstValue, secondValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The three values are passed in the order given.
     */
    public void postCommentReplyDelete(String firstValue, String secondValue,String thirdValue) {
        try {
            trackersRepository.postCommentReplyDelete(firstValue, secondValue,thirdValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void postCommentReport(String firstValue, String secondValue) {
        try {
            trackersRepository.postCommentReport(firstValue, secondValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void postLastComment(String firstValue, String secondValue) {
        try {
            trackersRepository.postLastComment(firstValue, secondValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void postReport(String firstValue, String secondValue) {
        try {
            trackersRepository.postReport(firstValue, secondValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void socialProduct(String value) {
        try {
            trackersRepository.socialProduct(userRepository.readData("userID"), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The created and pending review tabs each have their own repository method; both ignore every
     * exception.
     */
    public void createdReviewTabSelect() {
        try {
            trackersRepository.createdReviewTabSelect(userRepository.readData("userID"));
        } catch (Exception ignored) {

        }
    }

    public void pendingReviewTabSelect() {
        try {
            trackersRepository.pendingReviewTabSelect(userRepository.readData("userID"));
        } catch (Exception ignored) {

        }
    }

    public void copyCoupon() {
        try {
            trackersRepository.copyCoupon(userRepository.readData("userID"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void searchNabzeBazar(String value) {
        try {
            trackersRepository.searchNabzeBazar(userRepository.readData("userID"), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * No user id here; clickSimilarProduct near the end likewise passes only a product id.
     */
    public void seeSimilarProduct(String value) {
        try {
            trackersRepository.seeSimilarProduct(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike vendorViewDeepLink and productViewDeepLink, no stored id is read; all three values
     * come from the caller.
     */
    public void openPostFromDeepLink(String firstValue, String secondValue, String thirdValue) {
        try {
            trackersRepository.openPostFromDeepLink(firstValue, secondValue, thirdValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void creditHandler(String value) {
        try {
            trackersRepository.creditHandler(userRepository.readData("userID"), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void notifSettingHandler(String firstValue, String secondValue) {
        try {
            trackersRepository.notifSettingHandler(firstValue, secondValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onAccountClickHandler(String value) {
        try {
            trackersRepository.onAccountClickHandler(userRepository.readData("userID"), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The ungated id goes first, then firstValue and secondValue.
     */
    public void onFeedTabClick(String firstValue, String secondValue) {
        try {
            trackersRepository.onFeedTabClick(userRepository.readData("userID"), firstValue, secondValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * toolbarSearch and toolbarCategory read the id ungated and catch only JSONException, while
     * toolbarSearchButtonClicked and toolbarSearchExpanded between them are gated and discard all
     * exceptions; changing one of these does not change the others' handling.
     */
    public void toolbarSearch() {
        try {
            trackersRepository.toolbarSearch(userRepository.readData("userID"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void toolbarSearchButtonClicked(String value) {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.toolbarSearchButtonClicked(userRepository.readData("userID"), value);
            } else {
                trackersRepository.toolbarSearchButtonClicked(null, value);
            }
        } catch (Exception ignored) {

        }
    }

    public void toolbarSearchExpanded() {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.toolbarSearchExpanded(userRepository.readData("userID"));
            } else {
                trackersRepository.toolbarSearchExpanded(null);
            }
        } catch (Exception ignored) {

        }
    }

    public void toolbarCategory() {
        try {
            trackersRepository.toolbarCategory(userRepository.readData("userID"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onToolbarProductHandler(String value) {
        try {
            trackersRepository.onToolbarProductHandler(userRepository.readData("userID"), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Four caller values go through in order; no stored id is read, so the event does not depend
     * on the user repository's state.
     */
    public void loginSteps(String firstValue, String secondValue, String thirdValue, String fourthValue) {
        try {
            trackersRepository.loginSteps(firstValue, secondValue, thirdValue, fourthValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * No try block and no id; unlike inviteShare further down it does not read the user repository
     * at all.
     */
    public void inviteFloating() {
        trackersRepository.inviteFloating();
    }

    /**
     * Gated, unlike the other deep-link methods, which read the id without checking for a token.
     */
    public void webDeepLink(String value) {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.webDeepLink(userRepository.readData("userID"), value);
            } else {
                trackersRepository.webDeepLink(null, value);
            }
        } catch (Exception ignored) {

        }
    }

    public void newAddress() {
        try {
            trackersRepository.newAddress(userRepository.readData("userID"));
        } catch (Exception ignored) {

        }
    }

    /**
     * fabFeedCreatePost sends only the id; feedCreatePost below also sends value, and the two go
     * to different repository methods.
     */
    public void fabFeedCreatePost() {
        try {
            trackersRepository.fabFeedCreatePost(userRepository.readData("userID"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void feedAvatar(String value) {
        try {
            trackersRepository.feedAvatar(userRepository.readData("userID"), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void feedCreatePost(String value) {
        try {
            trackersRepository.feedCreatePost(userRepository.readData("userID"), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The free-shipping methods and the contact-permission result methods have no try block, so
     * their repository calls declare no checked exception and any runtime failure reaches the
     * caller.
     */
    public void onFreeShippingClicked() {
        trackersRepository.onFreeShippingClicked();
    }

    /**
     * Permission granted and permission failed are logged through two separate methods rather than
     * one with a flag.
     */
    public void onFreeShippingReadContactPermissionGranted() {
        trackersRepository.onFreeShippingReadContactPermissionGranted();
    }

    public void onFreeShippingReadContactPermissionFailed() {
        trackersRepository.onFreeShippingReadContactPermissionFailed();
    }

    public void sendCongratulationsActivityCenter(String value) {
        try {
            trackersRepository.sendCongratulationsActivityCenter(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * No id and no try block, so failures propagate to the caller.
     */
    public void forceLoginSkip() {
        trackersRepository.forceLoginSkip();
    }

    public void storyHandler(String value) {
        try {
            trackersRepository.storyHandler(userRepository.readData("userID"), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onFreeShippingClickedOnExplore() {
        trackersRepository.onFreeShippingClickedOnExplore();
    }

    public void arrowSearch(String value) {
        try {
            trackersRepository.arrowSearch(userRepository.readData("userID"), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes only value; compare gotoCreatePost, which takes two values.
     */
    public void openCreatePostWithProduct(String value) {
        try {
            trackersRepository.openCreatePostWithProduct(value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The argument-free filter methods from here through onFilterProductChooseCityClicked have no
     * try block and send no id; this first pair calls repository methods whose names add the word
     * Product.
     */
    public void onFilterIsReadySelected() {
        trackersRepository.onFilterProductIsReadySelected();
    }

    public void onFilterIsReadyNotSelected() {
        trackersRepository.onFilterProductIsReadyNotSelected();
    }

    public void onFilterProductVideoSelected() {
        trackersRepository.onFilterProductVideoSelected();
    }

    public void onFilterProductVideoNotSelected() {
        trackersRepository.onFilterProductVideoNotSelected();
    }

    public void onFilterProductUserCitySelected() {
        trackersRepository.onFilterProductUserCitySelected();
    }

    public void onFilterProductUserCityNotSelected() {
        trackersRepository.onFilterProductUserCityNotSelected();
    }

    /**
     * Fulfillment and non-fulfillment are two separate Selected methods, and this class offers no
     * not-selected call for deployment.
     */
    public void onFilterProductDeploymentFulfillmentSelected() {
        trackersRepository.onFilterProductDeploymentFulfillmentSelected();
    }

    public void onFilterProductDeploymentNonFulfillmentSelected() {
        trackersRepository.onFilterProductDeploymentNonFulfillmentSelected();
    }

    public void onFilterProductExistSelected() {
        trackersRepository.onFilterProductExistSelected();
    }

    public void onFilterProductExistNotSelected() {
        trackersRepository.onFilterProductExistNotSelected();
    }

    public void onFilterProductDiscountSelected() {
        trackersRepository.onFilterProductDiscountSelected();
    }

    public void onFilterProductDiscountNotSelected() {
        trackersRepository.onFilterProductDiscountNotSelected();
    }

    /**
     * Only the selected side of group-by has a method here.
     */
    public void onFilterProductGroupBySelected() {
        trackersRepository.onFilterProductGroupBySelected();
    }

    public void onFilterProductVisited() {
        trackersRepository.onFilterProductVisited();
    }

    /**
     * Applying the default filter and applying the chosen filter are logged by different methods,
     * so a caller must pick the one matching the button pressed.
     */
    public void onFilterProductApplyDefaultClicked() {
        trackersRepository.onFilterProductApplyDefaultClicked();
    }

    public void onFilterProductApplyClicked() {
        trackersRepository.onFilterProductApplyClicked();
    }

    public void onFilterProductWholeCategoriesClicked() {
        trackersRepository.onFilterProductWholeCategoriesClicked();
    }

    public void onFilterProductChooseCategoryClicked() {
        trackersRepository.onFilterProductChooseCategoryClicked();
    }

    public void onFilterProductChooseCityClicked() {
        trackersRepository.onFilterProductChooseCityClicked();
    }

    /**
     * Passes the ProductFilter object itself; which of its fields reach the log is decided in the
     * repository.
     */
    public void onSearchProductWebEngage(ProductFilter productFilter) {
        try {
            trackersRepository.onSearchProductWebEngage(productFilter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the newer search package's VendorFilter; the overload further down takes the older
     * search model's VendorFilter, and Java picks between them by the argument's compile-time
     * type.
     */
    public void onSearchVendorWebEngage(VendorFilter vendorFilter) {
        try {
            trackersRepository.onSearchVendorWebEngage(vendorFilter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The DefaultFilter goes to the repository's general filter method, the same method name the
     * older-model vendor overload below calls.
     */
    public void onSearchUserWebEngage(DefaultFilter defaultFilter) {
        try {
            trackersRepository.onSearchFilterWebEngage(defaultFilter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the same repository method name as the DefaultFilter overload above, resolved there by
     * this argument's type, and not the repository method the first vendor overload uses.
     */
    public void onSearchVendorWebEngage(ir.bratera.app.search.model.vendor.VendorFilter vendorFilter) {
        try {
            trackersRepository.onSearchFilterWebEngage(vendorFilter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes only the search term; a JSONException is printed and other exceptions pass to the
     * caller.
     */
    public void onSearchPostWebEngage(String term) {
        try {
            if (false) {
                throw (JSONException) null;
            }
            trackersRepository.onSearchPostWebEngage(term);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The ungated id comes first, then pictureSearch, priceSearch and termSearch in that order;
     * all three are plain Strings, so the order at the call site has to match.
     */
    public void onProductSearchClicked(String pictureSearch, String priceSearch, String termSearch) {
        try {
            trackersRepository.onProductSearchClicked(userRepository.readData("userID"), pictureSearch, priceSearch, termSearch);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onInviteContactsFragmentVisited() {
        trackersRepository.onInviteContactsFragmentVisited();
    }

    /**
     * The five searchSeeAll methods take no arguments, read no id and have no try block; each goes
     * to its own repository method, so the sections are logged apart.
     */
    public void searchSeeAllVendor() {
        trackersRepository.searchSeeAllVendor();
    }

    public void searchSeeAllPosts() {
        trackersRepository.searchSeeAllPosts();
    }

    public void searchSeeAllUser() {
        trackersRepository.searchSeeAllUser();
    }

    public void searchSeeAllCityProduct() {
        trackersRepository.searchSeeAllCityProduct();
    }

    public void searchSeeAllOtherProduct() {
        trackersRepository.searchSeeAllOtherProduct();
    }

    /**
     * min and max pass through as ints with no ordering check, so a call with min 500 and max 100
     * is logged exactly as given.
     */
    public void onFilterProductMinMaxChanged(int min, int max) {
        try {
            trackersRepository.onFilterProductMinMaxChanged(min, max);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The Category object is passed whole; a null category is not checked here.
     */
    public void onFilterProductSelectedCategoryChanged(Category category) {
        try {
            trackersRepository.onFilterProductSelectedCategoryChanged(category);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onFilterProductSelectedCitiesChanged(ArrayList<Province> provinces) {
        // Joins the selected province titles with commas and no spaces: titles A, B and C become
        // "A,B,C", a single title gets no separator, and a null or empty list yields the empty
        // string, which is still sent.
        StringBuilder stringBuilder = new StringBuilder();
        if (provinces != null) {

            for (int i = 0; i < provinces.size(); i++) {
                stringBuilder.append(provinces.get(i).getTitle());
                // The separator is skipped after the last index, so for three provinces commas are
                // added after indexes 0 and 1 only.
                if (i != provinces.size() - 1) {
                    stringBuilder.append(",");
                }
            }
        }
        // The join runs before and outside the try, so an exception from a null element or from
        // getTitle reaches the caller; only the repository call's JSONException is caught here.
        try {
            trackersRepository.onFilterProductSelectedCitiesChanged(stringBuilder.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The Rate object is passed on unchanged.
     */
    public void onFilterProductSelectedRateChanged(Rate rate) {
        try {
            trackersRepository.onFilterProductSelectedRateChanged(rate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onFilterProductSelectedTagChanged(ArrayList<Tag> provinces) {
        // Same comma join as the cities method, applied to the titles of the Tag list held in the
        // parameter named provinces; for tags X and Y the repository receives "X,Y".
        StringBuilder stringBuilder = new StringBuilder();
        if (provinces != null) {

            for (int i = 0; i < provinces.size(); i++) {
                stringBuilder.append(provinces.get(i).getTitle());
                if (i != provinces.size() - 1) {
                    stringBuilder.append(",");
                }
            }
        }
        try {
            trackersRepository.onFilterProductSelectedTagChanged(stringBuilder.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onCartShippingAddAddressClicked() {
        trackersRepository.onCartShippingAddAddressClicked();
    }

    /**
     * Gated; vendor is the only value sent besides the id.
     */
    public void addToCartMetrix(String vendor) {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.addToCartMetrix(userRepository.readData("userID"), vendor);
            } else {
                trackersRepository.addToCartMetrix(null, vendor);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * The product, review and shelf share methods from here to shelfShareSwitchState are gated and
     * discard every exception, except reviewSendFeed and tourGuidAction; each passes its values
     * after the id in the order received.
     */
    public void productShareSwitchState(String firstValue, String secondValue) {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.productShareSwitchState(userRepository.readData("userID"), firstValue, secondValue);
            } else {
                trackersRepository.productShareSwitchState(null, firstValue, secondValue);
            }
        } catch (Exception ignored) {

        }
    }

    public void productShareChannel(String firstValue, String secondValue) {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.productShareChannel(userRepository.readData("userID"), firstValue, secondValue);
            } else {
                trackersRepository.productShareChannel(null, firstValue, secondValue);
            }
        } catch (Exception ignored) {

        }
    }

    public void productShareClose(String value) {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.productShareClose(userRepository.readData("userID"), value);
            } else {
                trackersRepository.productShareClose(null, value);
            }
        } catch (Exception ignored) {

        }
    }

    public void reviewShare(String value) {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.reviewShare(userRepository.readData("userID"), value);
            } else {
                trackersRepository.reviewShare(null, value);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Sits among the gated share methods but reads no id and prints only JSONException.
     */
    public void reviewSendFeed(String firstValue, String secondValue) {
        try {
            trackersRepository.reviewSendFeed(firstValue, secondValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void tourGuidAction(String firstValue, String secondValue) {
        try {
            trackersRepository.tourGuidAction(firstValue, secondValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * With a stored token the repository receives (userID, value, status); without one, (null,
     * value, status).
     */
    public void reviewShareSwitchState(String value, String status) {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.reviewShareSwitchState(userRepository.readData("userID"), value, status);
            } else {
                trackersRepository.reviewShareSwitchState(null, value, status);
            }
        } catch (Exception ignored) {

        }
    }

    public void reviewShareChannel(String value, String channel) {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.reviewShareChannel(userRepository.readData("userID"), value, channel);
            } else {
                trackersRepository.reviewShareChannel(null, value, channel);
            }
        } catch (Exception ignored) {

        }
    }

    public void reviewShareClose(String value) {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.reviewShareClose(userRepository.readData("userID"), value);
            } else {
                trackersRepository.reviewShareClose(null, value);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Calls the repository's shelfShare.
     */
    public void shareShelf(String value) {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.shelfShare(userRepository.readData("userID"), value);
            } else {
                trackersRepository.shelfShare(null, value);
            }
        } catch (Exception ignored) {

        }
    }

    public void shelfShareChannel(String vendor, String channel) {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.shelfShareChannel(userRepository.readData("userID"), vendor, channel);
            } else {
                trackersRepository.shelfShareChannel(null, vendor, channel);
            }
        } catch (Exception ignored) {

        }
    }

    public void shelfShareSwitchState(String vendor, String value) {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.shelfShareSwitchState(userRepository.readData("userID"), vendor, value);
            } else {
                trackersRepository.shelfShareSwitchState(null, vendor, value);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Ungated, unlike the share methods just above it, and discards every exception.
     */
    public void inviteShare() {
        try {
            trackersRepository.inviteShare(userRepository.readData("userID"));
        } catch (Exception ignored) {

        }
    }

    /**
     * Argument-free with no try block, as are the activity center methods below; each maps
     * one-to-one onto a repository method.
     */
    public void onInviteFriendClicked() {
        trackersRepository.onInviteFriendClicked();
    }

    public void onChooseFriendClicked() {
        trackersRepository.onChooseFriendClicked();
    }

    /**
     * Opening the activity center and switching among its promotion, conversation and event tabs
     * are logged by four distinct methods.
     */
    public void onOpenActivityCenter() {
        trackersRepository.onOpenActivityCenter();
    }

    public void onPromotionTabClickedOnActivityCenter() {
        trackersRepository.onPromotionTabClickedOnActivityCenter();
    }

    public void onConversationTabClickedOnActivityCenter() {
        trackersRepository.onConversationTabClickedOnActivityCenter();
    }

    public void onEventTabClickedOnActivityCenter() {
        trackersRepository.onEventTabClickedOnActivityCenter();
    }

    public void track(String title, EventLogDialogType eventLogDialogType, DialogType dialogType) {
        // Defaults to the empty string so the entity never receives a null user id; readData is
        // called twice, once to test the value and once to take it.
        String userID = "";
        if (userRepository.readData("userID") != null) {
            userID = userRepository.readData("userID");
        }
        // Built with an empty second argument, the given title and dialogType; the status is
        // filled in afterwards by the switch.
        EventLogDialogEntity eventLogDialogEntity = new EventLogDialogEntity(userID, "", title, dialogType);
        // Maps each listed type to a fixed status string. A type not listed leaves whatever the
        // constructor set, and a null eventLogDialogType throws NullPointerException here, outside
        // the try, before anything is logged.
        switch (eventLogDialogType) {
            case OPEN_LINK:
                eventLogDialogEntity.setEventLogDialogStatus("ergent-modal-open-link");
                break;
            case OPEN:
                eventLogDialogEntity.setEventLogDialogStatus("ergent-modal-open");
                break;
            case CLOSE:
                eventLogDialogEntity.setEventLogDialogStatus("ergent-modal-close");
                break;
            case COPY:
                eventLogDialogEntity.setEventLogDialogStatus("ergent-modal-copy");
                break;
        }

        // Only the logging call is guarded; any exception from it is printed rather than
        // discarded.
        try {
            trackersRepository.logModalEvent(eventLogDialogEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the caller's Bundle and JSONObject straight to the repository with no try, so the
     * caller builds both objects and any runtime failure reaches it; trackUserEvent and sendEvent
     * build such pairs for their callers.
     */
    public void logEvent(String title, Bundle bundle, JSONObject jsonObject) {
        trackersRepository.logEvent(title, bundle, jsonObject);
    }

    /**
     * The four shortcut methods send only the ungated id, each to its own repository method.
     */
    public void onReviewFromShortcutsClicked() {
        try {
            trackersRepository.onReviewFromShortcutsClicked(userRepository.readData("userID"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onCreatePostFromShortcutsClicked() {
        try {
            trackersRepository.onCreatePostFromShortcutsClicked(userRepository.readData("userID"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onChatsFromShortcutsClicked() {
        try {
            trackersRepository.onChatsFromShortcutsClicked(userRepository.readData("userID"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onInvoicesFromShortcutsClicked() {
        try {
            trackersRepository.onInvoicesFromShortcutsClicked(userRepository.readData("userID"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * page, section and column follow the ungated id in that order; onCategoryProductClickHandler
     * below takes the same four values.
     */
    public void onCategoryClickHandler(String page, String section, String column) {
        try {
            trackersRepository.onCategoryClickHandler(userRepository.readData("userID"), page, section, column);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void onCategoryProductClickHandler(String page, String section, String column) {
        try {
            trackersRepository.onCategoryProductClickHandler(userRepository.readData("userID"), page, section, column);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the repository's onConversationClickFromFeed; the repository name carries an on prefix
     * this method lacks, as does the hashtag variant below.
     */
    public void conversationClickFromFeed() {
        try {
            trackersRepository.onConversationClickFromFeed(userRepository.readData("userID"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void conversationClickFromHashTag() {
        try {
            trackersRepository.onConversationClickFromHashTag(userRepository.readData("userID"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * page is an int sent after the ungated id; no range is checked here.
     */
    public void showDissatisfactionDialog(int page) {

        try {
            trackersRepository.showDissatisfactionDialog(userRepository.readData("userID"), page);
        } catch (JSONException throwables) {
            throwables.printStackTrace();
        }

    }

    public void promotionTab() {
        try {
            trackersRepository.promotionTab(userRepository.readData("userID"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void allSeen() {
        try {
            trackersRepository.allSeen(userRepository.readData("userID"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The feedback model becomes a JSON string through a new Gson instance, and the repository
     * receives user id, rate, then that string, so rate comes before the model although the
     * parameters list them the other way round. A null model serialises as the text "null" and is
     * still sent.
     */
    public void submitProblemAndSatisfaction(PresentationSetFeedBackModel model, int rate) {
        try {
            trackersRepository.submitProblemAndSatisfaction(userRepository.readData("userID"), rate, new Gson().toJson(model));
        } catch (JSONException throwables) {
            throwables.printStackTrace();
        }
    }

    /**
     * basketId then state follow the ungated id.
     */
    public void nextBasketHandler(String basketId,String state) {
        try {
            trackersRepository.nextBasketHandler(userRepository.readData("userID"),basketId,state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * index is an int passed unchecked; clickBasketProgressAddProduct below takes a product id
     * with an index in the same positions.
     */
    public void clickBasketProgress(String basketId,int index) {
        try {
            trackersRepository.clickBasketProgress(userRepository.readData("userID"),basketId,index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opening, viewing, closing and searching in the add-product-to-basket modal each have their
     * own method; all read the id ungated and print only JSONException.
     */
    public void openModalAddProductToBasket(String productId) {
        try {
            trackersRepository.openModalAddProductToBasket(userRepository.readData("userID"),productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void clickBasketProgressAddProduct(String productId,int index) {
        try {
            trackersRepository.clickBasketProgressAddProduct(userRepository.readData("userID"),productId,index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends only productId, with no user id.
     */
    public void clickSimilarProduct(String productId) {
        try {
            trackersRepository.clickSimilarProduct(productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void viewProductModalAddProductToBasket(String productId) {
        try {
            trackersRepository.viewProductModalAddProductToBasket(userRepository.readData("userID"),productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void closeModalAddProductToBasket(String productId) {
        try {
            trackersRepository.closeModalAddProductToBasket(userRepository.readData("userID"),productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * productId comes before searchTerm after the id.
     */
    public void searchInModalAddProductToBasket(String productId,String searchTerm) {
        try {
            trackersRepository.searchInModalAddProductToBasket(userRepository.readData("userID"),productId,searchTerm);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the basket id to the repository's paymentConfirmationFollow without any user id; this
     * method's name starts with a capital letter, which callers have to match.
     */
    public void PaymentFollowClicked(String basketID) {
        try {
            trackersRepository.paymentConfirmationFollow(basketID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Calls the repository's paymentConfirmationToOrder, again without a user id.
     */
    public void PaymentConfirmationToOrderClicked(String basketID) {
        try {
            trackersRepository.paymentConfirmationToOrder(basketID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts are ints taken as given; numberOfCartFreeShippingProducts below sends a second count
     * through its own repository method.
     */
    public void numberOfCartProducts(int product) {
        try {
            trackersRepository.numberOfCartProducts(userRepository.readData("userID"),product);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void numberOfCartFreeShippingProducts(int product) {
        try {
            trackersRepository.numberOfCartFreeShippingProducts(userRepository.readData("userID"),product);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The percent is not checked to lie between 0 and 100; a caller passing 150 has 150 logged,
     * and the vendors variant below behaves the same.
     */
    public void percentOfCartFreeShippingProducts(int percent) {
        try {
            trackersRepository.percentOfCartFreeShippingProducts(userRepository.readData("userID"),percent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void percentOfCartFreeShippingVendors(int percent) {
        try {
            trackersRepository.percentOfCartFreeShippingVendors(userRepository.readData("userID"),percent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The four explore methods differ only in repository target; each sends the ungated id and the
     * label.
     */
    public void exploreHandler(String label) {
        try {
            trackersRepository.exploreHandler(userRepository.readData("userID"),label);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void exploreQuickAccessHandler(String label) {
        try {
            trackersRepository.exploreQuickAccessHandler(userRepository.readData("userID"),label);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void exploreStoryHandler(String label) {
        try {
            trackersRepository.exploreStoryHandler(userRepository.readData("userID"),label);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void exploreBannerByUrlHandler(String label) {
        try {
            trackersRepository.exploreBannerByUrlHandler(userRepository.readData("userID"),label);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The three checkout step methods read the id ungated and discard any exception, so a failure
     * here never reaches the checkout code that calls them.
     */
    public void goToShippingStep() {
        try {
            trackersRepository.goToShippingStep(userRepository.readData("userID"));
        } catch (Exception ignored) {

        }
    }

    public void goToInvoiceStep() {
        try {
            trackersRepository.goToInvoiceStep(userRepository.readData("userID"));
        } catch (Exception ignored) {

        }
    }

    public void goToAddressStep() {
        try {
            trackersRepository.goToAddressStep(userRepository.readData("userID"));
        } catch (Exception ignored) {

        }
    }

    /**
     * Gated; the rating value is an int passed unchecked.
     */
    public void rateAppAfterSuccessfulPayment(int value) {
        try {
            if (userRepository.existData("accessToken")) {
                trackersRepository.rateAppAfterSuccessfulPayment(userRepository.readData("userID"), value);
            } else {
                trackersRepository.rateAppAfterSuccessfulPayment(null, value);
            }
        } catch (Exception ignored) {

        }
    }
    /**
     * Generic entry for map-based events: the map goes to the repository as is and only
     * JSONException is caught, so the vendor and product helpers below get the same handling.
     */
    public void logEvent(String eventName, Map<String, String> properties) {
        try{
            trackersRepository.logEvent(eventName, properties);
        }catch (JSONException e){
            e.printStackTrace();
        }

    }

    /** The older product list's vendor events: a search in a vendor's products, and its list opened and closed. */
    public void logVendorSearch(String vendorId, String query) {
        // The HashMap holds two entries and accepts null values, so a missing vendorId or query is
        // still put under its key.
        Map<String, String> properties = new HashMap<>();
        properties.put("vendor_id", vendorId);
        properties.put("query", query);
        logEvent("vendor_products_search", properties);
    }

    public void logVendorProductsOpened(String vendorId) {
        // Collections.singletonMap gives an immutable one-entry map, so the repository can read it
        // but any attempt to add to it throws UnsupportedOperationException.
        logEvent("vendor_products_opened", Collections.singletonMap("vendor_id", vendorId));
    }

    public void logVendorProductsClosed(String vendorId) {
        // Same single-entry map as the opened event, under a different event name.
        logEvent("vendor_products_closed", Collections.singletonMap("vendor_id", vendorId));
    }

    /** A product card opened from the older product list. */
    public void logProductClick(String productId, String price, String primaryPrice) {
        // Three entries, product_id, price and primary_price, each kept as the caller's String; no
        // numeric parsing happens here, so a price of "12,000" is logged as that text.
        Map<String, String> properties = new HashMap<>();
        properties.put("product_id", productId);
        properties.put("price", price);
        properties.put("primary_price", primaryPrice);
        logEvent("product_click", properties);
    }
}
