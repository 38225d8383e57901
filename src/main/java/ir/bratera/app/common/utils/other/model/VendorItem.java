/*
 * Serializable bean for a vendor as received in a snake_case payload. Gson maps the vendor_*,
 * user_* and city_title keys onto shorter field names, while Score, identifier, isVendorActive,
 * isActive and status are matched by their own names. It carries the shop's id, name, intro,
 * images and city, its owner's id, name and avatar, and two independent activity flags. Equality
 * is by reference, so lookups in collections match only the same instance.
 */
package ir.bratera.app.common.utils.other.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VendorItem implements Serializable {
    @SerializedName("vendor_cover")
    private String coverUrl;

    @SerializedName("vendor_introduce")
    private String intro;

    @SerializedName("vendor_logo")
    private String logoUrl;
    /**
     * The capitalized name means Gson reads it from a key spelled exactly Score under default
     * naming; getScore and setScore wrap it.
     */
    private int Score;
    private String identifier;

    /**
     * The two flags are separate fields with separate accessors; setting one leaves the other
     * unchanged.
     */
    private boolean isVendorActive = false;
    private boolean isActive = false;

    @SerializedName("vendor_id")
    private String id;

    @SerializedName("city_title")
    private String city;

    @SerializedName("vendor_name")
    private String name;

    @SerializedName("user_id")
    private String ownerId;

    @SerializedName("user_avatar")
    private String ownerAvatar;
    @SerializedName("user_name")
    private String ownerName;

    private String status;

    public VendorItem() {
    }

    // Identity comparison only
    @Override
    public boolean equals(Object obj) {
        // hashCode is also inherited from Object, so the pair stays consistent. Two items built
        // from identical JSON are unequal, so List.contains or HashSet membership succeeds only
        // for the very object stored.
        return this == obj;
    }

    public String getCity() {
        return city;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getId() {
        return id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getIntro() {
        return intro;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public String getOwnerAvatar() {
        return ownerAvatar;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public int getScore() {
        return Score;
    }

    public String getStatus() {
        return this.status;
    }

    public boolean isActive() {
        return this.isActive;
    }

    public boolean isVendorActive() {
        return this.isVendorActive;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnerAvatar(String ownerAvatar) {
        this.ownerAvatar = ownerAvatar;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setScore(int score) {
        this.Score = score;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVendorActive(boolean isVendorActive) {
        this.isVendorActive = isVendorActive;
    }

    /**
     * Leaves logo, cover, intro, owner avatar, identifier and status null, with both flags false
     * and the score 0.
     */
    public VendorItem(String id, String name, String city, String ownerId, String ownerName) {
        this.id = id;
        this.name = name;
        this.city = city;
        this.ownerId = ownerId;
        this.ownerName = ownerName;
    }
}
