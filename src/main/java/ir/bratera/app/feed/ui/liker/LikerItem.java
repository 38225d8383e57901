package ir.bratera.app.feed.ui.liker;

import java.io.Serializable;

/**
 * One person in a likers list: who they are, their stall, and whether the current user follows
 * them.
 */
public class LikerItem implements Serializable {
    private String name;
    private String stallName;
    private String hashId;
    private String avatar;
    private Event.followState followState = Event.followState.UNFOLLOWED;

    public String getName() {
        return name;
    }

    public String getStallName() {
        return stallName;
    }

    public String getHashId() {
        return hashId;
    }

    public String getAvatar() {
        return avatar;
    }

    public Event.followState getFollowState() {
        return followState;
    }

    public void setFollowState(Event.followState followState) {
        this.followState = followState;
    }
}
