package k.a.a.s.q.c;

import java.util.List;

import core.app.shared.data.model.liker.Liker;
import ir.bratera.app.data.model.event.EventModel;
import ir.bratera.app.data.model.socialposts.SocialPost;

/**
 * What an event row asks of the older event list. The row's own names (onActionClick,
 * onFollowClick, openUserList) lead to the list's.
 */
public interface EventActionListener {
    void openProfile(String username);

    /** Opens the conversation of the row at position, with sellReachReply as the message for a sell-reach. */
    void openConversation(int position, String sellReachReply);

    /** status is the row's follow state before the tap: true unfollows. */
    void setFollowStatus(String userId, boolean status);

    void openPost(SocialPost post, EventModel.EventType eventType, int position);

    void showLikers(List<Liker> likers);

    default void onActionClick(int position, String sellReachReply) {
        openConversation(position, sellReachReply);
    }

    default void onFollowClick(String userId, boolean followed) {
        setFollowStatus(userId, followed);
    }

    default void openUserList(List<Liker> users) {
        showLikers(users);
    }
}
