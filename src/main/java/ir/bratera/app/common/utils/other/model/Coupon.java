/*
 * Holds a discount coupon: id, title, percent, code value and resultId, built from the basket's
 * coupon model or filled by hand through the setters.
 */
package ir.bratera.app.common.utils.other.model;

import ir.bratera.app.cart.basket.model.GetNewBasketModel;

public class Coupon {
    private long id;
    private String title;
    private long resultId;
    private int percent;
    private String value;
    public final static int PRODUCT_AMOUNT = 3223;
    public final static int PRODUCT_AMOUNT_Percent = 3224;
    public final static int SHIPPING_AMOUNT = 3217;
    public final static int SHIPPING_AMOUNT_Percent = 3218;


    @SuppressWarnings("unused")
    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setResultId(long resultId) {
        this.resultId = resultId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public int getPercent() {
        return percent;
    }

    public long getResultId() {
        return resultId;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    /**
     * Sets every field directly, including resultId, which the model constructor leaves unset.
     */
    public Coupon(long id, String title, long resultId, int percent, String value) {
        this.id = id;
        this.title = title;
        this.resultId = resultId;
        this.percent = percent;
        this.value = value;
    }

    /**
     * percent comes from the model's total discount and value from the coupon code, while resultId
     * is not set here and stays 0.
     */
    public Coupon(GetNewBasketModel.Coupon coupon) {
        this.id = coupon.getId();
        this.title = coupon.getTitle();
        this.percent = coupon.getTotalDiscount();
        this.value = coupon.getCouponCode();
    }

    public Coupon() {
    }
}
