/*
 * Holds one cart line for display, built from a basket item: ids, title, prices as strings, first
 * photo URL, quantity, stock, category and error messages. Prices are stored as decimal strings
 * and parsed again when totals are asked for. The payable getters therefore compute price times
 * quantity on every call instead of returning the amounts copied from the server. The no-arg
 * constructor with the setters allows building a line by hand.
 */
package ir.bratera.app.common.utils.other.model;

import ir.bratera.app.cart.basket.model.GetNewBasketModel;
import ir.bratera.app.cart.basket.model.nextcart.Vendor;
import com.bratera.app.feature.review.variation.data.model.Variant;

import java.util.List;

public class CartProduct {
    private long id;
    private String name;
    private String price;
    private String primaryPrice;
    private String photoUrl;
    private int quantity;
    private String productId;
    private int stock;
    private long categoryId;
    private long category2Id;
    private long category3Id;
    private long payableAmount;
    private long primaryPayableAmount;
    private List<GetNewBasketModel.ErrorsItem> messages;
    public Boolean hasVariant;
    public Variant variant;
    public Vendor vendor;
    private String vendorIdentifier;


    public CartProduct(GetNewBasketModel.ItemsItem item) {
        this.id = item.getId();
        this.productId = String.valueOf(item.getProduct().getId());
        this.name = item.getTitle();
        this.price = String.valueOf(item.getPrice());
        this.primaryPrice = String.valueOf(item.getPrimaryPrice());
        // Takes the small resized URL of the first photo, or an empty string when the product has
        // no photos.
        this.photoUrl = item.getProduct().getPhotos().isEmpty() ? "" : item.getProduct().getPhotos().get(0).getResized().getSm();
        this.quantity = item.getQuantity();
        this.stock = item.getProduct().getStock();
        // Only the first-level category id comes from the item; the second and third levels are
        // set to 0 and can be filled later through the setters.
        if ((item.getProduct() != null) && (item.getProduct().getCategory() != null)) {
            this.categoryId = item.getProduct().getCategory().getId();
            this.category2Id = 0;
            this.category3Id = 0;
        }

        // These copied amounts are replaced the first time getPayableAmount or
        // getPrimaryPayableAmount runs.
        this.payableAmount = item.getPayableAmount();
        this.primaryPayableAmount = item.getPrimaryPrice();
        this.messages = item.getErrors();
        this.variant = item.getVariation();
    }


    public long getCategory2Id() {
        return category2Id;
    }

    public long getCategory3Id() {
        return category3Id;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public long getId() {
        return id;
    }

    public List<GetNewBasketModel.ErrorsItem> getMessages() {
        return messages;
    }

    public String getName() {
        return name;
    }

    public long getPayableAmount() {
        // Parses price as an int and widens it to long before multiplying, so totals above the int
        // range still fit; for example "150000" times quantity 3 gives 450000. A price string that
        // is not an integer within int range throws NumberFormatException.
        payableAmount = (long) Integer.parseInt(price) * quantity;
        return payableAmount;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getPrice() {
        return price;
    }

    public long getPrimaryPayableAmount() {
        // Falls back to price when primaryPrice is null: with price "900", primaryPrice "1200" and
        // quantity 2 the result is 2400, and with a null primaryPrice it is 1800.
        long primaryPrice = Integer.parseInt(price);
        if (this.primaryPrice != null) {
            primaryPrice = Integer.parseInt(this.primaryPrice);
        }
        primaryPayableAmount = primaryPrice * quantity;
        return primaryPayableAmount;
    }

    public String getPrimaryPrice() {
        return primaryPrice;
    }

    public String getProductId() {
        return productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getStock() {
        return stock;
    }

    public String getVendorIdentifier() {
        return vendorIdentifier;
    }


    /**
     * True only for a non-null list with at least one entry.
     */
    public boolean hasMessage() {
        return (messages != null) && (messages.size() > 0);
    }


    /**
     * The category setters take int and widen it into the long fields.
     */
    public void setCategory2Id(int category2Id) {
        this.category2Id = category2Id;
    }

    public void setCategory3Id(int category3Id) {
        this.category3Id = category3Id;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setMessages(List<GetNewBasketModel.ErrorsItem> messages) {
        this.messages = messages;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrimaryPrice(String primaryPrice) {
        this.primaryPrice = primaryPrice;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }


    /**
     * Empty instance for building by setters; numeric fields start at 0 and reference fields at
     * null.
     */
    public CartProduct() {

    }

}
