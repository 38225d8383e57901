/*
 * Gson model of one recommendation section: display fields such as title, image and rank, plus a
 * result list of raw items. getProducts turns each Result into an app Product. The conversion
 * replaces every missing value with a default, so a partial item still yields a complete product.
 */
package ir.bratera.app.cart.basket.model;

import com.google.gson.annotations.SerializedName;

import ir.bratera.app.common.utils.other.model.Product;

import java.util.ArrayList;
import java.util.List;

public class ProductUserMostPurchases {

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
     * Defaults for missing values: numbers become 0, strings become "", and free shipping becomes
     * false. The rating average defaults to 3, so an item with no rating gets rate 3 and signal 0.
     */
    private Product getProductFromResult(Result item) {
        Product product = new Product();
        product.setStock(item.getStock() != null ? item.getStock() : 0);
        // A missing status gives the status id text "0", the same as a missing id below.
        product.setStatusId(String.valueOf(item.getStatus() != null ? item.getStatus().getId() : 0L));
        product.setId(String.valueOf(item.getId() != null ? item.getId() : 0));
        product.setName(item.getName() != null ? item.getName() : "");
        // Price passes through intValue, while primary price passes through longValue.
        product.setPrice(item.getPrice() != null ? item.getPrice().intValue() : 0L);
        product.setPrimaryPrice(item.getPrimaryPrice() != null ? item.getPrimaryPrice().longValue() : 0L);
        product.setFreeShipping(item.getIsFreeShipping() != null ? item.getIsFreeShipping() : false);
        product.setImgUrl(item.getPhoto() != null && item.getPhoto().getMEDIUM() != null ? item.getPhoto().getMEDIUM() : "");
        product.setRate(item.getRating() != null && item.getRating().getAverage() != null ? item.getRating().getAverage() : 3);
        product.setSignal(item.getRating() != null && item.getRating().getCount() != null ? item.getRating().getCount() : 0);

        // Vendor and owner fields are set only when the vendor, and then its user, are present;
        // otherwise they keep whatever value a new Product holds.
        if (item.getVendor() != null) {
            Vendor vendor = item.getVendor();
            product.setVendorName(vendor.getName() != null ? vendor.getName() : "");
            product.setVendorIdentifier(vendor.getIdentifier() != null ? vendor.getIdentifier() : "");
            product.setVendorId(vendor.getId() != null ? vendor.getId() : 0);
            if (vendor.getUser() != null) {
                product.setOwnerAvatarUrl(vendor.getUser().getAvatar() != null && vendor.getUser().getAvatar().getSMALL() != null ? vendor.getUser().getAvatar().getSMALL() : "");
                product.setOwnerName(vendor.getUser().getName() != null ? vendor.getUser().getName() : "");
                product.setOwnerLocation(vendor.getUser().getCity() != null ? vendor.getUser().getCity() : "");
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

    public ArrayList<Product> getProducts() {
        ArrayList<Product> products = new ArrayList<>();
        // mResult must not be null, or the loop throws NullPointerException; an empty list yields
        // an empty product list. Each call builds a new list.
        for (Result item : mResult) {
            products.add(getProductFromResult(item));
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

    public void setBackground(Background background) {
        mBackground = background;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setImage(Image image) {
        mImage = image;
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
