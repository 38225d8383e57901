/*
 * Gson-mapped link span with start and end indexes, url and an isBrateraLink flag. Boxed types
 * keep absent keys as null rather than 0 or false. There are no accessors.
 */
package ir.bratera.app.common.baseold.model.other;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Link implements Serializable {

    @SerializedName("startIndex")
    private Integer startIndex;

    @SerializedName("endIndex")
    private Integer endIndex;

    @SerializedName("url")
    private String url;

    @SerializedName("isBrateraLink")
    private Boolean isBrateraLink;

}
