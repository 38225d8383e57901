/*
 * Gson-mapped pair of an average and a count. Both are boxed, so either stays null when its JSON
 * key is absent, and unboxing such a value throws a NullPointerException.
 */
package ir.bratera.app.cart.basket.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Rating implements Serializable {

    @SerializedName("average")
    private Double mAverage;
    @SerializedName("count")
    private Integer mCount;

    public Double getAverage() {
        return mAverage;
    }

    public Integer getCount() {
        return mCount;
    }

    public void setAverage(Double mAverage) {
        this.mAverage = mAverage;
    }

    public void setCount(Integer mCount) {
        this.mCount = mCount;
    }

}
