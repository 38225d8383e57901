/*
 * Carries a user's profile, social counters, referral figures and linked vendor as a mutable,
 * Java-serializable bean. The contacts, customers and leads lists are created lazily by the add
 * methods. interestsCategories is created up front by two of the three constructors. Every getter
 * returns the stored object itself, so changes made through a returned list show up in this User.
 * Reading contacts, customers or leads before any add or set call gives null.
 */
package ir.bratera.app.common.utils.other.model;

import com.bratera.app.api_registration.v1.model.response.MarkedType;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization writes every non-transient field, so each object held in contacts, customers,
 * leads, province and vendor must itself be serializable at write time, or writeObject throws
 * NotSerializableException.
 */
public class User implements Serializable {
    private String avatarUrl;
    private String bio;
    private String birthday;
    private boolean canUploadVideo;
    private ArrayList<Contact> contacts;
    private long credit;
    private ArrayList<InvitedUser> customers;
    private String email;
    private Integer genderId;
    private String hashId;
    private Integer id;
    private ArrayList<String> interestsCategories;
    private ArrayList<InvitedUser> leads;
    private MarkedType markedTypeEnum;
    private String mobile;
    private String name;
    private Province province;
    private int refererBoardRank;
    private int referred;
    private int referredUsersCountInCurrentWeek;
    private int referrer;
    private int userFollowerCount;
    private int userFollowingCount;
    private String username;
    private VendorItem vendor;
    private int unseenMessagesCount;
    /**
     * Both start at 0 under every constructor. Java deserialization restores the saved values
     * instead of rerunning these initializers.
     */
    private int socialPostCount = 0;
    private int secondBasketId = 0;

    /**
     * Pre-creates interestsCategories so getInterestsCategories returns an empty list instead of
     * null; the other list fields stay null.
     */
    public User() {
        interestsCategories = new ArrayList<>();
    }

    /**
     * Creates the list on first use, so a User whose contacts were never set still accepts an add.
     * Duplicates are appended, not checked. If setContacts stored a caller's list, this appends to
     * that same list.
     */
    public void addContact(Contact contact) {
        if (contacts == null)
            contacts = new ArrayList<>();
        contacts.add(contact);
    }

    /**
     * Uses the same lazy creation as addContact. Customers and leads are separate lists even
     * though both hold InvitedUser.
     */
    public void addCustomer(InvitedUser customer) {
        if (customers == null)
            customers = new ArrayList<>();
        customers.add(customer);
    }

    public void addLead(InvitedUser lead) {
        if (leads == null)
            leads = new ArrayList<>();
        leads.add(lead);
    }

    public boolean canUploadVideo() {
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

    /**
     * Returns null until addContact or setContacts runs. The result is the live field, not a copy.
     */
    public ArrayList<Contact> getContacts() {
        return contacts;
    }

    public long getCredit() {
        return credit;
    }

    public ArrayList<InvitedUser> getCustomers() {
        return customers;
    }

    public String getEmail() {
        return email;
    }

    public Integer getGenderId() {
        return genderId;
    }

    public String getHashId() {
        return hashId;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Empty for users built by the no-arg or four-argument constructor, but null for the
     * five-argument one unless set.
     */
    public ArrayList<String> getInterestsCategories() {
        return interestsCategories;
    }

    public ArrayList<InvitedUser> getLeads() {
        return leads;
    }

    public MarkedType getMarkedTypeEnum() {
        return markedTypeEnum;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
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

    public int getUnseenMessagesCount() {
        return unseenMessagesCount;
    }

    public int getUserFollowerCount() {
        return userFollowerCount;
    }

    public int getUserFollowingCount() {
        return userFollowingCount;
    }

    public String getUsername() {
        return username;
    }

    public VendorItem getVendor() {
        return vendor;
    }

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
     * Stores the given list itself, so later edits by the caller change this User. Passing null
     * returns the field to the lazy state that addContact handles.
     */
    public void setContacts(ArrayList<Contact> contacts) {
        this.contacts = contacts;
    }

    public void setCredit(long credit) {
        this.credit = credit;
    }

    public void setCustomers(ArrayList<InvitedUser> customers) {
        this.customers = customers;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public void setInterestsCategories(ArrayList<String> interestsCategories) {
        this.interestsCategories = interestsCategories;
    }

    public void setLeads(ArrayList<InvitedUser> leads) {
        this.leads = leads;
    }

    public void setMarkedTypeEnum(MarkedType markedTypeEnum) {
        this.markedTypeEnum = markedTypeEnum;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public void setUnseenMessagesCount(int unseenMessagesCount) {
        this.unseenMessagesCount = unseenMessagesCount;
    }

    public void setUserFollowerCount(int userFollowerCount) {
        this.userFollowerCount = userFollowerCount;
    }

    public void setUserFollowingCount(int userFollowingCount) {
        this.userFollowingCount = userFollowingCount;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVendor(VendorItem vendor) {
        this.vendor = vendor;
    }

    /**
     * Fills the identity fields and creates interestsCategories; every other field keeps its
     * default (null, 0 or false).
     */
    public User(Integer id, String mobile, String name, String hashId) {
        this.id = id;
        this.mobile = mobile;
        this.name = name;
        this.hashId = hashId;
        interestsCategories = new ArrayList<>();

    }

    /**
     * Unlike the other constructors, this one leaves interestsCategories null, so readers of such
     * a user get null from getInterestsCategories.
     */
    public User(Integer id, String hashId, String name, String bio, String avatarUrl) {
        this.id = id;
        this.hashId = hashId;
        this.name = name;
        this.bio = bio;
        this.avatarUrl = avatarUrl;
    }
}
