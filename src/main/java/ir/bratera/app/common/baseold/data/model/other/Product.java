/*
 * Holds one catalog product, filled either by Gson from the JSON keys in the @SerializedName
 * annotations or by the constructors. Three of those constructors copy from GraphQL query results:
 * bookmarked products, product list items and product fragments. Several values can come from two
 * places. The flat fields (vendor name, vendor identifier, product photo, city) are read first,
 * then the nested vendor or photo object, and "" is returned when neither is set. Ratings work the
 * same way: overrideRating and overrideRatingCount win over the nested rating. The nested classes
 * hold photo sizes, ad, metadata and promotion values, which are read through the product's
 * getters.
 */
package ir.bratera.app.common.baseold.data.model.other;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import app.base.core.common.model.entity.Photo;
import app.base.core.common.model.entity.Rating;
import app.base.core.common.model.entity.Vendor;
import app.base.core.feature.product.data.model.entity.ProductStatus;
import app.base.core.feature.product.data.model.entity.ProductVariants;
import app.base.core.feature.product.data.model.entity.VendorModel;
import app.base.core.graphql.GetBookmarkedProductsQuery;
import app.base.core.graphql.ProductListQuery;
import app.base.core.graphql.fragment.ProductFragment;

public class Product implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private long price;

    @SerializedName("primaryPrice")
    private Integer primaryPrice;

    @SerializedName("preparationDays")
    private int preparationDays;

    @SerializedName("stock")
    private Integer stock;

    /**
     * Only this flat URL is set by the constructors; the nested photo below is used by
     * getProductPhoto only when this stays null.
     */
    @SerializedName("product_photo")
    private String productPhoto;

    @SerializedName("discounted_price")
    private long discountedPrice;

    @SerializedName("photo")
    private Photo photo;

    @SerializedName("product_status")
    private String productStatus;

    @SerializedName("vendor")
    private Vendor vendor;

    @SerializedName("vendor_id")
    private int vendorNumber;

    @SerializedName("vendor_name")
    private String vendorName;

    @SerializedName("vendor_identifier")
    private String vendorIdentifier;

    @SerializedName("rating")
    private Rating rating;

    @SerializedName("product_category")
    private String productCategory;

    @SerializedName("status")
    private ProductStatus status;

    @SerializedName("acceptedAt")
    private String acceptedAt;

    /**
     * Starts true, so a product whose JSON or query gives no value stays addable.
     */
    @SerializedName("canAddToCart")
    private boolean canAddToCart = true;

    @SerializedName("is_bookmarked")
    private boolean bookmarked = false;

    /**
     * When non-zero, these take priority over the nested rating in getAverageRating and
     * getRatingCount; zero means fall back to the nested rating.
     */
    public double overrideRating = 0;
    public int overrideRatingCount = 0;

    @SerializedName("metadata")
    private Metadata metadata;

    /**
     * Starts as an empty list rather than null; the fragment constructor replaces it with a copy
     * of the query's ids.
     */
    @SerializedName("listingIds")
    private ArrayList<String> listingIds = new ArrayList<>();

    public String description = "";

    /**
     * Starts as an empty Ads whose offerId is "", so getAds is non-null for products made by a
     * constructor.
     */
    @SerializedName("ads")
    private Product.Ads ads = new Product.Ads();

    public Product() {
    }

    /**
     * Returns true only when all three hold: the stock, treated as 1 when null, is above zero; the
     * id is neither "2978" nor "2977"; and canAddToCart is true. Example: id "10", stock null,
     * canAddToCart true gives a stock result of 1 and an id flag of 0, so true. Id "2978" with
     * stock 5 sets the flag to 1 and gives false.
     */
    public static boolean isPaymentAllowed(String productId, Integer productStock, boolean canAddToCart) {
        // The local named stock is a 0/1 flag for the two listed ids, not a quantity; a null id
        // counts as not listed.
        int stock = (productId != null && (productId.equals("2978") || productId.equals("2977"))) ? 1 : 0;
        int productStockResult = (productStock == null) ? 1 : productStock;
        return productStockResult > 0 && stock == 0 && (canAddToCart);
    }

    public Integer getStock() {
        return stock;
    }

    public Vendor getVendor() {
        return vendor;
    }

    public int getVendorNumber() {
        return vendorNumber;
    }

    /**
     * Prefers the flat vendor_identifier value, then the nested vendor's identifier, and returns
     * "" rather than null when neither exists.
     */
    public String getVendorIdentifier() {
        if (vendorIdentifier != null)
            return vendorIdentifier;
        else if (vendor != null && vendor.getIdentifier() != null)
            return vendor.getIdentifier();
        else
            return "";
    }

    /**
     * Same fallback order as getVendorIdentifier: the flat vendor_name, then the nested vendor's
     * name, then "".
     */
    public String getVendorName() {
        if (vendorName != null) {
            return vendorName;
        } else if (vendor != null && vendor.getName() != null) {
            return vendor.getName();
        } else {
            return "";
        }
    }

    public PhotoSizes getVideo() {
        return video;
    }

    public boolean isPromoted() {
        return promoted;
    }

    public void setPromoted(boolean promoted) {
        this.promoted = promoted;
    }

    /**
     * Holds one URL per size key, from EXTRA_SMALL to LARGE; only the small URL has a getter.
     */
    public static class PhotoSizes{
        public String getSmall() {
            return small;
        }

        @SerializedName("EXTRA_SMALL")
        private String extraSmall;
        @SerializedName("SMALL")
        private String small;
        @SerializedName("MEDIUM")
        private String medium;
        @SerializedName("LARGE")
        private String large;

    }

    public static class Ads{
        @SerializedName("offerId")
        private String offerId="";

        public String getOfferId() {
            return offerId;
        }
    }

    @SerializedName("video")
    private PhotoSizes video;

    /**
     * Returns null, not "", when no metadata was deserialized; otherwise the end_time value, which
     * may itself be null.
     */
    public String getEndTime() {
        if (metadata == null)
            return null;
        return metadata.endTime;
    }

    @SerializedName("brateraTags")
    public ArrayList<Object> brateraTags;

    /**
     * -1 marks "no rank"; the fragment constructor overwrites it only when the query supplies a
     * rank.
     */
    public int rank = -1;

    @SerializedName("saleCount")
    private int saleCount;

    public String translatedName;

    public String city;
    public String brand;
    public String sku;

    @SerializedName("freeShippingToIran")
    public int freeShippingToIran;

    @SerializedName("freeShippingToSameCity")
    public int freeShippingToSameCity;

    @SerializedName("isFreeShipping")
    private boolean freeShipping = false;

    public boolean available;

    public boolean featured;
    public boolean promoted = false;

    public ProductVariants variants;

    @SerializedName("categoryId")
    public int categoryId;
    @SerializedName("vendorId")
    public int vendorId;

    public boolean hasOffer;
    public String offerText;

    /**
     * Starts at 3017 and changes only through setLocationDeployment or a locationDeployment key in
     * JSON.
     */
    @SerializedName("locationDeployment")
    private int locationDeployment = 3017;


    //region Baseline Model
    public Product(String id, String title, long price) {
        this.id = id;
        this.name = title;
        this.price = price;

    }

    /**
     * Copies a bookmarked-product query row. Status, vendor and category must be non-null because
     * their getters are called without checks. The vendor id must be a decimal integer, or
     * Integer.parseInt throws NumberFormatException.
     */
    public Product(GetBookmarkedProductsQuery.BookmarkedProduct getBookmarkedProductsQuery) {
        this.setId(getBookmarkedProductsQuery.getId());
        this.setName(getBookmarkedProductsQuery.getName());
        this.setStock(getBookmarkedProductsQuery.getStock());
        this.setProductStatus(getBookmarkedProductsQuery.getStatus().getId());
        if (getBookmarkedProductsQuery.getPhoto() != null)
            this.setProductPhoto(getBookmarkedProductsQuery.getPhoto().getUrl());
        this.setVendorNumber(Integer.parseInt(getBookmarkedProductsQuery.getVendor().getId()));
        this.setVendorName(getBookmarkedProductsQuery.getVendor().getName());
        this.setVendorIdentifier(getBookmarkedProductsQuery.getVendor().getIdentifier());
        // Both override fields are set together only when average and count are both present. A
        // half-filled rating leaves both at 0, so the getters fall back to the nested rating.
        if (getBookmarkedProductsQuery.getRating() != null &&
                getBookmarkedProductsQuery.getRating().getAverage() != null
                && getBookmarkedProductsQuery.getRating().getCount() != null) {
            setOverrideRatingCount(getBookmarkedProductsQuery.getRating().getCount());
            setOverrideRating(getBookmarkedProductsQuery.getRating().getAverage());
        }

        // Any non-null bookmark object marks the product as bookmarked; a null one clears the
        // flag.
        if (getBookmarkedProductsQuery.getBookmark() != null)
            this.setBookmarked(true);
        else
            this.setBookmarked(false);

        this.setPrice(getBookmarkedProductsQuery.getPrice());
        this.setPrimaryPrice(getBookmarkedProductsQuery.getPrimaryPrice());
        this.setProductCategory(getBookmarkedProductsQuery.getCategory().getTitle());
        // Variants are wrapped in a new ProductVariants only when the item list exists; otherwise
        // variants stays null.
        if (getBookmarkedProductsQuery.getVariants() != null && getBookmarkedProductsQuery.getVariants().getItems() != null) {
            ProductVariants v = new ProductVariants();
            v.setItems(getBookmarkedProductsQuery.getVariants().getItems());
            this.setVariants(v);
        }
    }

    /**
     * Copies a product-list query row. Unlike the bookmarked path, it leaves stock, status and
     * bookmark state at their defaults. It expects vendor and rating to be non-null.
     */
    public Product(ProductListQuery.ProductItem product) {
        this.setId(product.getId());
        this.setVendorNumber(Integer.parseInt(product.getVendor().getId()));
        this.setName(product.getName());
        if (product.getPhoto() != null)
            this.setProductPhoto(product.getPhoto().getUrl());
        this.setPrice(product.getPrice());
        this.setVendorName(product.getVendor().getName());
        // A missing average is stored as 0.0, which getAverageRating treats as "no override".
        if (product.getRating().getAverage() != null)
            this.setOverrideRating(product.getRating().getAverage());
        else
            this.setOverrideRating(0.0);

        // A null primary price becomes 0, so products built here never return null from
        // getPrimaryPrice.
        if (product.getPrimaryPrice() != null)
            this.setPrimaryPrice(product.getPrimaryPrice());
        else
            this.setPrimaryPrice(0);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public Integer getPrimaryPrice() {
        return primaryPrice;
    }

    public void setPrimaryPrice(Integer primaryPrice) {
        this.primaryPrice = primaryPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the flat product_photo URL first, then the nested photo's URL, then "".
     */
    public String getProductPhoto() {
        if (productPhoto != null)
            return productPhoto;
        else if (photo != null)
            return photo.getUrl();
        else
            return "";
    }

    public void setProductPhoto(String productPhoto) {
        this.productPhoto = productPhoto;
    }

    public Photo getPhoto() {
        return photo;
    }

    public void setCanAddToCart(boolean canAddToCart) {
        this.canAddToCart = canAddToCart;
    }

    /**
     * Example: overrideRating 0 with a nested average of 4.2 returns 4.2; overrideRating 3.5
     * returns 3.5 whatever the nested rating holds; with both missing the result is 0. An override
     * of exactly 0 can never replace a nested average.
     */
    public double getAverageRating() {
        return (overrideRating != 0) ? overrideRating :
                (rating != null) ? (rating.getAverage() != null) ?
                        rating.getAverage() : 0 : 0;
    }

    public void setOverrideRating(double overrideRating) {
        this.overrideRating = overrideRating;
    }

    /**
     * Same priority as getAverageRating, applied to counts: overrideRatingCount when non-zero,
     * else the nested rating's count, else 0.
     */
    public int getRatingCount() {
        return (overrideRatingCount != 0) ? overrideRatingCount :
                (rating != null) ? (rating.getCount() != null)
                        ? rating.getCount() : 0 : 0;
    }

    /**
     * Never returns null: an unset status reads as "".
     */
    public String getProductStatus() {
        if (productStatus != null)
            return productStatus;
        else
            return "";
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public void setOverrideRatingCount(int overrideRatingCount) {
        this.overrideRatingCount = overrideRatingCount;
    }

    public boolean isHasOffer() {
        return hasOffer;
    }

    public String getOfferText() {
        return offerText;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public void setListingIds(ArrayList<String> listingIds) {
        this.listingIds = listingIds;
    }

    public ArrayList<String> getListingIds() {
        return listingIds;
    }

    public void setPreparationDays(int preparationDays) {
        this.preparationDays = preparationDays;
    }

    public int getPreparationDays() {
        return preparationDays;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    //endregion

    public static class Metadata {
        /**
         * Most metadata values arrive as strings and default to "" when their key is absent;
         * end_time and offer_id default to null, and sales_count to 0.
         */
        @SerializedName("end_time")
        private String endTime;

        @SerializedName("video")
        private String video = "";

        @SerializedName("remained_stock")
        private String remainedStock = "";

        @SerializedName("link")
        private String link = "";

        @SerializedName("needed_users_count")
        private String neededUsersCount = "";

        @SerializedName("off_percent")
        private String offPercent = "";

        @SerializedName("start_stock")
        private String startStock = "";

        @SerializedName("sales_count")
        private int salesCount;

        @SerializedName("offer_id")
        private String offerId;

        public String getRemainedStock() {
            return remainedStock;
        }

        public String getVideo() {
            return video;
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

        public int getSalesCount() {
            return salesCount;
        }

        public String getOfferId() {
            return offerId;
        }
    }

    public Metadata getMetadata() {
        return metadata;
    }

    //region Promotion Model
    public static class Promotion {
        /**
         * Promotion fields default to "", so a promotion built from a partial query still returns
         * non-null strings. endTime has no setter and keeps "" unless it is deserialized.
         */
        @SerializedName("title")
        private String title="";

        @SerializedName("cardBadgeTitle")
        private String cardBadgeTitle="";

        @SerializedName("link")
        private String link="";

        @SerializedName("endTime")
        private String endTime="";

        public String getCardBadgeTitle() {
            return cardBadgeTitle;
        }

        public void setCardBadgeTitle(String cardBadgeTitle) {
            this.cardBadgeTitle = cardBadgeTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setLink(String link) {
            this.link = link;
        }

    }

    public Promotion getCurrentPromotion() {
        return currentPromotion;
    }

    public void setCurrentPromotion(Promotion currentPromotion) {
        this.currentPromotion = currentPromotion;
    }

    @SerializedName("currentPromotion")
    private Promotion currentPromotion;
    //endregion

    public boolean isSameAs(Product product) {
        // Compares ids only. This product's id must be non-null, and a null argument throws
        // NullPointerException.
        return id.equals(product.getId());
    }

    /**
     * Maps a GraphQL product fragment, the richest of the sources, into this model. A non-null
     * offerId turns on hasOffer and is also stored as offerText.
     */
    public Product(ProductFragment product, String offerId) {
        if (offerId != null) {
            hasOffer = true;
            this.offerText = offerId;
        } else
            hasOffer = false;

        // Vendor-derived fields, and freeShipping, are filled only when the fragment has a vendor.
        // The vendor id and minOrder strings must parse as integers, or NumberFormatException ends
        // construction.
        if (product.getVendor() != null) {
            VendorModel vendorFragment = new VendorModel(product.getVendor().getFragments().getVendorFragment());
            this.setVendorNumber(Integer.parseInt(vendorFragment.getId().toString()));
            this.setVendorIdentifier(vendorFragment.getIdentifier());
            // City and province are joined by an Arabic comma (U+060C) with spaces, for example "A
            // ، B".
            this.setCity(vendorFragment.getCity() + " \u060c " + vendorFragment.getProvince());
            this.setMinOrder(Integer.parseInt(vendorFragment.getMinOrder()));
            this.setVendorName(vendorFragment.getName());
            this.setSubtitle(vendorFragment.getSubtitle());
            this.setTranslatedName(vendorFragment.getTranslatedName());
            if (product.getFreeShipping() != null)
                this.setFreeShipping(product.getFreeShipping());

        }

        this.setId(product.getId());
        this.setName(product.getName());
        if (product.getPhoto() != null && product.getPhoto().getUrl() != null)
            this.setProductPhoto(product.getPhoto().getUrl());
        this.setPrice(product.getPrice());
        this.setStock(product.getStock());
        this.setProductStatus(product.getStatus().getId());
        // A fragment with no rating sets the average override to 0.0 and leaves the count override
        // unchanged.
        if (product.getRating() != null) {
            if (product.getRating().getAverage() != null)
                setOverrideRating(product.getRating().getAverage());
            if (product.getRating().getCount() != null)
                setOverrideRatingCount(product.getRating().getCount());
        } else
            setOverrideRating(0.0);

        if (product.getPrimaryPrice() != null)
            this.setPrimaryPrice(product.getPrimaryPrice());
        else
            this.setPrimaryPrice(0);


        // Any listing id marks the product as bookmarked. The list is copied, so later changes to
        // the query's list don't reach this product; getListingIds on the fragment must be
        // non-null.
        if (product.getListingIds().size() > 0) {
            this.setListingIds(new ArrayList<>(product.getListingIds()));
            this.setBookmarked(true);
        } else
            this.setBookmarked(false);

        setPreparationDays(product.getPreparationDays());

        if (product.getCategory() != null && product.getCategory().getTitle() != null)
            this.setProductCategory(product.getCategory().getTitle());

        if (product.getFreeShippingDays() != null)
            this.setFreeShippingDays(product.getFreeShippingDays());

        if (product.getAllowsReturn() != null)
            this.setAllowsReturn(product.getAllowsReturn());

        // Runs after the rating block, so a present review count replaces the rating count.
        // Example: a rating count of 12 and a review count of 15 leave overrideRatingCount at 15.
        if (product.getReviews() != null && product.getReviews().getCount() != null)
            this.setOverrideRatingCount(product.getReviews().getCount());

        if (product.getSaleCount() != null)
            this.setSaleCount(product.getSaleCount());

        if (product.getVariants() != null && product.getVariants().getItems() != null) {
            ProductVariants v = new ProductVariants();
            v.setItems(product.getVariants().getItems());
            this.setVariants(v);
        }

        // The SKU is read from the vendor fragment, not the product, and only when vendor, sku and
        // its value are all present.
        if (product.getVendor() != null && product.getVendor().getFragments().getVendorFragment().getSku() != null && product.getVendor().getFragments().getVendorFragment().getSku().getValue() != null) {
            this.setSku(product.getVendor().getFragments().getVendorFragment().getSku().getValue());
        }

        if (product.getBrand() != null)
            this.setBrand(product.getBrand());

        // Builds a fresh Promotion, copying title, badge title and link only where non-null, so
        // absent ones keep their "" defaults.
        if (product.getCurrentPromotion() != null) {
            Promotion promotion = new Promotion();
            if (product.getCurrentPromotion().getTitle() != null)
                promotion.setTitle(product.getCurrentPromotion().getTitle());
            if (product.getCurrentPromotion().getCardBadgeTitle() != null)
                promotion.setCardBadgeTitle(product.getCurrentPromotion().getCardBadgeTitle());
            if (product.getCurrentPromotion().getLink() != null)
                promotion.setLink(product.getCurrentPromotion().getLink());
            this.setCurrentPromotion(promotion);
        }

        // Without a value from the query, the field keeps its default of true.
        if (product.getCanAddToCart() != null)
            this.setCanAddToCart(product.getCanAddToCart());

        if (product.getDescription() != null && product.getDescription().getText() != null)
            this.setDescription(product.getDescription().getText());

        // Without a rank from the query, the field stays at -1.
        if (product.getRank() != null)
            this.setRank(product.getRank());
    }

    public ir.bratera.app.common.baseold.data.model.other.Product.Ads getAds() {
        return ads;
    }

    public void setFreeShipping(boolean freeShipping) {
        this.freeShipping = freeShipping;
    }

    public boolean isFreeShipping() {
        return freeShipping;
    }

    public void setSubtitle(String subtitle) {
    }

    public void setFreeShippingDays(int freeShippingDays) {
    }

    public void setMinOrder(int minOrder) {
    }

    public boolean isCanAddToCart() {
        return canAddToCart;
    }

    public int getRank() {
        return rank;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public void setTranslatedName(String s) {
        this.translatedName = s;
    }

    public String getTranslatedName() {
        return translatedName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Returns the explicit city field first, then the nested vendor's city title, then "".
     */
    public String getCity() {
        if (city != null) {
            return city;
        } else if (vendor != null && vendor.getCity() != null && vendor.getCity().getTitle() != null) {
            return vendor.getCity().getTitle();
        } else {
            return "";
        }
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrand() {
        return brand;
    }

    public ProductVariants getVariants() {
        return variants;
    }

    public void setVariants(ProductVariants variants) {
        this.variants = variants;
    }

    public void setAllowsReturn(boolean b) {
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public boolean isFeatured() {
        return featured;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setLocationDeployment(int locationDeployment) {
        this.locationDeployment = locationDeployment;
    }

    public int getLocationDeployment() {
        return locationDeployment;
    }
}
