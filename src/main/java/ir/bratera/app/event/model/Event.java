/*
 * Groups enums for follow states and event kinds; State adds SELLREACH to the follow states, and
 * EventType ends with an UNKNOWN fallback.
 */
package ir.bratera.app.event.model;

import java.io.Serializable;

public class Event implements Serializable {
    public enum State {
        FOLLOWED, UNFOLLOWED, RECENTLY_FOLLOWED, SELLREACH
    }

    public enum followState {
        FOLLOWED, UNFOLLOWED, RECENTLY_FOLLOWED
    }

    public enum EventType {
        FOLLOW, COMMENT, LIKE, MENTION, PRODUCT_ATTACH, COMMENT_MENTION,
        COMMENT_LIKE, REPOST, SELLREACH,
        UNKNOWN
    }
}
