/*
 * Gson-mapped seller record with scalar fields, a nested Metadata, an Owner, a User and a list of
 * Product values. Two results are derived rather than stored: getSaleCount reads the sale figure
 * through Metadata, and isActive compares the status id with a fixed number.
 */
package ir.bratera.app.cart.basket.model;

import com.google.gson.annotations.SerializedName;

import ir.bratera.app.common.utils.other.model.Product;

import java.io.Serializable;
import java.util.List;

public class Vendor implements Serializable {

    @SerializedName("activated_at")
    private String activatedAt = null;
    @SerializedName("createdAt")
    private String mCreatedAt;
    @SerializedName("freeShippingToIran")
    private String freeShippingToIran;
    @SerializedName("freeShippingToSameCity")
    private String freeShippingToSameCity;
    @SerializedName("id")
    private Long mId;
    @SerializedName("identifier")
    private String mIdentifier;
    @SerializedName("metadata")
    private Metadata mMetadata;
    @SerializedName("name")
    private String mName;
    @SerializedName("score")
    private Long mScore;
    @SerializedName("statusId")
    private Long mStatusId;
    @SerializedName("products")
    private List<Product> products;
    /**
     * Starts as an empty Owner, so getOwner() returns an object even when the "owner" key is
     * absent, because Gson builds Vendor through its no-argument constructor and keeps field
     * initializers. setOwner(null) can still clear it.
     */
    @SerializedName("owner")
    private Owner owner = new Owner();
    @SerializedName("user")
    private User mUser;

    public Vendor() {
    }

    public String getActivatedAt() {
        return activatedAt;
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

    public Metadata getMetadata() {
        return mMetadata;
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

    /**
     * Returns null when no metadata was read. Otherwise it returns Metadata's sale value, which is
     * itself null when "n_sale" was absent, so a null result covers both cases.
     */
    public Integer getSaleCount() {
        return mMetadata == null ? null : Metadata.getSale(mMetadata);
    }

    public Long getScore() {
        return mScore;
    }

    public Long getStatusId() {
        return mStatusId;
    }

    public User getUser() {
        return mUser;
    }

    /**
     * mStatusId is a Long, so the comparison unboxes it. A status id of 2987 gives true and any
     * other value gives false, but a null status id throws a NullPointerException.
     */
    public boolean isActive() {
        return mStatusId == 2987;
    }

    public void setActivatedAt(String activatedAt) {
        this.activatedAt = activatedAt;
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

    public void setMetadata(Metadata mMetadata) {
        this.mMetadata = mMetadata;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setOwner(Owner owner) {
        this.owner = owner;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setScore(Long mScore) {
        this.mScore = mScore;
    }

    public void setStatusId(Long mStatusId) {
        this.mStatusId = mStatusId;
    }

    public void setUser(User mUser) {
        this.mUser = mUser;
    }

    /**
     * Holds only the "n_sale" value. The private constructor keeps code outside Vendor from
     * creating one. getSale dereferences its argument and throws on null, which is why
     * getSaleCount checks for null first.
     */
    public static class Metadata implements Serializable {

        @SerializedName("n_sale")
        private Integer sale;

        private Metadata() {
        }

        public static Integer getSale(Metadata metadata) {
            return metadata.sale;
        }

    }

    /**
     * Owner sub-object with public fields. Its String fields start with an initial value rather
     * than null, and Gson keeps that value when a key is missing; avatar has no initial value.
     */
    public static class Owner implements Serializable {

        @SerializedName("avatar")
        public Avatar avatar;

        @SerializedName("hashId")
        public String hashId = "";

        @SerializedName("id")
        public String id = "";

        @SerializedName("name")
        public String name = "";

        @SerializedName("city")
        public String city = "";

        /**
         * Bound to "hash_id" while hashId is bound to "hashId", so the two JSON spellings land in
         * separate fields. Reading one field shows nothing from the other spelling.
         */
        @SerializedName("hash_id")
        public String hashId2 = "";

        @SerializedName("lastActivity")
        public String lastActivity = "";

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

    }
}
