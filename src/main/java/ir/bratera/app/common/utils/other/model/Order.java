/*
 * Holds an order's amounts, recipient details, coupon code, shipping method and parcel list. It
 * can be filled through setters after the public no-arg constructor, or in one pass through the
 * fluent Builder. Builder keeps values in its own fields, and build() hands the builder to the
 * private constructor, which copies them across. couponCode and shippingMethod have no builder
 * step, so only their setters fill them.
 */
package ir.bratera.app.common.utils.other.model;

import java.util.ArrayList;
import java.util.List;

public class Order {

    /**
     * Amounts are primitive ints, so unset ones read as 0 rather than null.
     */
    private int amount, creditAmount, totalDiscount, deliveryCost;
    private String  couponCode,id, hashId, createdAt, paidAt, recipientName, recipientMobile, recipientPostalAddress, recipientPostalCode;
    protected ShippingMethod shippingMethod;
    private List<Parcel> parcelList;

    /**
     * The parcel list is assigned by reference, so the built order and the builder share one list
     * object.
     */
    private Order(Builder builder) {
        this.id = builder.id;
        this.hashId = builder.hashId;
        this.createdAt = builder.createdAt;
        this.paidAt = builder.paidAt;
        this.recipientName = builder.recipientName;
        this.recipientMobile = builder.recipientMobile;
        this.recipientPostalAddress = builder.recipientPostalAddress;
        this.recipientPostalCode = builder.recipientPostalCode;
        this.amount = builder.amount;
        this.creditAmount = builder.creditAmount;
        this.totalDiscount = builder.totalDiscount;
        this.deliveryCost = builder.deliveryCost;
        this.parcelList = builder.parcelList;
    }

    public Order() {

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Boxes the int field, so the result is never null; an unset amount reads as 0.
     */
    public Integer getAmount() {
        return amount;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getCreditAmount() {
        return creditAmount;
    }

    public int getDeliveryCost() {
        return deliveryCost;
    }

    public String getHashId() {
        return hashId;
    }

    public String getId() {
        return id;
    }

    public String getPaidAt() {
        return paidAt;
    }

    public List<Parcel> getParcelList() {
        return parcelList;
    }

    public String getRecipientMobile() {
        return recipientMobile;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRecipientPostalAddress() {
        return recipientPostalAddress;
    }

    public String getRecipientPostalCode() {
        return recipientPostalCode;
    }

    public ShippingMethod getShippingMethod() {
        return shippingMethod;
    }

    /**
     * The getter name differs from the field; it returns totalDiscount, which the builder sets
     * through totalDiscountAmount.
     */
    public Integer getTotalDiscountAmount() {
        return totalDiscount;
    }

    /**
     * Unboxes its argument, so passing null throws NullPointerException. A plain int literal such
     * as setAmount(5) picks the int overload instead.
     */
    public void setAmount(Integer integer) {
        amount = integer;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeliveryCost(int deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public void setHashId(String hashId) {
        this.hashId = hashId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaidAt(String paidAt) {
        this.paidAt = paidAt;
    }

    public void setParcelList(List<Parcel> parcelList) {
        this.parcelList = parcelList;
    }

    public void setRecipientMobile(String recipientMobile) {
        this.recipientMobile = recipientMobile;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setRecipientPostalAddress(String recipientPostalAddress) {
        this.recipientPostalAddress = recipientPostalAddress;
    }

    public void setRecipientPostalCode(String recipientPostalCode) {
        this.recipientPostalCode = recipientPostalCode;
    }

    public void setShippingMethod(ShippingMethod shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    /**
     * Each setter stores one value and returns the same builder, so calls chain, for example
     * builder().id("7").amount(1000).build().
     */
    public static class Builder {
        private int amount;
        private String createdAt;
        private int creditAmount;
        private int deliveryCost;
        private String hashId;
        private String id;
        private String paidAt;
        private List<Parcel> parcelList;
        private int parcelNumber;
        private String recipientMobile;
        private String recipientName;
        private String recipientPostalAddress;
        private String recipientPostalCode;
        private int totalDiscount;

        public Builder amount(int amount) {
            this.amount = amount;
            return this;
        }

        /**
         * Every call makes a new Order from the current values, so one builder can produce several
         * orders, all holding the same parcel list.
         */
        public Order build() {
            return new Order(this);
        }

        public Builder createdAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder creditAmount(int creditAmount) {
            this.creditAmount = creditAmount;
            return this;
        }

        public Builder deliveryCost(int deliveryCost) {
            this.deliveryCost = deliveryCost;
            return this;
        }

        public Builder hashId(String hashId) {
            this.hashId = hashId;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder paidAt(String paidAt) {
            this.paidAt = paidAt;
            return this;
        }

        /**
         * Accepts only an ArrayList, though the stored field and the order's field are typed as
         * List.
         */
        public Builder parcelList(ArrayList<Parcel> parcelList) {
            this.parcelList = parcelList;
            return this;
        }

        public Builder recipientMobile(String recipientMobile) {
            this.recipientMobile = recipientMobile;
            return this;
        }

        public Builder recipientName(String recipientName) {
            this.recipientName = recipientName;
            return this;
        }

        public Builder recipientPostalAddress(String recipientPostalAddress) {
            this.recipientPostalAddress = recipientPostalAddress;
            return this;
        }

        public Builder recipientPostalCode(String recipientPostalCode) {
            this.recipientPostalCode = recipientPostalCode;
            return this;
        }

        public Builder totalDiscountAmount(int totalDiscount) {
            this.totalDiscount = totalDiscount;
            return this;
        }
    }
}
