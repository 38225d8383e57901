/*
 * Serializable holder of three nested enums and no state; its EventType repeats the constants of
 * EventModel.EventType but is a distinct type.
 */
package ir.bratera.app.data.model.event;

import java.io.Serializable;

public class Event implements Serializable {

    public enum EventType {
        FOLLOW, COMMENT, LIKE, MENTION, PRODUCT_ATTACH, COMMENT_MENTION, COMMENT_LIKE, REPOST, SELLREACH, UNKNOWN
    }

    public enum State {
        FOLLOWED, UNFOLLOWED, RECENTLY_FOLLOWED, SELLREACH
    }

    public enum followState {
        FOLLOWED, UNFOLLOWED, RECENTLY_FOLLOWED
    }

}
