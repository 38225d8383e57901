/*
 * Search result assembled through a nested Builder: callers chain setters on the builder's public
 * fields, build() passes the builder to the constructor, and the constructor pulls each value
 * through the static read helpers. The three counts are final, while the vendor, list and
 * similar-vendor fields stay public and mutable afterwards. The one rule applied on the way is the
 * province fallback, where the filter list fills in when no province list was set.
 */
package ir.bratera.app.data.model.productsearch;

import ir.bratera.app.data.model.Category;
import ir.bratera.app.data.model.Province;
import ir.bratera.app.data.model.VendorItem;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductSearchData implements Serializable  {

    /**
     * Paging numbers copied once from the builder; any left unset on it arrive as 0.
     */
    public final int totalCount;
    public final int pageSize;
    public final int offset;
    public VendorItem vendor;
    public ArrayList<VendorResult> vendorResults;
    public ArrayList<Category> categories;

    public ArrayList<Province> provinces;
    public SimilarVendors similarVendors;

    /**
     * Each call returns a fresh builder with every field at its default.
     */
    public static ProductSearchData.Builder builder() {
        return new ProductSearchData.Builder();
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public ArrayList<Province> getProvinces() {
        return provinces;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public VendorItem getVendor() {
        return vendor;
    }

    public int getOffset() {
        return offset;
    }

    public int getPageSize() {
        return pageSize;
    }

    public SimilarVendors getSimilarVendors() {
        return similarVendors;
    }

    public ArrayList<VendorResult> getVendorResults() {
        return vendorResults;
    }

    /**
     * Stores the builder's list and object references as they are, so a builder reused after
     * build() shares them with every object it made.
     */
    public ProductSearchData(Builder builder) {
        totalCount = Builder.readTotalCount(builder);
        pageSize = Builder.readPageSize(builder);
        offset = Builder.readOffset(builder);
        categories = Builder.readCategories(builder);
        provinces = Builder.readProvinces(builder);
        // Example: with only setFilterProvinces(list) called, provinces becomes that list; with
        // both setters called, the provinces list wins and the filter list is dropped; with
        // neither, it stays null.
        if (provinces == null) {
            provinces = Builder.readFilterProvinces(builder);
        }
        vendor = Builder.readVendor(builder);
        similarVendors = Builder.readSimilarVendors(builder);
        vendorResults = Builder.readVendorResults(builder);
    }

    /**
     * Mutable, reusable builder: setters overwrite and return the same builder for chaining, and
     * build() may be called more than once, each time making a new object from the current values.
     */
    public static final class Builder {

        public int totalCount;
        public int pageSize;
        public int offset;
        public ArrayList<Category> categories;
        public ArrayList<Province> provinces;
        /**
         * Read by the constructor only when provinces is null.
         */
        public ArrayList<Province> filterProvinces;
        public VendorItem vendor;
        public SimilarVendors similarVendors;
        public ArrayList<VendorResult> vendorResults;

        public static int readTotalCount(ProductSearchData.Builder builder) {
            return builder.totalCount;
        }

        public static int readPageSize(ProductSearchData.Builder builder) {
            return builder.pageSize;
        }

        public static int readOffset(ProductSearchData.Builder builder) {
            return builder.offset;
        }

        /**
         * These helpers return raw ArrayList, so the constructor's assignments to typed list
         * fields compile as unchecked conversions with no check of the element type.
         */
        public static ArrayList readCategories(ProductSearchData.Builder builder) {
            return builder.categories;
        }

        public static ArrayList readProvinces(ProductSearchData.Builder builder) {
            return builder.provinces;
        }

        public static ArrayList readFilterProvinces(ProductSearchData.Builder builder) {
            return builder.filterProvinces;
        }

        public static VendorItem readVendor(ProductSearchData.Builder builder) {
            return builder.vendor;
        }

        public static SimilarVendors readSimilarVendors(ProductSearchData.Builder builder) {
            return builder.similarVendors;
        }

        public static ArrayList readVendorResults(ProductSearchData.Builder builder) {
            return builder.vendorResults;
        }



        public ProductSearchData.Builder setTotalCount(int totalCount) {
            this.totalCount = totalCount;
            return this;
        }

        public ProductSearchData.Builder setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        public ProductSearchData.Builder setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public ProductSearchData.Builder setVendorResults(ArrayList<VendorResult> vendorResults) {
            this.vendorResults = vendorResults;
            return this;
        }

        public ProductSearchData.Builder setCategories(ArrayList<Category> categories) {
            this.categories = categories;
            return this;
        }

        public ProductSearchData.Builder setFilterProvinces(ArrayList<Province> filterProvinces) {
            this.filterProvinces = filterProvinces;
            return this;
        }

        public ProductSearchData.Builder setProvinces(ArrayList<Province> provinces) {
            this.provinces = provinces;
            return this;
        }

        public ProductSearchData.Builder setVendor(VendorItem vendor) {
            this.vendor = vendor;
            return this;
        }

        public ProductSearchData.Builder setSimilarVendors(SimilarVendors similarVendors) {
            this.similarVendors = similarVendors;
            return this;
        }

        /**
         * Hands over the current values; later setter calls do not change an object already built,
         * though changes to the contents of shared lists do show in it.
         */
        public ProductSearchData build() {
            return new ProductSearchData(this);
        }
    }
}
