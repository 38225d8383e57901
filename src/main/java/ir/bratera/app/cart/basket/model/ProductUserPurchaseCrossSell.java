/*
 * Holds one cross-sell block as Gson fills it from JSON, with each field bound to its key by
 * @SerializedName. Besides plain accessors, getProducts turns the raw result list into Product
 * objects, copying identity, stock, prices, image, rating and optional vendor and owner data
 * through getProductFromResult.
 */
package ir.bratera.app.cart.basket.model;

import com.google.gson.annotations.SerializedName;

import ir.bratera.app.common.utils.other.model.Product;

import java.util.ArrayList;
import java.util.List;

public class ProductUserPurchaseCrossSell {
    @SerializedName("background")
    private Background mBackground;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("image")
    private Image mImage;
    @SerializedName("more_link")
    private String mMoreLink;
    @SerializedName("name")
    private String mName;
    @SerializedName("rank")
    private Double mRank;
    @SerializedName("result")
    private List<Result> mResult;
    @SerializedName("tab_name")
    private String mTabName;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("type")
    private Long mType;
    @SerializedName("ui")
    private String mUi;

    /**
     * Copies one Result into a new Product, turning the id and status id into strings. The status,
     * price, photo and rating objects must be present, since they are read without checks. A
     * missing primary price stays null rather than becoming zero.
     */
    private Product getProductFromResult(Result result) {
        Product product = new Product();
        product.setId(String.valueOf(result.getId()));
        product.setStock(result.getStock());
        product.setStatusId(String.valueOf(result.getStatus().getId()));
        product.setName(result.getName());
        // The price is narrowed to an int through intValue(), while the primary price below is
        // kept as a long.
        product.setPrice(result.getPrice().intValue());
        product.setPrimaryPrice(result.getPrimaryPrice() != null ? result.getPrimaryPrice().longValue() : null);
        product.setFreeShipping(result.getIsFreeShipping());
        product.setImgUrl(result.getPhoto().getMEDIUM());
        product.setRate(result.getRating().getAverage());
        product.setSignal(result.getRating().getCount());

        // Vendor data is optional; without a vendor, the vendor and owner fields of the Product
        // stay unset.
        if (result.getVendor() != null) {
            Vendor vendor = result.getVendor();
            product.setVendorName(vendor.getName());
            product.setVendorIdentifier(vendor.getIdentifier());
            product.setVendorId(vendor.getId());

            if (vendor.getUser() != null) {
                // An owner with no avatar gets an empty URL instead of null, while name and city
                // are copied as they are.
                product.setOwnerAvatarUrl(vendor.getUser().getAvatar() != null ? vendor.getUser().getAvatar().getSMALL() : "");
                product.setOwnerName(vendor.getUser().getName());
                product.setOwnerLocation(vendor.getUser().getCity());
            }
        }

        return product;
    }

    public Background getBackground() {
        return mBackground;
    }

    public String getDescription() {
        return mDescription;
    }

    public Image getImage() {
        return mImage;
    }

    public String getMoreLink() {
        return mMoreLink;
    }

    public String getName() {
        return mName;
    }

    /**
     * Builds a fresh list on each call, with one Product per result in the same order. mResult
     * must be set, since the loop reads it directly; an empty result gives an empty list.
     */
    public ArrayList<Product> getProducts() {
        ArrayList<Product> products = new ArrayList<>();
        for (Result result : mResult) {
            products.add(getProductFromResult(result));
        }
        return products;
    }

    public Double getRank() {
        return mRank;
    }

    public List<Result> getResult() {
        return mResult;
    }

    public String getTabName() {
        return mTabName;
    }

    public String getTitle() {
        return mTitle;
    }

    public Long getType() {
        return mType;
    }

    public String getUi() {
        return mUi;
    }

    public void setBackground(Background Background) {
        mBackground = Background;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setImage(Image Image) {
        mImage = Image;
    }

    public void setMoreLink(String moreLink) {
        mMoreLink = moreLink;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setRank(Double rank) {
        mRank = rank;
    }

    public void setResult(List<Result> result) {
        mResult = result;
    }

    public void setTabName(String tabName) {
        mTabName = tabName;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setType(Long type) {
        mType = type;
    }

    public void setUi(String ui) {
        mUi = ui;
    }

}
