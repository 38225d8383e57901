package shared.app.core.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import ir.bratera.app.tracker.TrackerEvent;

/**
 * The older view layer's analytics: each method sends one named event, with its values, through
 * the app's tracker.
 */
public class AnalyticsViewModel extends ViewModel {

    /** Sends eventName with the given key/value pairs (null values are left out). */
    public void logEvent(String eventName, Object... keysAndValues) {
        HashMap<String, Object> values = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) {
                values.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
            }
        }
        TrackerEvent.Companion.getInstance().orderSendEvent(eventName, values);
    }

    /** The older screens' form: the user's id, then the event's name. */
    public void logEvent(String userId, String eventName) {
        logEvent(eventName, "user_id", userId);
    }

    /** A visit of a vendor's page. */
    public void logVendorVisit(String vendorId) {
        logEvent("VendorVisited", "vendor_id", vendorId);
    }

    /** The comment screen's call once its question is sent: the question's event. */
    public void clear() {
        logEvent("send_question");
    }

    public void logNotificationSettingChange(String userId, String code) {
        logEvent("notification_setting_change", "user_id", userId, "code", code);
    }

    public void trackFollow() {
        logEvent("follow");
    }

    /** The older hashtag list's call once the user (un)follows someone from it. */
    public void refresh() {
        logEvent("hashtag_follow_toggle");
    }

    /** The older feed's create-post button, and the kind of post (text, camera, attach) chosen in its header. */
    public void trackCreatePostClick() {
        logEvent("create_post_click");
    }

    public void trackCreatePostType(String type) {
        logEvent("create_post_type", "type", type);
    }

    /** The older feed's form of logEvent: the user's id, then the event's name. */
    public void trackEvent(String userId, String eventName) {
        logEvent(userId, eventName);
    }

    public void trackUnfollow() {
        logEvent("unfollow");
    }

    /** The review dialog was opened from the given list. */
    public void logReviewDialogOpen(String userId, String source) {
        logEvent("review_dialog_open", "user_id", userId, "source", source);
    }

    /** The user reviews screen's tabs: the created reviews (first) and the pending ones (second). */
    public void onFirstTabSelected() {
        logEvent("reviews_created_tab");
    }

    public void onSecondTabSelected() {
        logEvent("reviews_pending_tab");
    }

    /** The user that the next sign-in or sign-up event is sent for. */
    private String userId;

    public void identifyLoginUser(String userId) {
        this.userId = userId;
    }

    public void identifySignupUser(String userId) {
        this.userId = userId;
    }

    /** The older sign-in pages' names of identifyLoginUser and identifySignupUser. */
    public void setLoginUserId(String userId) {
        identifyLoginUser(userId);
    }

    public void setSignupUserId(String userId) {
        identifySignupUser(userId);
    }

    public void sendLoginEvent() {
        logEvent("login_user", "user_id", userId);
    }

    public void sendSignupEvent() {
        logEvent("signup_user", "user_id", userId);
    }

    /** A product search of the older search screen, with its sort ("notSet" without one). */
    public void trackSearch(String query, String sort) {
        logEvent("product_search", "query", query, "sort", sort);
    }

    /** The first page of results of that search arrived. */
    public void trackSearchResult(String query, String sort) {
        logEvent("product_search_result", "query", query, "sort", sort);
    }

    /** A collection of the collection list was opened. */
    public void logCollectionClick(String userId, String url) {
        logEvent("collection_click", "user_id", userId, "url", url);
    }

    /** The bazaar's invite button opened the invite page. */
    public void trackInviteOpened() {
        logEvent("invite_opened");
    }

    /** A bazaar tab's list was scrolled to its end. */
    public void loadMore() {
        logEvent("bazaar_scrolled_to_end");
    }

    /** The older post screen's comment events: a reply deleted, a comment deleted, reported or replied to, a post reported. */
    public void logDeleteReply(String userId, String commentId, String replyId) {
        logEvent("DeleteReply", "user_id", userId, "comment_id", commentId, "reply_id", replyId);
    }

    public void logDeleteComment(String userId, String commentId) {
        logEvent("DeleteComment", "user_id", userId, "comment_id", commentId);
    }

    public void logReportComment(String userId, String commentId) {
        logEvent("ReportComment", "user_id", userId, "comment_id", commentId);
    }

    public void logReportPost(String userId, String postId) {
        logEvent("ReportPost", "user_id", userId, "post_id", postId);
    }

    public void logReplyComment(String userId, String commentId) {
        logEvent("ReplyComment", "user_id", userId, "comment_id", commentId);
    }

    /** The older feed row's events: a comment liked or unliked, a repost or its undoing, a tour step, a post's comments opened. */
    public void logCommentLikeEvent(String userId, String eventName) {
        logEvent(userId, eventName);
    }

    public void logRepostEvent(String userId, String eventName) {
        logEvent(userId, eventName);
    }

    public void logTourGuideEvent(String userId, String eventName) {
        logEvent(userId, eventName);
    }

    public void logCommentOpened(String userId, String postId) {
        logEvent("CommentOpened", "user_id", userId, "post_id", postId);
    }

    /** The older event list's events: a follow or unfollow from a row, a sell-reach answered, a comment's like or reply tapped. */
    public void logFollow() {
        trackFollow();
    }

    public void logUnfollow() {
        trackUnfollow();
    }

    public void logSellReachReply(String userId) {
        logEvent("SellReachReply", "user_id", userId);
    }

    public void logLikeClick(String userId) {
        logEvent("EventCommentLike", "user_id", userId);
    }

    public void logReplyClick(String userId) {
        logEvent("EventCommentReply", "user_id", userId);
    }
}
