package sorting;

import ir.bratera.app.common.baseold.model.other.Sort;
import ir.bratera.app.vendordetails.ui.products.filter.sort.SortProductFactory;

/**
 * The sorts that the older vendor page offers for its products, as the vendor pages sort them.
 */
public final class SortOptions {

    private SortOptions() {
    }

    /** The vendor's own order of its products. */
    public static Sort vendorSuggested() {
        return SortProductFactory.createVendorSuggestionSort("vendorOrder", "asc");
    }

    public static Sort weeklyBestSellers() {
        return SortProductFactory.createWeeklyMostSoldSort();
    }

    public static Sort newest() {
        return SortProductFactory.createNewestSort();
    }

    public static Sort cheapest() {
        return SortProductFactory.createCheapestSort();
    }

    public static Sort mostExpensive() {
        return SortProductFactory.createMostExpensiveSort();
    }
}
