/*
 * Carries a URL, its start and end indices, and a flag, all of which Gson sets from the JSON keys
 * named in the annotations.
 */
package ir.bratera.app.common.utils.other.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Link implements Serializable {
    @SerializedName("url")
    private String url;
    @SerializedName("startIndex")
    private Integer startIndex;
    @SerializedName("endIndex")
    private Integer endIndex;
    @SerializedName("isBrateraLink")
    private Boolean isBrateraLink;
}
