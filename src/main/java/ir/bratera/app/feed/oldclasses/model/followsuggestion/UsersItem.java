/*
 * Gson model for one suggested user. It holds server fields such as name, city, avatar, numeric
 * id, hashId, lastActivity and vendor, plus two client-side follow fields that views can change
 * through setters. The follow state starts as UNFOLLOWED and changes through setFollowState, while
 * isFollowByCurrentUser is a separate flag that starts false.
 */
package ir.bratera.app.feed.oldclasses.model.followsuggestion;

import com.google.gson.annotations.SerializedName;

import ir.bratera.app.common.utils.other.model.Vendor;
import ir.bratera.app.feed.ui.liker.model.Event;

public class UsersItem {
    @SerializedName("city")
    private String city;

    @SerializedName("name")
    private String name;

    @SerializedName("avatar")
    private Avatar avatar;

    /**
     * This is a primitive int, so a missing id reads as 0 rather than null.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("hashId")
    private String hashId;

    @SerializedName("lastActivity")
    private String lastActivity;

    private boolean isFollowByCurrentUser;

    @SerializedName("vendor")
    private Vendor vendor;

    /**
     * Gson creates items through the no-argument constructor, which runs this initializer, so
     * deserialized items start UNFOLLOWED unless the JSON has a followState key.
     */
    private Event.followState followState = Event.followState.UNFOLLOWED;

    public Avatar getAvatar() {
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public Event.followState getFollowState() {
        return followState;
    }

    public String getHashId() {
        return hashId;
    }

    public int getId() {
        return id;
    }

    public String getLastActivity() {
        return lastActivity;
    }

    public String getName() {
        return name;
    }

    public Vendor getVendor() {
        return vendor;
    }

    public boolean isFollowByCurrentUser() {
        return isFollowByCurrentUser;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFollowByCurrentUser(boolean followByCurrentUser) {
        isFollowByCurrentUser = followByCurrentUser;
    }

    public void setFollowState(Event.followState followState) {
        this.followState = followState;
    }

    public void setHashId(String hashId) {
        this.hashId = hashId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastActivity(String lastActivity) {
        this.lastActivity = lastActivity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVendor(Vendor vendor) {
        this.vendor = vendor;
    }

    @Override
    public String toString() {
        // Prints only city, name, avatar, id and hashId; the activity, vendor and follow fields
        // are left out.
        return "UsersItem{" +
                ",city = '" + city + '\'' +
                ",name = '" + name + '\'' +
                ",avatar = '" + avatar + '\'' +
                ",id = '" + id + '\'' +
                ",hashId = '" + hashId + '\'' +
                "}";
    }
}
