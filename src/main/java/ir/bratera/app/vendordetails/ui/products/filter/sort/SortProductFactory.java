/*
 * Builds the fixed Sort options for a vendor's product list, each from an integer, a display
 * title, a field name and a direction of "asc" or "desc"; the vendor suggestion option has no
 * integer and takes its field and direction from the caller.
 */
package ir.bratera.app.vendordetails.ui.products.filter.sort;

import ir.bratera.app.common.baseold.model.other.Sort;

public class SortProductFactory {

    public static Sort createNewestSort(){
        return new Sort(4 , "جدید\u200cترین" , "id" , "desc");
    }

    public static Sort createWeeklyMostSoldSort(){
        return new Sort(3, "پرفروش\u200cترین", "salesCountWeek", "desc");
    }

    public static Sort createCheapestSort(){
        return new Sort(1 , "ارزان\u200cترین" , "price" , "asc");
    }

    public static Sort createMostExpensiveSort(){
        return new Sort(2 , "گران\u200cترین" , "price" , "desc");
    }

    public static Sort createVendorSuggestionSort(String sortBy, String sortDirection){
        return new Sort("پیشنهاد غرفه دار", sortBy, sortDirection);
    }


}
