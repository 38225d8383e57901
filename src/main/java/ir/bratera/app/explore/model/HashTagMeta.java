/*
 * Holds a hashtag's api string and a raw Gson JsonObject body, read from the JSON keys of the same
 * names. Equality and hashing cover both fields, so two instances built from the same data compare
 * equal.
 */
package ir.bratera.app.explore.model;

import com.google.gson.annotations.SerializedName;

import com.google.gson.JsonObject;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class HashTagMeta implements Serializable {
    @SerializedName("api")
    private String api;
    @SerializedName("body")
    private JsonObject body;

    public final String getApi() {
        return this.api;
    }

    public final JsonObject getBody() {
        return this.body;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HashTagMeta) {
                HashTagMeta hashTagMeta = (HashTagMeta) obj;
                // Intrinsics.areEqual is null-safe: two nulls count as equal, and a null never
                // equals a non-null value.
                if (Intrinsics.areEqual(this.api, hashTagMeta.api) && Intrinsics.areEqual(this.body, hashTagMeta.body)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String api = this.api;
        int bodyHash = 0;
        // A null field contributes 0, so an instance with api and body both null hashes to 0*31+0
        // = 0.
        int result = (api != null ? api.hashCode() : 0) * 31;
        JsonObject body = this.body;
        if (body != null) {
            bodyHash = body.hashCode();
        }
        return result + bodyHash;
    }

    public String toString() {
        return "HashTagMeta(api=" + this.api + ", body=" + this.body + ")";
    }
}
