/*
 * Promotion item kinds; all but LOADING map from lowercase JSON names through Gson.
 */
package ir.bratera.app.activitycenter.model;

import com.google.gson.annotations.SerializedName;

public enum Promotion$ItemType {
        LOADING,
        @SerializedName("coupon") COUPON,
        @SerializedName("retention") RETENTION,
        @SerializedName("birthday") BIRTHDAY;
    }
