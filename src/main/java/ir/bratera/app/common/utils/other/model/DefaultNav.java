/*
 * Holds one string that Gson fills from the JSON key value.
 */
package ir.bratera.app.common.utils.other.model;

import com.google.gson.annotations.SerializedName;

public class DefaultNav {
    @SerializedName("value")
    public String value;
}
