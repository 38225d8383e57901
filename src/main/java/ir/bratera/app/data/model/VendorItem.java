/*
 * Plain serializable vendor record mapped by Gson: each annotated field takes its value from the
 * snake_case JSON key named beside it, and getters and setters work on the same public fields.
 * Objects are built empty or through the five-argument constructor and then filled in by the
 * setters. Equality is by object identity.
 */
package ir.bratera.app.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VendorItem implements Serializable {

    @SerializedName("vendor_id")
    public String vendorId;
    @SerializedName("vendor_name")
    public String vendorName;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("city_title")
    public String cityTitle;
    /**
     * Without an annotation Gson reads this field from the JSON key vendorUrl, the field's own
     * name, unlike the snake_case keys around it.
     */
    public String vendorUrl;
    @SerializedName("vendor_cover")
    public String vendorCover;
    @SerializedName("vendor_introduce")
    public String vendorIntroduce;
    @SerializedName("vendor_logo")
    public String vendorLogo;
    @SerializedName("user_avatar")
    public String userAvatar;
    /**
     * Also unannotated, so it maps to the key itemCount; it stays 0 when that key is absent.
     */
    public int itemCount;

    public VendorItem() {
    }

    public String getCityTitle() {
        return cityTitle;
    }

    public String getVendorCover() {
        return vendorCover;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getVendorUrl() {
        return vendorUrl;
    }

    public String getVendorIntroduce() {
        return vendorIntroduce;
    }

    public String getVendorLogo() {
        return vendorLogo;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public int getItemCount() {
        return itemCount;
    }

    /**
     * Sets only these five fields; cover, logo, avatar, introduction and URL stay null and
     * itemCount stays 0 until their setters run.
     */
    public VendorItem(String vendorId, String vendorName, String cityTitle, String userId, String userName) {
        this.vendorId = vendorId;
        this.vendorName = vendorName;
        this.cityTitle = cityTitle;
        this.userId = userId;
        this.userName = userName;
    }

    public void setCityTitle(String cityTitle) {
        this.cityTitle = cityTitle;
    }

    public void setVendorCover(String vendorCover) {
        this.vendorCover = vendorCover;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorUrl(String vendorUrl) {
        this.vendorUrl = vendorUrl;
    }

    public void setVendorIntroduce(String vendorIntroduce) {
        this.vendorIntroduce = vendorIntroduce;
    }

    public void setVendorLogo(String vendorLogo) {
        this.vendorLogo = vendorLogo;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * Two instances with the same vendorId are not equal, so list lookups such as contains or
     * indexOf find only the very same object.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj;
    }

    /** The search result's names of vendorId and vendorName. */
    public String getId() {
        return vendorId;
    }

    public String getName() {
        return vendorName;
    }
}
