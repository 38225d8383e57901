/*
 * Gson writes each constant as its annotated string code and maps those codes back.
 */
package ir.bratera.app.explore.model;

import com.google.gson.annotations.SerializedName;

public enum ItemType {
    @SerializedName("1000")
    CUSTOM,
    @SerializedName("2971")
    PRODUCT,
    @SerializedName("2972")
    VENDOR,
    @SerializedName("3459")
    POST,
    @SerializedName("3200")
    USER
}
