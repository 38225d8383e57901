/*
 * Groups one vendor's cart items with that vendor's payment type, two free-shipping rules, minimum
 * order amount and a selection flag. Price and discount totals are not stored from outside. Each
 * getter call rebuilds them from the items.
 */
package ir.bratera.app.common.baseold.data.model.other;

import java.io.Serializable;
import java.util.ArrayList;

import core.app.base.common.data.model.cart.entity.CartItem;
import core.app.base.common.data.model.cart.entity.PaymentType;

public class CartVendor implements Serializable {

    public String note;

    public String name;

    public long minOrderAmount;

    public boolean selected;

    public long totalPrice;

    public long totalDiscount;

    public CartVendorFreeShipping freeShipping;
    public CartVendorFreeShipping expressFreeShipping;

    public PaymentType paymentType;

    public Integer productCount;

    public ArrayList<CartItem> items;

    public CartVendor() {
    }

    /**
     * Creates the list on first use, so items can be added after the no-argument constructor
     * without calling setItems first.
     */
    public void addItem(CartItem item) {
        if (items == null) items = new ArrayList<>();
        items.add(item);
    }

    public ArrayList<CartItem> getItems() {
        return items;
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public Integer getProductCount() {
        return productCount;
    }

    public CartVendorFreeShipping getFreeShipping() {
        return freeShipping;
    }

    public CartVendorFreeShipping getExpressFreeShipping() {
        return expressFreeShipping;
    }

    public String getNote() {
        return note;
    }

    public String getName() {
        return name;
    }


    /**
     * Resets the field and sums each item's getTotalPrice. For example, items of 1200 and 800 give
     * 2000, and calling it twice still gives 2000. items must be set before this is called.
     */
    public long getTotalPrice() {
        totalPrice = 0;
        for (int i = 0; i < items.size(); i++) {
            totalPrice += items.get(i).getTotalPrice();
        }
        return totalPrice;
    }

    /**
     * Uses the same reset-and-sum pass as getTotalPrice, over each item's getTotalDiscount.
     */
    public long getTotalDiscount() {
        totalDiscount = 0;
        for (int i = 0; i < items.size(); i++) {
            totalDiscount += items.get(i).getTotalDiscount();
        }
        return totalDiscount;
    }

    public void setItems(ArrayList<CartItem> items) {
        this.items = items;
    }

    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
    }


    public void setNote(String note) {
        this.note = note;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Each nullable price becomes a CartVendorFreeShipping: null means no rule, 0 means always
     * free, and any other value is a threshold.
     */
    public CartVendor(String note, String name, ArrayList<CartItem> items, Integer freeShippingPrice, Integer expressFreeShippingInvoicePrice) {
        this.note = note;
        this.name = name;
        this.items = items;
        freeShipping = new CartVendorFreeShipping(freeShippingPrice);
        expressFreeShipping = new CartVendorFreeShipping(expressFreeShippingInvoicePrice);
    }

    public long getMinOrderAmount() {
        return minOrderAmount;
    }

    /**
     * A missing minimum is stored as 0, so getMinOrderAmount never has to deal with null.
     */
    public void setMinOrderAmount(Integer minOrderAmount) {

        if (minOrderAmount!=null) {
            this.minOrderAmount =  minOrderAmount;
        } else {
            this.minOrderAmount =  0;
        }
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
