/*
 * Serializable holder for followState, the three follow states that UsersItem tracks.
 */
package ir.bratera.app.feed.ui.liker.model;

import java.io.Serializable;

public class Event implements Serializable {
    public enum followState{
        FOLLOWED,UNFOLLOWED,RECENTLY_FOLLOWED
    }

}
