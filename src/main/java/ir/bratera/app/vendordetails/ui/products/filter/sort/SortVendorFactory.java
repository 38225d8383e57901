/*
 * Builds the Sort options for a vendor's product list, each pairing a display label with a sort
 * field key and a direction of asc or desc. createProductSortByKey maps the integer keys 1 to 18
 * onto these builders. Key 2 and any key outside that range yield null, so callers must handle a
 * null Sort.
 */
package ir.bratera.app.vendordetails.ui.products.filter.sort;

import ir.bratera.app.common.baseold.model.other.Sort;

public class SortVendorFactory {
    public static Sort createVendorSuggestionSort() {
        // Unlike the numbered builders, this one uses the Sort constructor without a leading
        // number.
        return new Sort("پیشنهاد غرفه دار", "vendorOrder", "asc");
    }

    public static Sort createWeeklyMostSoldSort() {
        return new Sort(3, "پرفروش‌ هفته", "salesCountWeek", "desc");
    }

    /**
     * Returns null, so key 2 of createProductSortByKey gives no sort.
     */
    public static Sort createMostRelatedSort() {
        return null;
    }

    public static Sort createCheapestSort() {
        return new Sort(1, "ارزان‌ترین", "price", "asc");
    }

    public static Sort createMostExpensiveSort() {
        return new Sort(2, "گران‌ترین", "price", "desc");
    }

    public static Sort createMostSoldSort() {
        return new Sort("پر فروش‌ترین", "salesCount", "desc");
    }

    public static Sort createNewestSort() {
        // Newest and oldest both sort on id and differ only in direction.
        return new Sort(2, "تازه‌ها", "id", "desc");
    }

    public static Sort createOldestSort() {
        return new Sort(1, "قدیمی‌ها", "id", "asc");
    }

    public static Sort createWeeklyLeastSoldSort() {
        // The weekly pair shares salesCountWeek and the leading number 3, while the all-time
        // most-sold builder uses salesCount.
        return new Sort(3, "کم‌فروش‌های هفته", "salesCountWeek", "asc");
    }

    public static Sort createHighestScoreSort() {
        return new Sort("بیشترین امتیاز", "topRated", "desc");
    }

    public static Sort createLowestScoreSort() {
        return new Sort("کمترین امتیاز", "topRated", "asc");
    }

    public static Sort createHighestDiscountSort() {
        return new Sort("بیشترین تخفیف", "maxDiscount", "desc");
    }

    public static Sort createLowestDiscountSort() {
        return new Sort("کمترین تخفیف", "maxDiscount", "asc");
    }

    public static Sort createFirstSellSort() {
        // First-sell and last-sell sort on the same field, first-sell descending and last-sell
        // ascending.
        return new Sort(4, "دشت‌ اولی‌ها", "dashtAvaliha", "desc");
    }

    public static Sort createLastSellSort() {
        return new Sort("دشت آخری", "dashtAvaliha", "asc");
    }

    public static Sort createRandomSort() {
        return new Sort("اتفاقی", "random", "desc");
    }

    public static Sort createFastestShippingSort() {
        return new Sort("سریع‌ترین ارسال", "fastestReady", "desc");
    }

    public static Sort createSlowestShippingSort() {
        return new Sort("دیرترین ارسال", "fastestReady", "asc");
    }

    /**
     * Each non-null result is a new Sort built on the call. For example, key 3 gives the
     * price-ascending sort and key 4 the price-descending one, while key 0 or 19 falls to default
     * and returns null.
     */
    public static Sort createProductSortByKey(int key) {
        switch (key) {
            case 1:
                return createVendorSuggestionSort();
            case 2:
                return createMostRelatedSort();
            case 3:
                return createCheapestSort();
            case 4:
                return createMostExpensiveSort();
            case 5:
                return createMostSoldSort();
            case 6:
                return createNewestSort();
            case 7:
                return createOldestSort();
            case 8:
                return createWeeklyMostSoldSort();
            case 9:
                return createWeeklyLeastSoldSort();
            case 10:
                return createHighestScoreSort();
            case 11:
                return createLowestScoreSort();
            case 12:
                return createHighestDiscountSort();
            case 13:
                return createLowestDiscountSort();
            case 14:
                return createFirstSellSort();
            case 15:
                return createLastSellSort();
            case 16:
                return createRandomSort();
            case 17:
                return createFastestShippingSort();
            case 18:
                return createSlowestShippingSort();
            default:
                return null;
        }
    }
}
