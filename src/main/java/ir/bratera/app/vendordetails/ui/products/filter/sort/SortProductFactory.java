package ir.bratera.app.vendordetails.ui.products.filter.sort;

import ir.bratera.app.common.baseold.model.other.Sort;

public class SortProductFactory {

    public static Sort createNewestSort(){
        Sort newestSort =new Sort(4 , "جدید\u200cترین" , "id" , "desc");
        return newestSort;
    }

    public static Sort createWeeklyMostSoldSort(){
        Sort weeklyMostSoldSort = new Sort(3, "پرفروش\u200cترین", "salesCountWeek", "desc");
        return weeklyMostSoldSort;
    }

    public static Sort createCheapestSort(){
        Sort sort =new Sort(1 , "ارزان\u200cترین" , "price" , "asc");
        return sort;
    }

    public static Sort createMostExpensiveSort(){
        Sort sort =new Sort(2 , "گران\u200cترین" , "price" , "desc");
        return sort;
    }

    /**
     * Unlike the fixed sorts, this one leaves out the leading int and takes its field and
     * direction from the caller as given.
     */
    public static Sort createVendorSuggestionSort(String sortBy, String sortDirection){
        Sort vendorSuggestionSort = new Sort("پیشنهاد غرفه دار", sortBy, sortDirection);
        return vendorSuggestionSort;
    }


}
