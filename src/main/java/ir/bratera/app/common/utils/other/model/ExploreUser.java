/*
 * Holds a user profile mapped by Gson from JSON, including a nested ExploreAvatar, numeric ids, a
 * follow flag and text dates. Every field is a reference type, so a key missing from the JSON
 * leaves null rather than zero or false. Setters allow the same fields to be filled or changed by
 * hand.
 */
package ir.bratera.app.common.utils.other.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class ExploreUser implements Serializable {

    @SerializedName("avatar")
    private ExploreAvatar mAvatar;
    @SerializedName("birthDay")
    private String mBirthDay;
    @SerializedName("city")
    private String mCity;
    /**
     * createdAt, birthDay and lastActivity are kept as raw strings, and no date parsing happens in
     * this class.
     */
    @SerializedName("createdAt")
    private String mCreatedAt;
    @SerializedName("hashId")
    private String mHashId;
    @SerializedName("id")
    private Long mId;
    /**
     * Boxed Boolean, so it is null when the key is absent, and callers that unbox it need a null
     * check first.
     */
    @SerializedName("isFollowedByCurrentUser")
    private Boolean isFollowedByCurrentUser;
    @SerializedName("lastActivity")
    private String mLastActivity;
    @SerializedName("name")
    private String mName;
    /**
     * Typed as Object, so Gson's default mapping stores whatever JSON appears: a String for text,
     * a Double for a number, a map for an object, or null.
     */
    @SerializedName("username")
    private Object mUsername;
    @SerializedName("vendorId")
    private Long mVendorId;

    public ExploreAvatar getAvatar() {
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

    /**
     * Returns the boxed value, which may be null; using it directly in an if statement would throw
     * NullPointerException in that case.
     */
    public Boolean isFollowedByCurrentUser() {
        return isFollowedByCurrentUser;
    }

    public void setAvatar(ExploreAvatar avatar) {
        mAvatar = avatar;
    }

    public void setBirthDay(String birthDay) {
        mBirthDay = birthDay;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public void setFollowedByCurrentUser(Boolean followedByCurrentUser) {
        isFollowedByCurrentUser = followedByCurrentUser;
    }

    public void setHashId(String hashId) {
        mHashId = hashId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setLastActivity(String lastActivity) {
        mLastActivity = lastActivity;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setUsername(Object username) {
        mUsername = username;
    }

    public void setVendorId(Long vendorId) {
        mVendorId = vendorId;
    }

}
