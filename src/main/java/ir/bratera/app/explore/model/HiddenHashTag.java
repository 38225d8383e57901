/*
 * Wraps the metadata object of a hidden hashtag entry; it defines no equals or hashCode, so
 * instances compare by identity.
 */
package ir.bratera.app.explore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class HiddenHashTag implements Serializable {
    @SerializedName("metadata")
    private HashTagMeta metadata;
    @SerializedName("id")
    private final Integer id = 0;

    public final HashTagMeta getMetadata() {
        return this.metadata;
    }
}
