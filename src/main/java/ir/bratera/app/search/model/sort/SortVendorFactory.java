/*
 * Maps the same keys, 1 to 18, to Sort values through this class's own create methods, in the same
 * case order as the product factory. Here createVendorSuggestionSort takes no arguments and fixes
 * vendorOrder and asc. Newest, weekly least sold and first sell use a leading int with a different
 * number or label from the product factory, and weekly most sold also has another label. Key 2 and
 * any key outside 1 to 18 return null.
 */
package ir.bratera.app.search.model.sort;

import ir.bratera.app.common.baseold.model.other.Sort;

public class SortVendorFactory {

    /**
     * For example, key 6 returns id/desc with a leading 2, and key 9 returns salesCountWeek/asc
     * with a leading 3.
     */
    public static Sort createProductSortByKey(int postKey) {
        // Left null when no case matches, and also for key 2.
        Sort sort = null;

        switch (postKey) {

            case 1:
                sort = SortVendorFactory.createVendorSuggestionSort();
                break;

            case 2:
                sort = SortVendorFactory.createMostRelatedSort();
                break;

            case 3:
                sort = SortVendorFactory.createCheapestSort();
                break;

            case 4:
                sort = SortVendorFactory.createMostExpensiveSort();
                break;

            case 5:
                sort = SortVendorFactory.createMostSoldSort();
                break;

            case 6:
                sort = SortVendorFactory.createNewestSort();
                break;

            case 7:
                sort = SortVendorFactory.createOldestSort();
                break;

            case 8:
                sort = SortVendorFactory.createWeeklyMostSoldSort();
                break;


            case 9:
                sort = SortVendorFactory.createWeeklyLeastSoldSort();
                break;


            case 10:
                sort = SortVendorFactory.createHighestScoreSort();
                break;


            case 11:
                sort = SortVendorFactory.createLowestScoreSort();
                break;


            case 12:
                sort = SortVendorFactory.createHighestDiscountSort();
                break;

            case 13:
                sort = SortVendorFactory.createLowestDiscountSort();
                break;

            case 14:
                sort = SortVendorFactory.createFirstSellSort();
                break;

            case 15:
                sort = SortVendorFactory.createLastSellSort();
                break;

            case 16:
                sort = SortVendorFactory.createRandomSort();
                break;

            case 17:
                sort = SortVendorFactory.createFastestShippingSort();
                break;

            case 18:
                sort = SortVendorFactory.createSlowestShippingSort();
                break;
        }

        return sort;
    }

    /**
     * The field and direction are fixed here, so every call builds the same vendorOrder/asc Sort.
     */
    public static Sort createVendorSuggestionSort() {
        return new Sort("پیشنهاد غرفه دار", "vendorOrder", "asc");
    }

    /**
     * Returns null, so key 2 yields no Sort, as an unknown key does.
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

    /**
     * Uses a leading 2, the same number createMostExpensiveSort passes, with the id field in
     * descending order.
     */
    public static Sort createNewestSort() {
        return new Sort(2, "تازه‌ها", "id", "desc");
    }

    public static Sort createOldestSort() {
        return new Sort(1, "قدیمی‌ها", "id", "asc");
    }

    public static Sort createWeeklyMostSoldSort() {
        return new Sort(3, "پرفروش‌ هفته", "salesCountWeek", "desc");
    }

    /**
     * Passes a leading 3, the same as createWeeklyMostSoldSort; both use salesCountWeek and differ
     * only in direction.
     */
    public static Sort createWeeklyLeastSoldSort() {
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

    /**
     * Passes a leading 4 while createLastSellSort passes none; both order by dashtAvaliha.
     */
    public static Sort createFirstSellSort() {
        return new Sort(4, "دشت‌ اولی‌ها", "dashtAvaliha", "desc");
    }

    public static Sort createLastSellSort() {
        return new Sort("دشت آخری", "dashtAvaliha", "asc");
    }

    public static Sort createRandomSort() {
        return new Sort("اتفاقی", "random", "desc");
    }

    /**
     * The shipping pair shares fastestReady: desc gives the fastest first and asc the slowest
     * first.
     */
    public static Sort createFastestShippingSort() {
        return new Sort("سریع‌ترین ارسال", "fastestReady", "desc");
    }

    public static Sort createSlowestShippingSort() {
        return new Sort("دیرترین ارسال", "fastestReady", "asc");
    }

}
