/*
 * Pairs a wish list entry's integer id with its WishListExploreMeta. Equals needs the same id and
 * null-safe equal metadata, and hashCode combines the same two fields.
 */
package ir.bratera.app.explore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class WishListExplore implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("metadata")
    private WishListExploreMeta metadata;

    public final WishListExploreMeta getMetadata() {
        return this.metadata;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WishListExplore) {
                WishListExplore wishListExplore = (WishListExplore) obj;
                // The id check comes first, so unequal ids skip the deeper metadata comparison.
                if (this.id == wishListExplore.id && Intrinsics.areEqual(this.metadata, wishListExplore.metadata)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: id 4 with null metadata gives 4*31+0 = 124; equal objects therefore hash the
        // same.
        int result = this.id * 31;
        WishListExploreMeta wishListExploreMeta = this.metadata;
        return result + (wishListExploreMeta != null ? wishListExploreMeta.hashCode() : 0);
    }

    public String toString() {
        return "WishListExplore(id=" + this.id + ", metaData=" + this.metadata + ")";
    }
}
