/*
 * Maps an integer sort key from 1 to 18 to a Sort made of a display label, a field name and a
 * direction, asc or desc. createProductSortByKey switches on the key and calls one create method
 * per case. Key 2 gives null because createMostRelatedSort returns null, and any key outside 1 to
 * 18 also gives null, so callers get null in both cases. Some create methods use the Sort
 * constructor with a leading int and others use the one without it.
 */
package ir.bratera.app.search.model.sort;

import ir.bratera.app.common.baseold.model.other.Sort;

public class SortProductFactory {

    /** The older product list's name of createProductSortByKey. */
    public static Sort getSort(int postKey) {
        return createProductSortByKey(postKey);
    }

    /**
     * For example, key 3 returns price/asc and key 4 returns price/desc; key 0 or 19 matches no
     * case, so the initial null is returned.
     */
    public static Sort createProductSortByKey(int postKey) {
        Sort sort = null;

        switch (postKey) {

            case 1:
                // Case 1 is the only one that passes the field and direction as arguments; here
                // they are vendorOrder and asc.
                sort = SortProductFactory.createVendorSuggestionSort("vendorOrder", "asc");
                break;

            case 2:
                sort = SortProductFactory.createMostRelatedSort();
                break;

            case 3:
                sort = SortProductFactory.createCheapestSort();
                break;

            case 4:
                sort = SortProductFactory.createMostExpensiveSort();
                break;

            case 5:
                sort = SortProductFactory.createMostSoldSort();
                break;

            case 6:
                sort = SortProductFactory.createNewestSort();
                break;

            case 7:
                sort = SortProductFactory.createOldestSort();
                break;

            case 8:
                sort = SortProductFactory.createWeeklyMostSoldSort();
                break;


            case 9:
                sort = SortProductFactory.createWeeklyLeastSoldSort();
                break;


            case 10:
                sort = SortProductFactory.createHighestScoreSort();
                break;


            case 11:
                sort = SortProductFactory.createLowestScoreSort();
                break;


            case 12:
                sort = SortProductFactory.createHighestDiscountSort();
                break;

            case 13:
                sort = SortProductFactory.createLowestDiscountSort();
                break;

            case 14:
                sort = SortProductFactory.createFirstSellSort();
                break;

            case 15:
                sort = SortProductFactory.createLastSellSort();
                break;

            case 16:
                sort = SortProductFactory.createRandomSort();
                break;

            case 17:
                sort = SortProductFactory.createFastestShippingSort();
                break;

            case 18:
                sort = SortProductFactory.createSlowestShippingSort();
                break;
        }

        return sort;
    }

    /**
     * The label is fixed but the ordering comes from the caller, so a different field or direction
     * gives the same label with another order.
     */
    public static Sort createVendorSuggestionSort(String value, String dir) {
        return new Sort("پیشنهاد غرفه دار", value, dir);
    }

    /**
     * Because this returns null, key 2 is indistinguishable from an unknown key for the caller.
     */
    public static Sort createMostRelatedSort() {
        return null;
    }

    public static Sort createCheapestSort() {
        // Cheapest and oldest both pass 1 as the leading int, so that number alone does not tell
        // the two sorts apart.
        return new Sort(1, "ارزان‌ترین", "price", "asc");
    }

    public static Sort createMostExpensiveSort() {
        return new Sort(2, "گران‌ترین", "price", "desc");
    }

    public static Sort createMostSoldSort() {
        return new Sort("پر فروش‌ترین", "salesCount", "desc");
    }

    public static Sort createNewestSort() {
        return new Sort(4, "جدید‌ترین", "id", "desc");
    }

    public static Sort createOldestSort() {
        return new Sort(1, "قدیمی‌ها", "id", "asc");
    }

    /**
     * Orders by salesCountWeek, while createMostSoldSort orders by salesCount; both are
     * descending.
     */
    public static Sort createWeeklyMostSoldSort() {
        return new Sort(3, "پرفروش‌ترین", "salesCountWeek", "desc");
    }

    public static Sort createWeeklyLeastSoldSort() {
        return new Sort("کم‌فروش‌های هفته", "salesCountWeek", "asc");
    }


    /**
     * The two score sorts share topRated and differ only in direction, as do the discount, sell
     * and shipping pairs below.
     */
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
     * First and last sell both use dashtAvaliha; desc here and asc in createLastSellSort.
     */
    public static Sort createFirstSellSort() {
        return new Sort("دشت اولی", "dashtAvaliha", "desc");
    }

    public static Sort createLastSellSort() {
        return new Sort("دشت آخری", "dashtAvaliha", "asc");
    }

    /**
     * The field is random with desc; the direction is passed the same way as for the real fields.
     */
    public static Sort createRandomSort() {
        return new Sort("اتفاقی", "random", "desc");
    }

    /**
     * Fastest and slowest shipping share fastestReady; fastest is desc and slowest asc.
     */
    public static Sort createFastestShippingSort() {
        return new Sort("سریع‌ترین ارسال", "fastestReady", "desc");
    }

    public static Sort createSlowestShippingSort() {
        return new Sort("دیرترین ارسال", "fastestReady", "asc");
    }

}
