/*
 * Product entry attached to a social post, built from explicit values, through setters, or from a
 * Product. Only name and price carry SerializedName keys; productId, imageUrl and categoryTitle
 * are written under their field names.
 */
package ir.bratera.app.common.baseold.data.model.socialposts;

import com.google.gson.annotations.SerializedName;

import ir.bratera.app.common.baseold.data.model.other.Product;

import java.io.Serializable;

public class SocialPostProduct implements Serializable {


    /**
     * Defaults to 0 when the source gave no id.
     */
    public int productId;
    @SerializedName("name")
    private String name;
    @SerializedName("price")
    private long price;
    public String imageUrl;
    public String categoryTitle;

    public SocialPostProduct(int productId, String name, long price, String imageUrl, String categoryTitle) {
        this.productId = productId;
        this.name = name;
        this.price = price;
        this.imageUrl = imageUrl;
        this.categoryTitle = categoryTitle;
    }

    public int getProductId() {
        return productId;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public long getPrice() {
        return price;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setName(String productName) {
        this.name = productName;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public String getName() {
        return name;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public SocialPostProduct() {
    }

    /**
     * Copies only non-null parts of the Product, leaving productId at 0 and the text fields null
     * when the source lacks them.
     */
    public SocialPostProduct(Product dto) {
        if (dto.getId() != null) {
            // The string id is parsed, so "42" gives 42, and a non-numeric id throws
            // NumberFormatException.
            setProductId(Integer.parseInt(dto.getId()));
        }
        if (dto.getName() != null) {
            setName(dto.getName());
        }
        setPrice(dto.getPrice());
        // The image url is taken from the Product's vendor, not from its photo.
        if (dto.getVendor() != null && dto.getVendor().getImageUrl() != null) {
            setImageUrl(dto.getVendor().getImageUrl());
        }
        // The category title is taken from the photo's title.
        if (dto.getPhoto() != null && dto.getPhoto().getTitle() != null) {
            setCategoryTitle(dto.getPhoto().getTitle());
        }
    }
}
