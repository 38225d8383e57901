/*
 * Holds one product for the app, filled either by Gson from JSON, using the keys in the
 * SerializedName annotations, or by one of three constructors that copy fields out of GraphQL and
 * Apollo query results. Several getters look at a flat field first, then at a nested vendor,
 * rating or photo object, and finally return "" or 0, so callers seldom see null from them. Nested
 * classes carry ads, group-buy terms, video sizes, offer metadata, the current promotion and tags.
 * The static isPurchasable check combines a status id, a stock count and a clickable flag.
 */
package ir.bratera.app.common.baseold.model.other;

import com.google.gson.annotations.SerializedName;

import ir.bratera.app.cart.basket.model.Photo;
import ir.bratera.app.cart.basket.model.Rating;
import ir.bratera.app.cart.basket.model.Vendor;

import java.io.Serializable;
import java.util.ArrayList;

import apollo.ApolloProduct;
import graphql.GetProductQuery;
import graphql.ProductReviewItems;

public class Product implements Serializable {


    @SerializedName("video")
    private Video video;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;


    @SerializedName("stock")
    private Integer stock;
    public String coupon;
    @SerializedName("product_photo")
    private String productPhoto;
    @SerializedName("saleCount")
    private int saleCount;
    /**
     * Zero means no rate was set, and getRate then falls back to the nested rating. A real rate of
     * exactly 0.0 is therefore indistinguishable from an unset one.
     */
    public double rate = 0.0;
    /**
     * Zero means unset, and getSignal then falls back to rating.getSignal().
     */
    public int signal = 0;
    @SerializedName("is_bookmarked")
    private boolean isBookmarked = false;

    @SerializedName("isFreeShipping")
    private boolean isFreeShipping = false;
    @SerializedName("canAddToCart")
    private boolean canAddToCart = true;
    @SerializedName("product_status")
    private String productStatus;
    @SerializedName("brateraTags")
    public ArrayList<BrateraTag> brateraTags;
    @SerializedName("listingIds")
    private ArrayList<String> listingIds = new ArrayList<>();
    @SerializedName("ads")
    private Ads ads = new Ads();
    @SerializedName("currentPromotion")
    private CurrentPromotion currentPromotion;
    @SerializedName("groupBuy")
    private GroupBuyProduct groupBuy = new GroupBuyProduct();
    public Boolean clickable = true;
    public String videoUrl = "";
    @SerializedName("metadata")
    private ProductMeta metadata;
    @SerializedName("acceptedAt")
    private String acceptedAt;
    @SerializedName("photo")
    private Photo photo;
    @SerializedName("rating")
    private Rating rating;
    public boolean more = false;
    /**
     * -1 marks that no shipping cost was supplied. The Apollo constructor overwrites it only when
     * the source value is non-null.
     */
    public int shippingCost = -1;
    @SerializedName("locationDeployment")
    private int locationDeploymentId = 3017;
    public LocationDeployment locationDeployment;
    public String mainAttribute;
    /**
     * Filled from the "vendorId" key, but getVendorId does not read it. It returns vendorIdNumber
     * instead.
     */
    @SerializedName("vendorId")
    public int vendorId;
    /**
     * Backs both getVendorId and setVendorId, and all three constructors write it.
     */
    @SerializedName("vendor_id")
    private int vendorIdNumber;
    @SerializedName("vendor_name")
    private String vendorName;
    public String ownerName;
    @SerializedName("discounted_price")
    private long discountedPrice;
    public String ownerLocation;
    @SerializedName("price")
    private long price;
    @SerializedName("primaryPrice")
    private Integer primaryPrice;
    @SerializedName("vendor_identifier")
    private String vendorIdentifier;
    @SerializedName("vendor")
    private Vendor vendor;
    public Product() {
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getShippingCost() {
        return shippingCost;
    }

    /**
     * Returns the explicit signal when non-zero, otherwise the rating's signal, otherwise 0. For
     * example, with signal 0 and a rating signal of 12, the result is 12.
     */
    public int getSignal() {

        if (signal != 0) {
            return signal;
        }
        if (rating != null && rating.getSignal() != null) {
            return rating.getSignal();
        }
        return 0;
    }

    /**
     * Maps a null status to "", so callers can compare it without a null check.
     */
    public String getProductStatus() {
        if (productStatus != null) {
            return productStatus;
        }
        return "";
    }

    public Integer getStock() {
        return stock;
    }

    public Vendor getVendor() {
        return vendor;
    }

    /**
     * Returns the "vendor_id" value or whatever setVendorId stored, not the public vendorId field.
     */
    public int getVendorId() {
        return vendorIdNumber;
    }

    /**
     * Prefers the flat "vendor_identifier" value, then the nested vendor's identifier, and finally
     * "".
     */
    public String getVendorIdentifier() {
        if (vendorIdentifier != null) {
            return vendorIdentifier;
        }

        if (vendor != null && vendor.getIdentifier() != null) {
            return vendor.getIdentifier();
        }
        return "";
    }

    /**
     * Uses the same fallback order as getVendorIdentifier: the flat name, then vendor.getName(),
     * then "".
     */
    public String getVendorName() {

        if (vendorName != null) {
            return vendorName;
        }

        if (vendor != null && vendor.getName() != null) {
            return vendor.getName();
        }
        return "";
    }

    public Video getVideo() {
        return video;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Only the Apollo constructor sets this, to true when an offer id is passed. In every other
     * case it stays false.
     */
    public boolean hasOffer;

    public boolean hasOffer() {
        return hasOffer;
    }

    public boolean getCanAddToCart() {
        return canAddToCart;
    }

    public boolean isFreeShipping() {
        return isFreeShipping;
    }

    public boolean isMore() {
        return more;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBookmarked(boolean bookmarked) {
        isBookmarked = bookmarked;
    }

    public void setCanAddToCart(boolean canAddToCart) {
        this.canAddToCart = canAddToCart;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    @SerializedName("categoryId")
    public int categoryId;

    public void setClickable(Boolean clickable) {
        this.clickable = clickable;

    }

    public void setCoupon(String couponCode) {
        this.coupon = couponCode;
    }

    public void setCurrentPromotion(CurrentPromotion currentPromotion) {
        this.currentPromotion = currentPromotion;
    }

    public void setFreeShipping(boolean isFree) {
        this.isFreeShipping = isFree;
    }

    public void setGroupBuy(GroupBuyProduct groupBuy) {
        this.groupBuy = groupBuy;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Compares the id strings only. This product's id must be non-null, or the call throws.
     */
    public boolean isSameProduct(Product product) {
        return id.equals(product.getId());
    }

    public void setProductPhoto(String productPhoto) {
        this.productPhoto = productPhoto;
    }

    public Ads getAds() {
        return ads;
    }

    public void setListingIds(ArrayList<String> listingIds) {
        this.listingIds = listingIds;
    }

    @SerializedName("freeShippingToIran")
    public int freeShippingToIran;
    @SerializedName("freeShippingToSameCity")
    public int freeShippingToSameCity;
    @SerializedName("preparationDays")
    private int preparationDays;
    @SerializedName("product_category")
    private String productCategory;

    public String getProductCategory() {
        return productCategory;

    }

    public void setLocationDeployment(LocationDeployment locationDeployment) {
        this.locationDeployment = locationDeployment;

    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setMainAttribute(String mainAttribute) {
        this.mainAttribute = mainAttribute;
    }

    public Boolean getClickable() {
        return clickable;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setName(String name) {
        this.name = name;

    }

    public CurrentPromotion getCurrentPromotion() {
        return currentPromotion;
    }

    public void setReminder(boolean b) {
    }

    public String getName() {
        return name;
    }

    /**
     * Delegates to the metadata block and returns null when no metadata was deserialized.
     */
    public String getEndTime() {
        return metadata == null ? null : metadata.getEndTime();
    }

    public void setOwnerLocation(String ownerLocation) {
        this.ownerLocation = ownerLocation;
    }

    public GroupBuyProduct getGroupBuy() {
        return groupBuy;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getId() {
        return id;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    /**
     * Uses the flat URL when present, else the nested photo's URL (which may itself be null), and
     * returns "" only when both objects are absent.
     */
    public String getProductPhoto() {
        if (productPhoto != null) {
            return productPhoto;
        }
        if (photo != null) {
            return photo.getUrl();
        }
        return "";
    }

    public void setPrimaryPrice(Integer primaryPrice) {
        this.primaryPrice = primaryPrice;
    }

    public ArrayList<String> getListingIds() {
        return listingIds;
    }

    public void setPreparationDays(int day) {
        this.preparationDays = day;
    }

    public int getLocationDeploymentId() {
        return locationDeploymentId;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public LocationDeployment getLocationDeployment() {
        return locationDeployment;
    }

    public String getMainAttribute() {
        return mainAttribute;
    }

    public ProductMeta getMetadata() {
        return metadata;
    }

    /**
     * A value set by the Apollo constructor or the setter wins. Otherwise it uses the vendor's
     * city title only when vendor, city and title are all non-null, and falls back to "".
     */
    public String getOwnerLocation() {
        if (ownerLocation != null) {
            return ownerLocation;
        }

        if (vendor != null && vendor.getCity() != null && vendor.getCity().getTitle() != null) {
            return vendor.getCity().getTitle();
        }

        return "";
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public void setSelected(boolean b) {
        this.selected = b;
    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }


    public String getOwnerName() {
        return ownerName;
    }

    public void setShippingCost(int shippingCost) {
        this.shippingCost = shippingCost;
    }

    public Photo getPhoto() {
        return photo;
    }

    public long getPrice() {
        return price;
    }

    public void setSignal(int signal) {
        this.signal = signal;
    }

    public Integer getPrimaryPrice() {
        return primaryPrice;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public int getPreparationDays() {
        return preparationDays;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    /**
     * Uses the same fallback order as getSignal. For example, rate 0.0 with a rating rate of 4.5
     * gives 4.5, and with no rating it gives 0.0.
     */
    public double getRate() {
        if (rate != 0.0) {
            return rate;
        }
        if (rating != null && rating.getRate() != null) {

            return rating.getRate();
        }
        return 0.0;
    }

    public void setVendorId(int vendorId) {
        this.vendorIdNumber = vendorId;
    }

    public Rating getRating() {
        return rating;
    }


    public void setVendorIdentifier(String vendorIdentifier) {
        this.vendorIdentifier = vendorIdentifier;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    // A missing stock counts as available.
    public static boolean isPurchasable(String productStatusId, Integer stock, boolean clickable) {
        // Either of these two status id strings makes the product unavailable, whatever its stock.
        // A null status id never does.
        boolean isProductUnavailableByStatus = productStatusId != null && (productStatusId.equals("2978") || productStatusId.equals("2977"));

        // A product must pass all three tests. For example, stock 3, status "100" and clickable
        // true give true, while stock 0 gives false, as does a true status check.
        return (stock == null ? 1 : stock) > 0 && !isProductUnavailableByStatus && clickable;
    }

    public void setOwnerAvatarUrl(String avatarUrl) {
    }


    public boolean selected;
    public int selectedItem = 0;

    public void setShowWeight(boolean showWeight) {
    }

    public void setWeight(int weight) {
    }

    /**
     * Takes the JSON "status" key, which is separate from "product_status", the key that feeds
     * productStatus.
     */
    @SerializedName("status")
    private VendorStatus vendorStatus;

    public Product(String id, String name, long price) {
        this.id = id;
        this.name = name;
        this.price = price;
    }

    /**
     * Expects the status, vendor and category objects to be non-null, because they are read
     * without checks. The vendor id must parse as an int, or a NumberFormatException escapes.
     */
    public Product(GetProductQuery.ProductData product) {
        setId(product.getId());
        setName(product.getName());
        setStock(product.getStock());
        setProductStatus(product.getStatus().getId());
        if (product.getPhoto() != null) {
            setProductPhoto(product.getPhoto().getUrl());
        }
        setVendorId(Integer.parseInt(product.getVendor().getId()));
        setVendorName(product.getVendor().getName());
        setVendorIdentifier(product.getVendor().getIdentifier());
        // Signal and rate are copied only when both are present, so a rating with just one of them
        // leaves both at 0.
        if (product.getRating() != null && product.getRating().getRate() != null && product.getRating().getSignal() != null) {
            setSignal(product.getRating().getSignal());
            setRate(product.getRating().getRate());
        }
        // The bookmark flag follows only whether a bookmark object exists, not what it contains.
        if (product.getBookmark() != null) {
            setBookmarked(true);
        } else {
            setBookmarked(false);
        }
        setPrice(product.getPrice());
        setPrimaryPrice(product.getPrimaryPrice());
        setProductCategory(product.getCategory().getTitle());
        // Only the id is copied into a fresh LocationDeployment, and the other fields keep their
        // defaults.
        if (product.getLocationDeployment() != null && product.getLocationDeployment().getId() != null) {
            LocationDeployment location = new LocationDeployment();
            location.setId(product.getLocationDeployment().getId());
            setLocationDeployment(location);
        }
    }

    /**
     * Builds a lighter product from a review entry. The vendor and rating objects must be
     * non-null, and the vendor id must parse as an int.
     */
    public Product(ProductReviewItems.Item product) {
        setId(product.getId());
        setVendorId(Integer.parseInt(product.getVendor().getId()));
        setName(product.getName());
        if (product.getPhoto() != null) {
            setProductPhoto(product.getPhoto().getUrl());
        }
        setPrice(product.getPrice());
        setVendorName(product.getVendor().getName());
        // A missing rate becomes 0.0, and a missing primary price below becomes 0, so neither is
        // left unset.
        if (product.getRating().getRate() != null) {
            setRate(product.getRating().getRate());
        } else {
            setRate(0.0);
        }
        if (product.getPrimaryPrice() != null) {
            setPrimaryPrice(product.getPrimaryPrice());
        } else {
            setPrimaryPrice(0);
        }
    }

    /**
     * Maps an Apollo product into this model. Any non-null offerId, even an empty one, marks the
     * product as having an offer.
     */
    public Product(ApolloProduct product, String offerId) {
        if (offerId!=null){
            this.hasOffer=true;
        }else this.hasOffer=false;
        // All vendor-derived fields are filled only when a vendor is present, and that includes
        // free shipping. Without a vendor, isFreeShipping stays false even if the source sets it.
        if (product.getVendor() != null) {
            ProductVendor vendor = new ProductVendor(product.getVendor().getFragments().getVendorFields());
            setVendorId(Integer.parseInt(vendor.getId().toString()));
            setVendorIdentifier(vendor.getIdentifier());
            // Joins the city and province with a separator, for example "CityA ، ProvinceB". If
            // either is null, the text "null" appears in its place.
            setOwnerLocation(vendor.getCity() + " ، " + vendor.getProvince());
            // The city id must parse as an int, or construction fails.
            setOwnerLocationId(Integer.parseInt(vendor.getCityId()));
            setVendorName(vendor.getName());
            setOwnerAvatarUrl(vendor.getAvatarUrl());
            setOwnerName(vendor.getOwnerName());
            if (product.getFreeShipping() != null) {
                setFreeShipping(product.getFreeShipping());
            }
        }
        setId(product.getId());
        setName(product.getName());
        if (product.getPhoto() != null && product.getPhoto().getUrl() != null) {
            setProductPhoto(product.getPhoto().getUrl());
        }
        setPrice(product.getPrice());
        setStock(product.getStock());
        // The status object is dereferenced without a check, so it must be present.
        setProductStatus(product.getStatus().getId());
        // With a rating, each part is copied only when non-null. Without one, the rate is set to
        // 0.0 explicitly and the signal stays 0.
        if (product.getRating() != null) {
            if (product.getRating().getRate() != null) {
                setRate(product.getRating().getRate());
            }
            if (product.getRating().getSignal() != null) {
                setSignal(product.getRating().getSignal());
            }
        } else {
            setRate(0.0);
        }
        if (product.getPrimaryPrice() != null) {
            setPrimaryPrice(product.getPrimaryPrice());
        } else {
            setPrimaryPrice(0);
        }
        // The source list must be non-null. A non-empty list is copied into a new ArrayList and
        // also marks the product as bookmarked.
        if (product.getListingIds().size() > 0) {
            setListingIds(new ArrayList<>(product.getListingIds()));
            setBookmarked(true);
        } else {
            setBookmarked(false);
        }
        setPreparationDays(product.getPreparationDays());
        if (product.getCategory() != null && product.getCategory().getTitle() != null) {
            setProductCategory(product.getCategory().getTitle());
        }
        if (product.getWeight() != null)
            setWeight(product.getWeight());
        if (product.getShowWeight() != null) {
            setShowWeight(product.getShowWeight());
        }
        // This runs after the rating block, so a non-null signals count overwrites any signal
        // taken from the rating.
        if (product.getSignals() != null && product.getSignals().getCount() != null) {
            setSignal(product.getSignals().getCount());
        }

        if (product.getSaleCount() != null) {
            setSaleCount(product.getSaleCount());
        }
        if (product.getLocationDeployment() != null && product.getLocationDeployment().getId() != null) {
            LocationDeployment location = new LocationDeployment();
            location.setId(product.getLocationDeployment().getId());
            setLocationDeployment(location);
        }
        // The coupon code is copied only when the vendor, its coupon and the code are all
        // non-null.
        if (product.getVendor() != null) {
            if (product.getVendor().getFragments().getVendorFields().getCoupon() != null) {
                if (product.getVendor().getFragments().getVendorFields().getCoupon().getCode() != null) {
                    setCoupon(product.getVendor().getFragments().getVendorFields().getCoupon().getCode());
                }
            }
        }
        if (product.getMainAttribute() != null) {
            setMainAttribute(product.getMainAttribute());
        }
        // Builds a fresh promotion, and any null source field keeps that field's "" default.
        if (product.getCurrentPromotion() != null) {
            CurrentPromotion currentPromotion = new CurrentPromotion();
            if (product.getCurrentPromotion().getTitle() != null) {
                currentPromotion.setTitle(product.getCurrentPromotion().getTitle());
            }
            if (product.getCurrentPromotion().getCardBadgeTitle() != null) {
                currentPromotion.setCardBadgeTitle(product.getCurrentPromotion().getCardBadgeTitle());

            }
            if (product.getCurrentPromotion().getLink() != null) {
                currentPromotion.setLink(product.getCurrentPromotion().getLink());
            }
            if (product.getCurrentPromotion().getType() != null) {
                // Stores the enum constant's name as text.
                currentPromotion.setType(product.getCurrentPromotion().getType().name());
            }
            setCurrentPromotion(currentPromotion);
        }
        if (product.getCanAddToCart() != null) {
            setCanAddToCart(product.getCanAddToCart());
        }
        if (product.getVideo() != null && product.getVideo().getUrl() != null) {
            setVideoUrl(product.getVideo().getUrl());
        }
        if (product.getShippingCost() != null) {
            setShippingCost(product.getShippingCost());
        }
        // The category id must parse as an int when present.
        if (product.getCategory() != null && product.getCategory().getId() != null) {
            setCategoryId(Integer.parseInt(product.getCategory().getId()));
        }
        // Copies the terms only when both the size and the percent are present, so a partial group
        // buy leaves the zero defaults.
        if (product.getGroupBuy() != null && product.getGroupBuy().getGroupSize() != null && product.getGroupBuy().getDiscountPercent() != null) {
            // Writes the private fields of the existing default instance directly, which the
            // enclosing class is allowed to do. The setGroupBuy call that follows reassigns that
            // same object.
            groupBuy.groupSize = product.getGroupBuy().getGroupSize();
            groupBuy.discountPercent = product.getGroupBuy().getDiscountPercent();
            setGroupBuy(groupBuy);
        }
    }


    public void setOwnerLocationId(int ownerLocationId) {
    }

    public static class Header implements Serializable {
    }

    /**
     * The offer id defaults to "" so getOfferId does not return null for JSON without it.
     */
    public static class Ads implements Serializable {
        @SerializedName("offerId")
        private String offerId = "";

        public String getOfferId() {
            return offerId;
        }
    }

    /**
     * A size and a percent of zero mean no group-buy terms were supplied.
     */
    public static class GroupBuyProduct implements Serializable {
        @SerializedName("groupSize")
        private int groupSize = 0;

        public int getDiscountPercent() {
            return discountPercent;
        }

        public int getGroupSize() {
            return groupSize;
        }
        @SerializedName("discountPercent")
        private int discountPercent = 0;
    }

    public static class Video implements Serializable {

        public String getSmall() {
            return small;
        }

        @SerializedName("EXTRA_SMALL")
        private String extraSmall;
        @SerializedName("MEDIUM")
        private String medium;
        @SerializedName("LARGE")
        private String large;
        @SerializedName("SMALL")
        private String small;

    }


    /**
     * Most counts and percentages arrive as strings and default to "" or "0", so the getters
     * return those defaults instead of null when keys are missing.
     */
    public static class ProductMeta implements Serializable {

        @SerializedName("video")
        private String video = "";

        @SerializedName("remained_stock")
        private String remainedStock = "";

        @SerializedName("link")
        private String link = "";

        @SerializedName("needed_users_count")
        private String neededUsersCount = "0";

        @SerializedName("off_percent")
        private String offPercent = "0";

        @SerializedName("start_stock")
        private String startStock = "";

        @SerializedName("has_badge")
        private Boolean hasBadge = false;
        @SerializedName("showGroupBuyByImage")
        private Boolean showGroupBuyByImage = true;

        /**
         * Field initializers run in textual order, so this takes hasBadge's initial value, false.
         * It is not linked to hasBadge after that.
         */
        @SerializedName("is_group_buy")
        private Boolean isGroupBuy = hasBadge;

        @SerializedName("remaining_users_count")
        private Integer remainingUsersCount = 0;
        @SerializedName("status")
        private String status = "";

        @SerializedName("lottie_flash")
        private String lottieFlash = "";

        @SerializedName("group_id")
        private String groupId = "";

        /**
         * Likewise starts from isGroupBuy's initial value, false. Afterwards only the JSON key
         * changes it.
         */
        @SerializedName("has_user_joined_group")
        private Boolean hasUserJoinedGroup = isGroupBuy;

        public int getSalesCount() {
            return salesCount;
        }

        public String getOfferId() {
            return offerId;
        }

        @SerializedName("sales_count")
        private int salesCount;
        @SerializedName("offer_id")
        private String offerId;
        @SerializedName("end_time")
        private String endTime;
        @SerializedName("users")
        private ArrayList<UsersItem> users = new ArrayList<>();

        public String getVideo() {
            return video;
        }

        public String getRemainedStock() {
            return remainedStock;
        }

        public String getLink() {
            return link;
        }

        public String getNeededUsersCount() {
            return neededUsersCount;
        }

        public String getOffPercent() {
            return offPercent;
        }

        public String getStartStock() {
            return startStock;
        }

        public Boolean getHasBadge() {
            return hasBadge;
        }

        public Integer getRemainingUsersCount() {
            return remainingUsersCount;
        }

        public String getLottieFlash() {
            return lottieFlash;
        }

        public String getGroupId() {
            return groupId;
        }

        public Boolean getHasUserJoinedGroup() {
            return hasUserJoinedGroup;
        }

        public Boolean getIsGroupBuy() {
            return isGroupBuy;
        }

        public Boolean getShowGroupBuyByImage() {
            return showGroupBuyByImage;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public ArrayList<UsersItem> getUsers() {
            return users;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        @SerializedName("created_at")
        private String createdAt;

        public String getEndTime() {
            return endTime;
        }

    }

    /**
     * Every text field defaults to "". endTime has no setter, so only deserialized JSON can fill
     * it.
     */
    public static class CurrentPromotion implements Serializable {

        @SerializedName("link")
        private String link = "";

        @SerializedName("cardBadgeTitle")
        private String cardBadgeTitle = "";
        public String getCardBadgeTitle() {
            return cardBadgeTitle;
        }
        public String getType() {
            return type;
        }

        @SerializedName("type")
        private String type = "";
        public String getEndTime() {
            return endTime;
        }

        @SerializedName("endTime")
        private String endTime = "";

        @SerializedName("title")
        private String title = "";

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setCardBadgeTitle(String cardBadgeTitle) {
            this.cardBadgeTitle = cardBadgeTitle;
        }
    }

    /**
     * Maps a tag's id and title from JSON, and they default to 0 and "".
     */
    public static class BrateraTag implements Serializable {

        @SerializedName("id")
        private int id = 0;

        @SerializedName("title")
        private String title = "";

    }

}
