/*
 * Account profile holding identity, contact details, avatar, vendor link, province, score and
 * level, sales and purchase totals, follower counts, tags, bio, hash id and credit. The contacts,
 * invited users and pending invited users lists start null and are created by their add methods on
 * first use, so they read as null until then. The tags list is created by the no-argument and
 * four-argument constructors, but not by the five-argument one.
 */
package ir.bratera.app.data.model;

import ir.bratera.app.common.utils.other.model.Contact;
import ir.bratera.app.common.baseold.model.other.InvitedUser;

import java.io.Serializable;
import java.util.ArrayList;

public class User implements Serializable {


    public Integer id;

    /**
     * The totals and follower counts start at 0 rather than being left unset, so a freshly built
     * user reads as having none.
     */
    public long totalSales = 0;
    public long totalPurchases = 0;

    public String mobile;
    public String firstName;
    public String lastName;
    public String email;
    public String name;
    public String avatar;
    public VendorItem vendor;
    public Integer vendorId;
    public long createdAt;
    public int score;
    public int level;
    public Province province;
    /**
     * Holds the Contact type imported from the common utils package, not the Contact model in this
     * package, so the two types are not interchangeable here.
     */
    public ArrayList<Contact> contacts;
    public ArrayList<InvitedUser> invitedUsers;
    public ArrayList<InvitedUser> pendingInvitedUsers;
    public int followerCount = 0;
    public int followingCount = 0;
    public ArrayList<String> tags ;
    public String bio;
    public String hashId;
    public long credit;

    public void setName(String name) {
        this.name = name;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setHashId(String hashId) {
        this.hashId = hashId;
    }

    public void setCredit(long credit) {
        this.credit = credit;
    }



    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setLegacyEmail(String email) {

    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getId() {
        return id;
    }


    public void setId(Integer id) {
        this.id = id;
    }

    public void setLegacyVendor(String vendor) {

    }

    public void setProvince(Province province) {
        this.province = province;
    }

    public VendorItem getVendor() {
        return vendor;
    }

    /**
     * Starts with an empty tags list so addTag works at once; all other references stay null.
     */
    public User() {
        this.tags = new ArrayList<>();
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLastName() {
        return lastName;
    }

    public int getLevel() {
        return level;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setVendor(VendorItem vendor) {
        this.vendor = vendor;
    }

    public Province getProvince() {
        return province;
    }

    public int getScore() {
        return score;
    }

    public void setAvatar(String avatarUrl) {
        this.avatar = avatarUrl;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setLegacyScore(int score) {

    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long memberDate) {
        this.createdAt = memberDate;
    }

    public Integer getVendorId() {
        return vendorId;
    }

    public void setVendorId(Integer vendor_id) {
        this.vendorId = vendor_id;
    }

    /**
     * Leaves tags null, so addTag on a user built this way throws NullPointerException unless tags
     * is assigned first.
     */
    public User(Integer id, String email, String mobile, String lastName, String avatar) {
        this.id = id;
        this.email = email;
        this.mobile = mobile;
        this.lastName = lastName;
        this.avatar = avatar;
    }

    public ArrayList<InvitedUser> getInvitedUsers() {
        return invitedUsers;
    }

    public ArrayList<InvitedUser> getPendingInvitedUsers() {
        return pendingInvitedUsers;
    }

    /**
     * Creates the list on the first add. Invited and pending users are kept in separate lists, and
     * nothing stops the same user from being added to both lists or added twice.
     */
    public void addInvitedUser(InvitedUser invitedUser){
        if (invitedUsers == null){
            invitedUsers = new ArrayList<>();
        }
        invitedUsers.add(invitedUser);
    }
    public void addPendingInvitedUser(InvitedUser invitedUser){
        if (pendingInvitedUsers == null){
            pendingInvitedUsers = new ArrayList<>();
        }
        pendingInvitedUsers.add(invitedUser);
    }

    public long getTotalPurchases() {
        return totalPurchases;
    }

    public long getTotalSales() {
        return totalSales;
    }

    public void setTotalSales(long totalSales) {
        this.totalSales = totalSales;
    }

    public void setTotalPurchases(long totalPurchases) {
        this.totalPurchases = totalPurchases;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    /**
     * Sets the id, name, mobile and email and creates an empty tags list; firstName and lastName
     * stay null.
     */
    public User(Integer id, String name, String mobile, String email) {
        this.id = id;
        this.name = name;
        this.mobile = mobile;
        this.email = email;
        this.tags = new ArrayList<>();
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    /**
     * Creates the contact list lazily, so the contacts field is null until the first call.
     */
    public void addContact(Contact contact){
        if(contacts == null){
            contacts = new ArrayList<>();
        }
        contacts.add(contact);
    }

    /**
     * Appends without checking for duplicates. Requires tags to be non-null, which holds after the
     * no-argument or four-argument constructor.
     */
    public void addTag(String tag){
        this.tags.add(tag);
    }


}
