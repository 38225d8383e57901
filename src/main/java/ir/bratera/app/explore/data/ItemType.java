/*
 * Maps numeric string codes in JSON to explore item kinds through Gson SerializedName.
 */
package ir.bratera.app.explore.data;

import com.google.gson.annotations.SerializedName;

public enum ItemType {
    @SerializedName("1000")
    BANNER,
    @SerializedName("2971")
    PRODUCT,
    @SerializedName("2972")
    VENDOR,
    @SerializedName("3459")
    POST
}
