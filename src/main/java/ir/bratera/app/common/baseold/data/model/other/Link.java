/*
 * Gson model for a link inside a text: its URL, its start and end index, and the "isBrateraLink"
 * flag. The boxed types stay null when a key is absent from the JSON.
 */
package ir.bratera.app.common.baseold.data.model.other;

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
    private Boolean brateraLink;

}
