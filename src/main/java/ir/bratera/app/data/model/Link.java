/*
 * Gson-mapped URL span with start and end indices and an internal-link flag; the boxed fields stay
 * null when their JSON key is missing.
 */
package ir.bratera.app.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Link implements Serializable {
    @SerializedName("isBrateraLink")
    public Boolean isInternalLink;
    @SerializedName("startIndex")
    public Integer startIndex;
    @SerializedName("endIndex")
    public Integer endIndex;
    @SerializedName("url")
    public String url;

}
