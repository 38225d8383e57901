/*
 * Immutable Gson model of one user as shown in chat lists, and the element type that
 * DataLayerService.getChatListUserDetail decodes into a list. Each field is read from the JSON key
 * in its SerializedName annotation, so renaming a Java field is harmless but changing an
 * annotation string breaks decoding. Counts and id are boxed Integers, so a key missing from the
 * response leaves them null rather than zero.
 */
package com.bratera.chat.data.api.model.chat;

import com.google.gson.annotations.SerializedName;

public final class ChatListUserModel {
    
    @SerializedName("avatar")
    private final UserAvatar avatar;
    
    @SerializedName("bio")
    private final String bio;
    
    /**
     * A string key kept apart from the numeric id; code that looks users up must use the one its
     * endpoint expects.
     */
    @SerializedName("hash_id")
    private final String hashId;
    
    @SerializedName("id")
    private final Integer id;
    
    @SerializedName("marked_type")
    private final MarkedType markedType;
    
    @SerializedName("name")
    private final String name;
    
    @SerializedName("user_follower_count")
    private final Integer userFollowerCount;
    
    @SerializedName("user_following_count")
    private final Integer userFollowingCount;
    
    @SerializedName("username")
    private final String username;
    
    @SerializedName("vendor")
    private final Vendor vendor;
    
    /**
     * Gson sets the final fields reflectively when decoding, so this constructor serves code that
     * builds instances by hand. The two Integer counts sit side by side, so swapping them still
     * compiles.
     */
    public ChatListUserModel(UserAvatar avatar, String bio, String hashId, Integer id, MarkedType markedType, String name,  Integer userFollowerCount, Integer userFollowingCount, String username, Vendor vendor) {

        this.avatar = avatar;
        this.bio = bio;
        this.hashId = hashId;
        this.id = id;
        this.markedType = markedType;
        this.name = name;
        this.userFollowerCount = userFollowerCount;
        this.userFollowingCount = userFollowingCount;
        this.username = username;
        this.vendor = vendor;
    }

    public final UserAvatar getAvatar() {
        return avatar;
    }

    public final String getBio() {
        return bio;
    }

    public final String getHashId() {
        return hashId;
    }

    public final Integer getId() {
        return id;
    }

    public final MarkedType getMarkedType() {
        return markedType;
    }

    public final String getName() {
        return name;
    }

    /**
     * May be null when the key is absent, so unboxing into an int needs a null check first.
     */
    public final Integer getUserFollowerCount() {
        return userFollowerCount;
    }

    public final Integer getUserFollowingCount() {
        return userFollowingCount;
    }
    public final String getUsername() {
        return username;
    }

    public final Vendor getVendor() {
        return vendor;
    }
}
