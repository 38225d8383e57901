/*
 * Serializable vendor record that Gson fills from snake_case JSON keys through the SerializedName
 * annotations. Only the id, name and logo have accessors; the remaining fields are reachable only
 * through Gson's reflective reading and writing.
 */
package ir.bratera.app.common.baseold.data.model.other;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VendorItem implements Serializable {
    @SerializedName("vendor_id")
    private String vendorId;
    @SerializedName("vendor_name")
    private String vendorName;
    @SerializedName("vendor_logo")
    private String vendorLogo;

    @SerializedName("city_title")
    private String cityTitle;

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

    public String getVendorId() {
        return vendorId;
    }

    public String getVendorLogo() {
        return vendorLogo;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorLogo(String vendorLogo) {
        this.vendorLogo = vendorLogo;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    /**
     * Returns the field mapped to the "vendor_name" key.
     */
    public String getName() {
        return vendorName;
    }

    public void setLegacyFlag(boolean unusedFlag) {
        //no-op
    }

    /**
     * Equality is reference identity, so two instances with identical fields are unequal, and
     * lookups such as List.contains match only the same object.
     */
    @Override
    public boolean equals(Object obj) {
        return this == obj;
    }

    public void setLegacyText(String unusedText) {
        //no-op
    }

    public void setLegacyToggle(boolean unusedToggle) {
        //no-op
    }
}
