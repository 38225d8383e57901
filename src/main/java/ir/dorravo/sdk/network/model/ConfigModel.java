/*
 * Gson maps the "miscellaneous" object to a string map and "timestamp" to a nullable Long.
 */
package ir.dorravo.sdk.network.model;

import com.google.gson.annotations.SerializedName;

import ir.dorravo.sdk.NoProguard;

import java.util.Map;

public class ConfigModel implements NoProguard {

    @SerializedName("miscellaneous")
    public Map<String, String> SDKConfig;
    @SerializedName("timestamp")
    public Long serverTimestamp;
}
