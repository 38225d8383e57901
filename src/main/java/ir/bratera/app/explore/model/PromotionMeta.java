/*
 * Carries the display and bookkeeping details of one promotion: vendor identity and links, coupon
 * code, title texts, a start and an expiry string, a remaining count and an app flag. Gson fills
 * each field from the snake_case JSON key named in its annotation. Only seven fields have getters,
 * but the rest still take part in equals, hashCode and toString, so two promotions that differ
 * only in vendorUrl are unequal.
 */
package ir.bratera.app.explore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionMeta implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("vendor_id")
    private String vendorId;
    @SerializedName("vendor_url")
    private String vendorUrl;
    @SerializedName("vendor_img")
    private String vendorImg;
    @SerializedName("vendor_name")
    private String vendorName;
    @SerializedName("coupon_code")
    private String couponCode;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    /**
     * Start and expiry are kept as raw strings and nothing here parses them, so whatever date
     * format the JSON carries passes through unchanged.
     */
    @SerializedName("start_at")
    private String startAt;
    @SerializedName("expired_at")
    private String expiredAt;
    /**
     * When the key is absent this field keeps its default of 0; the same holds for app, which
     * stays false.
     */
    @SerializedName("remaining_count")
    private int remainingCount;
    @SerializedName("app")
    private boolean app;

    public final String getCouponCode() {
        return this.couponCode;
    }

    public final String getExpiredAt() {
        return this.expiredAt;
    }

    public final int getRemainingCount() {
        return this.remainingCount;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVendorImg() {
        return this.vendorImg;
    }

    public final String getVendorName() {
        return this.vendorName;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PromotionMeta) {
                PromotionMeta promotionMeta = (PromotionMeta) obj;
                // The eleven strings are compared in declaration order with null-safe equality, so
                // the first mismatch ends the chain; the primitive count and flag are checked only
                // after all of them match.
                if (Intrinsics.areEqual(this.id, promotionMeta.id) && Intrinsics.areEqual(this.userId, promotionMeta.userId) && Intrinsics.areEqual(this.vendorId, promotionMeta.vendorId) && Intrinsics.areEqual(this.vendorUrl, promotionMeta.vendorUrl) && Intrinsics.areEqual(this.vendorImg, promotionMeta.vendorImg) && Intrinsics.areEqual(this.vendorName, promotionMeta.vendorName) && Intrinsics.areEqual(this.couponCode, promotionMeta.couponCode) && Intrinsics.areEqual(this.title, promotionMeta.title) && Intrinsics.areEqual(this.subtitle, promotionMeta.subtitle) && Intrinsics.areEqual(this.startAt, promotionMeta.startAt) && Intrinsics.areEqual(this.expiredAt, promotionMeta.expiredAt)) {
                    if ((this.remainingCount == promotionMeta.remainingCount) && this.app == promotionMeta.app) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String id = this.id;
        int expiredAtHash = 0;
        // Each step is result = (result + fieldHash) * 31, with null strings adding 0, so field
        // order matters: swapping the values of title and subtitle changes the hash.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String userId = this.userId;
        result = (result + (userId != null ? userId.hashCode() : 0)) * 31;
        String vendorId = this.vendorId;
        result = (result + (vendorId != null ? vendorId.hashCode() : 0)) * 31;
        String vendorUrl = this.vendorUrl;
        result = (result + (vendorUrl != null ? vendorUrl.hashCode() : 0)) * 31;
        String vendorImg = this.vendorImg;
        result = (result + (vendorImg != null ? vendorImg.hashCode() : 0)) * 31;
        String vendorName = this.vendorName;
        result = (result + (vendorName != null ? vendorName.hashCode() : 0)) * 31;
        String couponCode = this.couponCode;
        result = (result + (couponCode != null ? couponCode.hashCode() : 0)) * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        String subtitle = this.subtitle;
        result = (result + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        String startAt = this.startAt;
        result = (result + (startAt != null ? startAt.hashCode() : 0)) * 31;
        String expiredAt = this.expiredAt;
        if (expiredAt != null) {
            expiredAtHash = expiredAt.hashCode();
        }
        // Expands to ((result + expiredAtHash) * 31 + remainingCount) * 31; for example, a running
        // result of 0, a null expiry and a count of 5 give (0*31+5)*31 = 155 before the flag is
        // added.
        result = (((result + expiredAtHash) * 31) + this.remainingCount) * 31;
        // The boolean adds 1 for true and 0 for false, matching the way app is compared in equals.
        int appHash = this.app ? 1 : 0;
        return result + appHash;
    }

    public String toString() {
        // Labels use the JSON key names rather than the field names, for example user_id for
        // userId.
        return "PromotionMeta(id=" + this.id + ", user_id=" + this.userId + ", vendor_id=" + this.vendorId + ", vendor_url=" + this.vendorUrl + ", vendor_img=" + this.vendorImg + ", vendor_name=" + this.vendorName + ", coupon_code=" + this.couponCode + ", title=" + this.title + ", subtitle=" + this.subtitle + ", start_at=" + this.startAt + ", expired_at=" + this.expiredAt + ", remaining_count=" + this.remainingCount + ", app=" + this.app + ")";
    }
}
