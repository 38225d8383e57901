/*
 * Pairs a quick-access entry's integer id with its QuickAccessMeta. Equals requires both to match,
 * and metadata uses null-safe comparison, so two entries with null metadata and the same id are
 * equal.
 */
package ir.bratera.app.explore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class QuickAccess implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("metadata")
    private QuickAccessMeta metadata;

    public final QuickAccessMeta getMetadata() {
        return this.metadata;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuickAccess) {
                QuickAccess quickAccess = (QuickAccess) obj;
                if (this.id == quickAccess.id && Intrinsics.areEqual(this.metadata, quickAccess.metadata)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: id 3 and null metadata hash to 3*31+0 = 93; equal objects always get the same
        // value because both methods read the same two fields.
        int result = this.id * 31;
        QuickAccessMeta quickAccessMeta = this.metadata;
        return result + (quickAccessMeta != null ? quickAccessMeta.hashCode() : 0);
    }

    public String toString() {
        return "QuickAccess(id=" + this.id + ", metaData=" + this.metadata + ")";
    }
}
