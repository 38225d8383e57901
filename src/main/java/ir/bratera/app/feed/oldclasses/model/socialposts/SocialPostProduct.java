/*
 * Product attached to a feed post, built by Gson, by the no-argument constructor followed by
 * setters, or from a common Product model.
 */
package ir.bratera.app.feed.oldclasses.model.socialposts;

import com.google.gson.annotations.SerializedName;

import ir.bratera.app.common.utils.other.model.Product;

import java.io.Serializable;

public class SocialPostProduct implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("price")
    private long price;

    public int id;
    public String vendor;
    public String pictureUrl;
    /**
     * Set only by the five-argument constructor.
     */
    public String logo;


    /**
     * Leaves every field at its Java default: 0 for id and price, null for the strings.
     */
    public SocialPostProduct() {
    }

    /** A post's product as the older post model maps it: its photo and, when it has one, its logo. */
    public SocialPostProduct(int id, String name, long price, String pictureUrl, String logo) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.pictureUrl = pictureUrl;
        this.logo = logo;
    }

    /**
     * Copies only the parts that are present, and absent ones keep their Java defaults; for
     * example, a product without a photo keeps a null pictureUrl. The id arrives as a string and
     * is parsed, so "123" becomes 123 and a non-numeric id throws NumberFormatException.
     */
    public SocialPostProduct(Product product) {
        if (product.getId() != null)
            setId(Integer.parseInt(product.getId()));
        if (product.getName() != null)
            setName(product.getName());
        // Price is copied without a presence check, unlike the other fields.
        setPrice(product.getPrice());
        if (product.getVendor() != null && product.getVendor().getName() != null)
            setVendor(product.getVendor().getName());
        if (product.getPhoto() != null && product.getPhoto().getImageUrl() != null)
            setPictureUrl(product.getPhoto().getImageUrl());
    }



    public int getId() {
        return id;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public long getPrice() {
        return price;
    }


    public String getVendor() {
        return vendor;
    }

    /** The older view layer's names of getPictureUrl and getVendor (the shop's name). */
    public String getImage() {
        return pictureUrl;
    }

    public String getShopName() {
        return vendor;
    }




    public void setId(int id) {
        this.id = id;
    }


    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }


    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setPrice(long price) {
        this.price = price;
    }


    public void setVendor(String vendor) {
        this.vendor = vendor;
    }
}
