/*
 * Plain serializable holder for one user's profile text, counters, timestamps, vendor link and
 * contact and invite lists. It is filled either through one of its two field-setting constructors
 * or through setters, and read back through getters. The three lists start null and are created
 * lazily by the matching add method, so their getters return null until the first add.
 */
package ir.bratera.app.common.baseold.data.model.other;

import ir.bratera.app.graphql.type.UserMarkedTypeEnum;

import java.io.Serializable;
import java.util.ArrayList;

public class User  implements Serializable {
    private String address;
    private String email;
    private String name;
    /**
     * Boxed, so userId and ownerId read as null when never set, whereas the int and long fields
     * read as 0 and active reads as false.
     */
    private Integer userId;
    private String firstName;
    private String phone;
    private Integer ownerId;
    private boolean active;
    private int score;
    private int points;
    /**
     * The explicit 0 matches the int default, so a user built by any constructor starts with no
     * messages and no notifications.
     */
    private int messageCount = 0;
    private int notificationCount = 0;
    private int productCount;
    private int orderCount;
    private long lastLogin;
    private long updatedAt;
    private long createdAt;
    private String avatarUrl;
    private Province province;
    private ArrayList<Contact> contacts;
    private ArrayList<InvitedUser> invitedUsers;
    private ArrayList<InvitedUser> pendingInvites;
    /**
     * Stays null unless setMarkedType is called; neither constructor sets it.
     */
    private UserMarkedTypeEnum markedType;
    private int followers;
    private int following;
    /**
     * Null unless setVendor is called, so callers of getVendor must handle a user without a
     * vendor.
     */
    private VendorItem vendor;

    /**
     * Leaves every reference field null and every number at zero, for use with the setters or
     * reflective filling.
     */
    public User() {
    }

    public VendorItem getVendor() {
        return vendor;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setUnusedText(String unusedText) {
        //no-op
    }

    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setMarkedType(UserMarkedTypeEnum markedType) {
        this.markedType = markedType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(Province province) {
        this.province = province;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public void setNotificationCount(int notificationCount) {
        this.notificationCount = notificationCount;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setLastLogin(long lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setUnusedCount(int unusedCount) {
        //no-op
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public void setFollowing(int following) {
        this.following = following;
    }

    public void setUnusedLabel(String unusedLabel) {
        //no-op
    }

    public void setVendor(VendorItem vendor) {
        this.vendor = vendor;
    }

    /**
     * Creates the list on first use, then appends; duplicates and null elements are kept, and
     * insertion order is preserved.
     */
    public void addContact(Contact contact) {
        if (null == contacts) {
            contacts = new ArrayList<>();
        }
        contacts.add(contact);
    }

    /**
     * Same lazy creation as addContact, but into the invitedUsers list, which getInvitedUsers
     * exposes.
     */
    public void addInvitedUser(InvitedUser invitedUser) {
        if (invitedUsers == null) {
            invitedUsers = new ArrayList<>();
        }
        invitedUsers.add(invitedUser);
    }

    /**
     * Kept separate from invitedUsers, so one InvitedUser added through both methods appears in
     * both lists.
     */
    public void addPendingInvite(InvitedUser invitedUser) {
        if (pendingInvites == null) {
            pendingInvites = new ArrayList<>();
        }
        pendingInvites.add(invitedUser);
    }

    public boolean isActive() {
        return this.active;
    }

    public String getAddress() {
        return this.address;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getName() {
        return this.name;
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    /**
     * Returns the field itself rather than a copy, so changes the caller makes to the list show up
     * in this user; null before the first addInvitedUser.
     */
    public ArrayList<InvitedUser> getInvitedUsers() {
        return this.invitedUsers;
    }

    public Integer getOwnerId() {
        return this.ownerId;
    }

    public String getPhone() {
        return this.phone;
    }

    public Integer getUserId() {
        return this.userId;
    }

    public ArrayList<InvitedUser> getPendingInvites() {
        return this.pendingInvites;
    }

    public UserMarkedTypeEnum getMarkedType() {
        return this.markedType;
    }

    /**
     * email has no setter, so only the four-argument constructor gives it a value; every other
     * path leaves it null.
     */
    public String getEmail() {
        return this.email;
    }

    public Province getProvince() {
        return this.province;
    }

    public int getProductCount() {
        return this.productCount;
    }

    public int getScore() {
        return this.score;
    }

    public int getOrderCount() {
        return this.orderCount;
    }

    public int getPoints() {
        return this.points;
    }

    public int getMessageCount() {
        return this.messageCount;
    }

    public int getNotificationCount() {
        return this.notificationCount;
    }

    public long getUpdatedAt() {
        return this.updatedAt;
    }

    public long getLastLogin() {
        return this.lastLogin;
    }

    public int getFollowers() {
        return this.followers;
    }

    public int getFollowing() {
        return this.following;
    }

    /**
     * Sets only these four fields; everything else keeps its default, for example getScore returns
     * 0 and getVendor returns null.
     */
    public User(Integer userId, String email, String name, String phone) {
        this.userId = userId;
        this.email = email;
        this.name = name;
        this.phone = phone;
    }

    /**
     * phone is the second argument here but the fourth in the other constructor, and all of them
     * are Strings, so a swapped order compiles silently.
     */
    public User(Integer userId, String phone, String name, String avatarUrl, String address) {
        this.userId = userId;
        this.phone = phone;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.address = address;
    }
}
