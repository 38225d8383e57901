package ir.bratera.app.common.baseold.model.other;

import java.io.Serializable;

/**
 * One row of the invitation leaderboard: the user's place, profile hash id, name and avatar, how
 * many people they invited, and whether the row is the current user.
 */
public class Leader implements Serializable {
    private int rank;
    private String hashId;
    private String name;
    private String avatarUrl;
    private int count;
    private boolean you;

    public int getRank() {
        return rank;
    }

    public String getHashId() {
        return hashId;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getCount() {
        return count;
    }

    public boolean isYou() {
        return you;
    }
}
