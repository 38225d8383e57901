/*
 * One entry in a friends list. Its name, hash id, mobile number, avatar URL and account flag are
 * set at construction, and a followRequestInProgress flag starts out false.
 */
package com.bratera.messaging.data.model;

public class FriendsListItem {

    public String name;

    public String hashId;

    public String mobile;

    public String avatarUrl;

    public boolean hasBrateraAccount;

    /**
     * The constructor does not set this, so it starts false. It is the only field with a setter,
     * so it can change after the item is built.
     */
    public boolean followRequestInProgress;

    public FriendsListItem(String hashId, String name, String mobile, String avatarUrl, boolean hasBrateraAccount) {
        this.hashId = hashId;
        this.name = name;
        this.mobile = mobile;
        this.avatarUrl = avatarUrl;
        this.hasBrateraAccount = hasBrateraAccount;
    }

    public String getHashId() {
        return hashId;
    }

    public boolean hasBrateraAccount() {
        return hasBrateraAccount;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public boolean isFollowRequestInProgress() {
        return followRequestInProgress;
    }

    public void setFollowRequestInProgress(boolean followRequestInProgress) {
        this.followRequestInProgress = followRequestInProgress;
    }
}
