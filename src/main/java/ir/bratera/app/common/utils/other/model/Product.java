/*
 * Holds one product as the screens read it, filled either by Gson from server JSON or by the
 * constructor that takes an org.json object. Gson uses the @SerializedName keys, and the field
 * name itself for unannotated fields. Many getters fall back in a fixed order: first a directly
 * set field, then the nested vendor, photo or rating, then "" or 0. Alias getters give older
 * screens and the group-buy screens their own names for the same values. Nested classes carry the
 * ad offer, the promotion, the group-buy metadata, video sizes and a section header. The static
 * getExistence and isEligible judge whether the product can be bought from raw status and stock,
 * without needing an instance.
 */
package ir.bratera.app.common.utils.other.model;

import android.text.TextUtils;

import com.bratera.app.api.badge.v1.model.response.GetProductBadgesResponseModel;
import com.google.gson.annotations.SerializedName;

import ir.bratera.app.cart.basket.model.Photo;
import ir.bratera.app.cart.basket.model.Rating;
import ir.bratera.app.variation.domain.model.VariationNode;
import ir.bratera.app.common.baseold.model.other.LocationDeployment;
import com.bratera.app.feature.review.variation.domain.model.VariationPropertyType;
import com.bratera.app.feature.review.variation.domain.model.VariationPropertyValue;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements Serializable, so a product can be written with Java serialization. The transient
 * available flag is left out of that, so it comes back false after a round trip.
 */
public class Product implements Serializable {

    /**
     * The identity that equals, getIdentifier and getProductId all read. The org.json constructor
     * treats it as required and stops filling fields when it is missing.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("product_category")
    private String category;
    /**
     * Package-private and primitive, so an absent key leaves 0. setCategoryId takes a boxed Long
     * and unboxes it, so passing null throws NullPointerException.
     */
    @SerializedName("categoryId")
    long categoryId;
    @SerializedName("name")
    private String name;
    @SerializedName("price")
    private long price;
    @SerializedName("discounted_price")
    private long discountedPrice;
    private String orderCount;
    /**
     * Boxed, so an unknown stock (null) stays distinct from 0. getExistence and isEligible both
     * count null as a stock of 1.
     */
    @SerializedName("stock")
    private Integer stock;
    @SerializedName("status")
    private VendorStatus status;

    @SerializedName("product_photo")
    private String imgUrl;

    /**
     * Kept raw and possibly null. getStatusId replaces null with "", but the static checks take
     * the raw value from their callers.
     */
    @SerializedName("product_status")
    private String statusId;

    @SerializedName("vendor_name")
    private String vendorName;

    /**
     * Filled by Gson from "vendor_id". The org.json constructor writes its "vendorId" key here
     * too, while Gson sends a "vendorId" key to fVendorId instead.
     */
    @SerializedName("vendor_id")
    private long vendorId;

    @SerializedName("vendor")
    private ExploreVendor vendor;

    @SerializedName("photo")
    private Photo photo;

    @SerializedName("video")
    private Video video;

    @SerializedName("vendor_identifier")
    private String vendorIdentifier;

    @SerializedName("description")
    private String description;

    @SerializedName("rating")
    private Rating rating;

    /**
     * Boxed, so it is null when the key is absent. getMaxPrice passes it on unchanged, so callers
     * must check for null before unboxing.
     */
    @SerializedName("primaryPrice")
    private Long primaryPrice;

    @SerializedName("vendorId")
    int fVendorId;

    @SerializedName("saleCount")
    private int saleCount;

    @SerializedName("weight")
    private int weight;

    @SerializedName("has_variation")
    boolean hasVariation;
    private String coupon;
    /**
     * Zero in rate or signal means "not set": getRate and getSignal then fall back to the nested
     * rating. As a result, explicitly setting 0 cannot hide a rating's average or count.
     */
    private double rate = 0;
    private int signal = 0;

    private int reviewCount;

    @SerializedName("is_bookmarked")
    private boolean isBookmarked = false;

    /**
     * Two keys feed two flags. "isFreeShipping" fills this field, which isFreeShipping() and
     * setFreeShipping read and write; "is_free_shipping" targets the final field below.
     */
    @SerializedName("isFreeShipping")
    private boolean isFreeShipping = false;
    @SerializedName("is_free_shipping")
    private final boolean isFreeShipping2 = false;
    private String ownerName;
    private String ownerAvatarUrl;
    private String ownerLocation;
    private int ownerLocationId;
    private String typeOfUser;
    private boolean isAd;
    /**
     * Stays -1 until JSON or setShippingCost supplies a value, so callers can tell "never given"
     * apart from a cost of 0.
     */
    private int shippingCost = -1;
    private boolean reminder;
    private String offerId;
    private boolean showWeight;
    private VariationPropertyType variationType;
    private VariationPropertyValue variationValue;
    private long variationID;
    private boolean isLikedByCurrentUser;

    private String mainAttribute;

    /** The seller's shop name that the older review rows show. */
    private String sku;

    /** Whether the older product cards show the ad mark. */
    private boolean extraInfoPresent;

    /**
     * Defaults to true and is read by isCanAddToCart. The separate "can_add_to_cart" key targets
     * the final field below.
     */
    @SerializedName("canAddToCart")
    private boolean canAddToCart = true;

    private int likeCount;
    @SerializedName("has_mlt")
    private boolean has_mlt = false;
    @SerializedName("IsSaleable")
    private boolean IsSaleable = false;
    @SerializedName("can_add_to_cart")
    private final boolean can_add_to_cart = true;
    private int selectedItem = 0;
    /**
     * Starts as an empty list, so it is non-null unless Gson or setListingIds replaces it. The
     * org.json constructor never fills it.
     */
    @SerializedName("listingIds")
    private ArrayList<String> listingIds = new ArrayList<>();
    private boolean selected;
    /**
     * Transient, so both Java serialization and Gson's default exclusion skip it. It is false on
     * every freshly read product.
     */
    private transient boolean available;
    /**
     * Starts as an empty Ads whose offerId is "". It is independent of this product's own offerId,
     * which is the value that isAd and getAdToken follow.
     */
    @SerializedName("ads")
    private Ads ads = new Ads();
    /**
     * Holds 3017 until JSON or setLocationDeployment replaces it. The object form
     * locationDeployment2 has no JSON key and is only filled through its setter.
     */
    @SerializedName("locationDeployment")
    private int locationDeployment = 3017;
    private LocationDeployment locationDeployment2;

    /**
     * Read from the "preparationDays" key. setPropertyDay's parameter uses that JSON name.
     */
    @SerializedName("preparationDays")
    private int PropertyDay;

    @SerializedName("currentPromotion")
    private CurrentPromotion currentPromotion;

    /**
     * Null when the JSON has no metadata. getEndTime checks for null before reading from it.
     */
    @Nullable
    @SerializedName("metadata")
    private ProductMeta meta;

    @SerializedName("isVendorOnline")
    boolean isVendorOnline = false;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * sid, cid and isClickable have no annotation, so Gson maps them by field name. isClickable is
     * a boxed Boolean, so setClickable(null) makes getClickable return null, and unboxing that
     * result would throw.
     */
    private String sid = null;
    private String cid = null;
    private Boolean isClickable = true;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Defaults to "". It is separate from both the Video object and ProductMeta's own videoUrl,
     * and none of the three is derived from another.
     */
    private String videoUrl = "";

    @SerializedName("matchType")
    String matchType = null;

    public Boolean getClickable() {
        return isClickable;
    }

    public void setClickable(Boolean clickable) {
        isClickable = clickable;
    }

    boolean isLoading = false;
    private boolean isMore = false;

    /**
     * Nullable badge model read from the "badge" key. It is null unless the JSON or setBadge
     * supplies one.
     */
    @Nullable
    @SerializedName("badge")
    private GetProductBadgesResponseModel.Data.Badges.RealDiscountModel badge = null;

    @Nullable
    public GetProductBadgesResponseModel.Data.Badges.RealDiscountModel getBadge() {
        return badge;
    }

    public void setBadge(GetProductBadgesResponseModel.Data.Badges.RealDiscountModel badge) {
        this.badge = badge;
    }

    @org.jetbrains.annotations.Nullable
    public VariationNode getVariationData() {
        return variationData;
    }

    public void setVariationData(@org.jetbrains.annotations.Nullable VariationNode variationData) {
        this.variationData = variationData;
    }

    /**
     * Reports the "has_variation" flag only. Nothing here ties it to variationData, which stays
     * null unless setVariationData is called.
     */
    public boolean hasVariation() {
        return hasVariation;
    }

    public void setHasVariation(boolean hasVariation) {
        this.hasVariation = hasVariation;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    @org.jetbrains.annotations.Nullable
    private VariationNode variationData;

    /**
     * Returns true only when stock is above zero and statusId is not one of three listed codes.
     * Examples: stock 5 with status "100" gives true; stock 0 gives false; stock null with status
     * null gives true; stock 5 with status "3790" gives false.
     */
    public static boolean getExistence(String statusId, Integer stock) {
        // A null stock is replaced by 1, so an unknown stock never blocks the product by itself.
        if (stock == null) stock = 1;

        boolean inStock = false;

        // The null check must come first because equals is called on statusId itself. A variable
        // named inStock set to true here means a listed status matched, and that makes the result
        // false.
        if (statusId != null && (statusId.equals("2978") || statusId.equals("2977") || statusId.equals("3790"))) {
            inStock = true;
        }

        return stock > 0 && !inStock;
    }

    public boolean IsSaleable() {
        return this.IsSaleable;
    }

    /**
     * Compares ids only, and it takes a Product rather than Object. It throws NullPointerException
     * when this product's id is null or when the argument is null.
     */
    public boolean equals(Product product) {
        return this.id.equals(product.getId());
    }

    public Ads getAds() {
        return this.ads;
    }

    public String getCategory() {
        return this.category;
    }

    public long getCategoryId() {
        return this.categoryId;
    }

    public String getCoupon() {
        return this.coupon;
    }

    public CurrentPromotion getCurrentPromotion() {
        return this.currentPromotion;
    }

    /**
     * Never returns null: a missing description becomes "".
     */
    public String getDescription() {
        return this.description != null ? this.description : "";
    }

    public long getDiscountedPrice() {
        return this.discountedPrice;
    }

    /**
     * The end time comes only from metadata. The CurrentPromotion endTime is not consulted, and
     * the method returns null when there is no metadata.
     */
    public String getEndTime() {
        if (this.meta == null) return null;
        return ProductMeta.endTimeOf(this.meta);
    }

    /**
     * Both free-shipping amounts are primitive longs, so they read 0 when the JSON leaves them
     * out.
     */
    public long getFreeShippingToIran() {
        return this.freeShippingToIran;
    }
    @SerializedName("freeShippingToIran")
    long freeShippingToIran;

    public long getFreeShippingToSameCity() {
        return this.freeShippingToSameCity;
    }

    @SerializedName("freeShippingToSameCity")
    long freeShippingToSameCity;

    public String getId() {
        return this.id;
    }

    /** The older vendor page's name of getId: the id that opens the product's page. */
    public String getIdentifier() {
        return getId();
    }

    /**
     * Resolves in order: imgUrl, then the photo's SMALL URL, then its MEDIUM URL, then "". An
     * imgUrl of "" is still non-null, so it wins over any photo; with imgUrl null and only MEDIUM
     * set, MEDIUM is returned.
     */
    public String getImgUrl() {
        if (this.imgUrl != null) return this.imgUrl;
        else if (photo != null && photo.getSMALL() != null)
            return photo.getSMALL();
        else if (photo != null && photo.getMEDIUM() != null)
            return photo.getMEDIUM();

        return "";
    }

    /** The older view layer's names of getImgUrl. */
    public String getProductPhoto() {
        return getImgUrl();
    }

    public String getPhotoUrl() {
        return getImgUrl();
    }

    public String getImage() {
        return getImgUrl();
    }

    public int getLikeCount() {
        return this.likeCount;
    }

    public ArrayList<String> getListingIds() {
        return this.listingIds;
    }

    public int getLocationDeployment() {
        return this.locationDeployment;
    }

    public LocationDeployment getLocationDeployment2() {
        return this.locationDeployment2;
    }

    public String getMainAttribute() {
        return this.mainAttribute;
    }

    @Nullable
    public ProductMeta getMeta() {
        return this.meta;
    }

    public String getName() {
        return this.name;
    }

    /** The ad's offer id, which an ad click sends as its token. */
    public String getAdToken() {
        return offerId;
    }

    /**
     * Same value as getAdToken. It is set only through setOfferId, which also updates isAd.
     */
    public String getOfferId() {
        return this.offerId;
    }

    /**
     * Returns "" when neither ownerAvatarUrl nor a vendor user's avatar is set. With a vendor, the
     * URL comes from its user's avatar at SMALL size, with user and avatar null-checked.
     */
    public String getOwnerAvatarUrl() {
        if (ownerAvatarUrl != null) {
            return this.ownerAvatarUrl;
        } else if (vendor != null && vendor.getUser() != null && vendor.getUser().getAvatar() != null) {
            return vendor.getUser().getAvatar().getSMALL();
        }


        return "";
    }

    /**
     * Resolves in order: ownerLocation, then the vendor user's city, then "". Each hop is
     * null-checked, so a vendor without a user falls through to "".
     */
    public String getOwnerLocation() {
        if (ownerLocation != null) {
            return this.ownerLocation;
        } else if (vendor != null && vendor.getUser() != null && vendor.getUser().getCity() != null) {
            return vendor.getUser().getCity();
        }

        return "";
    }

    public int getOwnerLocationId() {
        return this.ownerLocationId;
    }

    public String getOwnerName() {
        return this.ownerName;
    }

    public Photo getPhoto() {
        return this.photo;
    }

    public long getPrice() {
        return this.price;
    }

    public Long getPrimaryPrice() {
        return this.primaryPrice;
    }

    public int getPropertyDay() {
        return this.PropertyDay;
    }

    /**
     * Example: with rate 0 and a rating whose average is 4.5, the result is 4.5. With rate 3.0,
     * the result is 3.0 whatever the rating holds. With rate 0 and no rating or a null average,
     * the result is 0.
     */
    public double getRate() {
        if (this.rate != 0d) return this.rate;
        else if (rating != null && rating.getAverage() != null)
            return rating.getAverage();

        return 0d;
    }

    public Rating getRating() {
        return this.rating;
    }

    public int getReviewCount() {
        return this.reviewCount;
    }

    public int getSaleCount() {
        return this.saleCount;
    }

    public int getSelectedItem() {
        return this.selectedItem;
    }

    public int getShippingCost() {
        return this.shippingCost;
    }

    /**
     * Works like getRate but uses the rating's count. A signal of 0 counts as unset, so with no
     * rating the result is 0.
     */
    public int getSignal() {
        if (this.signal != 0) return this.signal;
        else if (rating != null && rating.getCount() != null)
            return rating.getCount();

        return 0;
    }

    public VendorStatus getStatus() {
        return this.status;
    }

    /**
     * Turns null into "" for display. Passing this value to getExistence behaves the same as
     * passing null, since "" matches none of the listed codes.
     */
    public String getStatusId() {
        if (this.statusId != null) return this.statusId;
        return "";
    }

    public Integer getStock() {
        return this.stock;
    }

    public String getTypeOfUser() {
        return this.typeOfUser;
    }

    public long getVariationID() {
        return this.variationID;
    }

    public VariationPropertyType getVariationType() {
        return this.variationType;
    }

    public ExploreVendor getVendor() {
        return this.vendor;
    }

    public long getVendorId() {
        return this.vendorId;
    }

    /**
     * The older screens' name of the vendor id, as text.
     */
    public String getSellerId() {
        // Builds text from the primitive vendorId, so a product without a vendor id yields "0",
        // not null or "".
        return String.valueOf(this.vendorId);
    }

    /**
     * Resolves in order: vendorIdentifier, then the nested vendor's identifier, then "". An
     * explicit "" set here is non-null and stops the fallback.
     */
    public String getVendorIdentifier() {
        if (this.vendorIdentifier != null) return this.vendorIdentifier;
        else if (vendor != null && vendor.getIdentifier() != null)
            return vendor.getIdentifier();

        return "";
    }

    /**
     * Uses the same order as getVendorIdentifier: vendorName, then the nested vendor's name, then
     * "".
     */
    public String getVendorName() {
        if (this.vendorName != null) return this.vendorName;
        else if (vendor != null && vendor.getName() != null)
            return vendor.getName();
        return "";
    }

    public Video getVideo() {
        return this.video;
    }

    public int getWeight() {
        return this.weight;
    }

    public int getfVendorId() {
        return this.fVendorId;
    }

    public boolean isAd() {
        return this.isAd;
    }

    public boolean isBookmarked() {
        return this.isBookmarked;
    }

    public boolean isCanAddToCart() {
        return this.canAddToCart;
    }

    /**
     * Reads only the "isFreeShipping" flag; the "is_free_shipping" key plays no part here.
     */
    public boolean isFreeShipping() {
        return this.isFreeShipping;
    }

    public boolean isHas_mlt() {
        return this.has_mlt;
    }

    public boolean isLikedByCurrentUser() {
        return this.isLikedByCurrentUser;
    }

    public boolean isReminder() {
        return this.reminder;
    }

    /** The older view layer's pick flag (a product ticked in a selection list). */
    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public boolean isShowWeight() {
        return this.showWeight;
    }

    public boolean isVendorOnline() {
        return this.isVendorOnline;
    }

    public void setAds(Ads ads) {
        this.ads = ads;
    }

    public void setBookmarked(boolean bookmarked) {
        this.isBookmarked = bookmarked;
    }

    public void setCanAddToCart(boolean canAddToCart) {
        this.canAddToCart = canAddToCart;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Unboxes the argument, so null throws before anything is assigned.
     */
    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setCurrentPromotion(CurrentPromotion currentPromotion) {
        this.currentPromotion = currentPromotion;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountedPrice(long discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setFreeShipping(boolean freeShipping) {
        this.isFreeShipping = freeShipping;
    }

    public void setFreeShippingToIran(long freeShippingToIran) {
        this.freeShippingToIran = freeShippingToIran;
    }

    public void setFreeShippingToSameCity(long freeShippingToSameCity) {
        this.freeShippingToSameCity = freeShippingToSameCity;
    }

    public void setHas_mlt(boolean has_mlt) {
        this.has_mlt = has_mlt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikedByCurrentUser(boolean likedByCurrentUser) {
        this.isLikedByCurrentUser = likedByCurrentUser;
    }

    public void setListingIds(ArrayList<String> listingIds) {
        this.listingIds = listingIds;
    }

    public void setLocationDeployment(int locationDeployment) {
        this.locationDeployment = locationDeployment;
    }

    public void setLocationDeployment2(LocationDeployment locationDeployment2) {
        this.locationDeployment2 = locationDeployment2;
    }

    public void setMainAttribute(String mainAttribute) {
        this.mainAttribute = mainAttribute;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Keeps isAd in step with offerId: null or "" clears isAd, and any other text sets it. Nothing
     * else writes isAd, so a Gson-read product keeps isAd false unless this setter is called.
     */
    public void setOfferId(String offerId) {
        this.isAd = offerId != null && !TextUtils.isEmpty(offerId);
        this.offerId = offerId;
    }

    public void setOwnerAvatarUrl(String ownerAvatarUrl) {
        this.ownerAvatarUrl = ownerAvatarUrl;
    }

    public void setOwnerLocation(String ownerLocation) {
        this.ownerLocation = ownerLocation;
    }

    public void setOwnerLocationId(int ownerLocationId) {
        this.ownerLocationId = ownerLocationId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setPhoto(Photo photo) {
        this.photo = photo;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public boolean isExtraInfoPresent() {
        return extraInfoPresent;
    }

    /** The older product cards' names of getVendorName, getStatusId and getRate. */
    public String getVendorTitle() {
        return getVendorName();
    }

    public String getStatusText() {
        return getStatusId();
    }

    public double getAverageRating() {
        return getRate();
    }

    /** The bazaar's name of setRate. */
    public void setAverageRating(double averageRating) {
        setRate(averageRating);
    }

    /** Whether the product may be shown now (the bazaar asks the server before it shows a row). */
    private boolean visible = true;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Whether the product can be bought: visible, in stock (an unknown stock counts as one) and not
     * blocked by status 2977 or 2978.
     */
    public static boolean isEligible(String statusId, Integer stockCount, boolean visible) {
        // Differs from getExistence in two ways: status "3790" does not block here, and visible
        // must also be true. Example: status "3790", stock 2, visible true gives true here but
        // false from getExistence. A stock of 0 or visible false gives false.
        boolean isBlocked = (statusId != null) && (statusId.equals("2978") || statusId.equals("2977"));
        if (stockCount == null) {
            stockCount = 1;
        }
        return stockCount > 0 && !isBlocked && visible;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setPrimaryPrice(Long primaryPrice) {
        this.primaryPrice = primaryPrice;
    }

    public void setPropertyDay(int preparationDays) {
        this.PropertyDay = preparationDays;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }

    public void setReminder(boolean reminder) {
        this.reminder = reminder;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public void setSaleable(boolean saleable) {
        this.IsSaleable = saleable;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    public void setShippingCost(int shippingCost) {
        this.shippingCost = shippingCost;
    }

    public void setShowWeight(boolean showWeight) {
        this.showWeight = showWeight;
    }

    public void setSignal(int signal) {
        this.signal = signal;
    }

    public void setStatus(VendorStatus status) {
        this.status = status;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public void setTypeOfUser(String typeOfUser) {
        this.typeOfUser = typeOfUser;
    }

    public void setVariationID(long variationID) {
        this.variationID = variationID;
    }

    public void setVariationType(VariationPropertyType variationType) {
        this.variationType = variationType;
    }

    public VariationPropertyValue getVariationValue() {
        return this.variationValue;
    }

    public void setVariationValue(VariationPropertyValue variationValue) {
        this.variationValue = variationValue;
    }

    public void setVendor(ExploreVendor vendor) {
        this.vendor = vendor;
    }

    public void setVendorId(long vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorIdentifier(String vendorIdentifier) {
        this.vendorIdentifier = vendorIdentifier;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setVendorOnline(boolean vendorOnline) {
        this.isVendorOnline = vendorOnline;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setfVendorId(int fVendorId) {
        this.fVendorId = fVendorId;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }


    /**
     * A no-argument constructor lets Gson build products through it, so field defaults such as
     * canAddToCart true and shippingCost -1 apply before the JSON fields are written.
     */
    public Product() {
    }


    /** A product known only by its id. */
    public Product(String id) {
        this.id = id;
    }

    /**
     * A product of a collection's section: its fields in the flat JSON shape read above, and the note shown on
     * its card (null for none; a note marks the card as an ad).
     */
    public Product(com.google.gson.JsonObject fields, String extraInfoText) {
        // Delegates to the org.json constructor, so the flat keys it requires must be present. Any
        // non-null text counts as present, including "". The text itself is not stored.
        this(jsonOf(fields));
        this.extraInfoPresent = extraInfoText != null;
    }

    /**
     * Bridges Gson's tree to org.json by printing it and parsing it again. A null tree, or a parse
     * failure, yields an empty object; the constructor then stops at the missing "id" key and
     * keeps every default.
     */
    private static JSONObject jsonOf(com.google.gson.JsonObject fields) {
        try {
            return new JSONObject(fields == null ? "{}" : fields.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * Sets only id, name and price; every other field keeps its declared default.
     */
    public Product(String id, String name, long price) {
        this.id = id;
        this.name = name;
        this.price = price;
    }


    /**
     * Fills fields in source order inside one try block. The first missing required key (id, name,
     * vendorId, vendorName, stock, statusId or vendorIdentifier) throws, so fields after it keep
     * their defaults. Example: without "vendorId", id, name and the optional prices are set, but
     * vendorName, imgUrl and stock are not.
     */
    public Product(JSONObject props) {
        try {
            this.setId(props.getString("id"));
            this.setName(props.getString("name"));
            if (props.has("price"))
                this.setPrice(props.getLong("price"));
            if (props.has("primaryPrice"))
                this.setPrimaryPrice(props.getLong("primaryPrice"));
            if (props.has("rate"))
                this.setRate(props.getDouble("rate"));
            if (props.has("signal"))
                this.setSignal(props.getInt("signal"));
            // getInt reads the value as an int, which is then widened to the long vendorId field.
            this.setVendorId(props.getInt("vendorId"));
            this.setVendorName(props.getString("vendorName"));
            if (props.has("imgUrl"))
                this.setImgUrl(props.getString("imgUrl"));
            // getInt throws when the value is missing or JSON null, so this path never leaves
            // stock null.
            this.setStock(props.getInt("stock"));
            this.setStatusId(props.getString("statusId"));
            this.setVendorIdentifier(props.getString("vendorIdentifier"));
            // A non-empty "listingIds" array only marks the product bookmarked. The ids themselves
            // are not copied into the listingIds field.
            if (props.has("listingIds")) {
                JSONArray listingIdsArray = props.getJSONArray("listingIds");
                if (listingIdsArray.length() > 0) {
                    this.isBookmarked = true;
                }
            }
            if (props.has("category"))
                this.setCategory(props.getString("category"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean isFreeShipping2() {
        return false;
    }

    public boolean isCanAddToCart2() {
        return true;
    }

    /**
     * An immutable section header: every field is final and set once by the constructor.
     */
    public static class Header implements Serializable {
        private final String text;
        private final String code;
        private final String link;
        private final String imageUrl;
        private final String componentName;

        public String getComponentName() {
            return componentName;
        }

        public String getText() {
            return text;
        }

        public String getLink() {
            return link;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getCode() {
            return code;
        }

        /**
         * Takes imageUrl first, before text, which differs from the field order above. Callers
         * must pass the arguments in this order.
         */
        public Header(String imageUrl, String text, String code, String link, String componentName) {
            this.text = text;
            this.link = link;
            this.code = code;
            this.imageUrl = imageUrl;
            this.componentName = componentName;
        }


    }

    /**
     * The ad offer nested under the "ads" key. Its offerId defaults to "" and is never read by
     * Product's own isAd or getAdToken.
     */
    public static class Ads implements Serializable {
        public String getOfferId() {
            return offerId;
        }

        public void setOfferId(String offerId) {
            this.offerId = offerId;
        }

        @SerializedName("offerId")
        private String offerId = "";

    }

    /**
     * Promotion data from "currentPromotion". Every field starts as "", so the getters return ""
     * rather than null unless the JSON or a setter supplies null.
     */
    public static class CurrentPromotion implements Serializable {
        public String getBadgeTitle() {
            return badgeTitle;
        }

        public void setBadgeTitle(String badgeTitle) {
            this.badgeTitle = badgeTitle;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @SerializedName("title")
        private String title = "";
        @SerializedName("cardBadgeTitle")
        private String badgeTitle = "";
        @SerializedName("link")
        private String link = "";
        @SerializedName("endTime")
        private String endTime = "";
        @SerializedName("type")
        private String type = "";
    }

    // The group-buy screens read the product under these names: its image, its price before the
    // discount, its sale count, its id, and the group-buy offer that the product view writes in.
    @SerializedName("group_buy_info")
    private GroupBuyInfo groupBuyInfo = new GroupBuyInfo();

    /**
     * Never returns null: a null field is replaced by a fresh empty offer and stored, so later
     * calls return that same object.
     */
    public GroupBuyInfo getGroupBuyInfo() {
        if (groupBuyInfo == null) groupBuyInfo = new GroupBuyInfo();
        return groupBuyInfo;
    }

    public String getImageUrl() {
        return getImgUrl();
    }

    /**
     * Returns primaryPrice, which may be null, as the pre-discount price.
     */
    public Long getMaxPrice() {
        return getPrimaryPrice();
    }

    public int getSalesCount() {
        return getSaleCount();
    }

    public String getProductId() {
        return getId();
    }

    /** A product's group-buy offer: the group's discount and how many people a group needs. */
    public static class GroupBuyInfo implements Serializable {
        /**
         * Both values are primitive ints, so an offer without these keys reads a 0 discount and a
         * group size of 0.
         */
        @SerializedName("discount_percent")
        private int discountPercent;
        @SerializedName("group_size")
        private int groupSize;

        public int getDiscountPercent() {
            return discountPercent;
        }

        public void setDiscountPercent(int discountPercent) {
            this.discountPercent = discountPercent;
        }

        public int getGroupSize() {
            return groupSize;
        }

        public void setGroupSize(int groupSize) {
            this.groupSize = groupSize;
        }
    }

    /**
     * Metadata from the "metadata" key. Most fields have defaults ("" , "0", false, or an empty
     * list), so their getters avoid null unless the JSON sends null; offerId, endTime, adsType and
     * createdAt have no default.
     */
    public static class ProductMeta implements Serializable {

        @SerializedName("offer_id")
        private String offerId;

        @SerializedName("is_group_buy")
        private Boolean isGroupBuy = false;

        @SerializedName("start_stock")
        private String startStock = "";

        @SerializedName("remained_stock")
        private String remainedStock = "";

        /**
         * Counts and percentages such as neededUsersCount and offPercent arrive as strings
         * defaulting to "0", so callers must parse them. remainingUsersCount and salesCount are
         * numeric.
         */
        @SerializedName("needed_users_count")
        private String neededUsersCount = "0";

        @SerializedName("group_id")
        private String groupId = "";

        @SerializedName("users")
        private ArrayList<UsersItem> users = new ArrayList<>();

        @SerializedName("end_time")
        private String endTime;

        @SerializedName("has_badge")
        private Boolean hasBadge = false;

        @SerializedName("off_percent")
        private String offPercent = "0";

        @SerializedName("link")
        private String link = "";

        @SerializedName("has_user_joined_group")
        private Boolean hasUserJoinedGroup = false;

        @SerializedName("status")
        private String status = "";

        @SerializedName("lottie_flash")
        private String lottieFlash = "";
        @SerializedName("remaining_users_count")
        private Integer remainingUsersCount = 0;
        @SerializedName("showGroupBuyByImage")
        private Boolean showGroupBuyByImage = true;
        /**
         * Distinct from Product.saleCount. Product.getSalesCount reads saleCount, not this value.
         */
        @SerializedName("sales_count")
        private int salesCount;
        @SerializedName("ads_type")
        private String adsType;
        @SerializedName("created_at")
        private String createdAt;
        /**
         * Read from the "video" key as a single URL string, separate from Product's Video object
         * and its videoUrl field.
         */
        @SerializedName("video")
        private String videoUrl = "";

        public String getAdsType() {
            return adsType;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getOfferId() {
            return offerId;
        }

        public Boolean getShowGroupBuyByImage() {
            return showGroupBuyByImage;
        }

        public void setShowGroupBuyByImage(Boolean showGroupBuyByImage) {
            this.showGroupBuyByImage = showGroupBuyByImage;
        }

        /**
         * Reads the field directly and throws NullPointerException on a null meta, which is why
         * Product.getEndTime checks for null first.
         */
        public static String endTimeOf(final ProductMeta meta) {
            return meta.endTime;
        }

        public Boolean getGroupBuy() {
            return isGroupBuy;
        }

        public void setGroupBuy(Boolean groupBuy) {
            isGroupBuy = groupBuy;
        }

        public Boolean getHasBadge() {
            return hasBadge;
        }

        public void setHasBadge(Boolean hasBadge) {
            this.hasBadge = hasBadge;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public Boolean getHasUserJoinedGroup() {
            return hasUserJoinedGroup;
        }

        public void setHasUserJoinedGroup(Boolean hasUserJoinedGroup) {
            this.hasUserJoinedGroup = hasUserJoinedGroup;
        }

        public String getLottieFlash() {
            return lottieFlash;
        }

        public void setLottieFlash(String lottieFlash) {
            this.lottieFlash = lottieFlash;
        }

        public String getNeededUsersCount() {
            return neededUsersCount;
        }

        public void setNeededUsersCount(String neededUsersCount) {
            this.neededUsersCount = neededUsersCount;
        }

        public String getOffPercent() {
            return offPercent;
        }

        public void setOffPercent(String offPercent) {
            this.offPercent = offPercent;
        }

        public String getRemainedStock() {
            return remainedStock;
        }

        public void setRemainedStock(String remainedStock) {
            this.remainedStock = remainedStock;
        }

        public Integer getRemainingUsersCount() {
            return remainingUsersCount;
        }

        public void setRemainingUsersCount(Integer remainingUsersCount) {
            this.remainingUsersCount = remainingUsersCount;
        }

        public int getSalesCount() {
            return salesCount;
        }

        public void setSalesCount(int salesCount) {
            this.salesCount = salesCount;
        }

        public String getStartStock() {
            return startStock;
        }

        public void setStartStock(String startStock) {
            this.startStock = startStock;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public ArrayList<UsersItem> getUsers() {
            return users;
        }

        public void setUsers(ArrayList<UsersItem> users) {
            this.users = users;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setAdsType(String adsType) {
            this.adsType = adsType;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setOfferId(String offerId) {
            this.offerId = offerId;
        }
    }

    /**
     * Video URLs in four sizes keyed by the JSON size names. Any of them may be null, and unlike
     * getImgUrl there is no fallback between sizes.
     */
    public static class Video implements Serializable {

        @SerializedName("EXTRA_SMALL")
        private String mEXTRASMALL;

        @SerializedName("LARGE")
        private String mLARGE;

        @SerializedName("MEDIUM")
        private String mMEDIUM;

        @SerializedName("SMALL")
        private String mSMALL;

        public String getEXTRASMALL() {
            return mEXTRASMALL;
        }

        public String getLARGE() {
            return mLARGE;
        }

        public String getMEDIUM() {
            return mMEDIUM;
        }

        public String getSMALL() {
            return mSMALL;
        }

        public void setEXTRASMALL(String EXTRASMALL) {
            mEXTRASMALL = EXTRASMALL;
        }

        public void setLARGE(String LARGE) {
            mLARGE = LARGE;
        }

        public void setMEDIUM(String MEDIUM) {
            mMEDIUM = MEDIUM;
        }

        public void setSMALL(String SMALL) {
            mSMALL = SMALL;
        }
    }
}
