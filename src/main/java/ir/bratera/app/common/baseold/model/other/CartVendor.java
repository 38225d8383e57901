/*
 * Holds one vendor's part of a cart: its products, city, free-shipping rules and totals. The
 * list-based constructor turns the two nullable Integer thresholds into CartVendorFreeShipping
 * objects, while the no-arg constructor leaves them null. getTotalPrice and getTotalQuantity
 * recompute from cartProducts on every call and overwrite their public fields, so reading the
 * fields directly gives the value from the last getter call.
 */
package ir.bratera.app.common.baseold.model.other;

import java.io.Serializable;
import java.util.ArrayList;

public class CartVendor implements Serializable {

    public String vendorId;

    public String name;


    public ArrayList<CartProduct> cartProducts;
    public CartVendorFreeShipping freeShippingToSameCity;
    public CartVendorFreeShipping freeShippingToIran;

    public City city;

    public Integer freeShippingAmount;

    public long totalPrice;
    public long totalQuantity;


    public boolean isShippingBecomeFree() {
        return shippingBecomeFree;
    }

    public void setShippingBecomeFree(boolean shippingBecomeFree) {
        this.shippingBecomeFree = shippingBecomeFree;
    }

    public boolean shippingBecomeFree;

    public long getTotalProductAmount() {
        return totalProductAmount;
    }

    /**
     * A null Integer is stored as 0, so getTotalProductAmount always returns a number.
     */
    public void setTotalProductAmount(Integer totalProductAmount) {
        if (totalProductAmount != null) {
            this.totalProductAmount = totalProductAmount;
        } else {
            this.totalProductAmount = 0;
        }
    }

    public long totalProductAmount;

    public CartVendor() {}

    /**
     * city and freeShippingAmount stay unset here. Example: freeShippingToIran 50000 gives status
     * SET_FREE_FROM_SPECIFIED_PRICE with amount 50000, and freeShippingToSameCity null gives
     * NOT_SET.
     */
    public CartVendor(String vendorId, String name, ArrayList<CartProduct> cartProducts, Integer freeShippingToIran, Integer freeShippingToSameCity) {
        this.vendorId = vendorId;
        this.name = name;
        this.cartProducts = cartProducts;
        this.freeShippingToIran=new CartVendorFreeShipping(freeShippingToIran);
        this.freeShippingToSameCity=new CartVendorFreeShipping(freeShippingToSameCity);
    }

    /**
     * Creates the list on first use, so adding works after the no-arg constructor.
     */
    public void addCartProduct(CartProduct cartProduct) {
        if (cartProducts==null)
            cartProducts=new ArrayList<>();
        cartProducts.add(cartProduct);
    }

    public ArrayList<CartProduct> getCartProducts() {
        return cartProducts;
    }

    public City getCity() {
        return city;
    }

    public Integer getFreeShippingAmount() {
        return freeShippingAmount;
    }

    public CartVendorFreeShipping getFreeShippingToIran() {
        return freeShippingToIran;
    }

    public CartVendorFreeShipping getFreeShippingToSameCity() {
        return freeShippingToSameCity;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getName() {
        return name;
    }


    public void setCartProducts(ArrayList<CartProduct> cartProducts) {
        this.cartProducts = cartProducts;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public void setFreeShippingAmount(Integer freeShippingAmount) {
        this.freeShippingAmount = freeShippingAmount;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sums getPrice over all products. A null or empty list gives 0, and prices 1000 and 2500 give
     * 3500.
     */
    public long getTotalPrice() {
        totalPrice=0;
        for (int i=0;cartProducts!=null && i<cartProducts.size();i++){
            totalPrice=totalPrice+cartProducts.get(i).getPrice();
        }
        return totalPrice;
    }

    /**
     * Sums getQuantity the same way. Quantities 2 and 3 give 5, and a null list gives 0.
     */
    public long getTotalQuantity() {
        totalQuantity=0;
        for (int i=0;cartProducts!=null && i<cartProducts.size();i++){
            totalQuantity=totalQuantity+cartProducts.get(i).getQuantity();
        }
        return totalQuantity;
    }
}
