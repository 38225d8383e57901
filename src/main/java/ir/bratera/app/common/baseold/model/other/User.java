/*
 * Holds a user's profile, referral, social and vendor data in public mutable fields, reached
 * through plain getters and setters, and is serializable. The three constructors fill different
 * subsets: the empty one sets socialPostCount and secondBasketId to 0, one sets id, mobile, name
 * and hashId, and one sets id, hashId, name, bio and avatarUrl. The contacts and both invited-user
 * lists start null and are created lazily by the add methods on first use, so readers of those
 * lists must allow for null. Vendor, province and marked type are attached by reference through
 * their setters and stay null until set.
 */
package ir.bratera.app.common.baseold.model.other;

import ir.bratera.app.common.utils.other.model.Contact;
import ir.bratera.app.graphql.type.UserMarkedTypeEnum;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * this class holds basic information of user in app, all models
 * which requires some user data, has this model, this class contains information
 * about user id, mobile, name, hash id, bio, birthday, avatar url, credit, contacts,
 * invited users, province, vendor and referral information.
 *
 * @see Serializable
 */

public class User implements Serializable {

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCanUploadVideo(boolean canUploadVideo) {
        this.canUploadVideo = canUploadVideo;
    }

    /**
     * The balance is a long and is stored without a sign or range check.
     */
    public void setCredit(long credit) {
        this.credit = credit;
    }

    public void setGenderId(Integer genderId) {
        this.genderId = genderId;
    }

    public void setHashId(String hashId) {
        this.hashId = hashId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Stores the enum value as given; null leaves the user with no marked type.
     */
    public void setMarkedType(UserMarkedTypeEnum markedTypeEnum) {
        this.markedType = markedTypeEnum;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the Province reference itself; getProvince returns the same object, or null if none
     * was set.
     */
    public void setProvince(Province province) {
        this.province = province;
    }

    public void setRefererBoardRank(int refererBoardRank) {
        this.refererBoardRank = refererBoardRank;
    }

    public void setReferred(int referred) {
        this.referred = referred;
    }

    public void setReferredUsersCountInCurrentWeek(int referredUsersCountInCurrentWeek) {
        this.referredUsersCountInCurrentWeek = referredUsersCountInCurrentWeek;
    }

    public void setReferrer(int referrer) {
        this.referrer = referrer;
    }

    public void setSecondBasketId(int secondBasketId) {
        this.secondBasketId = secondBasketId;
    }

    public void setSocialPostCount(int socialPostCount) {
        this.socialPostCount = socialPostCount;
    }

    public void setTotalReferralPendingRevenue(long totalReferralPendingRevenue) {
        this.totalReferralPendingRevenue = totalReferralPendingRevenue;
    }

    public void setTotalReferralRevenue(long totalReferralRevenue) {
        this.totalReferralRevenue = totalReferralRevenue;
    }

    public void setFollowerCount(int userFollowerCount) {
        this.followerCount = userFollowerCount;
    }

    public void setFollowingCount(int userFollowingCount) {
        this.followingCount = userFollowingCount;
    }

    public void setEmail(String email) {

    }

    public void setUsername(String username) {

    }

    public void setUnseenMessagesCount(int unseenMessagesCount) {

    }

    /**
     * Attaches the vendor profile by reference; getVendor returns the same object, or null for a
     * user with no vendor set.
     */
    public void setVendor(VendorItem vendor) {
        this.vendor = vendor;
    }

    public VendorItem getVendor() {
        return vendor;
    }

    /**
     * Creates the list on the first call, so contacts stays null until something is added;
     * duplicates and null contacts are appended without any check.
     */
    public void addContact(final Contact contact) {
        if (contacts == null) {
            contacts = new ArrayList<>();
        }
        contacts.add(contact);
    }

    /**
     * Lazily creates invitedUsers the same way, so getInvitedUsers returns null until the first
     * add.
     */
    public void addInvitedUser(InvitedUser inviteUser) {
        if (invitedUsers == null) {
            invitedUsers = new ArrayList<>();
        }
        invitedUsers.add(inviteUser);
    }

    /**
     * Fills a list separate from invitedUsers, so adding to one never changes the other.
     */
    public void addOtherInvitedUser(InvitedUser inviteUser) {
        if (otherInvitedUsers == null) {
            otherInvitedUsers = new ArrayList<>();
        }
        otherInvitedUsers.add(inviteUser);
    }


    public boolean isCanUploadVideo() {
        return canUploadVideo;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getBio() {
        return bio;
    }

    public String getBirthday() {
        return birthday;
    }

    public long getCredit() {
        return credit;
    }

    /**
     * Returns the live list, or null when addInvitedUser was never called.
     */
    public ArrayList<InvitedUser> getInvitedUsers() {
        return invitedUsers;
    }

    /**
     * Can return null; unboxing that into an int throws NullPointerException.
     */
    public Integer getGenderId() {
        return genderId;
    }

    public String getHashId() {
        return hashId;
    }

    /**
     * this method returns user id.
     *
     * @return Integer user id .
     */
    public Integer getId() {
        // Can return null when the user was built with the no-argument constructor and no id was
        // set.
        return id;
    }


    /**
     * Returns the live list, or null when addOtherInvitedUser was never called.
     */
    public ArrayList<InvitedUser> getOtherInvitedUsers() {
        return otherInvitedUsers;
    }

    public UserMarkedTypeEnum getMarkedType() {
        return markedType;
    }

    public String getMobile() {
        return mobile;
    }

    public Province getProvince() {
        return province;
    }

    public int getRefererBoardRank() {
        return refererBoardRank;
    }

    public int getReferred() {
        return referred;
    }

    public int getReferredUsersCountInCurrentWeek() {
        return referredUsersCountInCurrentWeek;
    }

    public int getReferrer() {
        return referrer;
    }

    public int getSecondBasketId() {
        return secondBasketId;
    }

    public int getSocialPostCount() {
        return socialPostCount;
    }

    public long getTotalReferralPendingRevenue() {
        return totalReferralPendingRevenue;
    }

    public long getTotalReferralRevenue() {
        return totalReferralRevenue;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public String getName() {
        return name;
    }

    /**
     * Integer rather than int, so these can be null when unknown, unlike the int counters below,
     * which default to 0.
     */
    public Integer id, genderId;
    public int referrer, referred, socialPostCount, secondBasketId, referredUsersCountInCurrentWeek,
            refererBoardRank, followerCount, followingCount;
    public String mobile, name, hashId;
    public String bio, birthday;
    public String avatarUrl;
    /**
     * credit and the two referral revenue totals are long values.
     */
    public long credit;
    public ArrayList<Contact> contacts;
    public ArrayList<InvitedUser> invitedUsers;
    public ArrayList<InvitedUser> otherInvitedUsers;
    public Province province;
    public UserMarkedTypeEnum markedType;
    public boolean canUploadVideo;
    public VendorItem vendor;
    public long totalReferralPendingRevenue, totalReferralRevenue;

    /**
     * Sets the two counters to 0, which an int field already holds; each other field keeps its
     * default, so the lists, vendor and province stay null.
     */
    public User() {
        this.socialPostCount = 0;
        this.secondBasketId = 0;
        new ArrayList<>();
    }

    /**
     * Sets the identity and contact fields only; bio, avatarUrl, the lists, vendor and counters
     * keep their defaults.
     */
    public User(Integer id, String mobile, String name, String hashId) {
        this.id = id;
        this.mobile = mobile;
        this.name = name;
        this.hashId = hashId;
        new ArrayList<>();
    }

    /**
     * mobile is not set here, so getMobile returns null for users made with this constructor.
     */
    public User(Integer id, String hashId, String name, String bio, String avatarUrl) {
        this.id = id;
        this.hashId = hashId;
        this.name = name;
        this.bio = bio;
        this.avatarUrl = avatarUrl;
    }
}
