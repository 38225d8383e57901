/*
 * Serializable holder for one user row: identity strings, a follow state, attached UserInfo and a
 * count, each a public field with a getter and setter. Because the class implements Serializable,
 * every non-transient field type, UserInfo included, must itself be serializable, or writing the
 * object fails at runtime.
 */
package ir.bratera.app.data.model.users;

import java.io.Serializable;

import common.app.core.data.model.UserInfo;

public class UsersVertical implements Serializable {

    public String username;
    public String title;
    public String description;
    public State followState;
    public String displayName;
    public UserInfo userInfo;
    /**
     * Plain int with no bounds check; it reads 0 until setCount is called.
     */
    public int count;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public State getFollowState() {
        return followState;
    }

    public void setFollowState(State followState) {
        this.followState = followState;
    }

    public void setFlag(boolean follow) {

    }

    /**
     * Values for followState. The field stays null until setFollowState runs, so readers must
     * handle null as well as these five states.
     */
    public enum State {FOLLOW, UNFOLLOW, MESSAGE, SENDED, RECENTLY_FOLLOWED}

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
