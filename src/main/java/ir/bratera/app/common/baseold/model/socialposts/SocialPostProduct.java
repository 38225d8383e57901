/*
 * Holds one product shown in a social post: id, name, picture URL, vendor name and price.
 * SocialPost fills it through the no-argument constructor and setters, while the Product
 * constructor copies from a Product, skipping each value that is null. Only name and price carry
 * Gson keys; the public fields map under their own names.
 */
package ir.bratera.app.common.baseold.model.socialposts;

import com.google.gson.annotations.SerializedName;

import ir.bratera.app.common.baseold.model.other.Product;

import java.io.Serializable;

public class SocialPostProduct implements Serializable {

    public int id;

    @SerializedName("name")
    private String name;

    public String pictureUrl;

    public String vendor;

    @SerializedName("price")
    private long price;

    public SocialPostProduct() {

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

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getName() {
        return name;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    /**
     * Parses the string id, so "42" becomes 42 and a non-numeric id throws NumberFormatException;
     * a null id leaves 0. Name, vendor and picture URL stay null when their source or its parent
     * object is null, while price is copied unconditionally.
     */
    public SocialPostProduct(Product p) {
        if (p.getId() != null)
            setId(Integer.parseInt(p.getId()));
        if (p.getName() != null)
            setName(p.getName());
        setPrice(p.getPrice());
        if (p.getVendor() != null)
            if (p.getVendor().getName() != null)
                setVendor(p.getVendor().getName());
        if (p.getPhoto() != null)
            if (p.getPhoto().getPictureUrl() != null)
                setPictureUrl(p.getPhoto().getPictureUrl());
    }
}
