/*
 * Defines the three follow states a liker row can be in.
 */
package ir.bratera.app.feed.ui.liker;

import java.io.Serializable;

public class Event implements Serializable {

    public enum  followState{
        FOLLOWED,
        UNFOLLOWED,
        RECENTLY_FOLLOWED;
    }


}
