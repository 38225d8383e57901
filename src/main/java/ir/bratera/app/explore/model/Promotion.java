/*
 * Pairs a promotion's integer id with its PromotionMeta details. Equality needs both the id and
 * the metadata to match, and hashCode mixes the same two fields, so equal objects hash alike.
 */
package ir.bratera.app.explore.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Promotion implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("metadata")
    private PromotionMeta metadata;

    public final PromotionMeta getMetadata() {
        return this.metadata;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Promotion) {
                Promotion promotion = (Promotion) obj;
                if (this.id == promotion.id && Intrinsics.areEqual(this.metadata, promotion.metadata)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: id 2 with null metadata gives 2*31+0 = 62; the multiply wraps on overflow
        // rather than failing.
        int result = this.id * 31;
        PromotionMeta promotionMeta = this.metadata;
        return result + (promotionMeta != null ? promotionMeta.hashCode() : 0);
    }

    public String toString() {
        return "Promotion(id=" + this.id + ", metaData=" + this.metadata + ")";
    }
}
