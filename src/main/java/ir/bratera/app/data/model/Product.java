/*
 * Client-side product model, built either by Gson from JSON using the keys in its @SerializedName
 * annotations or by one of six constructors that copy a GraphQL result node field by field.
 * Several getters fall back from a flat field to a nested object: the image URL, average rating,
 * review count, status text, vendor name, vendor title and photo each return the flat value when
 * it is set and otherwise read vendor, rating, status or photo. The constructors fill the flat
 * fields, so objects built from queries usually answer from those, while JSON-built objects can
 * rely on the nested ones. isEligible is a static filter on category, stock and visibility.
 */
package ir.bratera.app.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import shop.client.core.data.entity.ProductStatus;
import shop.client.core.data.entity.VendorInfo;
import shop.client.core.data.entity.product.ProductPhoto;
import shop.client.core.data.entity.product.ProductRating;
import shop.client.core.data.entity.product.ProductVendor;
import shop.client.core.graphql.ProductDetails;
import shop.client.core.graphql.ProductFeedQuery;
import shop.client.core.graphql.ProductListQuery;
import shop.client.core.graphql.RelatedProductsResponse;
import shop.client.core.graphql.fragment.ProductFragment;

public class Product implements Serializable {


    /**
     * Prices are longs. primaryPrice is a boxed Integer that most constructors default to 0 when
     * the source lacks it.
     */
    @SerializedName("price")
    public long price;

    @SerializedName("stock")
    public Integer stock;

    @SerializedName("vendor_id")
    public int vendorId;


    @SerializedName("vendor_identifier")
    public String vendorIdentifier;

    @SerializedName("vendor_name")
    public String vendorName;


    /**
     * Both flags default to false and stay false unless a constructor or JSON sets them.
     */
    @SerializedName("is_free_shipping")
    public boolean freeShipping = false;

    @SerializedName("is_bookmarked")
    public boolean bookmarked = false;

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("primaryPrice")
    public Integer primaryPrice;

    @SerializedName("rating")
    public ProductRating rating;

    @SerializedName("product_status")
    public String productStatus;

    @SerializedName("photo")
    public ProductPhoto photo;

    @SerializedName("vendor")
    public ProductVendor vendor;

    @SerializedName("status")
    public ProductStatus status;

    @SerializedName("product_photo")
    public String productPhoto;

    public String imageUrl;

    @SerializedName("metadata")
    public ProductMetadata metadata;

    public String vendorTitle;

    public String sku;
    public String extraInfo;
    public boolean extraInfoPresent;

    @SerializedName("product_category")
    public String productCategory;

    /**
     * Zero means unset for both fields: getAverageRating and getReviewCount then fall back to the
     * nested rating object.
     */
    public double averageRating = 0;
    public int reviewCount = 0;

    public boolean visible;

    /**
     * available changes only through setAvailable; no constructor sets it.
     */
    public boolean available;

    public Product() {
    }


    /**
     * Gson-mapped holder for the metadata JSON object, of which only end_time is read.
     */
    public static class ProductMetadata implements Serializable {
        @SerializedName("end_time")
        public String endTime;

        /**
         * Static accessor. The metadata argument must be non-null, which getMetadataEndTime checks
         * before calling.
         */
        public static String getEndTime(ProductMetadata metadata) {
            return metadata.endTime;
        }
    }


    /**
     * Copies a list-query node. The vendor id and city id go through Integer.parseInt, which
     * throws NumberFormatException for non-numeric text. A null rating average or primary price
     * becomes 0. The vendor owner's name is stored as sku, and the owner's avatar URL, when
     * present, is stored as imageUrl.
     */
    public Product(ProductListQuery.ProductNode item) {
        setId(item.id());
        setVendorId(Integer.parseInt(item.vendor().id()));
        setName(item.name());
        if (item.photo() != null) {
            setProductPhoto(item.photo().url());
        }
        setReviewCount(item.rating().count());
        setPrice((long) item.price());
        setVendorName(item.vendor().name());
        if (item.rating().average() != null) {
            setAverageRating(item.rating().average());
        } else {
            setAverageRating(0);
        }

        if (item.primaryPrice() != null) {
            setPrimaryPrice(item.primaryPrice());
        }else {
            setPrimaryPrice(0);
        }
        setStock(item.stock());
        setVendorIdentifier(item.vendor().identifier());
        setProductStatus(item.status().id());
        if (item.vendor().owner().avatar() != null) {
            setImageUrl(item.vendor().owner().avatar().url());
        }
        setSku(item.vendor().owner().name());
        // The title joins the province and city names with " ، " between them, so province A and
        // city B give "A ، B". With no city, vendorTitle stays null.
        if (item.vendor() != null) {
            if (item.vendor().city() != null) {
                setVendorTitle(item.vendor().city().province().name() + " ، " + item.vendor().city().name());
                setLegacyPrice(Integer.parseInt(item.vendor().city().id()));
            }
        }

        setLegacyStock(item.inventory());
        setVisible(item.visible());
        setProductCategory(item.category().id());


    }

    /**
     * Same mapping as the list-query constructor, applied to a feed-query node, including the zero
     * defaults, the parseInt conversions and the " ، " vendor title.
     */
    public Product(ProductFeedQuery.ProductNode item) {
        setId(item.id());
        setVendorId(Integer.parseInt(item.vendor().id()));
        setName(item.name());
        if (item.photo() != null) {
            setProductPhoto(item.photo().url());
        }
        setReviewCount(item.rating().count());
        setPrice((long) item.price());
        setVendorName(item.vendor().name());
        if (item.rating().average() != null) {
            setAverageRating(item.rating().average());
        } else {
            setAverageRating(0);
        }

        if (item.primaryPrice() != null) {
            setPrimaryPrice(item.primaryPrice());
        }else {
            setPrimaryPrice(0);
        }
        setStock(item.stock());
        setVendorIdentifier(item.vendor().identifier());
        setProductStatus(item.status().id());
        if (item.vendor().owner().avatar() != null) {
            setImageUrl(item.vendor().owner().avatar().url());
        }
        setSku(item.vendor().owner().name());
        if (item.vendor() != null) {
            if (item.vendor().city() != null) {
                setVendorTitle(item.vendor().city().province().name() + " ، " + item.vendor().city().name());
                setLegacyPrice(Integer.parseInt(item.vendor().city().id()));
            }
        }


        setLegacyStock(item.inventory());
        setVisible(item.visible());
        setProductCategory(item.category().id());


    }


    public void setLegacyPrice(int price) {
    }

    public void setLegacyStock(int stock) {

    }

    /**
     * Copies a product-details node. The review count and average are taken only when both are
     * present; otherwise both stay 0. bookmarked is true exactly when a bookmark object is
     * present. primaryPrice is passed through unchecked, without the zero default that the list
     * and feed constructors apply.
     */
    public Product(ProductDetails.Product2 item) {
        setId(item.id());
        setName(item.name());
        setStock(item.stock());
        setProductStatus(item.status().id());
        if (item.photo() != null) {
            setProductPhoto(item.photo().url());
        }
        setVendorId(Integer.parseInt(item.vendor().id()));
        setVendorName(item.vendor().name());
        setVendorIdentifier(item.vendor().identifier());
        if (item.rating() != null) {
            if (item.rating().average() != null && item.rating().count() != null) {
                setReviewCount(item.rating().count());
                setAverageRating(item.rating().average());
            }
        }

        if (item.bookmark() != null) {
            setBookmarked(true);
        } else {
            setBookmarked(false);
        }
        setPrice((long) item.price());
        setPrimaryPrice(item.primaryPrice());
        setProductCategory(item.category().id());


    }

    /**
     * Copies a related-product item. Unlike the list and feed constructors, it sets no vendor
     * identifier, vendor title, sku or image URL, so those stay null. The photo URL is stored only
     * when both the photo and its URL are non-null; otherwise productPhoto stays null.
     */
    public Product(ProductDetails.RelatedProductItem item) {
        setId(item.id());
        setVendorId(Integer.parseInt(item.vendor().id()));
        setName(item.name());
        if (item.photo() != null) {
            if (item.photo().url() != null) {
                setProductPhoto(item.photo().url());
            }
        }
        setReviewCount(item.rating().count());
        setPrice((long) item.price());
        setVendorName(item.vendor().name());
        setProductStatus(item.status().id());
        if (item.rating().average() != null) {
            setAverageRating(item.rating().average());
        } else {
            setAverageRating(0);
        }

        if (item.primaryPrice() != null) {
            setPrimaryPrice(item.primaryPrice());
        }else {
            setPrimaryPrice(0);
        }
        setStock(item.stock());


        setLegacyStock(item.inventory());
        setVisible(item.visible());
        setProductCategory(item.category().id());

    }


    /**
     * Same mapping as the related-product item constructor, for an entry from the related-products
     * response.
     */
    public Product(RelatedProductsResponse.RelatedProductEntry item) {
        setId(item.id());
        setVendorId(Integer.parseInt(item.vendor().id()));
        setName(item.name());
        if (item.photo() != null) {
            if (item.photo().url() != null) {
                setProductPhoto(item.photo().url());
            }
        }
        setReviewCount(item.rating().count());
        setPrice((long) item.price());
        setVendorName(item.vendor().name());
        setProductStatus(item.status().id());
        if (item.rating().average() != null) {
            setAverageRating(item.rating().average());
        } else {
            setAverageRating(0);
        }

        if (item.primaryPrice() != null) {
            setPrimaryPrice(item.primaryPrice());
        }else {
            setPrimaryPrice(0);
        }
        setStock(item.stock());


        setLegacyStock(item.inventory());
        setVisible(item.visible());
        setProductCategory(item.category().id());

    }


    /**
     * Builds from a shared product fragment plus optional extra text. A non-null text sets
     * extraInfoPresent and extraInfo, while null clears both. Vendor details, including free
     * shipping, are read through a VendorInfo only when the fragment has a vendor. Without a
     * vendor, vendorIdentifier, vendorTitle, vendorName, imageUrl and sku stay null and
     * freeShipping stays false.
     */
    public Product(ProductFragment item, String extraInfoText) {
        if (extraInfoText != null) {
            extraInfoPresent = true;
            extraInfo = extraInfoText;
        } else {
            extraInfoPresent = false;
            extraInfo = null;
        }
        if (item.vendor() != null) {
            VendorInfo suggestion = new VendorInfo(item.vendor().fragments().vendorFragment());
            setVendorIdentifier(suggestion.getIdentifier());
            setVendorTitle(suggestion.getProvinceName() + " ، " + suggestion.getCityName());
            // The city id passes through Integer.parseInt, so a non-numeric value throws
            // NumberFormatException.
            setLegacyPrice(Integer.parseInt(suggestion.getCityId()));
            setVendorName(suggestion.getName());
            setImageUrl(suggestion.getImageUrl());
            setSku(suggestion.getSku());

            if (item.freeShipping() != null) {
                setFreeShipping(item.freeShipping());
            }
        }

        setId(item.id());
        setName(item.name());
        if (item.photo() != null) {
            if (item.photo().url() != null) {
                setProductPhoto(item.photo().url());
            }
        }
        setPrice((long)item.price());
        setStock(item.stock());
        setProductStatus(item.status().id());
        // When a rating is present, a null average or count leaves that field at 0. When there is
        // no rating at all, the average is set to 0 explicitly.
        if (item.rating() != null) {
            if (item.rating().average() != null) {
                setAverageRating(item.rating().average());
            }
            if (item.rating().count() != null) {
                setReviewCount(item.rating().count());
            }
        } else {
            setAverageRating(0);
        }

        if (item.primaryPrice() != null) {
            setPrimaryPrice(item.primaryPrice());
        }else {
            setPrimaryPrice(0);
        }

        // Any bookmark entry marks the product bookmarked, and an empty list means not bookmarked.
        // The bookmarks list itself is expected to be non-null.
        if (item.bookmarks().size() > 0) {
            setBookmarked(true);
        } else {
            setBookmarked(false);
        }
        setProductCategory(item.category().id());

    }


    public void setAverageRating(double rating) {
        this.averageRating = rating;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setVendorId(int vendorId) {
        this.vendorId = vendorId;
    }

    public String getName() {
        return name;
    }

    public void setVendorTitle(String vendorTitle) {
        this.vendorTitle = vendorTitle;
    }

    /**
     * Falls back to the vendor owner's avatar URL and then to "" rather than null. When vendor is
     * set, its owner is dereferenced, so the owner must be non-null.
     */
    public String getImageUrl() {
        if (imageUrl != null) {
            return imageUrl;
        } else if (vendor != null && vendor.getOwner().getAvatar() != null) {
            return vendor.getOwner().getAvatar().getUrl();
        } else {
            return "";
        }
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public void setVendorIdentifier(String vendorIdentifier) {
        this.vendorIdentifier = vendorIdentifier;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public Integer getPrimaryPrice() {
        return primaryPrice;
    }

    /**
     * Zero doubles as "unset", so a stored average of exactly 0 also defers to rating. For
     * example, averageRating 4.5 returns 4.5, averageRating 0 with rating.getAverage() of 3.0
     * returns 3.0, and with no rating the result is 0.
     */
    public double getAverageRating() {
        if (averageRating != 0) {
            return averageRating;
        } else if (rating != null) {
            if (rating.getAverage() != null) {
                return rating.getAverage();
            } else
                return 0;
        } else {
            return 0;
        }
    }

    /**
     * Same zero-means-unset rule as getAverageRating. A reviewCount of 7 returns 7, while 0 defers
     * to rating.getCount() and then to 0.
     */
    public int getReviewCount() {
        if (reviewCount != 0) {
            return reviewCount;
        } else if (rating != null) {
            if (rating.getCount() != null) {
                return rating.getCount();
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * When productStatus is null, status must be non-null, because its id is converted to the
     * returned string.
     */
    public String getStatusText() {
        if (productStatus != null) {
            return productStatus;
        } else {
            return String.valueOf(status.getId());
        }
    }

    public Integer getStock() {
        return stock;
    }

    public String getVendorIdentifier() {
        return vendorIdentifier;
    }

    /**
     * Falls back to the vendor's name and then to "". vendor must be non-null whenever vendorName
     * is null.
     */
    public String getVendorName() {
        if (vendorName != null) {
            return vendorName;
        } else if (vendor.getName() != null) {
            return vendor.getName();
        } else {
            return "";
        }
    }

    public boolean isExtraInfoPresent() {
        return extraInfoPresent;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public boolean isFreeShipping() {
        return freeShipping;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public void setProductPhoto(String productPhoto) {
        this.productPhoto = productPhoto;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * With no vendorTitle, the vendor owner's name is returned, so vendor and its owner must be
     * set in that case.
     */
    public String getVendorTitle() {
        if (vendorTitle != null) {
            return vendorTitle;
        } else {
            return vendor.getOwner().getName();
        }
    }

    public String getSku() {
        return sku;
    }

    public long getPrice() {

        return price;
    }


    public void setPrimaryPrice(Integer primaryPrice) {
        this.primaryPrice = primaryPrice;
    }

    public void setFreeShipping(boolean freeShipping) {
        this.freeShipping = freeShipping;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    /**
     * Unlike getImageUrl, this returns null rather than "" when neither productPhoto nor photo is
     * set.
     */
    public String getProductPhoto() {

        if (productPhoto != null) {
            return productPhoto;
        } else if (null != photo) {
            return photo.getUrl();
        } else {
            return null;
        }

    }

    /**
     * Products are matched by id alone. This product's id must be non-null, while a null id on the
     * argument simply compares unequal.
     */
    public boolean isSameProduct(Product product) {
        return id.equals(product.getId());
    }

    /**
     * Returns null when no metadata was mapped.
     */
    public String getMetadataEndTime() {
        if (metadata == null) {
            return null;
        } else {
            return ProductMetadata.getEndTime(metadata);
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    // Categories 2977 and 2978 are never eligible; a missing stock counts as in stock.
    public static boolean isEligible(String productCategoryId, Integer stockCount, boolean visible) {
        // A null category is never blocked. For example, ("15", 3, true) gives true, ("15", 0,
        // true) gives false because stock must be above 0, and ("15", null, false) gives false
        // because visibility is also required.
        boolean isBlocked = (productCategoryId != null) && (productCategoryId.equals("2978") || productCategoryId.equals("2977"));

        if (stockCount == null) {
            stockCount = 1;
        }

        return stockCount > 0 && !isBlocked && visible;
    }
}
