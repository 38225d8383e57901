/*
 * Models one record that Gson reads from JSON keys matching each @SerializedName. It holds scalar
 * fields and nested Photo, Rating, Status, Vendor and Metadata objects. Every field has a boxed or
 * object type, so a key missing from the JSON leaves null rather than 0 or false. Callers must
 * check for null before unboxing. Getters and setters read and write the fields directly, with no
 * checks or conversions.
 */
package ir.bratera.app.cart.basket.model;

import com.google.gson.annotations.SerializedName;
import ir.bratera.app.common.utils.other.model.Status;

public class Result {

    /**
     * The two free-shipping fields are Integer, while isFreeShipping below is Boolean, so Gson
     * expects a number for these keys and true or false for that one.
     */
    @SerializedName("freeShippingToIran")
    private Integer mFreeShippingToIran;
    @SerializedName("freeShippingToSameCity")
    private Integer mFreeShippingToSameCity;
    @SerializedName("id")
    private Integer mId;
    @SerializedName("isFreeShipping")
    private Boolean mIsFreeShipping;
    @SerializedName("locationDeployment")
    private Integer mLocationDeployment;
    /**
     * Metadata declares no fields, so a JSON object under this key becomes an empty Metadata and
     * its contents are dropped.
     */
    @SerializedName("metadata")
    private Metadata mMetadata;
    @SerializedName("name")
    private String mName;
    @SerializedName("packagedWeight")
    private Integer mPackagedWeight;
    @SerializedName("photo")
    private Photo mPhoto;
    @SerializedName("preparationDays")
    private Integer mPreparationDays;
    @SerializedName("price")
    private Integer mPrice;
    @SerializedName("primaryPrice")
    private Integer mPrimaryPrice;
    @SerializedName("published")
    private Boolean mPublished;
    @SerializedName("rating")
    private Rating mRating;
    /**
     * Status comes from the common utils model package, not from this basket model package.
     */
    @SerializedName("status")
    private Status mStatus;
    @SerializedName("stock")
    private Integer mStock;
    @SerializedName("vendor")
    private Vendor mVendor;
    @SerializedName("weight")
    private Integer mWeight;

    public Integer getFreeShippingToIran() {
        return mFreeShippingToIran;
    }

    public Integer getFreeShippingToSameCity() {
        return mFreeShippingToSameCity;
    }

    public Integer getId() {
        return mId;
    }

    /**
     * This returns the boxed Boolean. Testing it directly in an if throws NullPointerException
     * when the JSON had no isFreeShipping key.
     */
    public Boolean getIsFreeShipping() {
        return mIsFreeShipping;
    }

    public Integer getLocationDeployment() {
        return mLocationDeployment;
    }

    public Metadata getMetadata() {
        return mMetadata;
    }

    public String getName() {
        return mName;
    }

    public Integer getPackagedWeight() {
        return mPackagedWeight;
    }

    public Photo getPhoto() {
        return mPhoto;
    }

    public Integer getPreparationDays() {
        return mPreparationDays;
    }

    /**
     * Price values are Integer, so compare them with equals rather than ==. For example, two
     * Integers holding 1000 can be different objects, because only -128 to 127 are cached by
     * autoboxing.
     */
    public Integer getPrice() {
        return mPrice;
    }

    public Integer getPrimaryPrice() {
        return mPrimaryPrice;
    }

    public Boolean getPublished() {
        return mPublished;
    }

    public Rating getRating() {
        return mRating;
    }

    public Status getStatus() {
        return mStatus;
    }

    /**
     * Stock may be null when absent. Unboxing it, for example with stock > 0, throws
     * NullPointerException in that case.
     */
    public Integer getStock() {
        return mStock;
    }

    public Vendor getVendor() {
        return mVendor;
    }

    public Integer getWeight() {
        return mWeight;
    }

    public void setFreeShippingToIran(Integer freeShippingToIran) {
        mFreeShippingToIran = freeShippingToIran;
    }

    public void setFreeShippingToSameCity(Integer freeShippingToSameCity) {
        mFreeShippingToSameCity = freeShippingToSameCity;
    }

    public void setId(Integer id) {
        mId = id;
    }

    public void setIsFreeShipping(Boolean isFreeShipping) {
        mIsFreeShipping = isFreeShipping;
    }

    public void setLocationDeployment(Integer locationDeployment) {
        mLocationDeployment = locationDeployment;
    }

    public void setMetadata(Metadata metadata) {
        mMetadata = metadata;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPackagedWeight(Integer packagedWeight) {
        mPackagedWeight = packagedWeight;
    }

    public void setPhoto(Photo photo) {
        mPhoto = photo;
    }

    public void setPreparationDays(Integer preparationDays) {
        mPreparationDays = preparationDays;
    }

    public void setPrice(Integer price) {
        mPrice = price;
    }

    public void setPrimaryPrice(Integer primaryPrice) {
        mPrimaryPrice = primaryPrice;
    }

    public void setPublished(Boolean published) {
        mPublished = published;
    }

    public void setRating(Rating rating) {
        mRating = rating;
    }

    public void setStatus(Status status) {
        mStatus = status;
    }

    public void setStock(Integer stock) {
        mStock = stock;
    }

    public void setVendor(Vendor vendor) {
        mVendor = vendor;
    }

    public void setWeight(Integer weight) {
        mWeight = weight;
    }

}
