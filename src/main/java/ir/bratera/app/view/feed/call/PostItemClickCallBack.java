/*
 * Declares the callbacks a feed post item uses to report its clicks: tapping a count, a like,
 * like-comment or repost action, opening the post view, and toggling follow on its author.
 */
package ir.bratera.app.view.feed.call;

import android.view.View;

import ir.bratera.app.data.model.socialposts.SocialPost;

public interface PostItemClickCallBack {

    /**
     * The kinds of action that onPostActionClick reports, unlike onPostCountClick, which takes its
     * type as a plain int.
     */
    enum Type {
        LIKE,
        LIKECOMMENT,
        REPOST
    }

    void onPostCountClick(int postId, int type, int commentCount);

    void onPostActionClick(int postId, SocialPost socialPost, PostItemClickCallBack.Type type);

    void onPostViewClick(View view, SocialPost socialPost, int id, String track_id);

    void onUserFollowToggle(String unfollowKey, boolean is_follow);
}
