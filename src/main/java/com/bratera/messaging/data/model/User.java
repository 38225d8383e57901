/*
 * A user profile: numeric and hash ids, full name, avatar URL, last activity time, whether the
 * current user has blocked them, a vendor, an active flag, a numeric user type and a respond-time
 * string. The constructor stores every argument as given.
 */
package com.bratera.messaging.data.model;

import java.util.Date;

public class User {

    /**
     * Known userType codes. The constructor does not check userType against them, so any int is
     * accepted.
     */
    public static int USER_TYPE_BRATERA_TEAM = 1;
    public static int USER_TYPE_BRATERA_OFFICIAL_ACCOUNT = 2;

    public int id;

    /**
     * Each user has both a numeric id and a string hashId. FriendRepository.followUser identifies
     * users by hash id.
     */
    public String hashId;

    public String fullName;

    public String avatarUrl;

    public Date lastActivity;

    /**
     * Records the current user's view of this user, not a property of the user alone.
     */
    public boolean blockedByCurrentUser;

    public Vendor vendor;

    public boolean active;

    /**
     * Compared against USER_TYPE_BRATERA_TEAM and USER_TYPE_BRATERA_OFFICIAL_ACCOUNT.
     */
    public int userType;

    public String conversationRespondTime;

    public User(int id, String hashId, String fullName, String avatarUrl, Date lastActivity, boolean blockedByCurrentUser, Vendor vendor, boolean active, int userType, String conversationRespondTime) {
        this.id = id;
        this.hashId = hashId;
        this.fullName = fullName;
        this.avatarUrl = avatarUrl;
        this.lastActivity = lastActivity;
        this.blockedByCurrentUser = blockedByCurrentUser;
        this.vendor = vendor;
        this.active = active;
        this.userType = userType;
        this.conversationRespondTime = conversationRespondTime;
    }

    public int getId() {
        return id;
    }

    public String getHashId() {
        return hashId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public Date getLastActivity() {
        return lastActivity;
    }

    public boolean isBlockedByCurrentUser() {
        return blockedByCurrentUser;
    }

    public Vendor getVendor() {
        return vendor;
    }

    public boolean isActive() {
        return active;
    }

    public int getUserType() {
        return userType;
    }

    public String getConversationRespondTime() {
        return conversationRespondTime;
    }
}
