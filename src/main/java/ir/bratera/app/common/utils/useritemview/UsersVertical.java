/*
 * Serializable row model read by UsersItemView: display text, avatar URL, hash id, last activity,
 * vendor and a State. UsersItemView.bind reads the fields, and btnActionAClicked writes the State
 * back through setState. Every field is public as well as reachable through its getter and setter.
 */
package ir.bratera.app.common.utils.useritemview;

import ir.bratera.app.common.baseold.model.other.Vendor2;

import java.io.Serializable;

public class UsersVertical implements Serializable {
    public String name;
    public String avatarUrl;
    public String hashId;
    /**
     * Must be set before the row is bound, since UsersItemView switches on it.
     */
    public State state;
    public int userId;
    /**
     * Kept as text and handed to DateUtils.hoursSince when a row decides whether to show status
     * icons.
     */
    public String lastActivity;
    /**
     * When null, the row hides both status icons and shows no stall name.
     */
    public Vendor2 vendor;


    public void setVendorFlag(boolean hasVendor) {
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getHashId() {
        return hashId;
    }

    public String getLastActivity() {
        return lastActivity;
    }

    public State getState() {
        return state;
    }

    public int getUserId() {
        return userId;
    }

    public Vendor2 getVendor() {
        return vendor;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getName() {
        return name;
    }

    public void setHashId(String hashId) {
        this.hashId = hashId;
    }

    public void setLastActivity(String lastActivity) {
        this.lastActivity = lastActivity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(State state) {
        this.state = state;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVendor(Vendor2 vendor) {
        this.vendor = vendor;
    }

    /**
     * Click transitions in UsersItemView: UNFOLLOW and RECENTLY_FOLLOWED swap, MESSAGE becomes
     * SENDED, while FOLLOW and SENDED stay as they are.
     */
    public enum State {
        FOLLOW,
        UNFOLLOW,
        MESSAGE,
        SENDED,
        RECENTLY_FOLLOWED,
    }

}
