/*
 * Holds a vendor profile that Gson fills from snake_case JSON keys such as vendor_id, vendor_logo
 * and vendor_name, with getters and setters for the vendor id, logo and name. The fields are
 * private and have no default values, so any key absent from the JSON leaves its field null.
 */
package ir.bratera.app.common.baseold.model.other;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VendorItem implements Serializable {

    @SerializedName("city_title")
    private String cityTitle;

    public String getVendorId() {
        return vendorId;
    }

    public String getVendorLogo() {
        return vendorLogo;
    }

    @SerializedName("vendor_id")
    private String vendorId;

    @SerializedName("vendor_logo")
    private String vendorLogo;

    @SerializedName("vendor_name")
    private String vendorName;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_name")
    private String userName;

    @SerializedName("user_avatar")
    private String userAvatar;

    @SerializedName("vendor_cover")
    private String vendorCover;

    @SerializedName("vendor_introduce")
    private String vendorIntroduce;

    public void setVendorId(String id) {
        this.vendorId = id;
    }

    public void setVendorLogo(String logoUrl) {
        this.vendorLogo = logoUrl;
    }

    /**
     * Returns the vendor's name, the value stored by setVendorName or read from the vendor_name
     * key.
     */
    public String getName() {
        return vendorName;
    }

    /**
     * Equal only to the same instance, so two objects carrying the same vendorId are not equal;
     * the inherited identity hashCode agrees with this.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj;
    }

    public void setStatus(String status) {

    }

    public void setVendorActive(boolean vendorActive) {

    }

    public void setActive(boolean active) {

    }

    public void setVendorName(String name) {
        this.vendorName = name;
    }
}
