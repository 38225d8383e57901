/*
 * Gson model of one recommendation section with the same fields as the most-purchases section. Its
 * getProducts also converts each Result into a Product. Here most values are copied without
 * defaults, so the source item must carry certain fields.
 */
package ir.bratera.app.cart.basket.model;

import com.google.gson.annotations.SerializedName;

import ir.bratera.app.common.utils.other.model.Product;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class ProductUserProductViewsViewSeq {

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
     * Status, price, photo and rating must be non-null, or this throws NullPointerException. A
     * missing id becomes the text "null" through String.valueOf, and a missing name is copied as
     * null.
     */
    private Product getProductFromResult(Result item) {
        Product product = new Product();
        product.setId(String.valueOf(item.getId()));
        product.setStock(item.getStock());
        product.setStatusId(String.valueOf(item.getStatus().getId()));
        product.setName(item.getName());
        product.setPrice(item.getPrice().intValue());
        // A missing primary price is passed on as null rather than 0.
        product.setPrimaryPrice(item.getPrimaryPrice() != null ? item.getPrimaryPrice().longValue() : null);
        product.setFreeShipping(item.getIsFreeShipping());
        product.setImgUrl(item.getPhoto().getMEDIUM());
        product.setRate(item.getRating().getAverage());
        product.setSignal(item.getRating().getCount());
        if (item.getVendor() != null) {
            Vendor vendor = item.getVendor();
            product.setVendorName(vendor.getName());
            product.setVendorIdentifier(vendor.getIdentifier());
            product.setVendorId(vendor.getId());
            if (vendor.getUser() != null) {
                // Only the avatar is guarded and falls back to "". A present avatar with no small
                // image, a missing name and a missing city are all copied as null.
                product.setOwnerAvatarUrl(vendor.getUser().getAvatar()!=null?vendor.getUser().getAvatar().getSMALL():"");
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

    public ArrayList<Product> getProducts() {
        ArrayList<Product> products = new ArrayList<>();
        // mResult must not be null; one item that breaks the preconditions above aborts the whole
        // conversion.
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
