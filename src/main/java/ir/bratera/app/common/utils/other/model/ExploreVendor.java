/*
 * Holds one vendor record read from JSON, together with a nested Owner record, and exposes it
 * through plain getters and setters. Gson matches each field to a JSON key through its
 * @SerializedName annotation. Several fields carry an m prefix that their keys do not, so the
 * annotations, not the field names, fix the wire format. Both the vendor class and Owner implement
 * Serializable.
 */
package ir.bratera.app.common.utils.other.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExploreVendor implements Serializable {

    @SerializedName("cityId")
    private Long cityId;

    /**
     * Both free-shipping values are kept as Strings exactly as the JSON gives them, so callers
     * must interpret the text themselves.
     */
    @SerializedName("freeShippingToIran")
    private String freeShippingToIran;

    @SerializedName("freeShippingToSameCity")
    private String freeShippingToSameCity;

    @SerializedName("createdAt")
    private String mCreatedAt;

    @SerializedName("id")
    private Long mId;

    @SerializedName("identifier")
    private String mIdentifier;

    @SerializedName("name")
    private String mName;

    @SerializedName("level")
    private String mLevel;

    @SerializedName("score")
    private Integer mScore;

    @SerializedName("statusId")
    private Long mStatusId;

    /**
     * Vendor's user record, separate from owner; it stays null when the JSON has no user key.
     */
    @SerializedName("user")
    private ExploreUser mUser;

    @SerializedName("products")
    private List<Product> products;

    @SerializedName("provinceId")
    private Long provinceId;

    /**
     * Starts as an empty Owner, so getOwner returns a usable object when the JSON has no owner
     * key, until deserialized data or setOwner replaces it.
     */
    @SerializedName("owner")
    private Owner owner = new Owner();

    public Long getCityId() {
        return cityId;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public String getFreeShippingToIran() {
        return freeShippingToIran;
    }

    public String getFreeShippingToSameCity() {
        return freeShippingToSameCity;
    }

    public Long getId() {
        return mId;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public String getName() {
        return mName;
    }

    public Owner getOwner() {
        return owner;
    }

    public List<Product> getProducts() {
        return products;
    }

    public Long getProvinceId() {
        return provinceId;
    }

    public Integer getScore() {
        return mScore;
    }

    public Long getStatusId() {
        return mStatusId;
    }

    public ExploreUser getUser() {
        return mUser;
    }

    public String getLevel() {
        return mLevel;
    }

    /**
     * Unboxes mStatusId to compare it with the literal, so it needs a non-null status id; it
     * returns true only when the id equals 2987.
     */
    public boolean isActive() {
        return this.mStatusId == 2987;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setCreatedAt(String mCreatedAt) {
        this.mCreatedAt = mCreatedAt;
    }

    public void setFreeShippingToIran(String freeShippingToIran) {
        this.freeShippingToIran = freeShippingToIran;
    }

    public void setFreeShippingToSameCity(String freeShippingToSameCity) {
        this.freeShippingToSameCity = freeShippingToSameCity;
    }

    public void setId(Long mId) {
        this.mId = mId;
    }

    public void setIdentifier(String mIdentifier) {
        this.mIdentifier = mIdentifier;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    /**
     * Passing null here drops the default Owner, and getOwner then returns null.
     */
    public void setOwner(Owner owner) {
        this.owner = owner;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setProvinceId(Long provinceId) {
        this.provinceId = provinceId;
    }

    public void setScore(Integer mScore) {
        this.mScore = mScore;
    }

    public void setStatusId(Long mStatusId) {
        this.mStatusId = mStatusId;
    }

    public void setUser(ExploreUser mUser) {
        this.mUser = mUser;
    }

    /**
     * Owner's string fields default to empty text so reading them needs no null check, except
     * lastActivity and avatar, which start as null.
     */
    public static class Owner implements Serializable {

        @SerializedName("avatar")
        public ExploreAvatar avatar;

        @SerializedName("city")
        public String city = "";

        @SerializedName("hashId")
        public String hashId = "";

        @SerializedName("id")
        public String id = "";

        /**
         * Unlike its sibling strings this starts as null, so a missing key leaves it null.
         */
        @SerializedName("lastActivity")
        public String lastActivity = null;

        @SerializedName("name")
        public String name = "";

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }
}
