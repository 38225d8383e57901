package ir.bratera.app.common.baseold.model.other;

import java.io.Serializable;

/**
 * One row of the invitation leaderboard: the user's place, profile hash id, name and avatar, how
 * many people they invited, and whether the row is the current user.
 */
public class Leader implements Serializable {
    private int id;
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

    /** The user's id, to find the signed-in user's row. */
    public int getId() {
        return id;
    }

    /** A row built field by field (the invite screen marks the signed-in user's row this way). */
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final Leader leader = new Leader();

        public Builder setId(int id) {
            leader.id = id;
            return this;
        }

        public Builder setRank(int rank) {
            leader.rank = rank;
            return this;
        }

        public Builder setHashId(String hashId) {
            leader.hashId = hashId;
            return this;
        }

        public Builder setName(String name) {
            leader.name = name;
            return this;
        }

        public Builder setAvatarUrl(String avatarUrl) {
            leader.avatarUrl = avatarUrl;
            return this;
        }

        public Builder setCount(int count) {
            leader.count = count;
            return this;
        }

        public Builder setCurrentUser(Boolean currentUser) {
            leader.you = Boolean.TRUE.equals(currentUser);
            return this;
        }

        public Leader build() {
            return leader;
        }
    }
}
