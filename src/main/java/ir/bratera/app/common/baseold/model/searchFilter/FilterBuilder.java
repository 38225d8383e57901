package ir.bratera.app.common.baseold.model.searchFilter;

import ir.bratera.app.common.baseold.model.other.Sort;
import ir.bratera.app.data.model.searchFilter.Filter;

/**
 * Builds the product search filter of the older vendor page, one option at a time.
 */
public class FilterBuilder {
    private final Filter filter = new Filter();

    public FilterBuilder query(String query) {
        filter.setQuery(query);
        return this;
    }

    public FilterBuilder sort(Sort sort) {
        filter.setSort(sort);
        return this;
    }

    /** Only products in stock when true. */
    public FilterBuilder inStock(boolean inStock) {
        filter.setExists(inStock);
        return this;
    }

    /** Asks for the total count of the matching products with the page (any count but 0). */
    public FilterBuilder count(int count) {
        filter.setIsCount(count != 0);
        return this;
    }

    public FilterBuilder syncPost(boolean syncPost) {
        filter.setSyncPost(syncPost);
        return this;
    }

    public FilterBuilder hasDiscount(boolean hasDiscount) {
        filter.setHasDiscount(hasDiscount);
        return this;
    }

    public Filter build() {
        return filter;
    }
}
