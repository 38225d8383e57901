/*
 * A Serializable data holder for one user entry: avatar URL, name, hash id, shop, numeric id,
 * vendor flag and details, last activity, and a state. It has no logic beyond getters and setters.
 * The no-argument constructor leaves object fields null, userId at zero and isVendor false. The
 * full constructor sets all nine fields in one call.
 */
package ir.bratera.app.common.utils.sharebottomsheet.convesationshare.adapter;

import ir.bratera.app.common.utils.other.model.Vendor;

import java.io.Serializable;

public class UsersVertical implements Serializable {
    private String avatarUrl;
    private String name;
    private String hashId;
    private String shop;
    private int userId;
    private boolean isVendor;
    private String lastActivity;
    /**
     * Java serialization walks every non-transient field, so an instance whose vendor is not null
     * can be serialized only if Vendor is Serializable too.
     */
    private Vendor vendor;
    private State state;

    /**
     * The state field holds one of these values, or null when it was never set.
     */
    public enum State {
        FOLLOW, UNFOLLOW, MESSAGE, SENDED, RECENTLY_FOLLOWED
    }

    public UsersVertical() {
    }

    public UsersVertical(String avatarUrl, String name, String hashId, String shop, int userId, boolean isVendor, String lastActivity, Vendor vendor, State state) {
        this.avatarUrl = avatarUrl;
        this.name = name;
        this.hashId = hashId;
        this.shop = shop;
        this.userId = userId;
        this.isVendor = isVendor;
        this.lastActivity = lastActivity;
        this.vendor = vendor;
        this.state = state;
    }

    /**
     * There are two setVendor overloads. This one stores the Vendor object, while the boolean one
     * sets the isVendor flag; the argument's type decides which one runs.
     */
    public void setVendor(Vendor vendor) {
        this.vendor = vendor;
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

    public String getName() {
        return name;
    }

    public String getShop() {
        return shop;
    }

    /**
     * Returns the same shop field as getShop; there is no separate stall field.
     */
    public String getStall() {
        return shop;
    }

    public State getState() {
        return state;
    }

    public int getUserId() {
        return userId;
    }

    public Vendor getVendor() {
        return vendor;
    }

    public boolean isVendor() {
        return isVendor;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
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

    public void setShop(String shop) {
        this.shop = shop;
    }

    public void setState(State state) {
        this.state = state;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVendor(boolean vendor) {
        isVendor = vendor;
    }
}
