package shared.app.core.data.model;

/** One row of the invite leaderboard. */
public class InviteLeaderItem {
    private String userId;
    private String name;
    private String avatar;
    private int rank;
    private int count;
    private boolean you;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getRank() {
        return rank;
    }

    public int getCount() {
        return count;
    }

    public boolean isYou() {
        return you;
    }
}
