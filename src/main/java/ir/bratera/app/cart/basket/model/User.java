/*
 * Gson-mapped user record read from the JSON keys named in its annotations, with a nested Avatar
 * and plain getters and setters for every field. User and Avatar are both Serializable, so a User
 * can go through Java serialization together with its avatar. Every field is a reference type, so
 * each one is null when its key is missing.
 */
package ir.bratera.app.cart.basket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class User implements Serializable {

    /**
     * This is a Boolean rather than a boolean, so isFollowedByCurrentUser() can return null. Using
     * that null directly in an if statement throws a NullPointerException when it is unboxed.
     */
    @SerializedName("isFollowedByCurrentUser")
    private Boolean isFollowedByCurrentUser;
    @SerializedName("avatar")
    private Avatar mAvatar;
    @SerializedName("birthDay")
    private String mBirthDay;
    @SerializedName("city")
    private String mCity;
    @SerializedName("createdAt")
    private String mCreatedAt;
    @SerializedName("hashId")
    private String mHashId;
    @SerializedName("id")
    private Long mId;
    @SerializedName("lastActivity")
    private String mLastActivity;
    @SerializedName("name")
    private String mName;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON value: a JSON string becomes a
     * String, a number becomes a Double, and an object becomes a map. Callers must check the type
     * before casting.
     */
    @SerializedName("username")
    private Object mUsername;
    @SerializedName("vendorId")
    private Long mVendorId;

    public Avatar getAvatar() {
        return mAvatar;
    }

    public String getBirthDay() {
        return mBirthDay;
    }

    public String getCity() {
        return mCity;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public Boolean isFollowedByCurrentUser() {
        return isFollowedByCurrentUser;
    }

    public String getHashId() {
        return mHashId;
    }

    public Long getId() {
        return mId;
    }

    public String getLastActivity() {
        return mLastActivity;
    }

    public String getName() {
        return mName;
    }

    public Object getUsername() {
        return mUsername;
    }

    public Long getVendorId() {
        return mVendorId;
    }

    public void setAvatar(Avatar mAvatar) {
        this.mAvatar = mAvatar;
    }

    public void setBirthDay(String mBirthDay) {
        this.mBirthDay = mBirthDay;
    }

    public void setCity(String mCity) {
        this.mCity = mCity;
    }

    public void setCreatedAt(String mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    public void setFollowedByCurrentUser(Boolean followedByCurrentUser) {
        isFollowedByCurrentUser = followedByCurrentUser;
    }

    public void setHashId(String mHashId) {
        this.mHashId = mHashId;
    }

    public void setId(Long mId) {
        this.mId = mId;
    }

    public void setLastActivity(String mLastActivity) {
        this.mLastActivity = mLastActivity;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setUsername(Object mUsername) {
        this.mUsername = mUsername;
    }

    public void setVendorId(Long mVendorId) {
        this.mVendorId = mVendorId;
    }
}
