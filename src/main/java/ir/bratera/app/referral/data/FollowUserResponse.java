package ir.bratera.app.referral.data;

/**
 * The answer to following a friend from the invite screens: whether the user is now followed
 * (read as result or, by the other screen, as followStatus).
 */
public class FollowUserResponse {
    private final FollowStatus result;

    public FollowUserResponse(FollowStatus result) {
        this.result = result;
    }

    public FollowStatus getResult() {
        return result;
    }

    public FollowStatus getFollowStatus() {
        return result;
    }

    public static class FollowStatus {
        private final boolean following;

        public FollowStatus(boolean following) {
            this.following = following;
        }

        public boolean isFollowing() {
            return following;
        }
    }
}
