/*
 * Holds the cart totals and per-vendor product lists built from a GetNewBasketModel. The model
 * constructor copies the cost blocks into the flat amount fields and calls getCartVendors, which
 * turns each vendor item into a CartVendor whose products come from getCartProducts. The list
 * constructor instead takes ready vendors and sums their amounts into the product totals.
 * getCartProductsCount walks the stored vendors at call time, so it reflects whatever list is
 * current.
 */
package ir.bratera.app.common.utils.other.model;

import ir.bratera.app.cart.basket.model.GetNewBasketModel;

import java.util.ArrayList;
import java.util.List;

public class CartData {
    /**
     * Vendors in the order the basket lists them; null until a constructor or setCartVendors fills
     * it.
     */
    private ArrayList<CartVendor> cartVendors;
    private long creditAmount;
    private int id;
    private long payableAmount;
    /**
     * Taken from costs.delivery.base, while shippingCost takes delivery.grand and shippingDiscount
     * takes delivery.discount.
     */
    private long primaryShippingCost;
    private long shippingCost;
    private long shippingDiscount;
    private long productDiscount;
    private Contact selectContact;
    private Coupon coupon;
    /**
     * From costs.products.base in the model constructor, or the sum of the vendors' primary
     * payable amounts in the list constructor.
     */
    private long productsPrimaryPayableAmount;
    /**
     * From costs.products.grand, or the sum of the vendors' payable amounts in the list
     * constructor.
     */
    private long productsPayableAmount;
    private boolean hasCredit;
    private boolean showRecipientMobile = false;

    public CartData() {
    }

    /**
     * Wraps each basket item in a CartProduct and keeps the item order; an empty list gives an
     * empty result.
     */
    private ArrayList<CartProduct> getCartProducts(List<GetNewBasketModel.ItemsItem> items) {
        ArrayList<CartProduct> cartProducts = new ArrayList<>();
        for (GetNewBasketModel.ItemsItem item : items)
            cartProducts.add(new CartProduct(item));
        return cartProducts;
    }

    /**
     * Adds up the size of every vendor's product list, so vendors with 2 and 3 products give 5.
     * The vendor list and each vendor's product list must be set first.
     */
    public int getCartProductsCount() {
        int count = 0;
        for (int i = 0; i < cartVendors.size(); i++)
            count += cartVendors.get(i).getCartProducts().size();
        return count;
    }

    public ArrayList<CartVendor> getCartVendors() {
        return cartVendors;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public long getCreditAmount() {
        return creditAmount;
    }

    public int getId() {
        return id;
    }

    public long getPayableAmount() {
        return payableAmount;
    }

    public long getPrimaryShippingCost() {
        return primaryShippingCost;
    }

    public long getProductDiscount() {
        return productDiscount;
    }

    public long getProductsPayableAmount() {
        return productsPayableAmount;
    }

    public long getProductsPrimaryPayableAmount() {
        return productsPrimaryPayableAmount;
    }

    public Contact getSelectContact() {
        return selectContact;
    }

    public long getShippingCost() {
        return shippingCost;
    }

    public long getShippingDiscount() {
        return shippingDiscount;
    }

    public boolean isHasCredit() {
        return hasCredit;
    }

    public boolean isShowRecipientMobile() {
        return showRecipientMobile;
    }

    public void setCartVendors(ArrayList<CartVendor> cartVendors) {
        this.cartVendors = cartVendors;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public void setCreditAmount(long creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setHasCredit(boolean hasCredit) {
        this.hasCredit = hasCredit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPayableAmount(long payableAmount) {
        this.payableAmount = payableAmount;
    }

    public void setPrimaryShippingCost(long primaryShippingCost) {
        this.primaryShippingCost = primaryShippingCost;
    }

    public void setProductDiscount(long productDiscount) {
        this.productDiscount = productDiscount;
    }

    public void setProductsPayableAmount(long productsPayableAmount) {
        this.productsPayableAmount = productsPayableAmount;
    }

    public void setProductsPrimaryPayableAmount(long productsPrimaryPayableAmount) {
        this.productsPrimaryPayableAmount = productsPrimaryPayableAmount;
    }

    public void setSelectContact(Contact selectContact) {
        this.selectContact = selectContact;
    }

    public void setShippingCost(long shippingCost) {
        this.shippingCost = shippingCost;
    }

    public void setShippingDiscount(long shippingDiscount) {
        this.shippingDiscount = shippingDiscount;
    }

    public void setShowRecipientMobile(boolean showRecipientMobile) {
        this.showRecipientMobile = showRecipientMobile;
    }

    /**
     * Builds a new list without touching the stored field; the model constructor stores the result
     * through setCartVendors. Each numeric vendor id becomes a string, and the free-shipping type
     * and amount go to the CartVendor constructor, which derives the status from them.
     */
    public ArrayList<CartVendor> getCartVendors(GetNewBasketModel getNewBasketModel) {
        ArrayList<CartVendor> cartVendors = new ArrayList<>();
        for (GetNewBasketModel.VendorsItem v : getNewBasketModel.getVendors()) {
            CartVendor entry = new CartVendor(String.valueOf(v.getId()), v.getTitle(), getCartProducts(v.getItems()), v.getFreeShippingType(), v.getFreeShippingAmount());
            entry.setCity(new CartVendorCity(v.getCity()));
            // The CartVendor constructor uses the amount only to build the status, so the raw
            // amount is stored here as well.
            entry.setFreeShippingAmount(v.getFreeShippingAmount());
            // The setter stores a null total as 0.
            entry.setTotalProductAmount(v.getTotalProductAmount());
            cartVendors.add(entry);
        }
        return cartVendors;
    }

    private boolean isCheckVendorInform;

    public boolean isCheckVendorInform() {
        return isCheckVendorInform;
    }

    public void setCheckVendorInform(boolean checkVendorInform) {
        isCheckVendorInform = checkVendorInform;
    }

    /**
     * Sums the vendors' totals, so primary amounts 100 and 200 with payable amounts 90 and 180
     * give 300 and 270. Each vendor recomputes from its products during this call, so later
     * product changes do not update these sums. All other amounts stay 0.
     */
    public CartData(ArrayList<CartVendor> cartVendors) {
        this.cartVendors = cartVendors;
        for (int i = 0; i < cartVendors.size(); i++) {
            productsPrimaryPayableAmount +=  cartVendors.get(i).getPrimaryPayableAmount();
            productsPayableAmount +=  cartVendors.get(i).getPayableAmount();
        }
    }

    /**
     * Returns early with every field at its default when the model is null, its id is 0 or less,
     * or it has no costs. selectContact and coupon stay null when the model has no address or
     * coupon, and hasCredit is never set here.
     */
    public CartData(GetNewBasketModel getNewBasketModel) {
        if (getNewBasketModel == null || getNewBasketModel.getId() <= 0 || getNewBasketModel.getCosts() == null)
            return;
        setShowRecipientMobile(getNewBasketModel.getShowRecipientMobile());
        if(getNewBasketModel.getAddress() != null)
            setSelectContact(new Contact(getNewBasketModel.getAddress()));
        setId(getNewBasketModel.getId());
        // Credit is read from the total cost block, while the amounts below come from the products
        // and delivery blocks.
        setCreditAmount(getNewBasketModel.getCosts().getTotal().getCredit());
        // CART VENDORS
        setCartVendors(getCartVendors(getNewBasketModel));
        // COUPON
        if (getNewBasketModel.getCoupon() != null)
            setCoupon(new Coupon(getNewBasketModel.getCoupon()));
        // PAYABLE AMOUNT
        setPayableAmount(getNewBasketModel.getCosts().getProducts().getGrand());
        // PRIMARY PAYABLE AMOUNT
        setProductsPrimaryPayableAmount(getNewBasketModel.getCosts().getProducts().getGrand());
        // After this call productsPrimaryPayableAmount holds costs.products.base.
        setProductsPrimaryPayableAmount(getNewBasketModel.getCosts().getProducts().getBase());
        // PAYABLE AMOUNT
        setProductsPayableAmount(getNewBasketModel.getCosts().getProducts().getGrand());
        // SHIPPING COST
        setPrimaryShippingCost(getNewBasketModel.getCosts().getDelivery().getBase());
        // SHIPPING COST
        setShippingCost(getNewBasketModel.getCosts().getDelivery().getGrand());
        // SHIPPING DISCOUNT
        setShippingDiscount(getNewBasketModel.getCosts().getDelivery().getDiscount());
        // PRODUCT DISCOUNT
        setProductDiscount(getNewBasketModel.getCosts().getProducts().getDiscount());
    }

}
