/*
 * Serializable vendor list with a total count, built the same way as ProductSearchData: chained
 * setters on a nested Builder, then build() hands the builder to the constructor, which reads both
 * values through static helpers.
 */
package ir.bratera.app.data.model.productsearch;

import ir.bratera.app.data.model.VendorItem;

import java.io.Serializable;
import java.util.ArrayList;

public class SimilarVendors implements Serializable {
    /**
     * Both fields are final, but the vendors list is the builder's own reference, so its contents
     * can still change.
     */
    public final int totalCount;
    public final ArrayList<VendorItem> vendors;

    public static SimilarVendors.Builder builder() {
        return new SimilarVendors.Builder();
    }

    public int getTotalCount() {
        return totalCount;
    }

    /** The older exact-vendor list's name of getTotalCount. */
    public int getCount() {
        return totalCount;
    }

    public ArrayList<VendorItem> getVendors() {
        return vendors;
    }

    public SimilarVendors(SimilarVendors.Builder builder) {
        totalCount = Builder.readTotalCount(builder);
        vendors = Builder.readVendors(builder);
    }

    public static final class Builder {

        public int totalCount;
        public ArrayList<VendorItem> vendors;

        public static int readTotalCount(SimilarVendors.Builder builder) {
            return builder.totalCount;
        }

        /**
         * Raw ArrayList return, assigned unchecked to the typed vendors field; it is null when
         * setVendors was never called.
         */
        public static ArrayList readVendors(SimilarVendors.Builder builder) {
            return builder.vendors;
        }

        public SimilarVendors.Builder setTotalCount(int totalCount) {
            this.totalCount = totalCount;
            return this;
        }

        public SimilarVendors.Builder setVendors(ArrayList<VendorItem> vendors) {
            this.vendors = vendors;
            return this;
        }

        public SimilarVendors build() {
            return new SimilarVendors(this);
        }
    }
}
