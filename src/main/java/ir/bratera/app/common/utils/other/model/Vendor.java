/*
 * Mutable holder for a shop's profile as delivered by Gson: identity, owner, location, sales and
 * score figures, status and product images. Fields without @SerializedName are matched by their
 * own names under Gson's default naming. cityId, createdAt, ownerLastActivity, roundedSalesCount,
 * score and isActive have getters but no setters, so within this class only deserialization fills
 * them.
 */
package ir.bratera.app.common.utils.other.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Vendor {
    private String avatarUrl;
    private String city;
    private String cityId;
    private String createdAt;

    @SerializedName("id")
    private Long id;

    @SerializedName("identifier")
    private String identifier;
    private boolean isActive;
    private boolean isFollowedByCurrentUser;

    @SerializedName("name")
    private String name;
    /** The shop's title, shown on the search's user cards. */
    @SerializedName("title")
    private String title;

    /**
     * Returns null when the payload has no title key, since the field has no initializer.
     */
    public String getTitle() {
        return title;
    }
    private String ownerHash;
    private String ownerLastActivity;
    private String ownerName;
    private String province;
    private String roundedSalesCount;
    private int score;

    @SerializedName("status")
    private VendorStatus status;
    private List<String> topProductsImage;
    /**
     * Starts as an empty string, so getLogoUrl returns non-null unless setLogoUrl(null) is called
     * or the payload carries an explicit null under logoUrl. A missing key keeps the initial value
     * because Gson uses the default constructor.
     */
    private String logoUrl = "";

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getCity() {
        return this.city;
    }

    public String getCityId() {
        return this.cityId;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public Long getId() {
        return this.id;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public String getLogoUrl() {
        return this.logoUrl;
    }

    public String getName() {
        return this.name;
    }

    public String getOwnerLastActivity() {
        return this.ownerLastActivity;
    }

    public String getOwnerName() {
        return this.ownerName;
    }

    public String getProvince() {
        return this.province;
    }

    public String getRoundedSalesCount() {
        return this.roundedSalesCount;
    }

    public VendorStatus getStatus() {
        return this.status;
    }

    public List<String> getTopProductsImage() {
        return this.topProductsImage;
    }

    /**
     * Reports the isActive field, which stays false when the payload omits it.
     */
    public boolean isActive() {
        return this.isActive;
    }

    /**
     * Returns the int score field, which is 0 when the payload omits score.
     */
    public int isScore() {
        return this.score;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStatus(VendorStatus status) {
        this.status = status;
    }

    public void setTopProductsImage(List<String> topProductsImage) {
        this.topProductsImage = topProductsImage;
    }
}
