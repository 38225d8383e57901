/*
 * Groups one vendor's cart products with its name, city and free-shipping data. The payable and
 * primary payable totals are not stored inputs: each getter sums the matching amount over the
 * current products whenever it is called. Products can be replaced as a whole with
 * setCartProducts, or appended with addProduct, which creates the list on first use.
 */
package ir.bratera.app.common.utils.other.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CartVendor implements Serializable {

    private ArrayList<CartProduct> cartProducts;
    private CartVendorCity city;
    /**
     * Raw free-shipping amount; freeShippingType holds the status derived from it.
     */
    private Integer freeShippingAmount;
    private CartVendorFreeShipping freeShippingType;
    private String id;
    private String name;
    /**
     * This field and primaryPayableAmount only hold the sum from the latest call to their getters.
     */
    private long payableAmount;
    private long primaryPayableAmount;
    private long totalProductAmount;
    private boolean shippingBecomeFree;

    public void addProduct(CartProduct product) {
        if (cartProducts == null)
            cartProducts = new ArrayList<>();
        cartProducts.add(product);
    }

    public ArrayList<CartProduct> getCartProducts() {
        return cartProducts;
    }

    public CartVendorCity getCity() {
        return city;
    }

    public Integer getFreeShippingAmount() {
        return freeShippingAmount;
    }

    public CartVendorFreeShipping getFreeShippingType() {
        return freeShippingType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Recomputes on every call, so products paying 40 and 60 give 100. The product list must be
     * set before this is called.
     */
    public long getPayableAmount() {
        payableAmount = 0;
        for (int i = 0; i < cartProducts.size(); i++)
            payableAmount += cartProducts.get(i).getPayableAmount();
        return payableAmount;
    }

    public long getPrimaryPayableAmount() {
        primaryPayableAmount = 0;
        for (int i = 0; i < cartProducts.size(); i++)
            primaryPayableAmount += cartProducts.get(i).getPrimaryPayableAmount();
        return primaryPayableAmount;
    }

    public long getTotalProductAmount() {
        return totalProductAmount;
    }

    public boolean isShippingBecomeFree() {
        return shippingBecomeFree;
    }

    public void setCartProducts(ArrayList<CartProduct> cartProducts) {
        this.cartProducts = cartProducts;
    }

    public void setCity(CartVendorCity city) {
        this.city = city;
    }

    public void setFreeShippingAmount(Integer freeShippingAmount) {
        this.freeShippingAmount = freeShippingAmount;
    }

    public void setFreeShippingType(CartVendorFreeShipping freeShippingType) {
        this.freeShippingType = freeShippingType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShippingBecomeFree(boolean shippingBecomeFree) {
        this.shippingBecomeFree = shippingBecomeFree;
    }

    /**
     * Takes a boxed Long so that a missing total is stored as 0.
     */
    public void setTotalProductAmount(Long totalProductAmount) {
        if (totalProductAmount != null)
            this.totalProductAmount = totalProductAmount;
        else
            this.totalProductAmount = 0;
    }

    public CartVendor() {

    }

    /**
     * Derives the free-shipping status from the type string and the amount, but leaves
     * freeShippingAmount, city and totalProductAmount unset.
     */
    public CartVendor(String id, String name, ArrayList<CartProduct> cartProducts, String freeShippingType, Integer freeShippingAmount) {
        this.id = id;
        this.name = name;
        this.cartProducts = cartProducts;
        this.freeShippingType = new CartVendorFreeShipping(freeShippingType, freeShippingAmount);
    }

}
